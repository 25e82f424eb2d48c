/*
 * Holds typed references to the root and the five child views of the subscription status layout,
 * so callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind can also wrap a tree inflated elsewhere. It resolves each child by id and
 * creates the object through the private constructor. A missing child makes bind throw, so a
 * binding is never built with a null field.
 */
package com.sydarix.nikhanama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sydarix.nikhanama.R;

/**
 * Binds R.layout.fragment_subscription_status. The id message_TV becomes the field messageTV and
 * the _MB ids drop their underscore.
 */
public final class FragmentSubscriptionStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton FreeContinueMB;

  @NonNull
  public final MaterialButton buySubscriptionMB;

  @NonNull
  public final MaterialButton contact;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final MaterialButton packageBuy;

  private FragmentSubscriptionStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton FreeContinueMB, @NonNull MaterialButton buySubscriptionMB,
      @NonNull MaterialButton contact, @NonNull TextView messageTV,
      @NonNull MaterialButton packageBuy) {
    this.rootView = rootView;
    this.FreeContinueMB = FreeContinueMB;
    this.buySubscriptionMB = buySubscriptionMB;
    this.contact = contact;
    this.messageTV = messageTV;
    this.packageBuy = packageBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the call returns the
    // layout's own root rather than the parent, and that root is what bind needs. The root is then
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.FreeContinue_MB;
      MaterialButton FreeContinueMB = ViewBindings.findChildViewById(rootView, id);
      if (FreeContinueMB == null) {
        break missingId;
      }

      id = R.id.buySubscription_MB;
      MaterialButton buySubscriptionMB = ViewBindings.findChildViewById(rootView, id);
      if (buySubscriptionMB == null) {
        break missingId;
      }

      id = R.id.contact;
      MaterialButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.message_TV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.packageBuy;
      MaterialButton packageBuy = ViewBindings.findChildViewById(rootView, id);
      if (packageBuy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentSubscriptionStatusBinding((LinearLayout) rootView, FreeContinueMB,
          buySubscriptionMB, contact, messageTV, packageBuy);
    }
    // Reached only through a break, so id still holds the first id that was not found.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
