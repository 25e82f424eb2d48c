/*
 * showDialog builds a fresh non-cancelable dialog from the inflated layout on each call and keeps
 * only the latest one in the field. dismissDialog closes that one and does nothing before any
 * show.
 */
package com.sydarix.nikhanama;

import android.app.Activity;
import android.app.Dialog;

import com.sydarix.nikhanama.databinding.DialogLayoutBinding;

/**
 * A blocking loading dialog shown while a request is in flight.
 */
public class LoadingProgressbar {
    Dialog dialog;

    public void showDialog(Activity activity) {
        DialogLayoutBinding binding = DialogLayoutBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
