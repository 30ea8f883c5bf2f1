/*
 * A single RxJava Consumer serves both sides of the repository subscription. Kind 0 passes the
 * emitted value to handleResource as an MTPResource; any other kind, as used for the error
 * callback in fetchResult, ignores the value and calls showConnectionFailed.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;

import io.reactivex.functions.Consumer;

public final class PaymentResultsConsumer implements Consumer {

    public final int kind;
    public final MTPPaymentResultsViewModel viewModel;

    public PaymentResultsConsumer(MTPPaymentResultsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object t) {
        switch (kind) {
            case 0:
                viewModel.handleResource((MTPResource) t);
                return;
            default:
                viewModel.showConnectionFailed();
        }

    }

}
