/*
 * Base row holder for the fare list. The adapter binds rows and hides stationView and timeView
 * through this type. These fields start null, so a subclass must assign them.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MTPLinesModel;

public abstract class MTPBaseFareListViewHolder extends RecyclerView.ViewHolder {

    public TextView stationView;
    public TextView timeView;

    public MTPBaseFareListViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(MTPLinesModel model);
}
