/*
 * Inflates or wraps the activity_main layout, checks that its five required child views exist and
 * exposes them as final fields. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every instance has all its views set. A layout missing any listed id fails at
 * bind with the resource name instead of returning a partial binding.
 */
package com.sydarix.nikhanama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sydarix.nikhanama.R;

/**
 * Binds R.layout.activity_main: the toolbar, the notice marquee and the insert, video and
 * setting cards.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the top view to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView insertDataa;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final CardView setting;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CardView video;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CardView insertDataa,
      @NonNull TextView marqueeText, @NonNull CardView setting, @NonNull MaterialToolbar toolbar,
      @NonNull CardView video) {
    this.rootView = rootView;
    this.insertDataa = insertDataa;
    this.marqueeText = marqueeText;
    this.setting = setting;
    this.toolbar = toolbar;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error code, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.insertDataa;
      CardView insertDataa = ViewBindings.findChildViewById(rootView, id);
      if (insertDataa == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.setting;
      CardView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      CardView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, insertDataa, marqueeText, setting,
          toolbar, video);
    }
    // For example a missing toolbar gives a message naming com.sydarix.nikhanama:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
