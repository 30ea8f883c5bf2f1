/*
 * Shows the screen after a contactless card is added. onCreate inflates the layout and wires two
 * buttons. It then copies the intent extras into fields and shows the card brand and the last four
 * digits. Last, it checks the access token; if an account id came in, it registers this device to
 * get the account's card notifications through MTPCommonVM. Back presses are ignored, so the user
 * leaves only through the buttons.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.mtp.MtpResultCallback;
import callbacks.CompletionCallback;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.ADDContactlessCardSuccessModule;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardSuccessScreenBinding;
import com.fenlenor.presto.android.consumerapp.mtp.vm.MTPCommonVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotificationDestinationsRequestModel;
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotifications;
import com.fenlenor.presto.android.consumerapp.notification.model.AddMobileApp;
import com.fenlenor.presto.android.consumerapp.notification.model.AddNotificationInfo;
import com.fenlenor.presto.android.consumerapp.notification.model.HubDestination;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public class ADDContactlessCardSuccessActivity extends AppBaseActivity {

    public ActivityAddcardSuccessScreenBinding binding;
    public boolean isNickNameAdded;
    /**
     * Filled from intent extras in onCreate. Each stays null when its extra is missing.
     */
    public String cardType, maskedPan, nickName, customerId, accountId;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built in onCreate from the injected viewModelFactory2 and used when the notification
     * registration is sent.
     */
    public MTPCommonVM mtpCommonVm;

    @Override
    public void injectComponent(SystemComponent component) {
        // Builds a component around a new ADDContactlessCardSuccessModule and injects this
        // activity, which sets viewModelFactory2. The MTPCommonVM lookup in onCreate needs that
        // field set.
        component.createADDContactlessCardSuccessComponent(new ADDContactlessCardSuccessModule()).inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        // No base view model is given. This screen makes its own view models in onCreate.
        return null;
    }

    @Inject
    public ViewModelFactory viewModelFactory2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, then set as the content view on the next
        // line.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_addcard_success_screen,
                null, false, null);
        setContentView(binding.getRoot());
        // Lets LiveData-backed bindings in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        ADDContactlessCardSuccessVM viewModel = new ViewModelProvider(this).get(ADDContactlessCardSuccessVM.class);

        // Uses the injected factory rather than the default one, so MTPCommonVM can get its
        // dependencies.
        mtpCommonVm = new ViewModelProvider(this, viewModelFactory2).get(MTPCommonVM.class);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Logs the success-button event, then asks for a silent policy token, tagged with this
        // class's simple name.
        binding.submitButton.setOnClickListener(view -> {
            logAnalyticsEvent(getString(R.string.AddOPCard_Success_Btn), screenName, null);
            acquireSilentPolicyToken(null, true, ADDContactlessCardSuccessActivity.class.getSimpleName());
        });

        // Starts the card-check screen again. customerId and registerResponseModel are read when
        // the button is clicked, so the values set from extras later in onCreate are the ones
        // passed on. The flags clear the current task, so this screen and those under it are gone.
        binding.addAnotherCardButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, CantactlessCardCheckActivity.class);
            intent.putExtra("CustomerID", customerId);
            intent.putExtra("RegisteredCustomerInfo", registerResponseModel);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });

        // Each extra is read only when it is present. A missing extra leaves the field at its
        // default, false or null.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("IsNickNameAdded"))
            isNickNameAdded = getIntent().getExtras().getBoolean("IsNickNameAdded", false);
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("MaskedPan"))
            maskedPan = getIntent().getExtras().getString("MaskedPan");
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("CardType"))
            cardType = getIntent().getExtras().getString("CardType");
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("NickName"))
            nickName = getIntent().getExtras().getString("NickName");

        // With a nickname added, the text comes from the lowercase "nickname" extra, not
        // "NickName", and the error layout is hidden. Without one, the "NickName" value is shown
        // with the error layout, and adding another card is hidden.
        if (isNickNameAdded) {
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("nickname")) {
                String nickNameTxt = getIntent().getExtras().getString("nickname");
                binding.nickNameValueText.setText(nickNameTxt);
            }
            binding.nickNameErrorLayout.setVisibility(View.GONE);
        } else {
            binding.nickNameValueText.setText(nickName);
            binding.nickNameErrorLayout.setVisibility(View.VISIBLE);
            binding.addAnotherCardButton.setVisibility(View.GONE);
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("accountid"))
            accountId = getIntent().getExtras().getString("accountid");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("CustomerID"))
            customerId = getIntent().getExtras().getString("CustomerID");

        BaseApplication.getAppContext().getUserInfoModelDO();

        // Replaces the inherited registerResponseModel only when the extra exists, so the
        // add-another-card button can pass it on.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("RegisteredCustomerInfo")) {
            registerResponseModel = (RegisterCreateCustomerEnhancedResponseModel) getIntent().getSerializableExtra("RegisteredCustomerInfo");
        }

        // cardType must not be null here, and maskedPan must not be null and must hold at least
        // four characters. For example, type "V" and pan "123456******1234" show "VISA 1234". An
        // unknown type shows just "1234".
        String cardName = getCardType(cardType);
        binding.cardNumberValueText.setText((cardName != null ? cardName + " " : "") +
                maskedPan.substring(maskedPan.length() - 4));

        // Registration runs only in onTokenValid, after the token check made with the
        // Refresh_Token call type.
        validateAccessToken(new AccessTokenValidityCheckCallBack() {
            @Override
            public void onTokenValid() {
                // A null or blank account id skips registration completely.
                if (accountId != null && !StringsKt.isBlank(accountId)) {
                    // Register this device as a notification destination for the account's card events
                    ArrayList<ADDNotifications> notificationsList = new ArrayList<>();
                    ADDNotificationDestinationsRequestModel requestModel = new ADDNotificationDestinationsRequestModel();
                    requestModel.setAccountId(accountId);
                    AddNotificationInfo notificationInfo = new AddNotificationInfo();
                    AddMobileApp mobileApp = new AddMobileApp();
                    ADDNotifications farePaymentNotification = new ADDNotifications();
                    // Four notification groups are added in the order built here, and all four are
                    // put on the mobile app entry.
                    farePaymentNotification.setNotificationGroup("FARE_PAYMENT_AUTO");
                    ADDNotifications fareInspectionNotification = new ADDNotifications();
                    fareInspectionNotification.setNotificationGroup("FARE_INSPECTION");
                    ADDNotifications cardStatusNotification = new ADDNotifications();
                    cardStatusNotification.setNotificationGroup("CARD_STATUS");
                    ADDNotifications cardDebtStatusNotification = new ADDNotifications();
                    cardDebtStatusNotification.setNotificationGroup("CARD_DEBT_STATUS");
                    notificationsList.add(farePaymentNotification);
                    notificationsList.add(fareInspectionNotification);
                    notificationsList.add(cardStatusNotification);
                    notificationsList.add(cardDebtStatusNotification);
                    mobileApp.setAddNotifications(notificationsList);
                    HubDestination hubDestination = new HubDestination();
                    // The hub id is the Android id and the customer id joined by a hyphen; for
                    // example, "abc" and "42" give "abc-42". The app instance is the Android id
                    // alone.
                    hubDestination.setHubId(Util.getAndroidId() + "-" + customerId);
                    hubDestination.setAppInstance(Util.getAndroidId());
                    mobileApp.setHubDestination(hubDestination);
                    mobileApp.setConsumer("GOOGLE");
                    notificationInfo.setAddMobileApp(mobileApp);
                    requestModel.setAddNotificationInfo(notificationInfo);
                    // Passes the request built above to mtpCommonVm.collectApiCall, together with
                    // two result callbacks tied to mtpCommonVm and a completion callback.
                    mtpCommonVm.collectApiCall(mtpCommonVm.remoteDataSource.getAtsDataSource().addNotificationDestinations(requestModel),
                            new MtpResultCallback(mtpCommonVm, 2),
                            new MtpResultCallback(mtpCommonVm, 3),
                            new CompletionCallback(23));
                }
            }
        }, ADDContactlessCardSuccessActivity.class.getSimpleName(), UserInfoCallType.Refresh_Token);

    }

    /**
     * Because super is not called, the system back action does not finish the activity.
     */
    @Override
    public void onBackPressed() {
        //Back navigation is disabled on this success screen.
    }

    /**
     * Maps a card-type code to a brand name, and returns null for any code not listed. Both the
     * short codes and the OPENP_ codes map to the same brands; for example, "M" and "OPENP_MAST"
     * both give MASTERCARD. The cast means a non-String argument throws ClassCastException, and a
     * null string throws NullPointerException at the switch.
     */
    private String getCardType(Object cardType) {
        String cardTypeStr = (String) cardType;
        String cardNameVal = null;
        switch (cardTypeStr) {
            case "D":
                cardNameVal = "DEBIT";
                break;

            case "M":
                cardNameVal = "MASTERCARD";
                break;

            case "P":
                cardNameVal = "INTERAC";
                break;

            case "V":
                cardNameVal = "VISA";
                break;

            case "AX":
                cardNameVal = "AMERICAN EXPRESS";
                break;

            case "NO":
                cardNameVal = "DISCOVER";
                break;

            case "C1":
                cardNameVal = "JCB";
                break;

            case "OPENP_MAST":
                cardNameVal = "MASTERCARD";
                break;

            case "OPENP_INTR":
                cardNameVal = "INTERAC";
                break;

            case "OPENP_VISA":
                cardNameVal = "VISA";
                break;

            case "OPENP_AMEX":
                cardNameVal = "AMERICAN EXPRESS";
                break;

            default:
                break;
        }
        return cardNameVal;
    }
}
