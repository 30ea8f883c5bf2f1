/*
 * Shows the set-default overlay on the home activity through SetDefaultTripUtil whenever the
 * attached view is clicked, whichever view that is.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.goTrip.model.SetDefaultTripUtil;

public final class SetDefaultOverlayClickListener implements View.OnClickListener {

    public final SetGoDefaultHomeActivity activity;

    public SetDefaultOverlayClickListener(SetGoDefaultHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SetDefaultTripUtil.showOverLay(activity);
    }
}
