/*
 * Handles a manage tap on a virtual-card pass row by opening the auto-renew screen for that pass's
 * subscription. It logs an analytics event, reads the pass at its bound position, and resolves the
 * agency name with the adapter's key scheme. It records the pass's preselected payment id on the
 * adapter and then searches the adapter's subscriptions for that product. With a match, it starts
 * `AutoRenewActivity` with the account, media, display texts and subscription as extras; without
 * one, it shows a data-not-found dialog.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse;

import java.util.HashMap;

class VirtualCardManageClickListener implements View.OnClickListener {

    public final ContractPassForVirtualCardAdapter adapter;

    /**
     * Fixed when the row was bound; the click reads `adapter.passes` at this index.
     */
    public final int position;

    public final ContractPassForVirtualCardAdapter.MyViewHolder holder;

    public VirtualCardManageClickListener(ContractPassForVirtualCardAdapter contractPassForVirtualCardAdapter, int i, ContractPassForVirtualCardAdapter.MyViewHolder myViewHolder) {
        this.adapter = contractPassForVirtualCardAdapter;
        this.position = i;
        this.holder = myViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ContractPassForVirtualCardAdapter adapter = this.adapter;
        Context ctx = adapter.context;

        // `showAll` selects the event: a passes-tab event with the detail screen name, or a
        // dashboard event with the card screen name.
        if (adapter.showAll)
            FirebaseEventLogs.logEvent(MonitoringEventEnum.MANGE_AUTORENEW_PASSES_TAB.name(), ScreenNameEnum.VirtualCardDetailActivity.name());
        else
            FirebaseEventLogs.logEvent(MonitoringEventEnum.MANAGE_AUTORENEW_DASHBOARD.name(), ScreenNameEnum.VcCardActivity.name());
        Pass pass = (Pass) adapter.passes.get(this.position);
        // Same key scheme the adapter uses for the logo and fallback title, e.g. owner id 12 gives
        // "SERVICEPROVIDERNAMES0_12".
        String taproductKey = "SERVICEPROVIDERNAMES" + "0" + "_" + pass.getProductOwnerId();
        Bundle bundle = new Bundle();
        bundle.putString("concession", adapter.concession);
        bundle.putString("transitAgency", (String) adapter.serviceProviderNames.get(taproductKey));
        // Takes the title exactly as shown on the holder at click time, including any localization
        // done during binding.
        bundle.putString("productName", this.holder.transitPassName.getText().toString());
        // Written onto the shared adapter field; when the map or the product id is null, the field
        // keeps whatever an earlier click left.
        if (adapter.paymentIdsByProduct != null) {
            if (pass.getProductId() != null)
                adapter.preSelectedPaymentId = (String) adapter.paymentIdsByProduct.get(pass.getProductId());
        }
        new Gson().toJson(adapter.displayTexts);
        SubscriptionforVirtualCard subscriptionforVirtualCard = null;
        if (adapter.subscriptions != null) {
            for (SubscriptionforVirtualCard subscriptionInstance1 : adapter.subscriptions) {

                // Matching here uses case-sensitive `equals`, unlike the case-insensitive match
                // the adapter uses for the pause row. The first matching subscription is taken.
                if (subscriptionInstance1.getCommutePlanSubscriptionforVirtualCard() != null && subscriptionInstance1.getCommutePlanSubscriptionforVirtualCard().getPass() != null && subscriptionInstance1.getCommutePlanSubscriptionforVirtualCard().getPass().getProductId() != null && (subscriptionInstance1.getCommutePlanSubscriptionforVirtualCard().getPass().getProductId().equals(pass.getProductId()))) {
                    subscriptionforVirtualCard = subscriptionInstance1;
                    break;
                }

            }
        }
        GetDisplayTextForVCResponse displayText = new GetDisplayTextForVCResponse();
        // Copies `serviceProviderNames` into a new `HashMap` before wrapping it as the
        // display-text extra.
        displayText.setDisplayText(new HashMap(adapter.serviceProviderNames));
        // The subscription type extra asks the screen to update an existing auto-renew
        // subscription; the agency name and concession go in as separate extras.
        if (subscriptionforVirtualCard != null)
            ctx.startActivity(new Intent(ctx, AutoRenewActivity.class)
                    .putExtra("mediaInstances", adapter.mediaInstances)
                    .putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue())
                    .putExtra("accountDetails", adapter.accountDetails)
                    .putExtra("displayText", displayText)
                    .putExtra("SelectedServiceProvider", (String) adapter.serviceProviderNames.get(taproductKey))
                    .putExtra("VirtualConcessionName", adapter.concession)
                    .putExtra("preSelectedPaymentId", adapter.preSelectedPaymentId)
                    .putExtra("CustomerId", adapter.customerId)
                    .putExtra("SubscriptionInstance", subscriptionforVirtualCard));


        else
            Util.showDialog(ctx, ctx.getString(R.string.data_not_found), ctx.getString(R.string.default_error_message), ctx.getString(R.string.default_close));

    }
}
