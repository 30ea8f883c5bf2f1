/*
 * Screen that waits for a fare card tap and drives the default-trip flow from it. onCreate reads
 * the fare media, pending trip and flags from the intent, then subscribes a TappedCardConsumer to
 * card numbers published by CardNumberData; that consumer starts a chain of token-checked
 * callbacks that call into NfcProcessVM. The static nfcDispatchEnabled flag, shared with those
 * callbacks and the dialog listeners, decides whether onNewIntent hands NFC intents to
 * NFCDiscoveryImpl. View-model state is observed through HoldCardResultObserver, while
 * updateProgress, hideProgress and showErrorDialog drive the progress bar and error dialogs.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCDiscoveryImpl;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCWatchdogRefresher;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripHoldCardBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultModule;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteResponse;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteTripRequestParams;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripDetail;
import com.fenlenor.presto.android.consumerapp.goTrip.model.SetDefaultTripUtil;
import com.fenlenor.presto.android.consumerapp.goTrip.model.TopUpCommand;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.NfcProcessVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

public class SetGoDefaultHoldCardActivity extends AppBaseActivity implements View.OnClickListener {
   /**
    * Filled by SetGoDefaultHoldCardActivity_MembersInjector; onCreate passes it to
    * ViewModelProvider, so injection must have happened by then.
    */
   public ViewModelFactory viewModelFactory27;
   public NfcProcessVM viewModel;
   /**
    * Static, so it is shared by every instance and by the callback classes. True lets onNewIntent
    * forward NFC intents, and false makes it drop them. onCreate, the error dialog's yes button
    * and ResumeTapsTokenCallback set it to true; ExecuteTripTokenCallback sets it to false.
    */
   public static boolean nfcDispatchEnabled = false;
   public ActivitySetGoTripHoldCardBinding binding;
   /**
    * Set by the error dialog's yes button; onBackPressed uses it to choose between the after-tap
    * and before-tap skip events.
    */
   public boolean cardTapConfirmed = false;
   public String userRole;
   /**
    * Failed card reads counted by handleReadError: counts 1 to 3 show one message, and 4 and above
    * show another.
    */
   public int retryCount = 0;
   /**
    * When true and the fare media has an ID, onStop skips refreshing the fare media list.
    */
   public boolean keepMediaOnStop = false;
   public int customerType;
   public FareMedia fareMedia;
   public UserInfoModelDO userInfo;
   public PendingTripDetail pendingTrip;
   public ExecuteResponse executeResponse;
   public boolean isDataForRemove;
   public boolean isTripCompleted;
   public NFCDiscoveryImpl nfcDiscovery;
   public LambdaObserver<CardNumberData> nfcObserver;
   /**
    * Copied into each TripDetails that buildTripDetails creates.
    */
   public ExecuteTripRequestParams.FareMediaDetails fareMediaDetails;

   @Override
   public final BaseViewModel getViewModel() {
      return viewModel;
   }

   @Override
   public final void injectComponent(SystemComponent component) {
      // Injection is skipped for an activity that is already finishing.
      if (!isFinishing()) {
         component.createSetGoDefaultComponent(new SetGoDefaultModule()).injectHoldCardActivity(this);
      }
   }

   /**
    * Returns true only when accessibility is enabled and touch exploration is enabled too; either
    * one alone gives false.
    */
   @Override
   public final boolean isTalkBackEnabled() {
      boolean value = false;
      AccessibilityManager am = (AccessibilityManager) this.getSystemService(ACCESSIBILITY_SERVICE);
      value = am.isEnabled();
      boolean isExploreByTouchEnabled = am.isTouchExplorationEnabled();
      if (value && isExploreByTouchEnabled) {
         return true;
      } else {
         return false;
      }

   }

   @Override
   public void onClick(View v) {

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent and not attached; setContentView then installs the root view.
      binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_set_go_trip_hold_card, null, false, null);
      setContentView(binding.getRoot());
      viewModel = (NfcProcessVM) new ViewModelProvider(this, viewModelFactory27).get(Reflection.getOrCreateKotlinClass(NfcProcessVM.class));
      Gson gson = new Gson();
      // Each new screen starts with NFC dispatch on, even if an earlier screen left the static
      // flag false.
      nfcDispatchEnabled = true;
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         getSupportActionBar().setHomeActionContentDescription(getString(R.string.back));
      }
      screenName = getString(R.string.go_default_trip_title);
      setActionBarTitle(getString(R.string.go_default_trip_title));
      setActionBarDescription(getString(R.string.go_default_trip_title));
      userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
      // Each extra is read only when present, so a missing one leaves its field null or false.
      if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("pendingTripDetail")) {
         pendingTrip = getIntent().getParcelableExtra("pendingTripDetail");
      }

      if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("IS_DATA_FOR_REMOVE")) {
         isDataForRemove = getIntent().getExtras().getBoolean("IS_DATA_FOR_REMOVE");
      }

      if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("FareMedia")) {
         fareMedia = (FareMedia) getIntent().getSerializableExtra("FareMedia");
      }

      if (sharedPreferences != null) {
         userRole = sharedPreferences.getString("mUserRole");
      }

      // Falls back to the registered customer type when the extra is absent.
      customerType = getIntent().getIntExtra("customerType", Customer.TypeEnum.Registered.getValue());
      // Without fare media the screen finishes before NFC setup, so nfcDiscovery and nfcObserver
      // stay null; onPause, onResume, onStop and onDestroy check for that.
      if (fareMedia == null) {
         this.finish();
         return;
      }

      nfcDiscovery = NFCDiscoveryImpl.getInstance();
      Intent intent = getIntent();
      // Initialized here so that onResume can enable foreground dispatch for this activity.
      nfcDiscovery.initialize(this);
      Observable<CardNumberData> co;
      co = CardNumberData.getCardNumberDataInstance().registerCardNumber();
      // Card numbers read from a tapped card are handled on the main thread
      LambdaObserver<CardNumberData> observer = new LambdaObserver<>(new TappedCardConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      co.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
      // This subscription is created in onCreate. onStop and onDestroy dispose it, and onResume
      // subscribes again if it was disposed.
      nfcObserver = observer;
      binding.whereDoITapText.setOnClickListener(this);
      // Each LiveData gets its own HoldCardResultObserver with a different integer; these
      // observers are tied to this activity's lifecycle.
      viewModel.getRequestStateView().observe(this, new HoldCardResultObserver(this, 0));
      viewModel.getResponseStateView().observe(this, new HoldCardResultObserver(this, 2));
      viewModel.getStatusStateView().observe(this, new HoldCardResultObserver(this, 3));
      viewModel.getErrorStateView().observe(this, new HoldCardResultObserver(this, 1));
   }

   /**
    * Logs an NFC analytics event with the attempt number, a status tag and the platform error code
    * and text. cardId is added only when the fare media has an ID, and stageID is always empty.
    * Any exception is caught and ignored, so a failed log never reaches the caller.
    */
   public final void trackNfcError(int attemptNumber, String statusTag, String errorCode, String errorDescription) {
      try {
         Bundle bundle = new Bundle();
         bundle.putString("actionType", statusTag);
         if (fareMedia != null && fareMedia.getMediaId() != null) {
            bundle.putString("cardId", fareMedia.getMediaId());
         }
         bundle.putString("platformErrorResult", errorDescription);
         bundle.putString("platformErrorCode", errorCode);
         bundle.putInt("actionRetryCounter", attemptNumber);
         bundle.putString("stageID", "");
         logAnalyticsEvent(getString(R.string.NFC_LoadLaunch_Occurrence), "SetTripNfcView", bundle);
      } catch (Exception ex) {
         ex.getMessage();
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // onStop has usually disposed the subscription already, and the check skips it in that case;
      // the NFC watchdog is stopped either way.
      if (nfcObserver != null && !nfcObserver.isDisposed()) {
         DisposableHelper.dispose(nfcObserver);
      }

      NFCWatchdogRefresher.stop();

   }

   @Override
   public final void onStop() {
      super.onStop();
      if (nfcObserver != null && !nfcObserver.isDisposed()) {
         DisposableHelper.dispose(nfcObserver);
      }

      // Refreshes the fare media list from userInfo unless keepMediaOnStop is set and the media
      // has an ID; fareMedia is read only when keepMediaOnStop is true.
      if (keepMediaOnStop && fareMedia.getMediaId() != null) {
      } else {
         SetDefaultTripUtil.getFareMediaList(userInfo);
      }
   }


   @Override
   public final void onPause() {
      super.onPause();
      // Foreground dispatch is disabled here and enabled again in onResume, the pause and resume
      // pairing Android requires for NfcAdapter foreground dispatch.
      if (nfcDiscovery != null) {
         NfcAdapter nfcAdapter = nfcDiscovery.nfcAdapter;
         if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
         }
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Builds a new subscription only when onStop disposed the old one. After onCreate the live
      // one is kept, and a null observer means onCreate ended early, so none is created.
      if (nfcObserver != null && nfcObserver.isDisposed()) {
         nfcObserver = new LambdaObserver<>(new TappedCardConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
         CardNumberData.getCardNumberDataInstance().registerCardNumber().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(nfcObserver);
      }
      if (nfcDiscovery != null) {
         nfcDiscovery.enableForegroundDispatch(this);
      }
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // An NFC intent is forwarded only when discovery is enabled and the static dispatch flag is
      // on; otherwise the tap is dropped.
      if (nfcDiscovery.enabled) {
         if (nfcDispatchEnabled) {
            nfcDiscovery.handleIntent(intent);
         }
      }
   }

   /**
    * The skip tag comes from cardTapConfirmed, and the after-tap case also logs a separate event.
    * After the default back handling, a silent sign-in runs with a button-click call type.
    */
   @Override
   public final void onBackPressed() {
      if (cardTapConfirmed) {
         logAnalyticsEvent(getString(R.string.NFC_Load_Skipped_After_Tap), "SetTripNfcView", null);
         trackSkippedAction("AFTER_TAP");
      } else {
         trackSkippedAction("BEFORE_TAP");
      }
      super.onBackPressed();
      signInSilently(null, "DefaultTrip", null, true, UserInfoCallType.Button_Click);

   }

   /**
    * Uses the same bundle layout as trackNfcError but with empty error fields and a retry counter
    * of 0, and logs it under the current screenName; exceptions are caught and ignored.
    */
   public final void trackSkippedAction(String cardTapSkipped) {
      try {
         Bundle bundle = new Bundle();
         bundle.putString("actionType", cardTapSkipped);
         if (fareMedia != null && fareMedia.getMediaId() != null) {
            bundle.putString("cardId", fareMedia.getMediaId());
         }
         bundle.putString("platformErrorResult", "");
         bundle.putString("platformErrorCode", "");
         bundle.putInt("actionRetryCounter", 0);
         bundle.putString("stageID", "");
         logAnalyticsEvent(getString(R.string.NFC_LoadLaunch_Skipped_Back), screenName, bundle);
      } catch (Exception ex) {
         ex.getMessage();
      }
   }

   /**
    * Copies the id, command and extra parameters of the top-up command at index from the execute
    * response and attaches the card's response string. index must lie within that list, so index 2
    * needs at least three commands.
    */
   public static TopUpCommand buildTopUpCommand(int index, ExecuteResponse executeResponse, String response) {
      TopUpCommand cmd = new TopUpCommand();
      cmd.setId(executeResponse.getTripDetails().getTopUpCommands().get(index).getId());
      cmd.setCommand(executeResponse.getTripDetails().getTopUpCommands().get(index).getCommand());
      cmd.setResponse(response);
      cmd.setAdditionalParams(executeResponse.getTripDetails().getTopUpCommands().get(index).getAdditionalParams());
      return cmd;
   }

   /**
    * Builds execute-trip details from the given top-up commands and this screen's
    * fareMediaDetails. The stage ID, private card detail, additional-frame flag, stops and trip
    * type are carried over from the execute response.
    */
   public final ExecuteTripRequestParams.TripDetails buildTripDetails(ArrayList<TopUpCommand> tCmds, ExecuteResponse executeResponse) {
      ExecuteTripRequestParams.TripDetails tripDetails = new ExecuteTripRequestParams.TripDetails();
      tripDetails.setFareMediaDetails(fareMediaDetails);
      tripDetails.setTopUpCommands(tCmds);
      tripDetails.setStageID(executeResponse.getTripDetails().getStageID());
      tripDetails.setCarddetailPriv(executeResponse.getTripDetails().getCarddetailPriv());
      tripDetails.setIsAdditionalFrame(executeResponse.getTripDetails().getIsAdditionalFrame());
      tripDetails.setSourceStop(executeResponse.getTripDetails().getSourceStop());
      tripDetails.setDestinationStop(executeResponse.getTripDetails().getDestinationStop());
      tripDetails.setTriptype(executeResponse.getTripDetails().getTriptype());
      return tripDetails;
   }

   /**
    * Shows a non-cancelable dialog whose yes button starts the resume-taps path. A null argument
    * leaves that text as ConsumerAppDialog set it, and nothing is shown while the activity is
    * finishing.
    */
   public final void showDialogIfActive(String btnPositive, String dialogTitle, String btnNegative) {
      if (!isFinishing()) {
         ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(SetGoDefaultHoldCardActivity.this, new ResumeTapsDialogListener(this));
         if (btnPositive != null) {
            consumerAppDialog.yesText = btnPositive;
         }
         if (dialogTitle != null) {
            consumerAppDialog.messageText = dialogTitle;
         }
         if (btnNegative != null) {
            consumerAppDialog.noText = btnNegative;
         }
         consumerAppDialog.setCancelable(false);
         consumerAppDialog.show();
      }
   }

   /**
    * Hides the progress bar and shows a non-cancelable dialog whose yes button confirms the tap
    * and re-enables NFC dispatch. The dialog is created even while finishing, but shown only when
    * not finishing.
    */
   public final void showErrorDialog(String btnPositive, String dialogTitle, String btnNegative) {
      if (!isFinishing()) {
         hideProgress();
      }
      ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(SetGoDefaultHoldCardActivity.this, new HoldCardErrorDialogListener(this));
      if (btnPositive != null) {
         consumerAppDialog.yesText = btnPositive;
      }
      if (dialogTitle != null) {
         consumerAppDialog.messageText = dialogTitle;
      }
      if (btnNegative != null) {
         consumerAppDialog.noText = btnNegative;
      }
      consumerAppDialog.setCancelable(false);
      if (!isFinishing())
         consumerAppDialog.show();
   }

   /**
    * Each step adds 16.666666, and when recsLength is nonzero the records add up to 10 more within
    * the step; recsLength 0 takes the first branch, which avoids dividing by it. For index 2 and
    * record 4 of 5, the result is 10/5*5 + 3*16.666666, about 60.
    */
   public final void updateProgress(int index, int recordIndex, int recsLength) {
      float per = 0;
      if (recsLength == 0) {
         per = (index + 1) * 16.666666f;
      } else {
         per = (float) (10.0 / recsLength * (recordIndex + 1) + (index + 1) * 16.666666f);
      }
      // The value is capped at 95, so index 5 with no records (about 100) shows as 95.
      if (per > 95.0) {
         per = 95.0f;
      }
      try {
         // On first use the bar is made visible; either way it animates to the new value, and
         // exceptions are caught.
         if (binding.progressBar != null) {
            if (binding.progressBar.getVisibility() == View.INVISIBLE) {
               binding.progressBar.setVisibility(View.VISIBLE);
               binding.progressBar.setProgressWithAnimation(per);
            } else {
               binding.progressBar.setProgressWithAnimation(per);
            }
         }
      } catch (Exception ex) {
         ex.getMessage();
      }

   }

   /**
    * The bar is reset to 0 and made invisible, so the next updateProgress makes it visible again
    * from zero.
    */
   public final void hideProgress() {
      try {
         if (binding.progressBar != null) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.progressBar.setProgressWithAnimation(0.0f);
         }
      } catch (Exception ex) {
         ex.getMessage();
      }

   }

   /**
    * Increments the count, logs it and shows the error dialog. The fourth failure has retryCount 4
    * and takes the attempts4plus branch.
    */
   public final void handleReadError(String message) {
      retryCount++;
      if (retryCount <= 3) {
         trackNfcError(retryCount, "TAG_ERROR", "", message);
         String dialogTitle = getString(R.string.attempts_1to3);
         String btnText = getString(R.string.nfc_error);
         String btnNegativeText = getString(R.string.close_label);
         // The arguments go in by position, so the attempts string becomes the yes text and the
         // nfc_error string becomes the message.
         showErrorDialog(dialogTitle, btnText, btnNegativeText);
      } else {
         trackNfcError(retryCount, "TAG_ERROR", "", message);
         String dialogTitle = getString(R.string.attempts4plus);
         String btnText = getString(R.string.nfc_error);
         String btnNegativeText = getString(R.string.close_label);
         showErrorDialog(dialogTitle, btnText, btnNegativeText);
      }
   }

}
