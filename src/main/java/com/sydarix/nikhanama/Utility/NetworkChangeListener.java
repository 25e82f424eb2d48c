/*
 * Inflates the no-internet layout into a modal AlertDialog and wires its retry button back into
 * onReceive.
 */
package com.sydarix.nikhanama.Utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.sydarix.nikhanama.R;
import com.sydarix.nikhanama.Utils.NetworkUtils;

/**
 * Registered by the activities for connectivity changes. While offline it shows the no-internet
 * dialog; retry closes it and checks again.
 */
public class NetworkChangeListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast while online does nothing, and any dialog still open stays until its retry
        // is pressed.
        if (!NetworkUtils.isInternetConnected(context)) {
            View layout = LayoutInflater.from(context).inflate(R.layout.no_internet, null);
            // Non-cancelable, so back presses and outside taps cannot close it; only retry can.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(layout)
                    .setCancelable(false)
                    .create();
            dialog.show();

            Button btnRetry = layout.findViewById(R.id.btnRetry);
            btnRetry.setOnClickListener(view -> {
                dialog.dismiss();
                // Retry reruns the same check with the original context and intent. If still
                // offline, a new dialog is built and shown, so this repeats until connectivity
                // returns.
                onReceive(context, intent);
            });
        }
    }
}
