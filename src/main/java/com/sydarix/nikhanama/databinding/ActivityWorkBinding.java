/*
 * Wraps the activity_work layout, whose only bound view is its LinearLayout root; inflate creates
 * it and bind casts it, with no child lookups since no child views are bound.
 */
package com.sydarix.nikhanama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydarix.nikhanama.R;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWorkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this null test, which throws with the message rootView, and
    // the LinearLayout cast below are the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWorkBinding((LinearLayout) rootView);
  }
}
