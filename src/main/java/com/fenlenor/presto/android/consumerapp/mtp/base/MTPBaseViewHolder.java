/*
 * Sets the contract for list row holders: a subclass fills its view from one transaction and is
 * told its position and the total count of rows.
 */
package com.fenlenor.presto.android.consumerapp.mtp.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

public abstract class MTPBaseViewHolder extends RecyclerView.ViewHolder {
    public MTPBaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(MtpTransactionModel transaction, int position, int totalSize);
}
