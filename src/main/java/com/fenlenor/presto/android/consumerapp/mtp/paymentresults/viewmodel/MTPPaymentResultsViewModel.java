/*
 * Drives the payment results screen. A result arrives either through fetchResult, which asks the
 * debt clearance repository to clear the debt and routes the outcome through two
 * PaymentResultsConsumer callbacks, or through handleDebtRecoveryResponse, which turns a recovery
 * response into a resource itself. Both paths first record the transaction, unpaid count and
 * position, then end in handleResource, showFailure or showConnectionFailed. Those methods fill
 * the shared success and failure detail objects and post them along with the loading, error and
 * submitting flags. A timed-out token either opens the payment details screen through the attached
 * activity or posts a logout event, and onCleared releases the subscriptions gathered in one
 * CompositeDisposable.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.DebtRecoveryResponse;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentFailureLayoutDetails;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentResultsUIModel;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentSuccessLayoutDetails;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

/**
 * Passes itself as the listener to both layout detail objects in the constructor.
 */
public class MTPPaymentResultsViewModel extends ViewModel implements MTPPaymentSuccessLayoutDetails.PaymentSuccessLayoutListener,
        MTPPaymentFailureLayoutDetails.PaymentFailureLayoutListener {

    @NonNull public final BaseApplication application;
    @NonNull public final MTPDebtClearanceRepository repository;
    @NonNull public final MTPAnalyticsManager analyticsManager;

    @NonNull
    public final MTPRxEventBus eventBus;
    /**
     * Holds every subscription made by fetchResult so onCleared can cancel requests still in
     * flight.
     */
    public final CompositeDisposable disposables;
    @NonNull public final AppSharePreferences preferences;
    @NonNull public final MutableLiveData loading;
    @NonNull public final MutableLiveData errorVisible;
    @NonNull public final MutableLiveData submitting;
    @NonNull public final MutableLiveData successState;
    @NonNull public final MutableLiveData failureState;
    @NonNull public final MutableLiveData events;
    @NonNull public final MTPPaymentSuccessLayoutDetails successDetails;
    @NonNull public final MTPPaymentFailureLayoutDetails failureDetails;
    @NonNull public final String contactUsUrl;

    /**
     * Set by fetchResult or handleDebtRecoveryResponse; handleResource and showConnectionFailed
     * read its amount and sales order id, so one of those must run first.
     */
    public MtpTransactionModel transaction;
    public String label;
    /**
     * Stays -1 until a result is requested; handleResource uses it to choose the success text and
     * whether the receipt is shown.
     */
    public int unpaidCount = -1;
    public int position = -1;
    /**
     * Must be assigned before a TOKEN_TIMEOUT result arrives for a registered login, because
     * handleResource reads the payment details extras from it and starts that screen through it.
     */
    public MTPPaymentResultsActivity activity;

    public MTPPaymentResultsViewModel(@NonNull BaseApplication application,
                                      @NonNull MTPDebtClearanceRepository repository,
                                      @NonNull MTPAnalyticsManager analyticsManager,
                                      @NonNull MTPRxEventBus eventBus,
                                      @NonNull AppSharePreferences preferences) {
        this.application = application;
        this.repository = repository;
        this.analyticsManager = analyticsManager;
        this.eventBus = eventBus;
        this.disposables = new CompositeDisposable();
        this.preferences = preferences;
        loading = new MutableLiveData<>();
        // These LiveData fields are created as a chain, each from the field before it, so this
        // order of assignment is required.
        errorVisible = MergedAppHelpers.setValueAndCreateNext(loading, false);
        submitting = MergedAppHelpers.setValueAndCreateNext(errorVisible, false);
        successState = MergedAppHelpers.setValueAndCreateNext(submitting, true);
        // Each detail object is created once and reused; later results overwrite its fields and
        // post the same instance again.
        successDetails = new MTPPaymentSuccessLayoutDetails(this);
        successState.setValue(successDetails);
        failureState = new MutableLiveData<>();
        failureDetails = new MTPPaymentFailureLayoutDetails(this);
        failureState.setValue(failureDetails);
        // A stored language of fr, compared without regard to case, selects the French contact
        // page; any other value selects the English one.
        if(preferences.getString("languageselect").equalsIgnoreCase("fr")){
            contactUsUrl = BackendHost.url("https://www.farecard.example/fr-ca/contact-us");
        }else {
            contactUsUrl = BackendHost.url("https://www.farecard.example/en/contact-us");
        }
        events = new MutableLiveData<>();
    }

    /**
     * Stores the context fields before subscribing because both consumers end in methods that read
     * transaction. The transaction's uuid is passed as the station id, the kind 0 consumer
     * receives the emitted resource and the kind 1 consumer receives the error.
     */
    public final void fetchResult(@NonNull final MtpTransactionModel transaction, final int unpaidCount, final int position) {
        this.position = position;
        this.unpaidCount = unpaidCount;
        this.transaction = transaction;
        MediaIdentifier mediaIdentifier = transaction.getMediaIdentifier();
        String stationId = transaction.getUuid();
        Disposable disposable = repository.clearDebt(mediaIdentifier, stationId).subscribe(
                new PaymentResultsConsumer(this, 0),
                new PaymentResultsConsumer(this, 1)
        );
        // Kept so that onCleared can dispose the request if the ViewModel is cleared before it
        // finishes.
        disposables.add(disposable);
    }

    /**
     * A response whose debtRecovered is TRUE becomes a status 200 resource with icon 0, which
     * handleResource shows as a success; a null response, or a flag that is false or null, goes to
     * showConnectionFailed instead.
     */
    public final void handleDebtRecoveryResponse(DebtRecoveryResponse model,
                                    @NonNull MtpTransactionModel transaction,
                                    final int unpaidCount,
                                    final int position){
        this.position = position;
        this.unpaidCount = unpaidCount;
        this.transaction = transaction;
        // if debt recovery successful, show UI -Payment success
        if(model != null && Boolean.TRUE.equals(model.getDebtRecovered())){
            MTPResource resource;
            MTPPaymentResultsUIModel uiModel = new MTPPaymentResultsUIModel();
            // titleResId carries the amount in cents here; the success branch of handleResource
            // formats it with MTPCurrencyConverterUtil for the title.
            uiModel.setTitleResId(transaction.getAmountInCent());
            // The dash becomes the success subtitle and also appears in the receipt summary text.
            uiModel.setMessage("-");
            uiModel.setFailedReason(AcquirerFailedReason.UNDEFINED);
            if(Boolean.TRUE.equals(model.getDebtRecovered())){
                uiModel.setIconResId(0);
                resource = new MTPResource<>(uiModel, 200);
            }else{
                uiModel.setIconResId(2);
                resource = new MTPResource<>(null, 1000);
            }
            handleResource(resource);
        }else{
            showConnectionFailed();
        }
    }

    /**
     * Resets submitting, loading and errorVisible to false so each result starts from a cleared
     * state, then switches on the status. 1002 fills the failure details with visible false, 1000
     * and 1001 only show the error, and any other status reads the data as a UI model, where icon
     * 0 means success. postValue lets this run from a background thread, with delivery on the main
     * thread.
     */
    public final void handleResource(@NonNull MTPResource resource) {
        submitting.postValue(false);
        loading.postValue(false);
        errorVisible.postValue(false);
        final int status = resource.status;
        final Object data = resource.data;
        switch (status) {
            // The failure title comes from the transaction amount; the resource data is not read
            // for this status.
            case 1002:
                errorVisible.postValue(true);
                String title = MTPCurrencyConverterUtil.formatCurrency(transaction.getAmountInCent());
                failureDetails.title = title;
                failureDetails.visible = false;
                String msg;
                switch(AcquirerFailedReason.DECLINED_RECOVERABLE){
                    case DECLINED_NOT_RECOVERABLE:
                    case DECLINED_RECOVERABLE:
                        msg = application.getString(R.string.mtp_payment_attempt_declined_by_payment_provider);
                        break;
                    default:
                        msg = application.getString(R.string.mtp_payment_there_was_a_system_error);
                        break;
                }
                failureDetails.message = msg;
                // The button text puts the formatted title through formatNegativeAmount before
                // inserting it into the summary string.
                final String buttonString = application.getString(R.string.mtp_acc_payment_results_failure_summary, MTPStringUtil.formatNegativeAmount(failureDetails.title));
                // setting the button text on payment failure
                failureDetails.buttonText = buttonString;
                failureState.postValue(failureDetails);
                break;
            case 1000:
            case 1001:
                errorVisible.postValue(true);
                break;
            default:
                // Any status outside 1000 to 1002 that carries no data, such as a 200 with null
                // data, is shown as an error.
                if (data == null) {
                    errorVisible.postValue(true);
                    break;
                }
                MTPPaymentResultsUIModel model = (MTPPaymentResultsUIModel) data;
                if (model.getIconResId() == 0) {
                    loading.postValue(true);
                    String date;
                    // Exactly one unpaid fare gives the plain success description. Any other
                    // count, including 0 or the initial -1, uses the text that embeds the count;
                    // for example, 3 produces that text formatted with 3.
                    if(unpaidCount == 1)
                        date = application.getString(R.string.mtp_payment_success_description);
                    else{
                        date = application.getString(R.string.mtp_payment_success_unpaid_transactions_are_available, unpaidCount);
                    }
                    successDetails.date = date;

                    boolean bool;
                    // For a registered login the receipt shows only when unpaidCount is above 1;
                    // otherwise it shows whenever the count is not exactly 1. With 0, a registered
                    // user sees no receipt but an unregistered one does; with 1 neither does; with
                    // 3 both do.
                    if (preferences.getBoolean("is_registered_login")) {
                        bool = (unpaidCount <= 1);
                    } else {
                        bool = (unpaidCount == 1);
                    }
                    successDetails.showReceipt = !bool;
                    String txnAmt = MTPCurrencyConverterUtil.formatCurrency(model.getTitleResId());
                    successDetails.title = txnAmt;
                    successDetails.subtitle = model.getMessage();
                    // The visible sales order id fills amount and is also formatted into
                    // cardNumber, the receipt summary and the button text.
                    String txnId = transaction.getVisibleSalesOrderId();
                    successDetails.amount = txnId;
                    String cardNumber = application.getString(R.string.mtp_payment_credit_card_statement, transaction.getVisibleSalesOrderId());
                    successDetails.cardNumber = cardNumber;
                    String receiptNumber = application.getString(R.string.mtp_acc_payment_results_success_summary_details, MTPStringUtil.formatNegativeAmount(successDetails.title), successDetails.subtitle, txnId);
                    successDetails.receiptNumber = receiptNumber;
                    String buttonText = application.getString(R.string.mtp_acc_payment_credit_card_statement, txnId);
                    successDetails.buttonText = buttonText;
                    successState.postValue(successDetails);
                }else{
                    // A null reason is replaced with UNDEFINED before showFailure, which calls
                    // ordinal on the reason and would throw on null.
                    AcquirerFailedReason reason = model.getFailedReason();
                    if (reason != null) {
                        // No failure details are posted for a token timeout. A registered login
                        // reopens the payment details screen with the unpaid fare, ids, nickname,
                        // transaction and list position held by the attached activity.
                        if (reason == AcquirerFailedReason.TOKEN_TIMEOUT) {
                            if(preferences.getBoolean("is_registered_login")){
                                // open the payment details screen with the current payment's data
                                Intent intent = new Intent(BaseApplication.getAppContext(), PaymentDetailsActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("unpaid_fare", activity.unpaidFare);
                                bundle.putString("CustomerId", activity.customerId);
                                bundle.putString("AccountId", activity.accountId);
                                bundle.putString("contactless_nickname", activity.contactlessNickname);
                                bundle.putParcelable("mtp_transaction_model", activity.transactionModel);
                                bundle.putInt("size_of_the_unpaid_fare_list", activity.unpaidFareListSize);
                                bundle.putInt("index_of_current_payment_processing_element", activity.currentPaymentIndex);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            }else{
                                // unregistered login time out
                                eventBus.post(MTPViewEvent.LOGOUT_USER);
                            }
                        }else{
                            showFailure(resource);
                        }
                    }else{
                        model.setFailedReason(AcquirerFailedReason.UNDEFINED);
                        showFailure(resource);
                    }
                }
                break;
        }
    }

    /**
     * Clears the busy flags and shows the error with the connection-failed message and the
     * transaction amount as title. visible is false here, as with status 1002, while showFailure
     * sets it true. transaction must already be set, because its amount is read here.
     */
    public final void showConnectionFailed() {
        submitting.postValue(false);
        loading.postValue(false);
        errorVisible.postValue(true);
        failureDetails.message = application.getString(R.string.mtp_payment_connection_failed);
        failureDetails.title = MTPCurrencyConverterUtil.formatCurrency(transaction.getAmountInCent());
        failureDetails.visible = false;
        failureState.postValue(failureDetails);
    }

    /**
     * Expects resource.data to be an MTPPaymentResultsUIModel with a non-null reason; the title is
     * its titleResId formatted as currency.
     */
    public final void showFailure(MTPResource resource) {
        errorVisible.postValue(true);
        String title = MTPCurrencyConverterUtil.formatCurrency(((MTPPaymentResultsUIModel) resource.data).getTitleResId());
        failureDetails.title = title;
        failureDetails.visible = true;
        String msg;
        AcquirerFailedReason reason = ((MTPPaymentResultsUIModel) resource.data).getFailedReason();
        // Ordinals 0 and 1, the first two constants declared in AcquirerFailedReason, get the
        // declined message, and all later constants get the system error message, so reordering
        // the enum changes which text appears.
        switch(reason.ordinal()){
            case 0:
            case 1:
                msg = application.getString(R.string.mtp_payment_attempt_declined_by_payment_provider);
                break;
            default:
                msg = application.getString(R.string.mtp_payment_there_was_a_system_error);
                break;
        }
        failureDetails.message = msg;
        final String buttonString = application.getString(R.string.mtp_acc_payment_results_failure_summary, MTPStringUtil.formatNegativeAmount(failureDetails.title));
        // setting the button text on payment failure
        failureDetails.buttonText = buttonString;
        failureState.postValue(failureDetails);
    }

    /**
     * clear cancels pending subscriptions, and dispose then makes the container dispose at once
     * anything added later. The isDisposed check keeps a second call from repeating the work.
     */
    @Override
    public final void onCleared(){
        if (this.disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
        super.onCleared();
    }
}
