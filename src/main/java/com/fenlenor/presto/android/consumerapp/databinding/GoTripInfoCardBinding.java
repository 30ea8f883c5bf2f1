package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the trip info card. It keeps direct references to four views for callers.
 */
public abstract class GoTripInfoCardBinding extends ViewDataBinding {

    public final RelativeLayout cardLayout;
    public final TextView titleLabel;
    public final ImageView cardIcon;
    public final TextView descLabel;
    

    public GoTripInfoCardBinding(final DataBindingComponent _bindingComponent, final View _root, final RelativeLayout cardLayout, final TextView titleLabel, final ImageView cardIcon, final TextView descLabel) {
        // Zero local fields, so this binding observes no data variables.
        super(_bindingComponent, _root, 0);
        this.cardLayout = cardLayout;
        this.titleLabel = titleLabel;
        this.cardIcon = cardIcon;
        this.descLabel = descLabel;
    }

}
