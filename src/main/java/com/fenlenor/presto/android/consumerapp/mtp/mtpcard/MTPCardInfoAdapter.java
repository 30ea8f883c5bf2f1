/*
 * Binds a list of MTPCardInfoItemModel entries to rows of layout_mtp_card_info_list_item. Each row
 * gets a fresh MTPCardInfoItemViewModel built from its model, the shared analytics manager and
 * whether it is the last row.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import androidx.databinding.DataBindingUtil;
import com.fenlenor.presto.android.consumerapp.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpCardInfoListItemBinding;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;

import java.util.ArrayList;

public class MTPCardInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes appear once the caller notifies
     * the adapter.
     */
    public final ArrayList<MTPCardInfoItemModel> items;
    public final MTPAnalyticsManager analyticsManager;

    public MTPCardInfoAdapter(ArrayList<MTPCardInfoItemModel> items,
                              MTPAnalyticsManager analyticsManager) {
        this.items = items;
        this.analyticsManager = analyticsManager;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutMtpCardInfoListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_mtp_card_info_list_item, parent, false);
        // There is only one view type, so every holder is this adapter's ViewHolder, which the
        // cast in onBindViewHolder relies on.
        return new ViewHolder(binding, analyticsManager);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 3 items, only position 2 is marked last; with one item, position 0 is both first
        // and last.
        boolean isLast = (position == items.size() - 1);
        ViewHolder viewHolder = (ViewHolder) holder;
        MTPCardInfoItemModel item = items.get(position);
        // A new view model is made on each bind, so a recycled row carries nothing over from its
        // previous item.
        viewHolder.binding.setViewModel(new MTPCardInfoItemViewModel(item, viewHolder.analyticsManager, isLast));
    }

    /**
     * Keeps the row's binding for onBindViewHolder and the analytics manager passed on to each
     * row's view model.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final MTPAnalyticsManager analyticsManager;
        public final LayoutMtpCardInfoListItemBinding binding;

        public ViewHolder(LayoutMtpCardInfoListItemBinding binding, MTPAnalyticsManager analyticsManager) {
            super(binding.getRoot());
            this.binding = binding;
            this.analyticsManager = analyticsManager;
        }
    }

}
