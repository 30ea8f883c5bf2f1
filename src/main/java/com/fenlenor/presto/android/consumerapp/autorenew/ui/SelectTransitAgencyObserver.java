/*
 * Feeds the transit agency selection screen from two LiveData streams of
 * SelectTransitAgencyActivity, chosen by handlerId. Id 0 carries the service-provider response. A
 * usable response is stored on the activity and handed to its adapter with the flow context the
 * activity holds: origin screen, customer id, fare media, subscription type, eligible products,
 * email address and pay flag. The adapter is then attached to the recycler view. Any other id
 * carries an ErrorMap whose DataError goes to handleApiError, with a PaymentResultCallback bound
 * to the activity.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

public final class SelectTransitAgencyObserver implements Observer {
    // Selects which of the activity's LiveData streams this observer handles.
    public final int handlerId;
    public final SelectTransitAgencyActivity activity;

    public SelectTransitAgencyObserver(SelectTransitAgencyActivity selectTransitAgencyActivity, int handlerId) {
        this.handlerId = handlerId;
        this.activity = selectTransitAgencyActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int handlerId = this.handlerId;
        SelectTransitAgencyActivity selectTransitAgencyActivity = this.activity;
        switch (handlerId) {
            case 0:
                GetServiceProvidersResponse getServiceProvidersResponse = (GetServiceProvidersResponse) obj;
                // A null response, a null or false success flag, and a null or empty provider list
                // all get the same technical-error dialog. In each of these cases
                // serviceProvidersResponse and the adapter keep their earlier state.
                if (getServiceProvidersResponse == null || getServiceProvidersResponse.getSuccess() == null || !getServiceProvidersResponse.getSuccess().booleanValue() || getServiceProvidersResponse.getServiceProvider() == null || getServiceProvidersResponse.getServiceProvider().isEmpty()) {
                    Util.showDialog(selectTransitAgencyActivity, selectTransitAgencyActivity.getString(selectTransitAgencyActivity.getResources().getIdentifier("technicalerror", "string", selectTransitAgencyActivity.getPackageName())), selectTransitAgencyActivity.getString(R.string.default_error_message), selectTransitAgencyActivity.getString(R.string.default_close));
                    return;
                }
                selectTransitAgencyActivity.serviceProvidersResponse = getServiceProvidersResponse;
                // The adapter is filled before it is attached on the next line, so the recycler
                // view binds complete data.
                selectTransitAgencyActivity.adapter.setProviders(getServiceProvidersResponse, selectTransitAgencyActivity.fromScreen, selectTransitAgencyActivity.customerId, selectTransitAgencyActivity.fareMedia, selectTransitAgencyActivity.subscriptionType, selectTransitAgencyActivity.eligibleProducts, selectTransitAgencyActivity.emailAddress, selectTransitAgencyActivity.androidPay);
                selectTransitAgencyActivity.binding.recyclerView.setAdapter(selectTransitAgencyActivity.adapter);
                return;
            default:
                ErrorMap errorMap = (ErrorMap) obj;
                // The progress dialog is closed before the error is handled.
                selectTransitAgencyActivity.dismissProgressDialog();
                selectTransitAgencyActivity.handleApiError((DataError) errorMap.value, new PaymentResultCallback(selectTransitAgencyActivity));
                return;
        }
    }
}
