/*
 * Handles each LiveData result of the autoload setup screen, with the action code choosing which
 * payload type obj is cast to and what follows. Successful responses update shared state on
 * SetUpAutoLoadActivity, such as paymentOptions, subscriptionInstance and requestParams, and move
 * the flow forward. Failed or null responses show a generic error dialog, and ErrorMap payloads
 * are passed to handleApiError with a ReloadListener retry. An added payment agreement leads on to
 * createSubscription or updateSubscription, while create, boolean and terminate results end in a
 * confirmation screen or dialog.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.TerminateSubscriptionResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppCancellationContractDialog;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

public final class ResponseObserver implements Observer {

    public final /* synthetic */ int action;
    public final SetUpAutoLoadActivity activity;
    public /* synthetic */ ResponseObserver(
            final SetUpAutoLoadActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object obj) {

        final int action = this.action;
        final SetUpAutoLoadActivity activity = this.activity;
        // Codes map to payloads as follows: 4 is eligible payments, 5 and 0 are ErrorMap, 3 is an
        // added payment agreement, 2 is a CommonBooleanResponse and 1 is a created subscription.
        // Any other code, for example 6, is treated as a TerminateSubscriptionResponse.
        switch (action) {
            case 4:
                final GetEligiblePaymentsResponse eligiblePaymentsResponse = (GetEligiblePaymentsResponse) obj;
                int index1 = SetUpAutoLoadActivity.DEFAULT_VALUE;

                //Dismiss loading
                activity.dismissProgressDialog();

                // Success needs a non-null response, success exactly true and a non-empty
                // configuration list; an empty list is treated like a failure and gets the error
                // dialog.
                if (eligiblePaymentsResponse != null && eligiblePaymentsResponse.getSuccess()
                        != null && eligiblePaymentsResponse.getSuccess()
                        && eligiblePaymentsResponse.getEligiblePaymentConfigurations()
                        != null && !eligiblePaymentsResponse
                        .getEligiblePaymentConfigurations().isEmpty()) {
                    //Setting PAN number to show on UI
                    activity.paymentOptions = PanNickName
                            .setAdditionalPropertiesForEligiblePaymentConfigurations(
                                    eligiblePaymentsResponse
                                            .getEligiblePaymentConfigurations());

                    //Setting payment configuration list to the adapter
                    activity.payOptionsAdapter.setConfigurationsAndSubscription(activity.paymentOptions, activity.subscriptionInstance);
                    //Preselect the card's registered form of payment
                    if (activity.fareMedia != null && activity.fareMedia.getSubscriptionList() != null) {
                        // Runs after setConfigurationsAndSubscription, so the adapter already
                        // holds the options that the selected id refers to. It is skipped when
                        // fareMedia or its subscription list is null, which leaves the adapter's
                        // selection as it was.
                        activity.payOptionsAdapter.setSelectedRecId(Util.
                                mapProductIdRegFormOfPaymentId(activity.fareMedia.getSubscriptionList(), activity.subscriptionInstance), activity.manageMode);
                    }
                    // Attaching the adapter last means the recycler first binds with the
                    // configurations and any preselection already set.
                    activity.paymentRecycler.setAdapter(
                            activity.payOptionsAdapter);
                } else {
                    //If eligiblePayments api throws error or success false - show error popup
                    Util.showDialog(activity, activity.getString(activity.getResources()
                                    .getIdentifier("technicalerror", "string", activity.getPackageName())),
                            activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close));
                }
                break;

            case 5:
                final ErrorMap eligibleErrorMap = (ErrorMap) obj;
                int eligibilityIndex = SetUpAutoLoadActivity.DEFAULT_VALUE;
                // Unlike case 0, this branch leaves the progress dialog alone and handles only
                // ELIGIBLE_PAYMENTS errors; listener action 1 retries loadEligiblePayments.
                if (eligibleErrorMap.key == Service.ELIGIBLE_PAYMENTS)
                    activity.handleApiError((DataError) eligibleErrorMap.value, new ReloadListener(activity, 1));

                break;
            case 0:
                final ErrorMap errorModel = (ErrorMap) obj;
                int symbolic1 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                // Dismiss loading
                activity.dismissProgressDialog();
                // The progress dialog is dismissed for every error reaching here, but only
                // TERMINATE_SUBSCRIPTION errors go to handleApiError, whose retry listener (action
                // 0) calls createAutoloadSubscription.
                if (errorModel.key == Service.TERMINATE_SUBSCRIPTION)
                    activity.handleApiError((DataError) errorModel.value, new ReloadListener(activity, 0));

                break;
            case 3:
                final AddPaymentAgreementResponse addPaymentAgreementResponse = (AddPaymentAgreementResponse) obj;
                int index0 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                if (addPaymentAgreementResponse != null && addPaymentAgreementResponse.getSuccess() != null
                        && addPaymentAgreementResponse.getSuccess()) {
                    // Storing the created agreement on subscriptionInstance first means the
                    // following create or update call works with the new agreement, as does case
                    // 2, which reads subscriptionInstance for its confirmation.
                    activity.subscriptionInstance.setPaymentAgreement(addPaymentAgreementResponse.getCreatedPaymentAgreement()); // update payment agreemet

                    //Create or update subscription									
                    if (activity.subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                        activity.createSubscription(addPaymentAgreementResponse);
                    } else {
                        activity.updateSubscription(addPaymentAgreementResponse.getCreatedPaymentAgreement());
                    }
                } else {
                    Util.showDialog(activity, activity.getString(activity.getResources()
                                    .getIdentifier("technicalerror", "string", activity.getPackageName())),
                            activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close));
                }

                break;
            case 2:
                final CommonBooleanResponse booleanResponse = (CommonBooleanResponse) obj;
                int criterionIndex1 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                // Dismiss loading
                activity.dismissProgressDialog();
                // Besides success being true, a non-null result is required; the confirmation
                // shows activity.subscriptionInstance as held locally, not an object from this
                // response.
                if (booleanResponse != null && booleanResponse.getSuccess() != null && booleanResponse.getSuccess() && booleanResponse.getResult() != null)
                    activity.openConfirmation(activity.subscriptionInstance);
                else {
                    Util.showDialog(activity, activity.getString(activity.getResources()
                                    .getIdentifier("technicalerror", "string", activity.getPackageName())),
                            activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close));
                }
                break;
            case 1:
                CreateSubscriptionResponse createSubscriptionResponse = (CreateSubscriptionResponse) obj;
                int creationIndex = SetUpAutoLoadActivity.DEFAULT_VALUE;

                if (createSubscriptionResponse != null && createSubscriptionResponse.getSuccess() != null && createSubscriptionResponse.getSuccess() && createSubscriptionResponse.getCreatedSubscriptionInstance() != null) {
                    // fareMedia must be non-null here. The card's visible id is marked true in
                    // requestParams, replacing any earlier entry for the same id, and the whole
                    // map is then saved as JSON under autoLoadProcessing.
                    activity.requestParams.put(activity.fareMedia.getVisibleId(), Boolean.TRUE);
                    String serializedJson = new Gson().toJson(activity.requestParams);

                    // With no preferences object the record is kept only in memory, and the
                    // confirmation still opens.
                    if (activity.preferences != null) {
                        activity.preferences.putString("autoLoadProcessing", serializedJson);
                    }

                    activity.openConfirmation(createSubscriptionResponse.getCreatedSubscriptionInstance());
                } else {
                    Util.showDialog(activity, activity.getString(activity.getResources()
                                    .getIdentifier("technicalerror", "string", activity.getPackageName())),
                            activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close));
                }
                break;
            default:
                final TerminateSubscriptionResponse terminateSubscriptionResponse = (TerminateSubscriptionResponse) obj;
                int terminationIndex = SetUpAutoLoadActivity.DEFAULT_VALUE;
                if (terminateSubscriptionResponse != null && terminateSubscriptionResponse.getSuccess() != null
                        && terminateSubscriptionResponse.getSuccess()) {
                    // Confirm the cancelled autoload
                    final ConsumerAppCancellationContractDialog dialog = new ConsumerAppCancellationContractDialog(activity);
                    // Closing the dialog through this listener also finishes the activity;
                    // setCancelable(false) below stops a back press from dismissing the dialog
                    // without it.
                    dialog.listener = () -> {
                        dialog.dismiss();
                        activity.finish();
                    };
                    dialog.setMessage(activity.getResources().getString(R.string.autoloadcancelconfirm), true);
                    dialog.setCancelable(false);
                    dialog.show();
                    // Leaving here skips the progress dismissal and error dialog below, which run
                    // only for a null response or a success value that is not true.
                    break;
                }
                // Dismiss loading
                activity.dismissProgressDialog();
                Util.showDialog(activity, activity.getString(activity.getResources()
                                .getIdentifier("technicalerror", "string", activity.getPackageName())),
                        activity.getString(R.string.default_error_message),
                        activity.getString(R.string.default_close));
                break;
        }
    }


}
