/*
 * Serves as the one observer class for four LiveData streams of the card verification activity,
 * with each instance fixed to a branch by its type code. Code 0 stores the dynamic content map and
 * builds the landing, attempting, success and failure texts on the view model. Code 1 forwards a
 * recovery request to the contactless card view model, code 2 advances the transaction queue or
 * reports failure, and any other code handles errors. Values arrive as Object and are cast per
 * branch, so pairing a code with the wrong stream throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.DebtRecoveryResponse;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.InitiateDCMediaDebtRecovery;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationFailureContents;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationLandingContents;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationSuccessContents;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.util.Map;

public final class MTPCardVerificationObserver implements Observer {
    /**
     * Fixed at construction. Codes 0 to 2 name their branches, and every other value, 3 in
     * practice, takes the error branch.
     */
    public final int type;
    public final MTPCardVerificationActivity activity;

    public MTPCardVerificationObserver(MTPCardVerificationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                Map contents = (Map) t;
                // cache the content in the activity
                activity.contentsMap = contents;
                // build the screen contents from the received content
                MTPCardVerificationViewModel viewModel = activity.viewModel;
                // Each text is looked up by string resource id in the received map, while the
                // icons are fixed drawables.
                VerificationLandingContents landingContents = new VerificationLandingContents(
                        R.drawable.ic_app_back,
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_txt_title, contents),
                        R.drawable.ic_credit_card,
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_contactless_cannot_be_used, contents),
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_txt_reactivate_card, contents),
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_txt_verify_card_now, contents),
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_txt_no_charges_made, contents),
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_btn_txt_verify_card, contents));
                // postValue queues delivery to the main thread, so the view model's observers see
                // these values after this call returns.
                viewModel.landingContents.postValue(landingContents);
                viewModel.attemptingHeadline.postValue(
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_txt_attempting_verification_head, contents));
                VerificationSuccessContents successContents = new VerificationSuccessContents(
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_txt_verification_success_head, contents),
                        R.drawable.ic_success,
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_txt_msg_card_for_travel_use, contents),
                        WelraTraUtilKt.getContentString(R.string.mtp_return_home, contents));
                viewModel.successContents.postValue(successContents);
                VerificationFailureContents failureContents = new VerificationFailureContents(
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_verification_failed, contents),
                        R.drawable.ic_payment_failure,
                        WelraTraUtilKt.getContentString(R.string.mtp_verify_card_txt_error_verifying_card, contents),
                        WelraTraUtilKt.spannableForResource(R.string.mtp_verify_card_txt_presto_card_link, contents),
                        WelraTraUtilKt.getContentString(R.string.mtp_retry_verification, contents),
                        WelraTraUtilKt.getContentString(R.string.mtp_return_home, contents));
                viewModel.failureContents.postValue(failureContents);
                break;
            case 1:
                InitiateDCMediaDebtRecovery tickets = (InitiateDCMediaDebtRecovery) t;
                // The response comes back on the type 2 observer, and a failure comes back on the
                // type 3 observer.
                activity.contactLessCardViewModel.requestMediaRecoveryDebt(tickets.getTicketId(), tickets.getMtpTransactionModel());
                break;
            case 2:
                DebtRecoveryResponse response = (DebtRecoveryResponse) t;
                // A null response and a null or false flag both count as failure, and
                // Boolean.TRUE.equals avoids unboxing a null.
                if (null != response && Boolean.TRUE.equals(response.getDebtRecovered())) {
                    //remove one transaction from queue and process next one
                    activity.viewModel.transactionQueue.poll();
                    activity.viewModel.processNextTransaction();
                } else {
                    // A recovery call that answers but does not recover offers no retry.
                    activity.viewModel.onVerificationFailed(false, AcquirerFailedReason.UNDEFINED);
                }
                break;
            default:
                ErrorMap error = (ErrorMap) t;
                // Only errors from the media recovery call end verification, with retry allowed,
                // and errors from other services are ignored here.
                if (error.key == Service.GET_MEDIA_RECOVERY) {
                    activity.viewModel.onVerificationFailed(true, AcquirerFailedReason.UNDEFINED);
                }
                break;
        }
    }
}
