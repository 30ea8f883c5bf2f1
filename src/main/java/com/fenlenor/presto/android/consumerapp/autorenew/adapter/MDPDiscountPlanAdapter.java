/*
 * Lists the terms of a multi-discount plan, one row per MDPDetails entry, showing the term month,
 * its discount percentage and its discounted price. The owner assigns details and activity
 * directly. activity serves as both the inflater context and the resource source, so it must be
 * set before rows are created. A null discount, term or price in an entry is shown as zero.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.List;

public class MDPDiscountPlanAdapter extends RecyclerView.Adapter<MDPDiscountPlanAdapter.MyViewHolder> {

    /**
     * Null or empty gives zero rows.
     */
    public List<MDPDetails> details;
    public AppBaseActivity activity;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_mdp_discount_plan_details_list_item, parent, false);
        MDPDiscountPlanAdapter.MyViewHolder myViewHolder = new MDPDiscountPlanAdapter.MyViewHolder(v);

        myViewHolder.tvTermMonth = v.findViewById(R.id.tvTermMonth);
        myViewHolder.tvTermDiscount = v.findViewById(R.id.tvTermDiscount);
        myViewHolder.tvDiscountedPrice = v.findViewById(R.id.tvDiscountedPrice);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        AppCompatActivity context = activity;
        // The position indexes details directly, so the list must not change without a matching
        // notify.
        MDPDetails currentDetail = details.get(position);
        double discount = 0.0;
        if (currentDetail.getDiscount() != null) {
            discount = currentDetail.getDiscount();
        }
        int term = 0;
        if (currentDetail.getTerm() != null) {
            term = currentDetail.getTerm();
        }

        double discountedPrice = 0.0;
        if (currentDetail.getDiscountedPrice() != null) {
            discountedPrice = currentDetail.getDiscountedPrice();
        }
        // The double is concatenated as is, so a discount of 10 shows "10.0%".
        holder.tvTermDiscount.setText(discount + "%");
        // The month label and the term are joined with no separator; term 3 appends "3" directly
        // to the resource text.
        holder.tvTermMonth.setText(context.getResources().getString(R.string.month) + term);
        // The price is formatted without cents scaling, so 12.5 is passed as "12.5".
        holder.tvDiscountedPrice.setText(Util.formatCurrencyWithoutSup(context, String.valueOf(discountedPrice)));

    }

    @Override
    public int getItemCount() {
        if (details != null && details.size() > 0) {
            return details.size();
        } else {
            return 0;
        }
    }


    /**
     * Its fields are filled in onCreateViewHolder; the constructor only passes the view up.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTermMonth;
        public TextView tvTermDiscount;
        public TextView tvDiscountedPrice;

        public MyViewHolder(View v) {
            super(v);
        }
    }
}
