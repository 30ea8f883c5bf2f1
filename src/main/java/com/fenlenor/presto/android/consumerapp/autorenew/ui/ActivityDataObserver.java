/*
 * Reacts to LiveData values for two screens, and mode picks which one. Mode 0 reads the value as
 * an AddPaymentAgreementResponse for an AutoRenewActivity, and any other mode reads it as a claims
 * Map for a SetGoDefaultSuccessActivity. In each branch the compact flag chooses the follow-up:
 * for the agreement it either updates the existing subscription or creates a new one, and for the
 * map it picks which of the two success layouts in the activity's binding gets filled. Each branch
 * casts the activity without checking, so the activity passed in must match the mode.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultSuccessActivity;

import java.util.Map;

public final class ActivityDataObserver implements Observer {
    /**
     * Chooses the branch in onChanged, and with it the type the value is cast to: 0 means a
     * payment-agreement result, and any other value means a claims map.
     */
    public final int mode;
    public final AppBaseActivity activity;
    /**
     * In mode 0, true means the existing subscription is updated with the new agreement and false
     * means a subscription is created; in other modes, true fills removeSuccessLayout and false
     * fills successLayout.
     */
    public final boolean compact;

    public ActivityDataObserver(AppBaseActivity appBaseActivity, boolean compact, int mode) {
        this.mode = mode;
        this.activity = appBaseActivity;
        this.compact = compact;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        boolean compact = this.compact;
        AppBaseActivity appBaseActivity = this.activity;
        switch (mode) {
            case 0:
                AutoRenewActivity autoRenewActivity = (AutoRenewActivity) appBaseActivity;
                AddPaymentAgreementResponse addPaymentAgreementResponse = (AddPaymentAgreementResponse) obj;
                int i2 = AutoRenewActivity.DEFAULT_CODE;
                // Success needs a non-null response, a non-null true success flag and a created
                // agreement; if any of these is missing, including a null value, control falls
                // through to the technical-error dialog below.
                if (addPaymentAgreementResponse != null && addPaymentAgreementResponse.getSuccess() != null && addPaymentAgreementResponse.getSuccess().booleanValue() && addPaymentAgreementResponse.getCreatedPaymentAgreement() != null) {
                    // The agreement is stored on subscriptionInstance before either follow-up
                    // runs, so both the update path and the create path see it.
                    autoRenewActivity.subscriptionInstance.setPaymentAgreement(addPaymentAgreementResponse.getCreatedPaymentAgreement());
                    if (compact) {
                        autoRenewActivity.updateSubscriptionWithAgreement(addPaymentAgreementResponse.getCreatedPaymentAgreement());
                        return;
                    } else {
                        autoRenewActivity.createSubscription(addPaymentAgreementResponse);
                        return;
                    }
                }
                // The title string is looked up by the name technicalerror in the app package at
                // runtime instead of through R, while the body and button use fixed default
                // strings.
                Util.showDialog(autoRenewActivity, autoRenewActivity.getString(autoRenewActivity.getResources().getIdentifier("technicalerror", "string", autoRenewActivity.getPackageName())), autoRenewActivity.getString(R.string.default_error_message), autoRenewActivity.getString(R.string.default_close));
                return;
            default:
                SetGoDefaultSuccessActivity setGoDefaultSuccessActivity = (SetGoDefaultSuccessActivity) appBaseActivity;
                Map map = (Map) obj;
                // Stored on the activity first; the lines below read it back through claimsMap to
                // build each text.
                setGoDefaultSuccessActivity.claimsMap = map;
                // Compact mode fills the removal-style layout with five items: title, success
                // icon, description, warning and done button.
                if (compact) {
                    setGoDefaultSuccessActivity.binding.removeSuccessLayout.tvTitle.setText(WelraTraUtilKt.getStringForResource(R.string.go_default_success, map));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_success, setGoDefaultSuccessActivity.binding.removeSuccessLayout.ivSuccess);
                    setGoDefaultSuccessActivity.binding.removeSuccessLayout.tvDescription.setText(WelraTraUtilKt.getStringForResource(R.string.remove_trip_success_desc, setGoDefaultSuccessActivity.claimsMap));
                    setGoDefaultSuccessActivity.binding.removeSuccessLayout.tvWarning.setText(WelraTraUtilKt.getStringForResource(R.string.go_default_warning, setGoDefaultSuccessActivity.claimsMap));
                    setGoDefaultSuccessActivity.binding.removeSuccessLayout.doneButton.setText(WelraTraUtilKt.getStringForResource(R.string.go_default_done, setGoDefaultSuccessActivity.claimsMap));
                    return;
                }
                // The full layout adds the default-setting label, two station labels and the
                // override texts to the title, icon, warning and done button.
                setGoDefaultSuccessActivity.binding.successLayout.tvTitle.setText(WelraTraUtilKt.getStringForResource(R.string.go_default_success, map));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_success, setGoDefaultSuccessActivity.binding.successLayout.ivSuccess);
                setGoDefaultSuccessActivity.binding.successLayout.tvDefaultSetting.setText(WelraTraUtilKt.getStringForResource(R.string.label_go_default_setting, setGoDefaultSuccessActivity.claimsMap));
                setGoDefaultSuccessActivity.binding.successLayout.tvStation1.setText(WelraTraUtilKt.getStringForResource(R.string.label_go_station1, setGoDefaultSuccessActivity.claimsMap));
                setGoDefaultSuccessActivity.binding.successLayout.tvStation2.setText(WelraTraUtilKt.getStringForResource(R.string.label_go_station2, setGoDefaultSuccessActivity.claimsMap));
                setGoDefaultSuccessActivity.binding.successLayout.tvWarning.setText(WelraTraUtilKt.getStringForResource(R.string.set_default_warning, setGoDefaultSuccessActivity.claimsMap));
                setGoDefaultSuccessActivity.binding.successLayout.tvOverrideButton.setText(WelraTraUtilKt.getStringForResource(R.string.use_override_button, setGoDefaultSuccessActivity.claimsMap));
                setGoDefaultSuccessActivity.binding.successLayout.tvOverridePoint1.setText(WelraTraUtilKt.getStringForResource(R.string.use_override_point1, setGoDefaultSuccessActivity.claimsMap));
                setGoDefaultSuccessActivity.binding.successLayout.tvOverridePoint2.setText(WelraTraUtilKt.getStringForResource(R.string.use_override_point2, setGoDefaultSuccessActivity.claimsMap));
                // Learn-more is the one text set from spannableForResource; the other texts use
                // getStringForResource.
                setGoDefaultSuccessActivity.binding.successLayout.learnMoreButton.setText(WelraTraUtilKt.spannableForResource(R.string.learnmore, setGoDefaultSuccessActivity.claimsMap));
                setGoDefaultSuccessActivity.binding.successLayout.doneButton.setText(WelraTraUtilKt.getStringForResource(R.string.go_default_done, setGoDefaultSuccessActivity.claimsMap));
                return;
        }
    }
}
