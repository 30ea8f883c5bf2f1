/*
 * Turns one result from an Rx stream into card-verification state on the shared view model. The
 * mode fixed at construction picks the branch. Mode 0 casts the object to a resource of payment
 * results and, depending on its status, either shows a retryable failure, reports a failure, asks
 * the event bus to log the user out, or drops the head of the transaction queue and moves on to
 * the next one. Any other mode reports a failure whose first argument is true.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentResultsUIModel;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import io.reactivex.functions.Consumer;

public final class CardVerificationResultConsumer implements Consumer<Object> {

    /**
     * Value 0 selects result handling in accept; any other value takes the default failure path,
     * whatever object arrives.
     */
    public final int mode;
    public final MTPCardVerificationViewModel viewModel;

    public CardVerificationResultConsumer(final MTPCardVerificationViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object object) {
        switch (mode) {
            case 0:
                final MTPResource<MTPPaymentResultsUIModel> resource = (MTPResource<MTPPaymentResultsUIModel>) object;
                if (resource.status == 1002) {
                    viewModel.loadingState.postValue(false);
                    viewModel.isVerificationDone.postValue(false);
                    viewModel.isInProgress.postValue(false);
                    viewModel.showFailure.postValue(true);
                    // setValue applies at once and must run on the main thread, while the
                    // neighbouring postValue calls are queued to it.
                    viewModel.retryEnabled.setValue(true);
                    viewModel.retryVisible.postValue(true);
                    viewModel.failureMessage.postValue(viewModel.application.getString(R.string.mtp_verify_card_txt_try_again_later));
                } else if (resource.status == 1000
                        || resource.status == 1001) {
                    viewModel.onVerificationFailed(false, AcquirerFailedReason.UNDEFINED);
                } else if (resource.data == null || ((MTPPaymentResultsUIModel) resource.data).iconResId != 0) {

                    // Handle the acquirerFailedReason
                    MTPPaymentResultsUIModel data = (MTPPaymentResultsUIModel) resource.data;
                    // Reached when data is null or iconResId is non-zero. A null data or a null
                    // failedReason falls back to UNDEFINED.
                    if(data != null && data.failedReason != null) {
                        AcquirerFailedReason acquirerFailedReason = data.failedReason;
                        // A token timeout is not reported as a verification failure; it posts
                        // LOGOUT_USER on the event bus instead.
                        if(acquirerFailedReason == AcquirerFailedReason.TOKEN_TIMEOUT) {
                            viewModel.eventBus.post(MTPViewEvent.LOGOUT_USER);
                        } else {
                            viewModel.onVerificationFailed(false, acquirerFailedReason);
                        }
                    } else {
                        viewModel.onVerificationFailed(false, AcquirerFailedReason.UNDEFINED);
                    }
                } else {
                    // Reached only with non-null data and iconResId 0 (recovered). The head of the queue is
                    // removed before the next transaction is processed.
                    viewModel.transactionQueue.poll();
                    viewModel.processNextTransaction();
                }
                break;
            default:
                // Here the object is ignored, and failure is reported with true rather than the
                // false used by mode 0.
                viewModel.onVerificationFailed(true, AcquirerFailedReason.UNDEFINED);
        }
    }
}
