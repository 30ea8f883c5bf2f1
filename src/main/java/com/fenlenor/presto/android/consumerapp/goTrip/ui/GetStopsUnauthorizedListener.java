/*
 * Adapter that turns an unauthorized-error callback into a token refresh on the owning
 * SelectGoStationActivity's view model.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;

class GetStopsUnauthorizedListener implements UnAuthorizedErrorListener {
    /**
     * The view model is read from this activity at callback time, so the activity's onCreate must
     * already have set serviceProviderVM or the call fails with a null reference.
     */
    public final SelectGoStationActivity activity;

    public GetStopsUnauthorizedListener(final SelectGoStationActivity activity) {
        this.activity = activity;
    }

    /**
     * After an unauthorized error, stops are requested again through refreshToken(GET_STOPS, true).
     */
    @Override
    public final void onUnauthorizedError() {
        this.activity.serviceProviderVM.refreshToken(Service.GET_STOPS, true);
    }
}
