/*
 * Inflates or wraps the activity_search layout and binds its two text inputs and its result list
 * by id, checked in the order name, recyclerView, year. A missing child stops bind with a
 * NullPointerException naming that id.
 */
package com.sydarix.nikhanama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.nikhanama.R;

/**
 * Binds R.layout.activity_search: the name and year inputs and the result list.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so that must be the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText year;

  /**
   * Private: instances exist only after bind has found all three children.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText name,
      @NonNull RecyclerView recyclerView, @NonNull EditText year) {
    this.rootView = rootView;
    this.name = name;
    this.recyclerView = recyclerView;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, so bind checks the tree before anything is added to parent; if
    // bind throws, nothing is added.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The order of the checks decides which id is reported when several are missing: with both
    // name and year absent, the error names name.
    missingId: {
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.year;
      EditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when name, recyclerView and year were all found.
      return new ActivitySearchBinding((LinearLayout) rootView, name, recyclerView, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same type as for a null view access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
