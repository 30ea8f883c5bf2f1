/*
 * Handles button presses on a dialog shown over TranferFlowWalkthroughActivity, with the action
 * fixed at construction. Action 0 continues the flow: unless the walkthrough came from FromMSSA,
 * it builds a TransferFlowActivity intent from the activity's pending card response, fare media,
 * customer data and the subscription stored for the card, then starts it and finishes the
 * walkthrough; coming from FromMSSA it opens CardConversionPhysicalCCActivity instead. Any other
 * action only finishes the walkthrough. Both paths dismiss the dialog last.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.Subscription;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class TransferWalkthroughDialogListener implements View.OnClickListener {
    public final int action;
    public final TranferFlowWalkthroughActivity activity;
    public final Dialog dialog;

    public TransferWalkthroughDialogListener(TranferFlowWalkthroughActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog shownDialog = this.dialog;
        TranferFlowWalkthroughActivity walkthroughActivity = this.activity;
        switch (action) {
            case 0:
                // A null fromScreen counts as not FromMSSA, so the transfer screen is the default;
                // the match ignores case.
                if (walkthroughActivity.fromScreen == null || !walkthroughActivity.fromScreen.equalsIgnoreCase("FromMSSA")) {
                    // Any exception while building or starting the intent, e.g. from a null
                    // fareMedia, is logged and leaves the walkthrough open, but the dialog is
                    // still dismissed below.
                    try {
                        Intent intent = new Intent(walkthroughActivity, TransferFlowActivity.class);
                        intent.putExtra("pendingcardResponse", walkthroughActivity.pendingCardResponse);
                        intent.putExtra("FareMedia", walkthroughActivity.fareMedia);
                        intent.putExtra("CustomerId", walkthroughActivity.customerId);
                        // customerType changes only for a non-empty role: Registered, ignoring
                        // case, maps to the Registered value and any other role to Anonymous; with
                        // no role the earlier value is sent.
                        if (!(walkthroughActivity.userInfo == null || TextUtils.isEmpty(walkthroughActivity.userInfo.getRole()))) {
                            if (walkthroughActivity.userInfo.getRole().equalsIgnoreCase(Customer.TypeEnum.Registered.name())) {
                                walkthroughActivity.customerType = Customer.TypeEnum.Registered.getValue();
                            } else {
                                walkthroughActivity.customerType = Customer.TypeEnum.Anonymous.getValue();
                            }
                        }
                        intent.putExtra("usertype", walkthroughActivity.customerType);
                        intent.putExtra("CardNumber", walkthroughActivity.fareMedia.getVisibleId());
                        intent.putExtra("Customer", walkthroughActivity.customer);
                        intent.putExtra("CardStateCode", walkthroughActivity.fareMedia.getCardStateCode());
                        intent.putExtra("FareMediaStatus", walkthroughActivity.fareMedia.getStatus());
                        intent.putExtra("RepairStageId", walkthroughActivity.fareMedia.getRepairStageId());
                        if (walkthroughActivity.sharedPreferences != null) {
                            // The Subscription preference holds JSON for a map keyed by card
                            // visible id; the entry for this card is attached, which is null when
                            // the card has none, and a null or empty map adds no extra.
                            String subscription_json = walkthroughActivity.sharedPreferences.getString("Subscription");
                            // The anonymous TypeToken keeps the generic map type so Gson builds
                            // Subscription values rather than plain maps.
                            Type type = new TypeToken<HashMap<String, Subscription>>() {
                            }.getType();
                            Gson gson = new Gson();
                            HashMap<String, Subscription> subscriptionDictionary = new HashMap<>();
                            HashMap<String, Subscription> parsedSubscriptions = (HashMap) gson.fromJson(subscription_json, type);
                            if (parsedSubscriptions != null && !parsedSubscriptions.isEmpty()) {
                                Subscription subscription = parsedSubscriptions.get(walkthroughActivity.fareMedia.getVisibleId());
                                intent.putExtra("SubscriptionForMedia", (Serializable) subscription);
                            }
                        }
                        walkthroughActivity.startActivity(intent);
                        walkthroughActivity.finish();
                    } catch (Exception e) {
                        LoggerImp.getInstance().e("Could not open transfer screen", e);
                    }
                } else {
                    walkthroughActivity.startActivity(new Intent(walkthroughActivity, CardConversionPhysicalCCActivity.class));
                    walkthroughActivity.finish();
                }
                shownDialog.dismiss();
                return;
            default:
                int i2 = TranferFlowWalkthroughActivity.FIRST_PAGE;
                walkthroughActivity.finish();
                shownDialog.dismiss();
                return;
        }
    }
}
