/*
 * Bottom sheet that shows a subscription message and, based on a plan status from its arguments,
 * which next steps to offer. onCreateView reads the "Message" and "planStatus" arguments and
 * inflates the binding. onViewCreated applies them to the views and wires four buttons. Each
 * button closes the sheet, starts another screen through the stored context and finishes the host
 * activity.
 */
package com.sydarix.nikhanama.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sydarix.nikhanama.AboutUs;
import com.sydarix.nikhanama.MainActivity;
import com.sydarix.nikhanama.MembershipPlanActivity;
import com.sydarix.nikhanama.WebView;
import com.sydarix.nikhanama.databinding.FragmentSubscriptionStatusBinding;

public class SubscriptionStatusFragment extends BottomSheetDialogFragment {

    /**
     * Read from the arguments in onCreateView; onViewCreated compares planStatus with exact,
     * case-sensitive strings.
     */
    String dayLeftMessage, planStatus;
    private FragmentSubscriptionStatusBinding binding;

    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();

        // Retrieve arguments
        Bundle args = getArguments();
        if (args != null) {
            dayLeftMessage = args.getString("Message");
            planStatus = args.getString("planStatus");
        }

        binding = FragmentSubscriptionStatusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (binding != null) {

            // A null or empty message leaves the layout's own text in place.
            if (dayLeftMessage != null && !dayLeftMessage.isEmpty()) {
                binding.messageTV.setText(dayLeftMessage);
            }

            // For "Pending" the buy and package-buy buttons are hidden; any other status keeps
            // them as the layout sets them.
            if (planStatus.equals("Pending")) {
                binding.buySubscriptionMB.setVisibility(View.GONE);
                binding.packageBuy.setVisibility(View.GONE);
            }


            // Only "Active" changes FreeContinueMB here; for every other status it keeps its
            // visibility from the layout.
            if (planStatus.equals("Active")) {
                binding.FreeContinueMB.setVisibility(View.VISIBLE);
            }

            // Each handler dismisses first, then launches through the context captured in
            // onCreateView and finishes the host activity, so Back does not return to it.
            binding.buySubscriptionMB.setOnClickListener(view1 -> {
                dismiss();
                context.startActivity(new Intent(context, MembershipPlanActivity.class));
                requireActivity().finish();
            });

            binding.FreeContinueMB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    context.startActivity(new Intent(context, MainActivity.class));
                    requireActivity().finish();
                }
            });

            binding.contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    context.startActivity(new Intent(context, AboutUs.class));
                    requireActivity().finish();
                }
            });

            binding.packageBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // WebView takes its title and address from these static fields, so they are
                    // set before the activity starts; being static, they stay set after it closes.
                    WebView.setTitle = "প্যাকেজ কিনার ভিডিও";
                    WebView.url = "https://www.youtube.com/watch?v=dllpTvxU3z0";
                    dismiss();
                    context.startActivity(new Intent(context, WebView.class));
                    requireActivity().finish();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view is not kept; onViewCreated checks this field before use.
        binding = null;
    }
}
