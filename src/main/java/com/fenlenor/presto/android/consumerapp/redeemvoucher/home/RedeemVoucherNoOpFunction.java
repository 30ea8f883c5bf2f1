/*
 * Adapts a RedeemVoucherVM to a Kotlin no-argument function that only dereferences the view model
 * and returns Unit; collectApiCall receives it as its last argument.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedeemVoucherNoOpFunction implements Function0 {

    public final RedeemVoucherVM viewModel;

    public RedeemVoucherNoOpFunction(RedeemVoucherVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.getClass();
        return Unit.INSTANCE;
    }
}
