/*
 * Waits for the user to tap a fare card over NFC, checks that the scanned number matches the card
 * id passed in the launch intent, and on a match refreshes the access token and asks the view
 * model to query the card. NFC intents reach the activity through foreground dispatch, which is
 * enabled in onResume and released in onPause; onNewIntent passes them to the shared NFC discovery
 * object, and card numbers arrive on the CardNumberData stream subscribed in onCreate. A wrong
 * card or an NFC error shows a dialog that switches off intent handling until its yes button is
 * pressed. View model results go to two UnLockResultObserver instances, three event buses keep
 * their latest map in fields, and each step logs an analytics event.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCDiscoveryImpl;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCWatchdogRefresher;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityUnlockCardBinding;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForEligibleData;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForSubscriptionData;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForTravelData;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryResponseDO;
import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * UnLockScreen Activity
 *
 */
public class UnLockScreen extends AppBaseActivity {

    public QueryResponseDO responseData;
    public String cardId, nickName;
    /**
     * Set back to true when an error dialog's yes button is pressed, and cleared by the first
     * intent handled in onNewIntent.
     */
    public boolean pendingFirstIntent = true;
    public QueryCardVM queryCardVM;
    public HashMap subscriptionData, eligibleData, travelData;
    public UserInfoModelDO userInfo = null;
    public NFCDiscoveryImpl nfcDiscovery;
    /**
     * Counts NFC errors in a row for the same card number; showNfcError sets it to 1 on a new card
     * and raises it on a repeat.
     */
    public int retryCounter = 1;
    /**
     * Card number seen at the last NFC error; a null value or "0" never counts as a repeat.
     */
    public String lastCardNumber = null;
    /**
     * Kept apart from disposables so that onStop and onDestroy can dispose the card number
     * subscription themselves.
     */
    public LambdaObserver cardNumberObserver;
    /**
     * Retry count sent with events that are not tied to an error retry.
     */
    public static final int INITIAL_VALUE = 0;
    public final AtomicBoolean processing = new AtomicBoolean(false);
    public final CompositeDisposable disposables = new CompositeDisposable();
    public QueryRequestParams requestParams;
    public ActivityUnlockCardBinding binding;
    @Inject public ViewModelFactory viewModelFactory;

    @Override
    public final BaseViewModel getViewModel() {return queryCardVM;}

    @Override
    public final void injectComponent(SystemComponent component) {
        // onCreate builds its view model with viewModelFactory, so it relies on this injection
        // having filled that field.
        component.createQueryCardComponent(new QueryCardModule()).injectUnLockScreen(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached; setContentView then installs its
        // root view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_unlock_card, null, false, null);
        setContentView(binding.getRoot());

        // The provider is scoped to this activity, so it returns the same QueryCardVM while the
        // activity's view model store lives.
        queryCardVM = new ViewModelProvider(this, viewModelFactory).get(QueryCardVM.class);
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();

        // If the FareMedia extra is absent, cardId stays null and every PRESTO card tapped is
        // treated as the wrong card.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("FareMedia")) cardId = getIntent().getStringExtra("FareMedia");
        }
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("NickName")) nickName = getIntent().getStringExtra("NickName");
        }
        screenName = getString(R.string.hold_card_now);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(getString(R.string.hold_card_now));
        setActionBarDescription(getString(R.string.hold_card_now));
        // The discovery object is a shared instance, initialised with this activity before the
        // lifecycle methods use it.
        nfcDiscovery = NFCDiscoveryImpl.getInstance();
        nfcDiscovery.initialize(this);
        requestParams = new QueryRequestParams();

        // Work is subscribed on the io scheduler but observed on the main thread, so accept can
        // safely show dialogs and update the progress bar.
        Observable cardObservable = CardNumberData.getCardNumberDataInstance()
                .registerCardNumber().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Passing Functions.ON_ERROR_MISSING means a stream error is not handled here and goes to
        // RxJavaPlugins.onError.
        LambdaObserver observer = new LambdaObserver<>(new Consumer<CardNumberData>() {
            @Override
            public void accept(CardNumberData cardNumberData) {
                // Each emission logs NFC_CARD_DETECTED first, whatever kind of card was read.
                sendUnlockEvent(INITIAL_VALUE, "NFC_CARD_DETECTED", "");

                if (cardNumberData.isPrestoCard()) {
                    String scannedCardNumber = cardNumberData.getCardNumber() + "";
                    // cardId goes through Util.parseCentsInt and Integer.toString before a
                    // case-insensitive compare with the scanned number; a null cardId never
                    // matches.
                    boolean matches = cardId != null &&
                            Integer.toString(Util.parseCentsInt(cardId)).equalsIgnoreCase(scannedCardNumber);

                    if (matches) {
                        // The watchdog is stopped once the right card is found; onDestroy also
                        // stops it in case no match ever arrived.
                        NFCWatchdogRefresher.stop();

                        // The card is queried only in the valid-token callback, with Refresh_Token
                        // as the call type.
                        validateAccessToken(new AccessTokenValidityCheckCallBack() {
                            @Override
                            public void onTokenValid() {
                                QueryCardVM viewModel = queryCardVM;
                                // With stageId 0 the progress is (0 + 1) * 25, so the bar shows 25
                                // while the query runs.
                                updateProgress(0, 0 , 0);
                                // A fresh params object is built for each matching tap, with stage
                                // -1.
                                requestParams = new QueryRequestParams();
                                requestParams.setStageID(-1);
                                viewModel.queryCard(requestParams);
                            }
                        }, "UnLockScreen", UserInfoCallType.Refresh_Token);
                    } else {
                        sendUnlockEvent(INITIAL_VALUE, "INCORRECT_CARD", "");
                        // The subtitle wraps nickName in the two string resources and is passed as
                        // the dialog's yes text.
                        String subTitle = getString(R.string.incorrect_card_tapped) + nickName + getString(R.string.to_proceed);
                        showDialog(subTitle, getString(R.string.incorrect_card_tapped_message), getString(R.string.close_label));
                    }
                } else {
                    sendUnlockEvent(INITIAL_VALUE, "NON_PRESTO_CARD", "");
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Subscribing starts the chain; the observer is then kept in a field for disposal.
        cardObservable.subscribe(observer);
        cardNumberObserver = observer;
        // Each bus subscription joins disposables; only HashMap events are kept, and each new one
        // overwrites the last.
        disposables.add(RxBusForEligibleData.subject.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) {
                if (event instanceof HashMap) {
                    eligibleData = (HashMap)event;
                }
            }
        }));
        disposables.add(RxBusForSubscriptionData.subject.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) {
                if (event instanceof HashMap) {
                    subscriptionData = (HashMap)event;
                }
            }
        }));
        disposables.add(RxBusForTravelData.subject.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) {
                if (event instanceof HashMap) {
                    travelData = (HashMap)event;
                }
            }
        }));
        // Both LiveData streams are observed with this activity as lifecycle owner, the pending
        // stream in mode 0 and verifyResult in mode 1.
        queryCardVM.getPending().observe(this, new UnLockResultObserver(this, 0));
        queryCardVM.verifyResult.observe(this, new UnLockResultObserver(this, 1));
    }


    /**
     * Show a dialog with the given texts.
     * @param yesString
     * @param messageString
     * @param noString
     */
    public final void showDialog(String yesString, String messageString, String noString) {
        // Nothing is shown once the activity is finishing.
        if (!isFinishing()) {
            hideProgress();
            // Turning discovery off makes onNewIntent ignore taps while the dialog is open; only
            // the yes button turns it back on.
            nfcDiscovery.enabled = false;

            ConsumerAppDialog dialog = new ConsumerAppDialog(UnLockScreen.this, new ConsumerAppDialog.ConsumerAppDialogListener() {
                @Override
                public void onYesClicked() {
                    pendingFirstIntent = true;
                    nfcDiscovery.enabled = true;
                    logAnalyticsEvent(getString(R.string.Close_NFCquery_Error_Btn), screenName, null);
                }

                @Override
                public void onNoClicked() {

                }
            });
            // A null argument leaves the dialog's default text for that part.
            if (yesString != null) dialog.yesText = yesString;
            if (messageString != null) dialog.messageText = messageString;
            if (noString != null) dialog.noText = noString;
            // The dialog cannot be dismissed with back, so one of its buttons must be pressed.
            dialog.setCancelable(false);
            dialog.show();
        }
    }


    /**
     * Show progress.
     * @param actionId
     * @param actionRetryCounter
     * @param stageId
     */
    public final void updateProgress(int actionId, int actionRetryCounter, int stageId) {
        float progress;
        double progressIncrement = 10.0;

        // With stageId 0 the bar shows (actionId + 1) * 25, for example 50 for actionId 1;
        // otherwise 10 / stageId * (actionRetryCounter + 1) is added, so actionId 1, retry 2 and
        // stage 5 give 2 * 3 + 50 = 56.
        if(stageId == 0)
            progress = (float) ((actionId + 1) * 25) ;
        else
            progress = (float) ((progressIncrement/stageId) * (actionRetryCounter + 1) +((actionId + 1) * 25));

        // Values above 95 are capped, so actionId 3 with stage 0 gives 100 but shows 95.
        if (progress > 95f)
            progress = 95f;
        try{
            if (binding.progressBar != null) {
                // A hidden bar is made visible before it animates to the new value.
                if(binding.progressBar.getVisibility() == View.INVISIBLE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgressWithAnimation(progress);
                } else binding.progressBar.setProgressWithAnimation(progress);
            }
        } catch (Exception  ex) {ex.getMessage();}
    }


    /**
     * Hide progress.
     */
    public final void hideProgress() {
        try{
            if(binding.progressBar !=null) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                // Resetting to 0 means the next updateProgress starts from an empty bar.
                binding.progressBar.setProgressWithAnimation(0f);
            }
        } catch (Exception  ex) {ex.getMessage();}
    }


    @Override
    public final void onStop() {
        super.onStop();
        // The subscriptions are made only in onCreate, so they are disposed here only when the
        // screen is finishing; a screen only left (and restarted later) keeps them until onDestroy.
        if (isFinishing() && cardNumberObserver != null && !cardNumberObserver.isDisposed()) {
            cardNumberObserver.dispose();
        }
        if (isFinishing() && disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Anything not disposed in onStop because the screen was not finishing is disposed here.
        if (cardNumberObserver != null && !cardNumberObserver.isDisposed()) {
            cardNumberObserver.dispose();
        }
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        // Stops the watchdog even when no matching card was tapped.
        NFCWatchdogRefresher.stop();
    }


    /**
     * Update on new intent.
     * @param intent
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Taps that arrive while an error dialog has discovery switched off are dropped.
        if (nfcDiscovery.enabled) {
            if (pendingFirstIntent) {
                pendingFirstIntent = false;
            }
            nfcDiscovery.handleIntent(intent);
        }
    }


    /**
     * Initiate foreground dispatch system
     * to capture NFC.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Foreground dispatch sends NFC intents to this activity while it is in front.
        nfcDiscovery.enableForegroundDispatch(this);
    }


    /**
     * Release foreground dispatch system
     */
    @Override
    public final void onPause() {
        super.onPause();
        // The adapter can be null, in which case there is no dispatch to release.
        NfcAdapter nfcAdapters = nfcDiscovery.nfcAdapter;
        if (nfcAdapters != null) {
            nfcAdapters.disableForegroundDispatch(this);
        }
    }


    /**
     * Log that the unlock was left by going back.
     */

    public final void sendBackSkippedEvent() {
        // The bundle keeps the same keys as sendUnlockEvent but has no customerId and uses
        // BEFORE_TAP as the action type; any exception is dropped.
        try {
            //Adding analytics if query UnLock card activity skipped in middle.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", "");
            bundle.putString("actionType", "BEFORE_TAP");
            bundle.putString("cardId", cardId);
            bundle.putString("platformErrorResult", "");
            bundle.putString("platformErrorCode", "");
            bundle.putInt("actionRetryCounter", 0);
            bundle.putString("stageID", "");
            logAnalyticsEvent(getString(R.string.NFC_Unlock_Skipped_Back), screenName, bundle);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final void onBackPressed() {
        sendBackSkippedEvent();
        super.onBackPressed();
    }

    /**
     * Handle the user's tapping the back arrow.
     * @param item
     * @return
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                sendBackSkippedEvent();
                onBackPressed();

                break;
        }
        // Returns true for every item, so every menu selection is reported as handled.
        return true;
    }

    /**
     * Show NFC error.
     * @param responseCode
     */
    public final void showNfcError(String responseCode) {
        if (!isFinishing()) {
            hideProgress();
            // As in showDialog, taps are ignored until the yes button turns discovery back on.
            nfcDiscovery.enabled = false;

            ConsumerAppDialog dialog = new ConsumerAppDialog(UnLockScreen.this, new ConsumerAppDialog.ConsumerAppDialogListener() {
                @Override
                public void onYesClicked() {
                    nfcDiscovery.enabled = true;
                    pendingFirstIntent = true;
                    logAnalyticsEvent(getString(R.string.MediaRemoved_NFC_Error_Btn), screenName, null);
                }

                @Override
                public void onNoClicked() {
                }
            });
            String messageString = getString(R.string.nfc_error);
            if (messageString != null) dialog.messageText = messageString;

            CardNumberData cardNumberData = CardNumberData.getCardNumberDataInstance();
            // The number compared is whatever the shared CardNumberData instance holds from the
            // latest read.
            String cardID = cardNumberData.getCardNumber();

            // Example: the same card failing four times gives 1 (first call sets lastCardNumber),
            // then 2, 3 and 4; a different card resets the count to 1 and becomes the new last
            // number.
            if (lastCardNumber != null && !lastCardNumber.equalsIgnoreCase("0") && lastCardNumber.equalsIgnoreCase(cardID)) {
                retryCounter++;
            } else {
                retryCounter = 1;
                lastCardNumber = cardID;
            }

            // Counts 1 to 3 use one yes-button text and 4 or more another; the TAG_ERROR event is
            // logged with the count and response code either way.
            if (retryCounter <= 3) {
                sendUnlockEvent(retryCounter, "TAG_ERROR", responseCode);
                String yesString = getString(R.string.attempts_1to3);
                if (yesString != null) dialog.yesText = yesString;
            } else {
                sendUnlockEvent(retryCounter, "TAG_ERROR", responseCode);
                String yesString = getString(R.string.attempts4plus_query);
                if (yesString != null) dialog.yesText = yesString;
            }

            String noString = getString(R.string.close_label);
            if (noString != null) dialog.noText = noString;

            dialog.setCancelable(false);
            dialog.show();
        }
    }


    /**
     * Log an unlock event for analytics.
     * @param actionRetryCount
     * @param actionType
     * @param platformResult
     */
    public final void sendUnlockEvent(int actionRetryCount, String actionType, String platformResult) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", "");

            // customerId is added only when user info and its customer are both present.
            if(userInfo !=null && userInfo.getCustomer() !=null)
                bundle.putString("customerId", userInfo.getCustomer().getId());

            bundle.putString("actionType", actionType);
            bundle.putString("cardId", cardId);
            // Carries the NFC response code for TAG_ERROR events and an empty string for the
            // others.
            bundle.putString("platformErrorResult", platformResult);
            bundle.putString("platformErrorCode", "");
            bundle.putInt("actionRetryCounter", actionRetryCount);
            bundle.putString("stageID", "");
            logAnalyticsEvent(getString(R.string.NFC_Unlock_Occurrence), screenName, bundle);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
