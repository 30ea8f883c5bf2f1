/*
 * Declares the typed views of a two-station picker. The start and end stations each get a label, a
 * selected-station text, an error text, an alert view, a row layout and a chevron image. A single
 * parent layout is exposed for the start station's selection. The 0 passed to the base class means
 * no fields are observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoTripSelectStationViewBinding extends ViewDataBinding {

    public final TextView startStationLabel;
    public final TextView startStation;
    public final TextView startStationError;
    public final TextView endStationLabel;
    public final TextView endStation;
    public final TextView endStationError;
    /**
     * The alert views are typed as plain View, so callers can change only generic View properties,
     * such as visibility, without a cast.
     */
    public final View startStationAlert;
    public final View endStationAlert;
    /**
     * Only the start station has a selected-parent field. The end station's counterpart is not
     * exposed as a field.
     */
    public final LinearLayout station1SelectedParent;
    public final RelativeLayout selectStationDefaultOneLayout;
    public final ImageView startStationChevron;
    public final RelativeLayout selectStationDefaultTwoLayout;
    public final ImageView endStationChevron;
    

    public GoTripSelectStationViewBinding(final DataBindingComponent _bindingComponent, final View _root, final TextView startStationLabel, final TextView startStation, final TextView startStationError, final TextView endStationLabel, final TextView endStation, final TextView endStationError, final View startStationAlert, final View endStationAlert, final LinearLayout station1SelectedParent, final RelativeLayout selectStationDefaultOneLayout, final ImageView startStationChevron, final RelativeLayout selectStationDefaultTwoLayout, final ImageView endStationChevron) {
        // Arguments are assigned strictly by position, so a subclass must pass the thirteen views
        // in the same order as the fields.
        super(_bindingComponent, _root, 0);
        this.startStationLabel = startStationLabel;
        this.startStation = startStation;
        this.startStationError = startStationError;
        this.endStationLabel = endStationLabel;
        this.endStation = endStation;
        this.endStationError = endStationError;
        this.startStationAlert = startStationAlert;
        this.endStationAlert = endStationAlert;
        this.station1SelectedParent = station1SelectedParent;
        this.selectStationDefaultOneLayout = selectStationDefaultOneLayout;
        this.startStationChevron = startStationChevron;
        this.selectStationDefaultTwoLayout = selectStationDefaultTwoLayout;
        this.endStationChevron = endStationChevron;
    }

}
