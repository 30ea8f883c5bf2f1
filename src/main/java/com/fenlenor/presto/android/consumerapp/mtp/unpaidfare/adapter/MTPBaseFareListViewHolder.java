package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

/**
 * Base ViewHolder class for fares list
 */
public abstract class MTPBaseFareListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Subclasses must assign both views. The adapter hides them for one login type and would
     * otherwise reach a null field.
     */
    public TextView stationTextView;
    public TextView timeTextView;

    public abstract void bindModel(MtpTransactionModel value);
    public abstract void setLabels(String fareLabelOne,String fareLabelTwo);

    /**
     * This is constructor of ViewHolder class
     * @param itemView - root view of the item
     */
    public MTPBaseFareListViewHolder(View itemView) {
        super(itemView);
    }


}
