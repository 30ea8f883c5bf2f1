/*
 * Compose lambda object for the refund screen, chosen by action. Action 0 draws RefundNavigation,
 * action 1 wraps the content in ThemedScreenParent through a remembered nested lambda of action 2,
 * and action 2 draws RefundNavigation inside that parent. Actions 1 and 2 read the Composer and
 * the changed flags from their arguments and skip their body when Compose allows it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundContentComposable implements Function2 {
    public final int action;
    public final RequestRefundActivity activity;
    public final RequestRefundViewModel viewModel;

    // Always creates the restart action; the index argument is not used
    public RefundContentComposable(RequestRefundActivity requestRefundActivity, RequestRefundViewModel requestRefundViewModel, int index) {
        this.action = 0;
        this.activity = requestRefundActivity;
        this.viewModel = requestRefundViewModel;
    }

    // The extra byte only distinguishes this constructor from the three-argument one
    public RefundContentComposable(RequestRefundActivity requestRefundActivity, RequestRefundViewModel requestRefundViewModel, int action, byte tag) {
        this.action = action;
        this.activity = requestRefundActivity;
        this.viewModel = requestRefundViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        RequestRefundViewModel requestRefundViewModel = this.viewModel;
        RequestRefundActivity requestRefundActivity = this.activity;
        switch (this.action) {
            case 0:
                // This branch ignores obj2, the changed-flags argument that the other two branches
                // read.
                NavigationsKt.RefundNavigation(requestRefundActivity, requestRefundViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits equal 2. With
                // changedFlags 2, (2 & 3) == 2 gives false and the body may be skipped; with 3, (3
                // & 3) == 3 gives true. The low bit goes to shouldExecute as its second argument.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The nested action-2 instance must use the four-argument constructor, because
                    // the three-argument one always sets action 0.
                    CommonScreenParentKt.ThemedScreenParent(0L, (Function2) ComposableLambdaKt.rememberComposableLambda(919896594, true, new RefundContentComposable(requestRefundActivity, requestRefundViewModel, 2, (byte) 0), composer, 54), composer, 48, 1);
                } else {
                    // Skipping leaves the previously emitted UI in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    NavigationsKt.RefundNavigation(requestRefundActivity, requestRefundViewModel, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
