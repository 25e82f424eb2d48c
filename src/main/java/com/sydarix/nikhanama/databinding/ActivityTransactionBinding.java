/*
 * Gives typed access to twelve child views of the activity_transaction layout, whose root is a
 * NestedScrollView. inflate builds the hierarchy and passes its root to bind. bind resolves each
 * id in a fixed order and then either returns a binding that holds all twelve references or
 * throws, naming the first id it could not find. No field changes after construction.
 */
package com.sydarix.nikhanama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sydarix.nikhanama.R;

public final class ActivityTransactionBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever view it is given to NestedScrollView, so a
   * layout with another root type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView AcTypeTV;

  @NonNull
  public final ImageButton copyNumber;

  @NonNull
  public final ImageButton copyUserId;

  @NonNull
  public final MaterialButton paidBt;

  @NonNull
  public final ImageView payChannelIV;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final LinearLayout paymentInfoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout transactionEditTextLayout;

  @NonNull
  public final TextInputEditText transactionIdET;

  @NonNull
  public final TextView transactionMessege;

  @NonNull
  public final TextView userIdTV;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null; the arguments follow the order of the fields.
   */
  private ActivityTransactionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView AcTypeTV, @NonNull ImageButton copyNumber, @NonNull ImageButton copyUserId,
      @NonNull MaterialButton paidBt, @NonNull ImageView payChannelIV, @NonNull TextView payNumber,
      @NonNull LinearLayout paymentInfoLayout, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout transactionEditTextLayout,
      @NonNull TextInputEditText transactionIdET, @NonNull TextView transactionMessege,
      @NonNull TextView userIdTV) {
    this.rootView = rootView;
    this.AcTypeTV = AcTypeTV;
    this.copyNumber = copyNumber;
    this.copyUserId = copyUserId;
    this.paidBt = paidBt;
    this.payChannelIV = payChannelIV;
    this.payNumber = payNumber;
    this.paymentInfoLayout = paymentInfoLayout;
    this.progressBar = progressBar;
    this.transactionEditTextLayout = transactionEditTextLayout;
    this.transactionIdET = transactionIdET;
    this.transactionMessege = transactionMessege;
    this.userIdTV = userIdTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root, the view bind expects, instead of
    // parent; parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each result is typed by the variable it is assigned to. A view that has this id but
      // another class therefore throws ClassCastException here rather than yielding null.
      id = R.id.AcTypeTV;
      TextView AcTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (AcTypeTV == null) {
        break missingId;
      }

      id = R.id.copyNumber;
      ImageButton copyNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyNumber == null) {
        break missingId;
      }

      id = R.id.copyUserId;
      ImageButton copyUserId = ViewBindings.findChildViewById(rootView, id);
      if (copyUserId == null) {
        break missingId;
      }

      id = R.id.paidBt;
      MaterialButton paidBt = ViewBindings.findChildViewById(rootView, id);
      if (paidBt == null) {
        break missingId;
      }

      id = R.id.payChannelIV;
      ImageView payChannelIV = ViewBindings.findChildViewById(rootView, id);
      if (payChannelIV == null) {
        break missingId;
      }

      id = R.id.payNumber;
      TextView payNumber = ViewBindings.findChildViewById(rootView, id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.paymentInfoLayout;
      LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The TextInputLayout and the TextInputEditText are resolved by separate ids, so each must
      // carry its own id in the layout.
      id = R.id.transactionEditTextLayout;
      TextInputLayout transactionEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionEditTextLayout == null) {
        break missingId;
      }

      id = R.id.transactionIdET;
      TextInputEditText transactionIdET = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdET == null) {
        break missingId;
      }

      id = R.id.transactionMessege;
      TextView transactionMessege = ViewBindings.findChildViewById(rootView, id);
      if (transactionMessege == null) {
        break missingId;
      }

      id = R.id.userIdTV;
      TextView userIdTV = ViewBindings.findChildViewById(rootView, id);
      if (userIdTV == null) {
        break missingId;
      }

      // All twelve views were found; the cast to NestedScrollView runs only after every lookup.
      return new ActivityTransactionBinding((NestedScrollView) rootView, AcTypeTV, copyNumber,
          copyUserId, paidBt, payChannelIV, payNumber, paymentInfoLayout, progressBar,
          transactionEditTextLayout, transactionIdET, transactionMessege, userIdTV);
    }
    // For example, if copyNumber and userIdTV are both missing, the lookups stop at copyNumber, so
    // only that id's resource name is reported and userIdTV is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
