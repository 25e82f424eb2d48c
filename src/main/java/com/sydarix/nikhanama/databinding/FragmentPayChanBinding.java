/*
 * Binds the fragment_pay_chan layout: a LinearLayout root with three ImageButtons (bKash, nagad
 * and rocket) and two TextViews. inflate creates the views and passes the root to bind. bind
 * resolves the five ids in order and builds the binding only if all are found; otherwise it throws
 * with the name of the first missing id.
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

public final class FragmentPayChanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bKash;

  /**
   * Some field names differ from their resource ids: messageTVPayChanFrag comes from
   * message_TV_PayChanFrag and planName from plan_name, so search the layout using the resource
   * spelling.
   */
  @NonNull
  public final TextView messageTVPayChanFrag;

  @NonNull
  public final ImageButton nagad;

  @NonNull
  public final TextView planName;

  @NonNull
  public final ImageButton rocket;

  private FragmentPayChanBinding(@NonNull LinearLayout rootView, @NonNull ImageButton bKash,
      @NonNull TextView messageTVPayChanFrag, @NonNull ImageButton nagad,
      @NonNull TextView planName, @NonNull ImageButton rocket) {
    this.rootView = rootView;
    this.bKash = bKash;
    this.messageTVPayChanFrag = messageTVPayChanFrag;
    this.nagad = nagad;
    this.planName = planName;
    this.rocket = rocket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayChanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayChanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pay_chan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayChanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bKash;
      ImageButton bKash = ViewBindings.findChildViewById(rootView, id);
      if (bKash == null) {
        break missingId;
      }

      id = R.id.message_TV_PayChanFrag;
      TextView messageTVPayChanFrag = ViewBindings.findChildViewById(rootView, id);
      if (messageTVPayChanFrag == null) {
        break missingId;
      }

      id = R.id.nagad;
      ImageButton nagad = ViewBindings.findChildViewById(rootView, id);
      if (nagad == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.rocket;
      ImageButton rocket = ViewBindings.findChildViewById(rootView, id);
      if (rocket == null) {
        break missingId;
      }

      // All five views exist; the cast requires a LinearLayout root.
      return new FragmentPayChanBinding((LinearLayout) rootView, bKash, messageTVPayChanFrag,
          nagad, planName, rocket);
    }
    // For example, if nagad is missing, bKash and the message TextView have already been found,
    // the lookups stop there, and the message names the nagad id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
