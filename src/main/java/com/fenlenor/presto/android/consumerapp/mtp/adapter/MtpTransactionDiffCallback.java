/*
 * Item callback for diffing MTP transaction lists. Both checks return false, so DiffUtil treats
 * every old and new pair as different items.
 */
package com.fenlenor.presto.android.consumerapp.mtp.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

class MtpTransactionDiffCallback extends DiffUtil.ItemCallback<MtpTransactionModel> {
    @Override
    public boolean areItemsTheSame(@NonNull MtpTransactionModel oldItem, @NonNull MtpTransactionModel newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull MtpTransactionModel oldItem, @NonNull MtpTransactionModel newItem) {
        return false;
    }
}
