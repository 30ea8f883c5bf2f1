/*
 * Hosts the virtual card registration steps inside fl_container. onCreate inflates the layout,
 * builds StrapiOnlyResultVM and PurchaseFlowVM from the injected factory, requests the
 * "VCRegisterScreen" content, and ties PurchaseFlowVM's loader status to the progress dialog.
 * viewModelFactory7 must already be filled through injectComponent when onCreate reaches the
 * ViewModelProvider calls. onActivityResult handles request codes 101 and 1022: either it forwards
 * to ManageVCFundsActivity, asks the step-one fragment to reload its cards, or logs a wallet
 * failure and alerts. showStepThreeFragment swaps the container to step three.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcRegisterBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterModule;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepOneFragment;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepThreeFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

/**
 * Activity class for registering  virtual card
 */
public class VcRegisterActivity extends AppBaseActivity {

    /**
     * Sent as the "loadFund" extra when forwarding to ManageVCFundsActivity.
     */
    public static final int DEFAULT_FLAG = 0;

    // ViewModels
    public StrapiOnlyResultVM strapiVM;
    /**
     * Set by VcRegisterActivity_MembersInjector; both view models in onCreate are built from it.
     */
    public ViewModelFactory viewModelFactory7;
    /**
     * Also returned by getViewModel, so it is null until onCreate has run.
     */
    public PurchaseFlowVM purchaseFlowVM;

    // Strings
    public String userConcession = "";
    /**
     * Passed as the "dpan" argument to step three; this class never assigns it, so step three gets
     * whatever value callers have stored here.
     */
    public String dpan;
    public String emptyText = "";

    //Models
    public UserInfoModelDO userInfo;

    // Collects the steps of the wallet flow for event logging
    public Bundle flowBundle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root's layout params come from setContentView.
        ActivityVcRegisterBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_vc_register, null, false, null);
        setContentView(binding.getRoot());
        // Both view models share one factory and this activity's ViewModelStore, so they outlive
        // configuration changes and activity-scoped lookups get the same instances.
        strapiVM = new ViewModelProvider(this, viewModelFactory7).get(StrapiOnlyResultVM.class);
        purchaseFlowVM = new ViewModelProvider(this, viewModelFactory7).get(PurchaseFlowVM.class);
        strapiVM.fetchDynamicContents("VCRegisterScreen");
        strapiVM.contents.observe(this, new app.dispatch.VcRegisterObserver(this, 0));
        // Shared by both wallet-success paths; each putString of "nfc_process_flow" overwrites the
        // previous value.
        flowBundle = new Bundle();

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK counts as success; cancel or any other code takes the failure branch.
            if (result.getResultCode() == Activity.RESULT_OK) {
                flowBundle.putString("nfc_process_flow", "onActivityResult:VcRegisterActivity:GetActiveDpanListFromWallet call");
                logAnalyticsEvent("NFC_TRANSFER_FLOW", "VcRegisterActivity", flowBundle);
                try {
                    VcRegisterStepOneFragment vcRegisterStepOneFragment = new VcRegisterStepOneFragment();
                    vcRegisterStepOneFragment.loadCards();
                } catch (Exception e) {
                    Logger logger = LoggerImp.getInstance();
                    MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
                    Objects.requireNonNull(logger);
                }
            } else {
                Bundle bundle = new Bundle();
                try {
                    // The device string is the code prefix followed by manufacturer and model
                    // joined with no separator.
                    bundle.putString("wallet_Error_device", "15002:" + Build.MANUFACTURER + Build.MODEL);
                } catch (Exception ex) {
                    MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), ex);
                }
                bundle.putString("Exception_message", "TAP_AND_PAY_NO_ACTIVE_WALLET: 15002");
                bundle.putString("DEVICE_ID", Util.getAndroidId());
                logAnalyticsEvent("GoogleActiveWalletIdFailed", "VcRegisterActivity", bundle);
                showAlertDialog(VcRegisterActivity.this, "", getString(R.string.error_card_adding_wallet_failed), false);
            }
        });
        if (BaseApplication.getAppContext().getUserInfoModelDO() != null) {
            userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        } else {
            showAlertDialog(VcRegisterActivity.this, WelraTraUtilKt.getStringForResource(R.string.technical_error_translatable, claimsMap), WelraTraUtilKt.getStringForResource(R.string.pushnotificationerror, claimsMap), true);
        }
        purchaseFlowVM.userInfo = userInfo;
        // Step two's Next fetches user info, which reads the signed-in user's B2C claims, as in VcPurchaseFlowActivity.
        b2cClaims = BaseApplication.getAppContext().getB2CClaims();
        purchaseFlowVM.getCustomerResult().observe(this, responseResult -> {  });
        // SHOW_LOADER shows the progress dialog; any other status dismisses it.
        purchaseFlowVM.getLoaderStatus().observe(this, booleanVar -> {
            if (booleanVar == LoaderStatus.SHOW_LOADER) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
        purchaseFlowVM.getTransferResult().observe(this, transferEligibilityModel -> {  });
        purchaseFlowVM.getAccountResult().observe(this, accountBalanceModel -> {  });
        purchaseFlowVM.getPreferencesResult().observe(this, preferenceResponse -> {  });
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Exposes the PurchaseFlowVM as this screen's BaseViewModel.
        return purchaseFlowVM;
    }


    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Injection fills viewModelFactory7, which onCreate needs before it builds the view
        // models.
        systemComponent.createVcRegisterComponent(new VcRegisterModule()).injectActivity(this); // DI  With Help of Dagger
    }

    /**
     * The parameter becomes the "NickName" argument, while "dpan" comes from the field. The dialog
     * is dismissed first so it never covers step three.
     */
    public final void showStepThreeFragment(String dpanZeroCard) {
        dismissProgressDialog();
        try {
            VcRegisterStepThreeFragment vcRegisterStepThreeFragment = new VcRegisterStepThreeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dpan", dpan);
            bundle.putString("NickName", dpanZeroCard);
            vcRegisterStepThreeFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace drops whatever step is in fl_container. There is no addToBackStack, so Back
            // does not return to the earlier step.
            transaction.replace(R.id.fl_container, vcRegisterStepThreeFragment, "VcRegisterStepThreeFragment");
            // A commit after the activity state is saved throws IllegalStateException, which the
            // catch below only logs.
            transaction.commit();
        } catch (Exception e) {
            MergedAppHelpers.logExceptionMessage(e);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success under request 101 forwards the new card to ManageVCFundsActivity with fixed
        // flags and the customer id from userInfo.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            Intent intent = new Intent(this, ManageVCFundsActivity.class);
            intent.putExtra("IS_NEW_VC_CARD", false);
            intent.putExtra("IS_RENEW_PASSES", false);
            intent.putExtra("SelectedLanguage", appSharedPreference.getString("languageselect"));
            intent.putExtra("isLoadPass", true);
            intent.putExtra("loadFund", DEFAULT_FLAG);
            intent.putExtra("UserConcession", userConcession);
            intent.putExtra("CustomerId", userInfo.getCustomer().getId());
            intent.putExtra("accountDetails", BaseApplication.getAppContext().getUserInfoModelDO());
            // Optional extras are copied only when present; getExtras is checked first because
            // hasExtra alone does not guard the getExtras() calls.
            if (data != null && data.getExtras() != null) {
                if (data.hasExtra("mediaInstances"))
                    intent.putExtra("mediaInstances", (MediaInstances) data.getExtras().getSerializable("mediaInstances"));
                if (data.hasExtra("SelectedDisplayText"))
                    intent.putExtra("SelectedDisplayText", data.getExtras().getString("SelectedDisplayText"));
                if (data.hasExtra("DisplayText"))
                    intent.putExtra("DisplayText", (GetDisplayTextForVCResponse) data.getExtras().getSerializable("DisplayText"));
            }
            startActivity(intent);
            // Finishing removes registration from the back stack, so Back from fund management
            // does not reopen it.
            finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1022) {
            flowBundle.putString("nfc_process_flow", "onActivityResult:VcRegisterActivity:GetActiveDpanListFromWallet call");
            logAnalyticsEvent("NFC_TRANSFER_FLOW", "VcRegisterActivity", flowBundle);
            try {
                // The instanceof check means cards reload only when step one is the fragment
                // showing; a null lookup also fails the check.
                Fragment vcRegisterStepOneFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
                if (vcRegisterStepOneFragment instanceof VcRegisterStepOneFragment)
                    ((VcRegisterStepOneFragment) vcRegisterStepOneFragment).loadCards();
            } catch (Exception e) {
                Logger logger = LoggerImp.getInstance();
                MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
                Objects.requireNonNull(logger);
            }
        } else if (requestCode == 1022) {
            Bundle bundle = new Bundle();
            try {
                bundle.putString("wallet_Error_device", "15002:" + Build.MANUFACTURER + Build.MODEL);
            } catch (Exception ex) {
                MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), ex);
            }
            bundle.putString("Exception_message", "TAP_AND_PAY_NO_ACTIVE_WALLET: 15002");
            bundle.putString("DEVICE_ID", Util.getAndroidId());
            logAnalyticsEvent("GoogleActiveWalletIdFailed", "VcRegisterActivity", bundle);
            showAlertDialog(VcRegisterActivity.this, "", getString(R.string.error_card_adding_wallet_failed), false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar home/up button closes the activity; other items go to the base handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
