/*
 * Binds the data_showing_binding layout, a LinearLayout root with eight TextViews and seven
 * ImageButtons. Seven of the TextViews (D, F, N, P, V, Vi and Y) each have an ImageButton whose
 * name adds an edit prefix; Date has none. inflate builds the hierarchy and passes its root to
 * bind. bind resolves all fifteen ids, TextViews first and then buttons, and constructs the
 * binding only if every one is found.
 */
package com.sydarix.nikhanama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.nikhanama.R;

public final class DataShowingBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView Date;

  @NonNull
  public final TextView F;

  @NonNull
  public final TextView N;

  @NonNull
  public final TextView P;

  @NonNull
  public final TextView V;

  @NonNull
  public final TextView Vi;

  @NonNull
  public final TextView Y;

  /**
   * Each edit button is found by its own id, apart from the TextView with the matching name, so
   * changing one id in the layout does not affect the lookup of the other.
   */
  @NonNull
  public final ImageButton editD;

  @NonNull
  public final ImageButton editF;

  @NonNull
  public final ImageButton editN;

  @NonNull
  public final ImageButton editP;

  @NonNull
  public final ImageButton editV;

  @NonNull
  public final ImageButton editVi;

  @NonNull
  public final ImageButton editY;

  /**
   * The parameters follow the lookup order in bind. Many share a type, so swapping two TextViews
   * or two ImageButtons would still compile and bind the wrong view.
   */
  private DataShowingBindingBinding(@NonNull LinearLayout rootView, @NonNull TextView D,
      @NonNull TextView Date, @NonNull TextView F, @NonNull TextView N, @NonNull TextView P,
      @NonNull TextView V, @NonNull TextView Vi, @NonNull TextView Y,
      @NonNull ImageButton editD, @NonNull ImageButton editF, @NonNull ImageButton editN,
      @NonNull ImageButton editP, @NonNull ImageButton editV, @NonNull ImageButton editVi,
      @NonNull ImageButton editY) {
    this.rootView = rootView;
    this.D = D;
    this.Date = Date;
    this.F = F;
    this.N = N;
    this.P = P;
    this.V = V;
    this.Vi = Vi;
    this.Y = Y;
    this.editD = editD;
    this.editF = editF;
    this.editN = editN;
    this.editP = editP;
    this.editV = editV;
    this.editVi = editVi;
    this.editY = editY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataShowingBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataShowingBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the LinearLayout root, not parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.data_showing_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataShowingBindingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The TextView ids are checked before the ImageButton ids, so when both a TextView and a
      // button are missing, the TextView is the one named.
      id = R.id.D;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.Date;
      TextView Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.F;
      TextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.N;
      TextView N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.P;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = R.id.V;
      TextView V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = R.id.Vi;
      TextView Vi = ViewBindings.findChildViewById(rootView, id);
      if (Vi == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      // From here the lookups expect ImageButtons; a view with one of these ids that is of another
      // class fails the assignment with ClassCastException.
      id = R.id.editD;
      ImageButton editD = ViewBindings.findChildViewById(rootView, id);
      if (editD == null) {
        break missingId;
      }

      id = R.id.editF;
      ImageButton editF = ViewBindings.findChildViewById(rootView, id);
      if (editF == null) {
        break missingId;
      }

      id = R.id.editN;
      ImageButton editN = ViewBindings.findChildViewById(rootView, id);
      if (editN == null) {
        break missingId;
      }

      id = R.id.editP;
      ImageButton editP = ViewBindings.findChildViewById(rootView, id);
      if (editP == null) {
        break missingId;
      }

      id = R.id.editV;
      ImageButton editV = ViewBindings.findChildViewById(rootView, id);
      if (editV == null) {
        break missingId;
      }

      id = R.id.editVi;
      ImageButton editVi = ViewBindings.findChildViewById(rootView, id);
      if (editVi == null) {
        break missingId;
      }

      id = R.id.editY;
      ImageButton editY = ViewBindings.findChildViewById(rootView, id);
      if (editY == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast requires a LinearLayout.
      return new DataShowingBindingBinding((LinearLayout) rootView, D, Date, F, N, P, V, Vi, Y,
          editD, editF, editN, editP, editV, editVi, editY);
    }
    // For example, if only editVi is missing, the thirteen lookups before it succeed, and the
    // message names editVi while editY is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
