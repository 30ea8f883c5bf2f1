/*
 * Reacts to an unauthorized API error on the agency-selection screen by asking that screen's view
 * model to fetch the display texts again, which repeats the request.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

public final class AgencyUnauthorizedListener implements UnAuthorizedErrorListener {

    public final SelectTransitAgencyForVCActivity activity;

    public AgencyUnauthorizedListener(SelectTransitAgencyForVCActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnauthorizedError() {
        activity.viewModel.fetchDisplayTexts();
    }
}
