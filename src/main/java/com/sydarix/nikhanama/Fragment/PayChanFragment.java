/*
 * Bottom sheet that takes a chosen plan from its arguments, shows the plan name and a line with
 * the amount to pay, and offers three payment channels. onCreateView copies the arguments into
 * fields and inflates the view binding, then onViewCreated fills the text and wires the channel
 * buttons. Each button starts TransactionActivity with the channel name plus the plan's period,
 * price and day count, then closes the sheet. The binding is held only from view creation until
 * onDestroyView.
 */
package com.sydarix.nikhanama.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sydarix.nikhanama.TransactionActivity;
import com.sydarix.nikhanama.databinding.FragmentPayChanBinding;

public class PayChanFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView, before onViewCreated uses them; planName is only displayed and is not
     * forwarded to TransactionActivity.
     */
    String planName, planPeriod, planPrice, periodInDays;
    private FragmentPayChanBinding binding;

    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so the click handlers can build their intents.
        context = getContext();

        // Retrieve arguments
        Bundle args = getArguments();
        if (args != null) {
            planName = args.getString("planName");
            planPeriod = args.getString("planPeriod");
            planPrice = args.getString("planPrice");
            periodInDays = args.getString("periodInDays");
        }
        binding = FragmentPayChanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (binding != null) {

            binding.planName.setText(planName);
            // With planPrice "500" and planPeriod "1 Month" this reads "Pay ৳500 for 1 Month".
            binding.messageTVPayChanFrag.setText("Pay ৳" + planPrice + " for " + planPeriod);

            // The three handlers differ only in the Channel extra, "bkash", "nagad" or "rocket";
            // all three send the same extra keys and plan values.
            binding.bKash.setOnClickListener(view1 -> {
                Intent intent = new Intent(context, TransactionActivity.class);
                intent.putExtra("Channel", "bkash");
                intent.putExtra("planPeriod", planPeriod);
                intent.putExtra("planPrice", planPrice);
                intent.putExtra("periodInDays", periodInDays);
                startActivity(intent);
                // Dismissed after the activity is started, so the sheet is gone when the user
                // comes back.
                dismiss();
            });

            binding.nagad.setOnClickListener(view1 -> {
                Intent intent = new Intent(context, TransactionActivity.class);
                intent.putExtra("Channel", "nagad");
                intent.putExtra("planPeriod", planPeriod);
                intent.putExtra("planPrice", planPrice);
                intent.putExtra("periodInDays", periodInDays);
                startActivity(intent);
                dismiss();
            });

            binding.rocket.setOnClickListener(view1 -> {
                Intent intent = new Intent(context, TransactionActivity.class);
                intent.putExtra("Channel", "rocket");
                intent.putExtra("planPeriod", planPeriod);
                intent.putExtra("planPrice", planPrice);
                intent.putExtra("periodInDays", periodInDays);
                startActivity(intent);
                dismiss();
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the destroyed view; onViewCreated checks this
        // field before using it.
        binding = null;
    }
}
