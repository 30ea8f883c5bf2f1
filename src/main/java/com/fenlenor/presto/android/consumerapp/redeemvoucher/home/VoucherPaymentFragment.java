/*
 * Runs the payment step of voucher redemption. When it attaches to RedeemVoucherActivity it is
 * injected with a factory, a pay service and a payments client, and it copies the activity's
 * labels. onCreate then builds a view model shared at activity scope. The view binds that model,
 * observes four LiveData streams through VoucherPaymentObserver with ids 0 to 3, fills every label
 * from the labels map and posts a delayed focus move to the back button. Results come through the
 * registered launcher, handled by VoucherCallback, or through onActivityResult, where wallet data
 * is deserialized and submitted. Injection in onAttach must come before onCreate, which uses
 * viewModelFactory.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import static com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt.getStringForResource;
import static com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt.loadImageIntoView;
import static com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt.setDrawableForTextView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.CDNImagePosition;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherPaymentBinding;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;


public class VoucherPaymentFragment extends Fragment {

    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Stays null when the host is not RedeemVoucherActivity. The label lookups in onCreateView
     * then get null as their map.
     */
    public Map<String, String> labels = null;
    public FragmentVoucherPaymentBinding binding;

    @Inject
    public RedeemVoucherVMFactory viewModelFactory;

    /**
     * Comes from the activity's ViewModelProvider, so it is the same RedeemVoucherVM instance that
     * anything else asking that provider receives.
     */
    public RedeemVoucherVM viewModel;

    @Inject
    public AndroidPayService androidPayService;

    @Inject
    public PaymentsClient paymentsClient;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Util.findActivity resolves the Activity behind the context. Only a
            // RedeemVoucherActivity host supplies the component used for injection.
            Activity activity = Util.findActivity(context);
            if (activity instanceof RedeemVoucherActivity) {
                ((RedeemVoucherActivity) activity).component.injectPaymentFragment(this);
                // The map is taken by reference at attach time. If the observer later assigns a
                // new map to claimsMap, this field does not see it.
                labels = ((RedeemVoucherActivity) activity).claimsMap;
            } else {
                // Any other host is reported with a newly built exception, and the injected fields
                // stay unset.
                List<String> logParams = new ArrayList<>();
                logParams.add("Activity not found from RedeemVoucherActivity-VoucherPaymentFragment");
                Exception activityNotFoundException = new Exception("Activity not found");
                FirebaseLog.getInstance().logException(logParams, activityNotFoundException);
            }
        } catch (Exception e){
            // Failures during lookup or injection are logged instead of thrown, so attachment
            // itself completes.
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onCreate, before the fragment starts, as the Activity Result API
        // requires. VoucherCallback with id 6 receives the results.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new VoucherCallback(this, 6));

        // Needs viewModelFactory, which onAttach has injected by this point.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(RedeemVoucherVM.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_payment, container, false, null);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The root view is handed to the shared view model as paymentView, so the model holds this
        // fragment's current view.
        viewModel.paymentView = binding.getRoot();

        // These two use the view lifecycle as owner, like the two below.
        viewModel.ticketLiveData.observe(getViewLifecycleOwner(), new VoucherPaymentObserver(this, 0));
        viewModel.paymentError.observe(getViewLifecycleOwner(), new VoucherPaymentObserver(this, 1));

        // The cast has no check, so this code assumes RedeemVoucherActivity is the host.
        RedeemVoucherActivity activity = (RedeemVoucherActivity) requireActivity();
        Handler handler = new Handler();
        // The Handler is tied to the thread running onCreateView, the main thread. The focus
        // change runs there 700 ms later.
        handler.postDelayed(new AccessibilityFocusRunnable(activity), 700);

        // Set text from Content Delivery
        binding.voucherDetailList.labelAddFunds.setText(getStringForResource(R.string.voucher_add_funds_label, labels));
        binding.voucherDetailList.labelCardBalance.setText(getStringForResource(R.string.voucher_card_balance_label, labels));
        binding.voucherDetailList.labelVoucherCode.setText(getStringForResource(R.string.voucher_code_label, labels));
        binding.voucherDetailList.labelCardNumber.setText(getStringForResource(R.string.card_number_label, labels));
        binding.voucherDetailList.labelVoucherCredit.setText(getStringForResource(R.string.voucher_credit_label, labels));
        binding.voucherDetailList.labelFareTypeExpiry.setText(getStringForResource(R.string.fare_type_expiry_label, labels));
        binding.voucherDetailList.labelVoucherProgram.setText(getStringForResource(R.string.voucher_program_label, labels));
        binding.voucherDetailList.labelNewFareType.setText(getStringForResource(R.string.new_fare_type_label, labels));
        binding.tvVoucherPaymentDesc.setText(getStringForResource(R.string.voucher_payment_desc, labels));
        binding.voucherPaymentLabel.setText(getStringForResource(R.string.voucher_payment_lable, labels));
        binding.emailDescription.setText(getStringForResource(R.string.tv_anonymous_email_desc, labels));
        binding.emailLabel.setText(getStringForResource(R.string.voucher_anonymous_email, labels));
        binding.payByLabel.setText(getStringForResource(R.string.pay_by_tv, labels));
        binding.creditCardOption.setText(getStringForResource(R.string.payment_option_tv, labels));
        // Both payment options get the same grey-border circle at their end, so at first neither
        // looks different.
        setDrawableForTextView(R.drawable.ic_circle_grey_border_24, binding.creditCardOption, 0,
                CDNImagePosition.End);

        setDrawableForTextView(R.drawable.ic_circle_grey_border_24, binding.googleWalletOption, 0,
                CDNImagePosition.End);
        binding.googleWalletOption.setText(getStringForResource(R.string.google_wallet, labels));
        binding.buttonSecondary.setText(getStringForResource(R.string.voucher_confirm, labels));
        binding.buttonPrimary.setText(getStringForResource(R.string.voucher_cancel, labels));

        loadImageIntoView(R.drawable.adhoc, binding.creditDebitIcon);
        loadImageIntoView(R.drawable.google_pay_for_pay_options, binding.gpayIcon);

        // Ids 2 and 3 cover the two selection streams, so the four observers use ids 0 to 3 of
        // VoucherPaymentObserver.
        viewModel.paymentOptionSelected.observe(getViewLifecycleOwner(), new VoucherPaymentObserver(this, 2));
        viewModel.googleWalletSelected.observe(getViewLifecycleOwner(), new VoucherPaymentObserver(this, 3));

        return binding.getRoot();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 110 finishes the host only when the result is RESULT_OK and the "result"
        // extra equals "success".
        if (requestCode == 110) {
            if (resultCode == Activity.RESULT_OK && data.getStringExtra("result").equals("success")) {
                getActivity().finish();
            }
        }else if(requestCode == 991){
            // Request 991 is handled as a wallet payment result. RESULT_OK deserializes
            // PaymentData, AutoResolveHelper.RESULT_ERROR shows a generic error, and any other
            // code does nothing.
            if (resultCode == Activity.RESULT_OK) {
                // Payment data arrives serialized in the intent extras
                byte[] paymentDataBytes = data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
                // A missing extra gives null, which handlePaymentSuccess turns into the error
                // dialog instead of a submit.
                PaymentData paymentData = paymentDataBytes == null ? null
                        : SafeParcelableSerializer.deserializeFromBytes(paymentDataBytes, PaymentData.CREATOR);
                handlePaymentSuccess(paymentData);
            } else if (resultCode == AutoResolveHelper.RESULT_ERROR) {
                LoggerImp.getInstance();
                // This dialog text comes from getString directly, not from the labels map.
                Util.showDialog(getActivity(), getString(R.string.default_error), getString(R.string.default_error_message), getString(R.string.default_close));
            }
        }
    }

    /**
     * Stores the parsed wallet on the shared view model and only then calls submitVoucher. A null
     * PaymentData shows the generic error dialog and submits nothing.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        if(paymentData != null){
           viewModel.googleWallet = androidPayService.parseVirtualCardWallet(paymentData);
            viewModel.submitVoucher();
        } else {
            Util.showDialog(getActivity(), getString(R.string.default_error), getString(R.string.default_error_message), getString(R.string.default_close));
        }
    }
}
