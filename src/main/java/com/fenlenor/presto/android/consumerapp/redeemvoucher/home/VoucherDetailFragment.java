/*
 * Collects the voucher holder's date of birth and shows voucher details before redemption, bound
 * to the activity-scoped RedeemVoucherVM. onAttach injects viewModelFactory through the host
 * component and gets the AccessibilityManager, and onCreate then fetches the view model and
 * contentMap. onCreateView binds the layout, puts range filters on the day and month fields and a
 * watcher on the year field, observes detailData and detailStatus, and fills the labels from
 * contentMap. Day and month are limited by MinMaxFilter as they are typed, while yearWatcher
 * pushes a valid year to viewModel.dobYear.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherDetailBinding;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class VoucherDetailFragment extends Fragment {
    public FragmentVoucherDetailBinding binding;
    public RedeemVoucherVM viewModel;
    @Inject
    public RedeemVoucherVMFactory viewModelFactory;
    public Map contentMap = null;
    /**
     * Read in onCreateView to decide whether the help label gets a custom accessibility delegate.
     * Stays null when onAttach threw before fetching it.
     */
    public AccessibilityManager accessibilityManager;
    /**
     * Only a full four-digit entry is checked. A year above 1900 up to the current calendar year
     * is posted to dobYear, and any other four-digit value posts null. For example, "1985" posts
     * "1985", while "1900" or a year after the current one posts null; "198" posts nothing and
     * leaves the earlier value.
     */
    public final TextWatcher yearWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Read on every change, so the upper bound follows the device calendar.
            final int getYear = Calendar.getInstance()
                    .get(Calendar.YEAR);
            if (binding.fourthEditText.getText().length() == 4) {
                final int yearValue = Integer.parseInt(binding.fourthEditText.getText()
                        .toString());
                if (yearValue > 1900 && yearValue <= getYear) {
                    viewModel.dobYear.postValue(String.valueOf(yearValue));
                } else {
                    // Posting null clears a year accepted earlier, so the view model holds no
                    // valid year.
                    viewModel.dobYear.postValue(null);
                }
            }
        }
    };

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            Activity mActivity = Util.findActivity(context);
            if (null != mActivity)
                ((RedeemVoucherActivity) mActivity).component.injectDetailFragment(VoucherDetailFragment.this);
            else {
                List<String> stringList = new ArrayList<>();
                stringList.add("Activity not found from RedeemVoucherActivity");
                FirebaseLog.getInstance().logException(stringList, new Exception("Activity not found"));
            }
            // Fetched after injection inside the same try, so a failed injection leaves it null.
            accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity as owner, so the instance is shared with the code and confirmation
        // screens.
        viewModel = (RedeemVoucherVM) new ViewModelProvider(requireActivity(), viewModelFactory).get(Reflection.getOrCreateKotlinClass(RedeemVoucherVM.class));
        if(getActivity() instanceof  RedeemVoucherActivity) {
            contentMap = ((RedeemVoucherActivity) getActivity()).claimsMap;
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_detail, container, false, null);
        binding.setLifecycleOwner(VoucherDetailFragment.this);
        binding.setVm(viewModel);

        // Limits the day to 1..31 and the month to 1..12 as characters are typed; the day is not
        // checked against the month.
        binding.secondEditText.setFilters(new InputFilter[]{new VoucherDetailFragment.MinMaxFilter(31)});
        binding.thirdEditText.setFilters(new InputFilter[]{new VoucherDetailFragment.MinMaxFilter(12)});
        // The watcher is added to the new year field each time a view is created.
        binding.fourthEditText.addTextChangedListener(yearWatcher);

        // Observed with the view lifecycle as owner, so this observer is removed when this
        // view is destroyed.
        viewModel.detailData.observe(getViewLifecycleOwner(), new VoucherDetailObserver(VoucherDetailFragment.this, 0));
        binding.secondButton.setFocusable(false);

        RedeemVoucherActivity activity = (RedeemVoucherActivity) requireActivity();
        // Same 700 ms delayed accessibility focus as the confirmation screen.
        new Handler().postDelayed(new AccessibilityFocusRunnable(activity), 700L);
        binding.fifthTextView.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_detail_lable, contentMap));
        binding.firstTextView.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_dob_label_cd, contentMap));
        binding.secondEditText.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.dob_day, contentMap));
        binding.thirdEditText.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.dob_month, contentMap));
        binding.fourthEditText.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.dob_year, contentMap));
        binding.fourthTextView.setText(WelraTraUtilKt.getStringForResource(R.string.tv_anonymous_email_desc, contentMap));
        binding.secondTextView.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_anonymous_email, contentMap));
        binding.sixthTextView.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_redeem_help_label, contentMap));
        binding.seventhTextView.setText(WelraTraUtilKt.getStringForResource(R.string.tv_voucher_trouble_description, contentMap));
        // thirdTextView gets the spannable variant of its resource instead of a plain string.
        binding.thirdTextView.setText(WelraTraUtilKt.spannableForResource(R.string.tc_by_proceeding_new_line, contentMap));
        binding.secondButton.setText(WelraTraUtilKt.getStringForResource(R.string.continue_to_redeem, contentMap));
        binding.firstButton.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_cancel, contentMap));

        // Tagged 1 and, like the detailData observer, bound to the view lifecycle.
        viewModel.detailStatus.observe(getViewLifecycleOwner(), new VoucherDetailObserver(VoucherDetailFragment.this, 1));
        if(accessibilityManager != null ) {
            // Only with touch exploration on is the help label's node marked clickable while
            // ACTION_CLICK is removed from its action list.
            if(accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                binding.sixthTextView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClickable(true);
                        info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    }
                });
            }
        }
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_info_icon_black, binding.imageView);
        // These eight summary labels match the ones VoucherConfirmationFragment sets.
        binding.voucherDetailList.labelAddFunds.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_add_funds_label, contentMap));
        binding.voucherDetailList.labelCardBalance.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_card_balance_label, contentMap));
        binding.voucherDetailList.labelVoucherCode.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_code_label, contentMap));
        binding.voucherDetailList.labelCardNumber.setText(WelraTraUtilKt.getStringForResource(R.string.card_number_label, contentMap));
        binding.voucherDetailList.labelVoucherCredit.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_credit_label, contentMap));
        binding.voucherDetailList.labelFareTypeExpiry.setText(WelraTraUtilKt.getStringForResource(R.string.fare_type_expiry_label, contentMap));
        binding.voucherDetailList.labelVoucherProgram.setText(WelraTraUtilKt.getStringForResource(R.string.voucher_program_label, contentMap));
        binding.voucherDetailList.labelNewFareType.setText(WelraTraUtilKt.getStringForResource(R.string.new_fare_type_label, contentMap));
        return binding.getRoot();
    }

    /**
     * Accepts an edit only when the text as it would read after the edit parses to 1..chkLimit.
     * With chkLimit 12: "1" then "2" gives 12 and is kept, "13" is dropped. A leading "0" gives 0
     * and is dropped. Non-digits fail to parse and are dropped.
     */
    public class MinMaxFilter implements InputFilter {
        /**
         * Upper bound of the accepted range: 31 for the day field, 12 for the month field.
         */
        public final int chkLimit;

        public MinMaxFilter(int maxval) {
            this.chkLimit = maxval;
        }

        @Override
        public final CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Builds the text as it will read after the edit: the existing text before dstart,
                // the inserted range of src, then the existing text after dend. For example, dest
                // "1" with the cursor at the end and "5" typed, with limit 31, gives "15", which
                // parses to 15 and is accepted.
                int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                        + src.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString());
                // For any limit above 1, returning null keeps the edit unchanged.
                if (chkLimit > 1 && (input >= 1 && input <= chkLimit)) {
                    return null;
                } else if (input >= chkLimit && input <= 1) {
                    return null;
                }
            } catch (final Exception ignore) {
                // A parse failure (empty result, non-digits or a value beyond int range) falls
                // through to the rejection below.
                ignore.getMessage();
            }
            // Returning "" replaces the inserted text with nothing. For a deletion src is already
            // empty, so clearing the last digit still empties the field even though "" does not
            // parse.
            return "";
        }
    }
}
