/*
 * Holds the state of card verification and works through a queue of transactions from its head.
 * The activity fills transactionQueue and monarisTicket from its intent and then calls
 * processNextTransaction, which peeks the head and either subscribes to a debt clearing call
 * through the repository or posts a recovery request for the activity's observer to carry out.
 * After a recovered response, that observer polls the head and calls processNextTransaction again.
 * An empty queue posts the done state, and a failure posts the failure state with a message chosen
 * by reason.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification;

import android.nfc.NfcAdapter;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCDiscoveryImpl;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.InitiateDCMediaDebtRecovery;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationFailureContents;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationLandingContents;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationSuccessContents;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.PriorityQueue;

public class MTPCardVerificationViewModel extends ViewModel {
    public final MTPDebtClearanceRepository debtClearanceRepository;
    public final MTPCache cache;
    public final BaseApplication application;
    public final MTPAnalyticsManager analyticsManager;
    public final MTPRxEventBus eventBus;
    public final MutableLiveData<String> cardTypeText = new MutableLiveData<>();
    public final MutableLiveData<String> cardInfoText = new MutableLiveData<>();
    public final MutableLiveData<String> cardEndingMessage = new MutableLiveData<>();
    /**
     * Once disposed, the container cancels any subscription added to it afterwards as soon as it
     * is added.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Boolean> isInProgress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * These initialisers depend on their order: each passes the LiveData created on the line
     * above, and Java rejects a reference to a field declared further down.
     */
    public final MutableLiveData<Boolean> isVerificationDone = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(loadingState, Boolean.FALSE);
    public final MutableLiveData<Boolean> showFailure = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(isVerificationDone, Boolean.FALSE);
    public final MutableLiveData<Boolean> retryEnabled = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(showFailure, Boolean.FALSE);
    public final MutableLiveData<Boolean> retryVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(retryEnabled, Boolean.FALSE);
    public final MutableLiveData<String> failureMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> registrationState = new MutableLiveData<>();

    /**
     * Null until the activity fills it, and a null or empty queue makes processNextTransaction
     * report success.
     */
    public PriorityQueue<MtpTransactionModel> transactionQueue;

    /**
     * Replaced in the constructor by the stored registered login flag.
     */
    public boolean isRegistered = false;
    /**
     * An empty or null ticket selects the direct debt clearing call, and any other value selects
     * the recovery request path.
     */
    public String monarisTicket;
    public final String languageSelection;
    /**
     * Same helper pattern, fed with isInProgress, which is declared earlier.
     */
    public final MutableLiveData<VerificationLandingContents> landingContents = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(isInProgress, Boolean.FALSE);
    public final MutableLiveData<String> attemptingHeadline = new MutableLiveData<>();
    public final MutableLiveData<VerificationSuccessContents> successContents = new MutableLiveData<>();
    public final MutableLiveData<VerificationFailureContents> failureContents = new MutableLiveData<>();
    /**
     * Carries the ticket and the head transaction to the activity's type 1 observer.
     */
    public final MutableLiveData<InitiateDCMediaDebtRecovery> recoveryRequest = new MutableLiveData<>();
    /** Null on a device without NFC; the landing screen's verify button then does nothing. */
    public final NfcAdapter nfcAdapter;
    /** The app's card reader; verification (and its retry) switches it on when it is off. */
    public final NFCDiscoveryImpl cardReader = NFCDiscoveryImpl.getInstance();

    public MTPCardVerificationViewModel(
            MTPDebtClearanceRepository debtClearanceRepository,
            BaseApplication application,
            MTPAnalyticsManager analyticsManager,
            MTPCache cache,
            MTPRxEventBus eventBus) {
        this.debtClearanceRepository = debtClearanceRepository;
        this.application = application;
        this.analyticsManager = analyticsManager;
        this.cache = cache;
        this.eventBus = eventBus;
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(application);
        this.languageSelection = AppSharePreferences.getInstance(BaseApplication.getAppContext())
                .getString("languageselect");
        this.isRegistered = AppSharePreferences.getInstance(BaseApplication.getAppContext())
                .getBoolean("is_registered_login");
        // The screen opens in the loading state.
        loadingState.setValue(true);
        isInProgress.setValue(false);
    }

    public final void processNextTransaction() {
        MtpTransactionModel processingTransaction = null;
        if (transactionQueue != null) {
            // peek leaves the head queued, and on the recovery path it is removed only after a
            // recovered response.
            processingTransaction = transactionQueue.peek();
        }
        if (null != processingTransaction) {
            if (TextUtils.isEmpty(monarisTicket)) {
                MediaIdentifier mediaIdentifier = processingTransaction.getMediaIdentifier();
                String uuid = processingTransaction.getUuid();
                Observable clearDebtApiCall = debtClearanceRepository.clearDebt(mediaIdentifier, uuid);
                // In RxJava's subscribe, the first consumer gets emitted results and the second
                // gets the error, and codes 0 and 1 choose their handling.
                io.reactivex.disposables.Disposable clearDebtRequest = clearDebtApiCall.subscribe(new CardVerificationResultConsumer(this, 0), new CardVerificationResultConsumer(this, 1));
                disposables.add(clearDebtRequest);
            } else {
                InitiateDCMediaDebtRecovery initiateDCMediaDebtRecovery = new InitiateDCMediaDebtRecovery(monarisTicket, processingTransaction);
                // postValue delivers on the main thread later, so the observer acts after this
                // method returns.
                recoveryRequest.postValue(initiateDCMediaDebtRecovery);
            }
        } else {
            // Reached when no head remains. retryEnabled uses setValue, which LiveData allows only
            // on the main thread, so this branch must run there.
            isInProgress.postValue(false);
            loadingState.postValue(false);
            isVerificationDone.postValue(true);
            showFailure.postValue(false);
            retryEnabled.setValue(false);
        }
    }

    /**
     * Posts the failure state. The setValue on retryEnabled means callers must be on the main
     * thread, as the observer's calls are.
     */
    public final void onVerificationFailed(boolean retry, AcquirerFailedReason acquirerFailedReason) {
        isInProgress.postValue(false);
        loadingState.postValue(false);
        isVerificationDone.postValue(false);
        showFailure.postValue(true);
        retryEnabled.setValue(retry);
        registrationState.postValue(isRegistered);
        failureMessage.postValue(messageForFailure(acquirerFailedReason));
    }

    /**
     * Reordering AcquirerFailedReason changes the message a reason gets. Ordinals 0 and 1 give a
     * declined message worded by isRegistered, 7 gives the server-not-contacted message, and any
     * other ordinal gives a system error.
     */
    public final String messageForFailure(AcquirerFailedReason acquirerFailedReason) {
        // Cases are ordinal positions of AcquirerFailedReason
        switch (acquirerFailedReason.ordinal()) {
            case 0:
            case 1:
                if (isRegistered) {
                    return application.getString(R.string.error_msg_verification_was_declined);
                }
                return application.getString(R.string.mtp_verify_card_txt_declined_by_financial_institution);
            case 7:
                return application.getString(R.string.mtp_verify_card_txt_server_not_contacted);
            default:
                return application.getString(R.string.mtp_payment_there_was_a_system_error);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The guard skips a container that the activity already disposed in onDestroy.
        if (!disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
    }
}
