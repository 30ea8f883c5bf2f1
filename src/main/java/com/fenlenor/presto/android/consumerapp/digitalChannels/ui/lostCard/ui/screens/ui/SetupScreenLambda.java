/*
 * Replays one of two setup screens with the same back handler, next handler and view model: kind 0
 * shows GoogleWalletNicknameScreen and any other kind shows PrestoCardSetUpScreen.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupScreenLambda implements Function2 {
    /**
     * Any nonzero value, not just 1, selects PrestoCardSetUpScreen.
     */
    public final int kind;
    public final Function0 onBack;
    public final Function0 onNext;
    public final LostCardViewModel viewModel;

    /**
     * kind is the last argument, after the changed int; passing the two swapped would change which
     * screen appears.
     */
    public SetupScreenLambda(Function0 onBack, Function0 onNext, LostCardViewModel lostCardViewModel, int changed, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.onNext = onNext;
        this.viewModel = lostCardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches pass flags from updateChangedFlags(1), never a captured value.
                GoogleWalletNicknameScreenKt.GoogleWalletNicknameScreen(this.onBack, this.onNext, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                PrestoCardSetUpScreenKt.PrestoCardSetUpScreen(this.onBack, this.onNext, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
