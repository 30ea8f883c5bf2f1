/*
 * Gates adding a contactless debit or credit card behind a terms-and-conditions checkbox. onCreate
 * reads the IsDebitCard, CustomerID and RegisteredCustomerInfo extras, wires the title, checkbox
 * and terms link, and starts observing mtpCommonVM. When the box is ticked, the confirm button
 * either opens the Moneris screen for a user who already has an account, or asks mtpCommonVM to
 * create one for customerId; mtpCommonVM's streams are watched by the observers registered in
 * setupObservers. Back is ignored, and the up arrow calls acquireSilentPolicyToken instead of
 * closing the screen.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import callbacks.CompletionCallback;
import app.mtp.MtpResultCallback;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.CantactlessCardCheckModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddContactlessCardService;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.IUserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityContactlessCardcheckBinding;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.mtp.vm.MTPCommonVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountRequestModel;

import javax.inject.Inject;

public class CantactlessCardCheckActivity extends AppBaseActivity implements IUserInfoCallBack {
  public static final int DEFAULT_REQUEST_CODE = 0;

  /**
   * Taken from the CustomerID extra; used as the CRM reference when creating an account and
   * forwarded to the Moneris screen. A null or empty value blocks account creation.
   */
  public String customerId = null;
  /**
   * User info from the application; loaded in onCreate and loaded again on tap if still null.
   */
  public UserInfoModelDO userInfo = null;
  public boolean isDebitCard=false;

  public ActivityContactlessCardcheckBinding binding;
  public CantactlessCardCheckVM viewModel;

  @Inject public AddContactlessCardService addContactlessCardService;

  /**
   * Injected through the members injector; must be set before onCreate builds mtpCommonVM with it.
   */
  @Inject public ViewModelFactory viewModelFactory5;

  public MTPCommonVM mtpCommonVM;

   @Override
  public void injectComponent(SystemComponent component) {
    component.createCantactlessCardCheckActivityComponent(new CantactlessCardCheckModule()).inject(this);
  }

  /**
   * Null until onCreate creates the view model.
   */
  @Override
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Empty, so the system Back action does nothing on this screen; leaving is handled by the up
   * arrow instead.
   */
  @Override
  public void onBackPressed() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_contactless_cardcheck, null, false, null);
    setContentView(binding.getRoot());
    binding.setLifecycleOwner(this);

    // The card-check view model uses the default factory, while mtpCommonVM is built through the
    // injected one.
    viewModel = new ViewModelProvider(this).get(CantactlessCardCheckVM.class);
    mtpCommonVM = new ViewModelProvider(this, viewModelFactory5).get(MTPCommonVM.class);
    binding.setViewModel(viewModel);
    if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("IsDebitCard")) {
      isDebitCard = getIntent().getExtras().getBoolean("IsDebitCard");
    }
    if (isDebitCard) {
      setActionBarTitle(getString(R.string.add_debit_card_screen_title));
    } else {
      setActionBarTitle(getString(R.string.add_credit_card_screen_title));
    }
    // postValue applies later on the main thread, so the binding first sees the constructor's
    // false and then this value; for a debit card the layout switches from false to true.
    viewModel.isDebitCardLiveData.postValue(isDebitCard);
    if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    binding.consAuthError.setVisibility(View.GONE);
     // Sets the accessibility text from the starting checkbox state; the listener below keeps it
     // in step after each toggle.
     if (binding.cbTermsAndCondition.isChecked()){
      binding.cbTermsAndCondition.setContentDescription(getString(R.string.checkbox_contactless_accessibility_selected));
    } else binding.cbTermsAndCondition.setContentDescription(getString(R.string.checkbox_contactless_accessibility_not_selected));
    // The phrase is wrapped in underline and bold tags, and FROM_HTML_MODE_LEGACY turns them into
    // spans so only the link text is styled.
    String termsAndConditionsStr =
        getString(R.string.add_card_terms_and_condition)
            + "<u><b>"
            + getString(R.string.terms_and_condition)
            + "</b></u>";
    Spannable termsAndConditionsSpannable =
        new SpannableString(Html.fromHtml(termsAndConditionsStr, Html.FROM_HTML_MODE_LEGACY));
    binding.tvTermsAndCondition.setText(termsAndConditionsSpannable);
    binding.tvTermsAndCondition.setContentDescription(getString(R.string.add_card_terms_and_condition_accessibility));

    binding.tvTermsAndCondition.setOnClickListener(
        v -> {
          logAnalyticsEvent(getString(R.string.terms_and_condition), screenName, null);
          startActivity(new Intent(this, TermsAndConditionsComposeActivity.class));
        });
    binding.cbTermsAndCondition.setOnCheckedChangeListener(
        (compoundButton, value) -> {
          if (value) {
            binding.cbTermsAndCondition.setContentDescription(getString(R.string.checkbox_contactless_accessibility_selected));
          } else binding.cbTermsAndCondition.setContentDescription(getString(R.string.checkbox_contactless_accessibility_not_selected));
        });

   // Logs a monitoring event for the card type and an analytics tap, then checks the box: unticked
   // shows cardLayout, ticked hides it and the auth error and moves on.
   binding.btnTravelledCardConfirmation.setOnClickListener(
        v -> {
          if(isDebitCard){
            FirebaseEventLogs.logEvent(MonitoringEventEnum.REGISTER_DEBIT_CARD.name(), ScreenNameEnum.ContactLessCardCheckActivity.name());
          }else {
            FirebaseEventLogs.logEvent(MonitoringEventEnum.REGISTER_CREDIT_CARD.name(), ScreenNameEnum.ContactLessCardCheckActivity.name());
          }
          logAnalyticsEvent(getString(R.string.Traveled_with_Btn), screenName, null);
          if (binding.cbTermsAndCondition.isChecked()) {
            binding.cardLayout.setVisibility(View.GONE);
            binding.consAuthError.setVisibility(View.GONE);
            // Loaded here too because user info may not have been available when onCreate ran.
            if (userInfo == null) {
              userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
            }
            if (userInfo != null && userInfo.getAccount() != null) {
              Intent intent =
                  new Intent(
                      CantactlessCardCheckActivity.this, AddContactlessCardMonerisScreenActicity.class);
              // The account ID, customer ID, registration model and card type travel to the
              // Moneris screen as extras.
              intent.putExtra("accountid", userInfo.getAccount().getAccountId());
              intent.putExtra("CustomerID", customerId);
              intent.putExtra("RegisteredCustomerInfo", registerResponseModel);
              intent.putExtra("IsDebitCard", isDebitCard);
              startActivity(intent);
            } else {
              // No account yet: create one for this customer
              if (customerId != null && customerId.length() != 0) {
                CreateAccountRequestModel model = new CreateAccountRequestModel();
                model.setCrmReferenceId(customerId);
                mtpCommonVM.get_loaderStatus().setValue(LoaderStatus.SHOW_LOADER);
                mtpCommonVM.collectApiCall(
                    mtpCommonVM.remoteDataSource.getAtsDataSource().createAccount(model),
                    new MtpResultCallback(mtpCommonVM, 0),
                    new MtpResultCallback(mtpCommonVM, 1),
                    new CompletionCallback(23));
              }
            }
          } else binding.cardLayout.setVisibility(View.VISIBLE);
        });
    // Extras are read after the listeners are set, which still works because the click handlers
    // read customerId and userInfo only when tapped, after onCreate has finished.
    if (getIntent() != null && getIntent().getExtras() != null)
      if (getIntent().hasExtra("CustomerID"))
        customerId = getIntent().getExtras().getString("CustomerID");
    userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
    if (getIntent() != null && getIntent().getExtras() != null) {
      if (getIntent().hasExtra("RegisteredCustomerInfo")) {
        registerResponseModel = (RegisterCreateCustomerEnhancedResponseModel) getIntent().getSerializableExtra("RegisteredCustomerInfo");
        }
    }
    if (userInfo != null && userInfo.getAccount() != null) {
            String accountId = userInfo.getAccount().getAccountId();
           }
    setupObservers();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Home is consumed here and returns true; every other item goes to the base class.
      case android.R.id.home:
        acquireSilentPolicyToken(
            null, true, "CantactlessCardCheckActivity");
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * Binds one CardActivityObserver per stream, told apart by index 0, 1 and 2, for the third
   * result, loader status and fourth result; each observer is removed when this activity's
   * lifecycle is destroyed.
   */
  private void setupObservers() {
    mtpCommonVM.getThirdResult().observe(
        CantactlessCardCheckActivity.this,
        new CardActivityObserver
            (this, 0));

    mtpCommonVM.getLoaderStatus().observe(
        CantactlessCardCheckActivity.this,
        new CardActivityObserver
            (this, 1));

    mtpCommonVM.getFourthResult().observe(
        CantactlessCardCheckActivity.this,
        new CardActivityObserver
            (this, 2));
  }

}
