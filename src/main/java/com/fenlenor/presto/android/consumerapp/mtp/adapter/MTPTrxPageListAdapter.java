/*
 * Shows MTP transactions in a RecyclerView using one data-bound row layout. The adapter hands each
 * holder the item, its position and the list size. The holder wraps the item in a view model
 * together with the three shared static labels, and styles the final row differently.
 */
package com.fenlenor.presto.android.consumerapp.mtp.adapter;

import androidx.databinding.DataBindingUtil;
import com.fenlenor.presto.android.consumerapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpTrxListItemBinding;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseViewHolder;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPTrxViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

import java.util.List;

public class MTPTrxPageListAdapter extends RecyclerView.Adapter<MTPBaseViewHolder> {
    /**
     * Static and shared by every holder; set them before rows bind, since each bind copies their
     * current values into the view model.
     */
    public static String statusLabel, dateLabel, amountLabel;
    /**
     * Must be set before the RecyclerView asks for the count; a null list throws
     * NullPointerException here and in onBindViewHolder.
     */
    public List<MtpTransactionModel> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull MTPBaseViewHolder holder, int position) {
        holder.bind(items.get(position), position, items.size());
    }

    @NonNull
    @Override
    public final MTPBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutMtpTrxListItemBinding itemBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_mtp_trx_list_item, parent, false);
        return  new MTPTrxPageListAdapter.TrxViewHolderMTP(itemBinding);
    }
    public static class TrxViewHolderMTP extends MTPBaseViewHolder {

        public final LayoutMtpTrxListItemBinding binding;

        public TrxViewHolderMTP(@NonNull LayoutMtpTrxListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(MtpTransactionModel transaction,int position,int size) {
            // A null item returns early, so a recycled view keeps the content and dividers of
            // whatever row it showed before.
            if (transaction==null) {
                return;
            }
            MTPTrxViewModel viewModel = new MTPTrxViewModel(transaction);
            viewModel.subtitle = dateLabel;
            viewModel.title = statusLabel;
            viewModel.footer = amountLabel;
            binding.setViewModel(viewModel);
            TextView title = binding.statusText;
            TextView amount = binding.titleText;
            View dividerT = binding.topDivider,dividerB = binding.bottomDivider;
            // Applies the new view model right away instead of on the next frame, so the row is
            // measured and drawn with current data.
            binding.executePendingBindings();
            // The last row hides its dividers and gets extra bottom padding
            if(position == size - 1) {
                // For example, with 5 items only position 4 hides both dividers and gets 50 pixels
                // of bottom padding.
                dividerB.setVisibility(View.GONE);
                dividerT.setVisibility(View.GONE);
                amount.setPadding(0,0,0,50);
                title.setPadding(0,0,0,50);
            } else {
                // Views are recycled, so other rows must restore the dividers and padding that a
                // former last row changed; setPadding also zeroes the other three sides.
                dividerB.setVisibility(View.VISIBLE);
                dividerT.setVisibility(View.VISIBLE);
                amount.setPadding(0,0,0,0);
                title.setPadding(0,0,0,0);
            }
        }
    }

}
