/*
 * Shows the final confirmation screen of the voucher redemption, bound to the activity-scoped
 * RedeemVoucherVM. onAttach injects viewModelFactory through the host RedeemVoucherActivity's
 * component. onCreate uses that factory to get the view model and copies claimsMap into
 * contentMap. onCreateView binds the layout, hides the action bar, schedules an accessibility
 * focus step, fills the detail labels and observes redeemFailed. onCreate and onCreateView cast
 * the host and use the factory and view model directly, so they rely on a RedeemVoucherActivity
 * host whose injection has completed.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherConfirmationBinding;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class VoucherConfirmationFragment extends Fragment {

    public RedeemVoucherVM viewModel;
    @Inject
    public RedeemVoucherVMFactory viewModelFactory;
    public FragmentVoucherConfirmationBinding binding;
    public Map contentMap = null;
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            Activity mActivity = Util.findActivity(context);
            // Any non-null activity is cast to RedeemVoucherActivity. A ClassCastException from
            // another host is caught below and logged.
            if (null != mActivity)
                ((RedeemVoucherActivity) mActivity).component.injectConfirmationFragment(VoucherConfirmationFragment.this);
            else {
                List<String> stringList = new ArrayList<>();
                stringList.add("Activity not found from RedeemVoucherActivity");
                FirebaseLog.getInstance().logException(stringList, new Exception("Activity not found"));
            }

        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
        }
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With requireActivity() as owner, this returns the RedeemVoucherVM already held by the
        // activity when an earlier screen created it.
        viewModel = (RedeemVoucherVM) new ViewModelProvider(requireActivity(), viewModelFactory).get(Reflection.getOrCreateKotlinClass(RedeemVoucherVM.class));
        // contentMap is set only when the host is a RedeemVoucherActivity; otherwise it stays
        // null.
        if(getActivity() instanceof  RedeemVoucherActivity) {
            contentMap = ((RedeemVoucherActivity) getActivity()).claimsMap;
        }

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_confirmation, container, false, null);
        binding.setLifecycleOwner(VoucherConfirmationFragment.this);
        binding.setViewModel(viewModel);
        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();
        RedeemVoucherActivity activity = (RedeemVoucherActivity) requireActivity();
        // After 700 ms an AccessibilityFocusRunnable runs with the activity. A Handler created
        // without a Looper uses the current thread's looper, which is the main thread here.
        new Handler().postDelayed(new AccessibilityFocusRunnable(activity), 700L);
        // Same eight summary labels, from the same string resources, that VoucherDetailFragment
        // sets on its own voucherDetailList.
        binding.voucherDetailList.labelAddFunds.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_add_funds_label, contentMap));
        binding.voucherDetailList.labelCardBalance.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_card_balance_label, contentMap));
        binding.voucherDetailList.labelVoucherCode.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_code_label, contentMap));
        binding.voucherDetailList.labelCardNumber.setText(WelraTraUtilKt.getStringForResource(R.string.card_number_label, contentMap));
        binding.voucherDetailList.labelVoucherCredit.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_credit_label, contentMap));
        binding.voucherDetailList.labelFareTypeExpiry.setText(WelraTraUtilKt.getStringForResource(R.string.fare_type_expiry_label, contentMap));
        binding.voucherDetailList.labelVoucherProgram.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_program_label, contentMap));
        binding.voucherDetailList.labelNewFareType.setText(WelraTraUtilKt.getStringForResource(R.string.new_fare_type_label, contentMap));
        // The observer is tied to the view lifecycle, so it is removed when this view is
        // destroyed. The int 2 is passed to VoucherDetailObserver as is; the detail screen passes
        // 0 and 1 for its observers.
        viewModel.redeemFailed.observe(getViewLifecycleOwner(), new VoucherDetailObserver(VoucherConfirmationFragment.this, 2));
        binding.confirmButton.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_done, contentMap));
        return binding.getRoot();
    }
}
