/*
 * Reacts to Boolean LiveData changes on the voucher detail and confirmation screens by updating
 * their views. caseId picks the screen and the view, and the fragment field must be the type that
 * case casts to. Cases 0 and 1 set a VoucherDetailFragment's divider height and its expand or
 * collapse arrow; any other caseId switches a VoucherConfirmationFragment between the failure and
 * success layouts. Each case unboxes the value directly, so it expects a non-null Boolean.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum;
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreenKt;
import com.fenlenor.presto.android.consumerapp.welratra.CDNImagePosition;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

public final class VoucherDetailObserver implements Observer {
    /**
     * Selects the divider for 0, the expand arrow for 1, and the confirmation result for any other
     * value.
     */
    public final int caseId;

    /**
     * Cast per case to VoucherDetailFragment or VoucherConfirmationFragment.
     */
    public final Fragment fragment;

    public VoucherDetailObserver(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (caseId) {
            case 0: {
                VoucherDetailFragment detailFragment = (VoucherDetailFragment) fragment;
                Boolean visible = (Boolean) object;
                detailFragment.getClass();
                // True gives the divider a minimum height of 100, unless the activity uses a large
                // font scale, in which case the height is left as it was; false shrinks it to 1.
                if (visible) {
                    if (!Util.isLargeFontScale(detailFragment.getActivity())) {
                        detailFragment.binding.divider.setMinimumHeight(100);
                    }
                } else {
                    detailFragment.binding.divider.setMinimumHeight(1);
                }
                return;
            }
            case 1: {
                VoucherDetailFragment detailFragment = (VoucherDetailFragment) fragment;
                int drawable;
                // True means the section is open, so the arrow points up and the accessibility
                // text offers to collapse; false points the arrow down and offers to expand. Both
                // texts come from the fragment's contentMap.
                if ((Boolean) object) {
                    detailFragment.binding.sixthTextView.setContentDescription(
                            WelraTraUtilKt.getStringForResource(
                                    R.string.voucher_redeem_help_desc_collapse_accessibility,
                                    detailFragment.contentMap));
                    drawable = R.drawable.ic_keyboard_arrow_up_black_24dp;
                } else {
                    detailFragment.binding.sixthTextView.setContentDescription(
                            WelraTraUtilKt.getStringForResource(
                                    R.string.voucher_redeem_help_desc_expand_accessibility,
                                    detailFragment.contentMap));
                    drawable = R.drawable.ic_keyboard_arrow_down_black_24dp;
                }
                WelraTraUtilKt.setDrawableForTextView(
                        drawable, detailFragment.binding.sixthTextView, 0, CDNImagePosition.End);
                return;
            }
            default: {
                VoucherConfirmationFragment confirmationFragment = (VoucherConfirmationFragment) fragment;
                // True selects the failure layout: an error title, a failure icon, an error
                // message in topText and a hidden feedback view. False shows the success title and
                // icon and binds the feedback view. Only the failure branch sets topText.
                if ((Boolean) object) {
                    confirmationFragment.binding.titleText.setText(WelraTraUtilKt.getStringForResource(
                            R.string.tv_error_voucher_confirmation, confirmationFragment.contentMap));
                    WelraTraUtilKt.loadImageIntoView(
                            R.drawable.ic_payment_failure, confirmationFragment.binding.iconImage);
                    confirmationFragment.binding.topText.setText(WelraTraUtilKt.getStringForResource(
                            R.string.tv_error_voucher_confirmation_msg, confirmationFragment.contentMap));
                    confirmationFragment.binding.bottomText.setText(WelraTraUtilKt.getStringForResource(
                            R.string.voucher_detail_lable, confirmationFragment.contentMap));
                    confirmationFragment.binding.feedbackInclude.feedbackView.setVisibility(View.GONE);
                } else {
                    confirmationFragment.binding.titleText.setText(WelraTraUtilKt.getStringForResource(
                            R.string.tv_your_voucher_has_been_redeemed, confirmationFragment.contentMap));
                    WelraTraUtilKt.loadImageIntoView(
                            R.drawable.ic_success, confirmationFragment.binding.iconImage);
                    confirmationFragment.binding.bottomText.setText(WelraTraUtilKt.getStringForResource(
                            R.string.tv_redemption_status, confirmationFragment.contentMap));
                    confirmationFragment.binding.feedbackInclude.feedbackView.setVisibility(View.VISIBLE);
                    FeedbackScreenKt.bindFeedbackContent(
                            confirmationFragment.binding.feedbackInclude.feedbackView,
                            confirmationFragment.getString(R.string.feedback_redeem_success),
                            FeedbackEnum.FUNCTIONAL_FLOW.getValue());
                }
                return;
            }
        }
    }
}
