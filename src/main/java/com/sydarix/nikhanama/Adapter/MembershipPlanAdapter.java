/*
 * Shows membership plans as RecyclerView rows and, when a row is tapped, opens PayChanFragment as
 * a bottom sheet carrying that plan's name, period, day count and price. onCreateViewHolder
 * inflates a row, and the holder looks up its four text views once. onBindViewHolder fills those
 * views from the DataModel at that position and attaches the tap handler. The plan list and the
 * FragmentManager used to show the sheet come from the caller at construction.
 */
package com.sydarix.nikhanama.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.nikhanama.Fragment.PayChanFragment;
import com.sydarix.nikhanama.R;
import com.sydarix.nikhanama.Utils.DataModel;

import java.util.List;

public class MembershipPlanAdapter extends RecyclerView.Adapter<MembershipPlanAdapter.MyViewHolder> {

    private final Context context;
    /**
     * The caller's list is held as is, not copied, and both binding and getItemCount read it live,
     * so changes to it show only after the adapter is notified.
     */
    private final List<DataModel> dataModel;
    private final FragmentManager fragmentManager;

    public MembershipPlanAdapter(Context context, List<DataModel> dataModel, FragmentManager fragmentManager) {
        this.context = context;
        this.dataModel = dataModel;
        this.fragmentManager = fragmentManager;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row layout's params are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sample_layout_membership_plan, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        DataModel getModel = dataModel.get(position);
        holder.planName.setText(getModel.getPlan_name());
        // Prefixes the taka sign, so a plan_price of "500" is shown as "৳500"; the period and
        // details are shown as stored.
        String price = "৳" + getModel.getPlan_price();
        holder.planPrice.setText(price);
        holder.planPeriod.setText(getModel.getPlan_period());
        holder.planDetails.setText(getModel.getPlan_details());

        // A new listener is set on every bind, replacing the one from the row's earlier item, and
        // it captures this position's model, so a tap sends the plan shown in the row.
        holder.itemView.setOnClickListener(v -> {
            String planName = getModel.getPlan_name();
            String planPeriod = getModel.getPlan_period();
            String planPrice = getModel.getPlan_price();
            String periodInDays = getModel.getPeriod_inDays();

            PayChanFragment fragment = new PayChanFragment();
            // PayChanFragment.onCreateView reads back exactly these four keys; renaming one on
            // either side leaves that value null there. Plan details are not passed.
            Bundle args = new Bundle();
            args.putString("planName", planName);
            args.putString("planPeriod", planPeriod);
            args.putString("periodInDays", periodInDays);
            args.putString("planPrice", planPrice);
            fragment.setArguments(args);
            // getTag() is still null here because the fragment has not been added yet, so the
            // sheet is shown with no tag.
            fragment.show(fragmentManager, fragment.getTag());
        });
    }

    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView planName;
        private final TextView planPrice;
        private final TextView planPeriod;
        private final TextView planDetails;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row so every later bind reuses them; each id must exist
            // in the row layout, or setText fails when the row is bound.
            planName = itemView.findViewById(R.id.plan_name);
            planPrice = itemView.findViewById(R.id.plan_price);
            planPeriod = itemView.findViewById(R.id.plan_period);
            planDetails = itemView.findViewById(R.id.plan_details);
        }
    }
}
