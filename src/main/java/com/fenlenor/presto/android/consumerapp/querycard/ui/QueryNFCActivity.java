/*
 * Drives an NFC card query screen. onCreate binds the layout and builds the QueryCardVM. It also
 * binds the shared NFCDiscoveryImpl, subscribes to three data buses and the card-number stream,
 * and observes five view-model results. onResume and onPause switch foreground NFC dispatch on and
 * off. onNewIntent hands tag intents to discovery only while nfcDiscovery.enabled is set; the
 * error dialogs clear that flag, and their positive buttons restore it along with tagReadAllowed.
 * requestEligibleProducts turns a card value into a remote query through the view model, and the
 * progress and analytics helpers report steps and failures.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ViewModelCallback;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCDiscoveryImpl;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCWatchdogRefresher;
import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityQuerynfcBinding;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForEligibleData;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForSubscriptionData;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForTravelData;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryLumRequestModel;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryResponseDO;
import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;


public class QueryNFCActivity extends AppBaseActivity {
  public static final int defaultIndex = 0;
  /**
   * Set by SubscriptionDataConsumer whenever the subscription bus emits a map; eligibleData and
   * travelData below are filled the same way by their own consumers, and all three stay null until
   * then.
   */
  public HashMap subscriptionData;

  public HashMap eligibleData;

  public HashMap travelData;

  /**
   * Card value last sent by requestEligibleProducts or last stored by showNfcError, which uses it
   * to spot repeated failures on one card.
   */
  public String lastCardNumber;

  /**
   * Consecutive read failures for lastCardNumber; showNfcError increments it or resets it to 1.
   */
  public int attemptCount = 1;
  public ActivityQuerynfcBinding binding;

  public QueryCardVM viewModel;

  @Inject public ViewModelFactory viewModelFactory43;

  public QueryRequestParams requestParams;
  /**
   * Shared discovery singleton assigned in onCreate; onNewIntent and the error dialogs use it
   * without a null check, so they rely on onCreate having set it.
   */
  public NFCDiscoveryImpl nfcDiscovery;
  public CardNumberData cardNumberData;

  public boolean tagReadAllowed = true;

  public CircularProgressBar progressBar;
  public boolean greyCheckBalance = false;
  public final AtomicBoolean busy = new AtomicBoolean(false);
  public Boolean useTicket = true;
  public QueryResponseDO responseData;
  /**
   * Owns the three bus subscriptions made in subscribeListeners; the card-number subscription is
   * kept in cardNumberObserver instead.
   */
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Replaced on each subscribeListeners call and disposed separately in onStop and onDestroy,
   * since compositeDisposable does not hold it.
   */
  public LambdaObserver cardNumberObserver;

  public QueryNFCActivity() {}

  /**
   * Builds the eligible-products request for one card value, signals the loader on the view model,
   * then starts the remote media-details query through collectApiCall.
   */
  public final void requestEligibleProducts(final String cardAVData) {
    NFCWatchdogRefresher.stop();
    // Stored so that a read failure reported soon after for the same card counts as a repeat in
    // showNfcError.
    lastCardNumber = cardAVData;
    GetMobileAppEligibleProductsForVirtualCard getMobileAppEligibleProducts = new GetMobileAppEligibleProductsForVirtualCard();
    if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
      getMobileAppEligibleProducts.setLanguage("FR_CA");
    } else {
      getMobileAppEligibleProducts.setLanguage("EN_CA");
    }
    ArrayList<MediaInput> mediaInputsList = new ArrayList<MediaInput>();
    MediaInput mediaInputs = new MediaInput();
    // With the default useTicket of true, the ticket type and subtype are sent; the other branch
    // sets a type only and leaves the subtype unset.
    if (useTicket) {
      mediaInputs.setMediaType("TICKT");
      mediaInputs.setMediaSubType("TICKT_LUM");
    } else {
      mediaInputs.setMediaType("CRDNC");
    }
    // String.valueOf writes the text "null" for a null argument instead of throwing.
    mediaInputs.setDpan(String.valueOf(cardAVData));
    mediaInputs.setVersionNbr("0");
    mediaInputsList.add(mediaInputs);
    getMobileAppEligibleProducts.setMediaInputs(mediaInputsList);
    QueryCardVM vm = viewModel;
    vm.getLoaderStatus().setValue(LoaderStatus.SHOW_LOADER);
    vm.collectApiCall(vm.getRemoteDataSource().getAtsDataSource().getMediaDetailsViaNFCQuery(getMobileAppEligibleProducts),
        new ViewModelCallback(vm, 1), new ViewModelCallback(vm, 2), new okhttp3.internal.http2.HostAction(vm, 5));
  }



  @Override
  public final void injectComponent(SystemComponent systemComponent) {
    // Injects this activity through a query-card subcomponent built with a fresh module, filling
    // @Inject fields such as viewModelFactory43, which onCreate needs.
    systemComponent.createQueryCardComponent(new QueryCardModule()).injectQueryNFCActivity(this);
  }

  @Override
  public final BaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Shows a non-cancellable query-error dialog and leaves any dialog text as it was when its
   * argument is null; does nothing while finishing. Discovery is switched off first, and only the
   * positive button, through QueryErrorDialogListener, turns it back on.
   */
  public final void showErrorDialog(String yesLabel, String message, String noLabel) {
    if (isFinishing()) {
      return;
    }
    hideProgress();
    nfcDiscovery.enabled = false;
    ConsumerAppDialog consumerAppDialog =
        new ConsumerAppDialog(this, new QueryErrorDialogListener(this));
    if (yesLabel != null) consumerAppDialog.yesText = yesLabel;
    if (message != null) consumerAppDialog.messageText = message;
    if (noLabel != null) consumerAppDialog.noText = noLabel;
    consumerAppDialog.setCancelable(false);
    consumerAppDialog.show();
  }

  public final void showTechnicalError() {
    String errorTitle = getString(R.string.technical_error);
    String errorDesc = getString(R.string.pushnotificationerror);
    boolean isVisible = true;
    showAlertDialog(QueryNFCActivity.this, errorTitle, errorDesc, isVisible);
  }

  /**
   * Logs one NFC_Query_Occurrence event carrying the retry count, action type and platform error,
   * with the card id from the shared CardNumberData; orderId and stageID are always empty. Any
   * exception is caught and dropped, so a logging failure never stops the caller.
   */
  public final void logQueryEvent(
      final int count,
      final String actionType,
      final String errorCode,
      final String errorMsg) {
    try {
      Bundle bundle = new Bundle();

      bundle.putString("orderId", "");
      bundle.putString("actionType", actionType);
      bundle.putString("cardId", "" + CardNumberData.getCardNumberDataInstance().getCardNumber());
      bundle.putString("platformErrorResult", errorMsg);
      bundle.putString("platformErrorCode", errorCode);
      bundle.putInt("actionRetryCounter", count);
      bundle.putString("stageID", "");

      logAnalyticsEvent(getString(R.string.NFC_Query_Occurrence), screenName, bundle);
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Hides the bar and resets it to 0, so the next updateProgress finds it INVISIBLE and shows it
   * again from the start; exceptions are caught and dropped.
   */
  public final void hideProgress() {
    try {
      if (progressBar != null) {
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.setProgressWithAnimation(0);
      }

    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Unless the activity is finishing, hides progress, switches discovery off and shows the
   * non-cancellable NFC read-error dialog, whose positive label depends on how often the same card
   * has failed in a row.
   */
  public final void showNfcError(String errorMsg) {
    if (QueryNFCActivity.this.isFinishing()) {
      return;
    }
    hideProgress();
    nfcDiscovery.enabled = false;
    ConsumerAppDialog consumerAppDialog =
        new ConsumerAppDialog(this, new NfcErrorDialogListener(this));
    String messText = getString(R.string.nfc_error);
    if (messText != null) consumerAppDialog.messageText = messText;
    String currentCardNumber = CardNumberData.getCardNumberDataInstance().getCardNumber();
    // Count repeated failures for the same card
    if (lastCardNumber != null && !lastCardNumber.equalsIgnoreCase("0") && lastCardNumber.equalsIgnoreCase(currentCardNumber)) {
      ++attemptCount;
    } else {
      lastCardNumber = currentCardNumber;
      attemptCount = 1;
    }
    // Trace: with lastCardNumber null, a failure on card A stores A and sets 1; further failures
    // on A give 2, 3 and then 4, which selects the attempts4plus_query label. A null current card
    // number never matches, so it restarts the count each time.
    if (attemptCount <= 3) {
      // Both branches log the same TAG_ERROR event with the current count and differ only in the
      // button label.
      logQueryEvent(attemptCount, "TAG_ERROR", "", errorMsg);
      String yesLabel = getString(R.string.attempts_1to3);
      if (yesLabel != null) consumerAppDialog.yesText = yesLabel;
    } else {
      logQueryEvent(attemptCount, "TAG_ERROR", "", errorMsg);
      String yesLabel = getString(R.string.attempts4plus_query);
      if (yesLabel != null) consumerAppDialog.yesText = yesLabel;
    }

    String noLabel = getString(R.string.close_label);
    if (noLabel != null) consumerAppDialog.noText = noLabel;
    consumerAppDialog.setCancelable(false);
    consumerAppDialog.show();
  }

  /**
   * Turns a step position into a percentage. Each step is worth 10, subAction splits one more 10
   * into equal parts, and the result is capped at 95. Example: currentStep 2, actionInStep 1,
   * subAction 4 gives 30 + 2.5 × 2 = 35; currentStep 9 with subAction 0 gives 100, which is cut to
   * 95. A subAction of 0 takes the first branch, so nothing is divided by zero.
   */
  public final void updateProgress(final int currentStep, final int actionInStep, final int subAction) {

    float percent;

    if (subAction == 0) {
      percent = (float) (10 * (currentStep + 1));
    } else {
      percent = (float) (10 * (currentStep + 1) + (10.0 / subAction) * (actionInStep + 1));
    }

    if (percent > 95) {
      percent = 95;
    }
    try {

      if (progressBar != null) {

        if (progressBar.getVisibility() == View.INVISIBLE) {
          progressBar.setVisibility(View.VISIBLE);
          progressBar.setProgressWithAnimation(percent);
        } else {
          progressBar.setProgressWithAnimation(percent);
        }
      }
    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override
  public final void onBackPressed() {
    try {
      Bundle bundle = new Bundle();
      bundle.putString("orderId", "");
      bundle.putString("actionType", "BEFORE_TAP");
      bundle.putString("cardId", "" + CardNumberData.getCardNumberDataInstance().getCardNumber());
      bundle.putString("platformErrorResult", "");
      bundle.putString("platformErrorCode", "");
      bundle.putInt("actionRetryCounter", 0);
      bundle.putString("stageID", "");
      logAnalyticsEvent(getString(R.string.NFC_Query_Skipped_Back), screenName,
          bundle);
    } catch (Exception e) {
      e.getMessage();
    }
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(getLayoutInflater(),
        R.layout.activity_querynfc, null, false, null);
    View view = binding.getRoot();
    setContentView(view);

    // Needs viewModelFactory43 injected by this point; the provider returns the same QueryCardVM
    // for this activity across configuration changes.
    viewModel = new ViewModelProvider(this, viewModelFactory43).get(QueryCardVM.class);

    progressBar = binding.progressBar;
    // Assigned before any logging, since the analytics calls here and in the dialog listeners read
    // screenName.
    screenName = getString(R.string.screen_query_card);


    if (getIntent().hasExtra("GREY_CHK_BLNCE"))
    {
      greyCheckBalance = getIntent().getBooleanExtra("GREY_CHK_BLNCE", false);
    }


    if (getSupportActionBar() != null) {

      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeActionContentDescription(getString(R.string.back));
    }
    setActionBarTitle(getString(R.string.holdcardorticket));
    nfcDiscovery = NFCDiscoveryImpl.getInstance();
    getIntent();
    // Binds the shared discovery object to this activity before onResume enables foreground
    // dispatch.
    nfcDiscovery.initialize(QueryNFCActivity.this);
    requestParams = new QueryRequestParams();

    QueryLumRequestModel lumrequestParams = new QueryLumRequestModel();



    subscribeListeners();

    if (sharedPreferences != null) {
      sharedPreferences.getString("languageselect").equalsIgnoreCase("fr");
    }

    // Each LiveData gets its own QueryNfcResultObserver, told apart by the second argument; bound
    // to this lifecycle, they receive values only while the activity is started and are removed on
    // destroy.
    viewModel.getPending().observe(QueryNFCActivity.this,
        new QueryNfcResultObserver(this, 0));
    viewModel.getProducts().observe(this,
        new QueryNfcResultObserver(this, 1));
    viewModel.getDpanResult().observe(this,
        new QueryNfcResultObserver(this, 2));
    viewModel.verifyResult.observe(this,
        new QueryNfcResultObserver(this, 3));
    viewModel.getBlockResult().observe(this,
        new QueryNfcResultObserver(this, 4));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // dispose, unlike the clear in onStop, leaves the container unusable, which is fine because
    // nothing subscribes after destroy.
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    if (cardNumberObserver != null && !cardNumberObserver.isDisposed()) {
      LambdaObserver observer = cardNumberObserver;
      DisposableHelper.dispose(observer);
    }
    NFCWatchdogRefresher.stop();
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Tags are handled only while discovery is enabled; the error dialogs switch it off, so taps
    // made while a dialog is up are ignored.
    if (nfcDiscovery.enabled) {
      if (tagReadAllowed) {
        tagReadAllowed = false;
      }
      nfcDiscovery.handleIntent(intent);
    }
  }

  @Override
  public final void onPause() {
    // Undoes the enableForegroundDispatch from onResume; Android requires foreground dispatch to
    // be disabled before the activity leaves the foreground.
    super.onPause();
    if (nfcDiscovery != null) {
      final NfcAdapter adapter = nfcDiscovery.nfcAdapter;
      if (adapter != null) {
        adapter.disableForegroundDispatch(this);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    NfcAdapter nfcAdapter = ((NfcManager) getSystemService("nfc")).getDefaultAdapter();
    // There are three outcomes. NFC on with discovery set enables foreground dispatch; an adapter
    // that is off shows the enable-NFC prompt; no adapter, or discovery still null, shows the
    // generic error dialog.
    if (nfcDiscovery != null && nfcAdapter != null && nfcAdapter.isEnabled()) {
      nfcDiscovery.enableForegroundDispatch(QueryNFCActivity.this);
    } else if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
      // EnableNfcDialogListener finishes the activity on either button, so this prompt does not
      // reappear on the next resume.
      ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(QueryNFCActivity.this,
          new EnableNfcDialogListener(this));
      final String yesText = getString(R.string.please_enable_nfc_to_use_this_feature);
      if (yesText != null) {
        consumerAppDialog.yesText = yesText;
      }
      final String messageText = getString(R.string.enable_nfc);
      if (messageText != null) {
        consumerAppDialog.messageText = messageText;
      }
      final String noText = getString(R.string.enable_label);
      if (noText != null) {
        consumerAppDialog.noText = noText;
      }
      final String extraText = getString(R.string.no_thanks_label);
      if (extraText != null) {
        consumerAppDialog.extraText = extraText;
      }
      consumerAppDialog.setCancelable(false);
      consumerAppDialog.show();
    } else {
      Util.showDialog(this, getString(R.string.default_error),
          getString(R.string.default_error_message), getString(R.string.default_close));
    }
  }

  /**
   * Subscribes the bus and card-number listeners again after a stop.
   */
  @Override
  public final void onRestart() {
    super.onRestart();
    subscribeListeners();
  }

  /** Subscribes the bus and card-number listeners: in onCreate, and again in onRestart after a stop. */
  private void subscribeListeners() {
    LambdaObserver eligibleObserver =
        (LambdaObserver) RxBusForEligibleData.subject.subscribe(new EligibleDataConsumer(this));
    compositeDisposable.add(eligibleObserver);

    /**
     * Subscription Response starts
     */
    LambdaObserver subscriptionObserver = (LambdaObserver) RxBusForSubscriptionData.subject.subscribe(new SubscriptionDataConsumer(this));

    compositeDisposable.add(subscriptionObserver);

    /**
     * Travel Response starts
     */
    LambdaObserver travelObserver = (LambdaObserver) RxBusForTravelData.subject.subscribe(new TravelDataConsumer(this));

    compositeDisposable.add(travelObserver);


    Observable cardNumberObservable = CardNumberData.getCardNumberDataInstance()
        .registerCardNumber()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    // ON_ERROR_MISSING means an error on this stream is not handled here and goes to RxJava's
    // global error handler.
    LambdaObserver cardObserver =
        new LambdaObserver<>(new QueryNfcCardHandler(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    cardNumberObservable.subscribe(cardObserver);

    cardNumberObserver = cardObserver;
  }

  /**
   * Drops the bus and card-number subscriptions while stopped; onRestart subscribes them again.
   */
  @Override
  public final void onStop() {
    super.onStop();
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      // clear, rather than dispose, keeps the container usable for the subscriptions that
      // onRestart adds.
      compositeDisposable.clear();
    }
    if (cardNumberObserver != null && !cardNumberObserver.isDisposed()) {
      LambdaObserver observer = cardNumberObserver;
      DisposableHelper.dispose(observer);
    }
  }
}
