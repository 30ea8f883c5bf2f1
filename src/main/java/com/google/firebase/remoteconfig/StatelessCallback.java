package com.google.firebase.remoteconfig;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentResultsUIModel;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.DebtCombinedResponse;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.ManualDebtRecoveryResultResponse;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.TokenDebtRecoveryOutput;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * The app's own small callbacks, which the minified build merged into one class (not part of the
 * firebase-config library); the case number picks one.
 * 12, 18, 25, 28, 29: handleApiError retry listeners that capture nothing, so they do nothing.
 * 13: the Google Pay readiness success listener; the checkout starts from the complete listener.
 * 17: the wallet error dialog's confirm listener, capturing nothing.
 * 20: pairs the token debt recovery output with the manual recovery result.
 * 21: turns that pair into the resource MTPPaymentResultsViewModel.handleResource reads.
 * 23, 24: wrap a network response as a successful MTPResource (status 200).
 */
public final class StatelessCallback implements UnAuthorizedErrorListener, WalletUtil.OnConfirmListener, OnSuccessListener<Object>,
        Function<Object, Object>, BiFunction<Object, Object, Object> {

    private final int kind;

    public StatelessCallback(int kind) {
        this.kind = kind;
    }

    /** The captured resource is not read: the response alone makes the result. */
    public StatelessCallback(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public void onUnauthorizedError() {
        switch (kind) {
            case 12: case 18: case 25: case 28: case 29:
                return;
            default:
                throw unknown();
        }
    }

    @Override
    public void onConfirm() {
        if (kind != 17) throw unknown();
    }

    @Override
    public void onSuccess(Object result) {
        if (kind != 13) throw unknown();
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                return toPaymentResult((DebtCombinedResponse) value);
            case 23:
            case 24:
                return new MTPResource<>(value, 200);
            default:
                throw unknown();
        }
    }

    @Override
    public Object apply(Object output, Object result) {
        if (kind != 20) throw unknown();
        return new DebtCombinedResponse((TokenDebtRecoveryOutput) output, (ManualDebtRecoveryResultResponse) result);
    }

    /**
     * Icon 0 marks a recovered debt and 2 a failed one, as in handleDebtRecoveryResponse; the title
     * carries the amount in cents from the acquirer log, the reason the acquirer's failure reason.
     */
    private static MTPResource<MTPPaymentResultsUIModel> toPaymentResult(DebtCombinedResponse combined) {
        TokenDebtRecoveryOutput output = combined.getDebtRecoveryOutput();
        ManualDebtRecoveryResultResponse result = combined.getManualDebtRecoveryResultResponse();
        MTPPaymentResultsUIModel model = new MTPPaymentResultsUIModel();
        boolean recovered = result != null && result.isDebtRecovered();
        model.iconResId = recovered ? 0 : 2;
        model.titleResId = output != null && output.getAcquirerLog() != null ? output.getAcquirerLog().getAmount() : 0;
        model.message = "-";
        AcquirerFailedReason reason = output == null ? null : output.getAcquirerFailedReason();
        model.failedReason = recovered || reason == null ? AcquirerFailedReason.UNDEFINED : reason;
        return new MTPResource<>(model, 200);
    }

    private UnsupportedOperationException unknown() {
        return new UnsupportedOperationException("case " + kind + " not worked out from its call site");
    }
}
