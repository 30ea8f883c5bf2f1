/*
 * One Observer class serves three LiveData streams of the redeem-voucher activity, and caseId
 * picks the branch. Id 0 takes a Boolean result and either redirects or signs in silently. Id 1
 * takes an error key and shows the matching dialog. Any other id takes the labels map, stores it
 * on the activity and the view model, and opens the voucher code fragment. The cast in each branch
 * assumes that the stream registered with that id emits that type.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import static com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt.getStringForResource;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.Map;

public final class RedeemVoucherObserver implements Observer {

    public final RedeemVoucherActivity activity;
    /**
     * Fixed at construction, it picks the branch in onChanged for every value. For example, with
     * caseId 1 each value is cast to String and treated as an error key.
     */
    public final int caseId;

    public RedeemVoucherObserver(RedeemVoucherActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (caseId) {
            case 0 :
                boolean isSuccess = (Boolean)o;
                // Nothing happens unless Util.incrementAndCheckCallCount returns true, and that
                // check runs on every emission before the success flag is read.
                if (Util.incrementAndCheckCallCount()) {
                    if (isSuccess) {
                        // On success, a login type that is not Registered goes to the redirect
                        // helper. A Registered login signs in silently, with
                        // UserInfoRedirectCallback and the Button_Click call type.
                        if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                            RedirectionHelper.getInstance().redirect(activity);
                        } else {
                            activity.signInSilently("", "ConfirmationForVCActivity", new UserInfoRedirectCallback(activity), false, UserInfoCallType.Button_Click);
                        }
                    } else {
                        // A failed result also redirects, whatever the login type.
                        RedirectionHelper.getInstance().redirect(activity);
                    }
                }
                break;
            case 1 :
                String error = (String)o;
                // The close label is resolved once and passed as the last argument to every dialog
                // below. The third argument is always null.
                String close = getStringForResource(R.string.default_close, activity.claimsMap);
                // Matching is exact and case-sensitive, so a key not listed shows no dialog. A
                // null value throws NullPointerException from the String switch.
                switch (error) {
                    case "VOUCHER_EMAIL":
                        Util.showDialog(activity, getStringForResource(R.string.voucher_error_email_field, activity.claimsMap), null, close);
                        break;
                    case "VOUCHER DOB":
                        Util.showDialog(activity, getStringForResource(R.string.voucher_error_dateOfBirth_field, activity.claimsMap), null, close);
                        break;
                    case "VOUCHER DOB ERROR":
                        Util.showDialog(activity, getStringForResource(R.string.voucher_error_dateOfBirth_field_invalid, activity.claimsMap), null, close);
                        break;
                    case "VOUCHER CODE":
                        Util.showDialog(activity, getStringForResource(R.string.voucher_error_empty_field, activity.claimsMap), null, close);
                        break;
                    case "VOUCHER INVALID":
                        Util.showDialog(activity, getStringForResource(R.string.voucher_error_invalid, activity.claimsMap), null, close);
                        break;
                    case "VOUCHER ERROR":
                        Util.showDialog(activity, getStringForResource(R.string.voucher_error_notdefined, activity.claimsMap), null, close);
                        break;
                    case "VOUCHER REDEEMED":
                        Util.showDialog(activity, getStringForResource(R.string.voucher_error_already_redeemed, activity.claimsMap), null, close);
                        break;
                    case "VOUCHER EXPIRED":
                        Util.showDialog(activity, getStringForResource(R.string.voucher_error_expired, activity.claimsMap), null, close);
                        break;
                    case "VOUCHER_ERROR_POPUP_PAYMENT_METHOD":
                        Util.showDialog(activity, getStringForResource(R.string.Load_Card_EM_2, activity.claimsMap), null, close);
                        break;
                }
                break;
            default :
                // The activity and the view model both keep this same map instance.
                // VoucherPaymentFragment later reads activity.claimsMap when it attaches.
                Map<String, String> labels = (Map<String, String>)o;
                activity.claimsMap = labels;
                activity.viewModel.claimsMap = labels;

                // updateTitle is called after claimsMap is assigned, so it runs with the new
                // labels in place.
                activity.updateTitle();
                try {
                    // Each labels emission puts a new VoucherCodeFragment into the stepper
                    // container and pushes a back stack entry. Repeated emissions therefore stack
                    // several entries under the same name.
                    VoucherCodeFragment frag = new VoucherCodeFragment();
                    FragmentManager fragManager  = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragManager.beginTransaction();
                    transaction.replace(R.id.stepper_container,frag,"VoucherCodeFragment");
                    transaction.addToBackStack("VoucherCodeFragment");
                    transaction.commit();
                } catch (Exception e) {
                    // commit can throw, for example IllegalStateException after the activity has
                    // saved its state. The exception is logged and the current fragment stays.
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
                }
                break;
        }

    }
}
