/*
 * RecyclerView adapter that shows one row per MTPLinesModel in the list passed at construction.
 * Each row is inflated through data binding into a FareListViewHolder. Its bind method wraps the
 * model in a new MTPFareListViewModel and runs the pending bindings at once. After each bind, the
 * adapter hides the row's station and time views when the current login type is
 * CreditDebitAnonymous.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.databinding.MtpFareListItemBinding;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareListViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MTPLinesModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.ArrayList;

public class MTPFareListAdapter extends RecyclerView.Adapter<MTPBaseFareListViewHolder> {

    /**
     * The list is held by reference, and getItemCount and onBindViewHolder read it directly. Any
     * change to it therefore needs a matching notify call on the adapter.
     */
    public final ArrayList<MTPLinesModel> lines;
    public final BaseApplication application;

    public MTPFareListAdapter(ArrayList<MTPLinesModel> lines, BaseApplication application) {
        this.lines = lines;
        this.application = application;
    }

    public static class FareListViewHolder extends MTPBaseFareListViewHolder{
        public final MtpFareListItemBinding binding;
        public final BaseApplication application;
        public FareListViewHolder(MtpFareListItemBinding binding, BaseApplication application) {
            super(binding.getRoot());
            this.stationView = binding.getRoot().findViewById(R.id.stationTextView);
            this.timeView = binding.getRoot().findViewById(R.id.timeTextView);
            this.binding = binding;
            this.application = application;
        }

        @Override
        public final void bind(MTPLinesModel model) {
            binding.setViewModel(new MTPFareListViewModel(model, application));
            // Runs the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous model's data.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public final MTPBaseFareListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        MtpFareListItemBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.mtp_fare_list_item, viewGroup, false);

        return new FareListViewHolder(itemBinding, application);

    }

    @Override
    public final int getItemCount() {
        return lines.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull MTPBaseFareListViewHolder holder, int i) {
        holder.bind(lines.get(i));
        // Checked on every bind, after the model is bound. GONE removes the station and time text
        // from the layout entirely, so they take no space in the row.
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
            (holder).stationView.setVisibility(View.GONE);
            (holder).timeView.setVisibility(View.GONE);
        }
    }
}
