/*
 * A LiveData observer that feeds MTPPaymentResultsActivity. The action code fixed at construction
 * decides what the emitted value is and what is done with it. One code fills the in-progress,
 * success and failure layouts with localized text and icons. Two codes pass debt-recovery outcomes
 * to the activity's view model, along with the activity's transaction model, unpaid-fare list size
 * and current payment index. The last code starts a new debt-recovery request. Each branch reads
 * that state from the activity at the moment the value arrives, so updating those fields before
 * the next emission changes what is sent.
 */
package j2;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.DebtRecoveryResponse;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.util.Map;

public final class PaymentResultsObserver implements Observer {
    public final int action;
    public final MTPPaymentResultsActivity activity;

    /**
     * Each code expects a different value type in onChanged: 0 a Map, 1 a DebtRecoveryResponse, 2
     * an ErrorMap, and any other a String.
     */
    public PaymentResultsObserver(MTPPaymentResultsActivity mTPPaymentResultsActivity, int i) {
        this.action = i;
        this.activity = mTPPaymentResultsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        MTPPaymentResultsActivity mTPPaymentResultsActivity = this.activity;
        switch (i) {
            case 0:
                // The same map is passed to every text lookup below, so a single emission relabels
                // the whole screen at once.
                Map map = (Map) obj;
                // The success and failure layouts are both filled, whichever one is showing, so
                // switching between them later needs no further text updates.
                mTPPaymentResultsActivity.binding.inProgressBinding.progressTextView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_result_processing_payment, map));
                mTPPaymentResultsActivity.binding.successBinding.titleView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_success, map));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_success, mTPPaymentResultsActivity.binding.successBinding.statusIcon);
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_information, mTPPaymentResultsActivity.binding.successBinding.secondaryStatusIcon);
                mTPPaymentResultsActivity.binding.successBinding.descriptionView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_success_sub_description, map));
                mTPPaymentResultsActivity.binding.successBinding.receiptTitleView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_summary_title, map));
                mTPPaymentResultsActivity.binding.successBinding.amountView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_amount, map));
                mTPPaymentResultsActivity.binding.successBinding.dateView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_received, map));
                mTPPaymentResultsActivity.binding.successBinding.referenceView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_confirmation_id, map));
                mTPPaymentResultsActivity.binding.successBinding.homeButton.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_return_home, map));
                mTPPaymentResultsActivity.binding.successBinding.doneButton.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_next, map));
                mTPPaymentResultsActivity.binding.successBinding.shareButton.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_return_home, map));
                mTPPaymentResultsActivity.binding.failureBinding.titleView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_failure, map));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_payment_failure, mTPPaymentResultsActivity.binding.failureBinding.statusIcon);
                mTPPaymentResultsActivity.binding.failureBinding.descriptionView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_failure_description, map));
                mTPPaymentResultsActivity.binding.failureBinding.unpaidFareTitleView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_unpaid_fare, map));
                // The learn-more text is built as a spannable rather than a plain string, so it
                // can carry styling or a link.
                mTPPaymentResultsActivity.binding.failureBinding.learnMoreView.setText(WelraTraUtilKt.spannableForResource(R.string.mtp_payment_learn_more_about_unpaid_fares_link, map));
                mTPPaymentResultsActivity.binding.failureBinding.primaryReturnHomeButton.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_return_home, map));
                mTPPaymentResultsActivity.binding.failureBinding.retryButton.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_payment_retry_payment, map));
                mTPPaymentResultsActivity.binding.failureBinding.secondaryReturnHomeButton.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_return_home, map));
                return;
            case 1:
                DebtRecoveryResponse debtRecoveryResponse = (DebtRecoveryResponse) obj;
                // The response goes to the view model together with the current position in the
                // unpaid-fare list, for example index 1 of a size of 3.
                mTPPaymentResultsActivity.viewModel.handleDebtRecoveryResponse(debtRecoveryResponse, mTPPaymentResultsActivity.transactionModel, mTPPaymentResultsActivity.unpaidFareListSize, mTPPaymentResultsActivity.currentPaymentIndex);
                return;
            case 2:
                ErrorMap errorMap = (ErrorMap) obj;
                int defaultValue = MTPPaymentResultsActivity.DEFAULT_VALUE;
                mTPPaymentResultsActivity.getClass();
                // Only a media-recovery error is acted on. Errors from any other service key fall
                // through and are ignored.
                if (errorMap.key == Service.GET_MEDIA_RECOVERY) {
                    // A null response takes the place of data, so the same handler as code 1 runs
                    // with no response object.
                    mTPPaymentResultsActivity.viewModel.handleDebtRecoveryResponse(null, mTPPaymentResultsActivity.transactionModel, mTPPaymentResultsActivity.unpaidFareListSize, mTPPaymentResultsActivity.currentPaymentIndex);
                    return;
                }
                return;
            default:
                // The failure layout's retry posts the Moneris ticket (the view model's label); it
                // asks again for the debt recovery of the current transaction.
                String ticket = (String) obj;
                // The cast requires a String. The value is sent with the activity's current
                // transaction model to request the recovery debt again.
                mTPPaymentResultsActivity.contactLessCardViewModel.requestMediaRecoveryDebt(ticket, mTPPaymentResultsActivity.transactionModel);
                return;
        }
    }
}
