/*
 * Declares the views of a recent-activity section, an action button, a RecyclerView list and a
 * title, together with the MTPHomeViewModel that an implementing subclass binds to them. Each view
 * field is set once in the constructor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeViewModel;

public abstract class LayoutMtpTrxRecentActivityBinding extends ViewDataBinding {
    public MTPHomeViewModel mViewModel;
    public final Button actionButton;
    public final RecyclerView recentActivityList;
    public final TextView titleText;

    public LayoutMtpTrxRecentActivityBinding(DataBindingComponent component, View view, Button actionButton,
            RecyclerView recentActivityList, TextView titleText) {
        // Reserves two local observable slots for the implementing subclass.
        super(component, view, 2);
        this.actionButton = actionButton;
        this.recentActivityList = recentActivityList;
        this.titleText = titleText;
    }

    /**
     * Implemented to store the home view model for the next binding pass.
     */
    public abstract void setViewModel(MTPHomeViewModel viewModel);
}
