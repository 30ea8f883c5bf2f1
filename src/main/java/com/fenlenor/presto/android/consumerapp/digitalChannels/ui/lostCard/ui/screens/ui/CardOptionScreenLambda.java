/*
 * Binds a LostCardActivity, its LostCardViewModel and two callbacks into a Function2 that Compose
 * calls with a Composer and flags. The constructor decides the screen. The constructor that takes
 * the view model second sets variant 0 and renders WeldeVanScreen. The constructor that takes the
 * callbacks first sets variant 1 and renders SelectGoogleWalletScreen. Both pass the same fields
 * in each screen's own parameter order and force changed flags with updateChangedFlags(1).
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardOptionScreenLambda implements Function2 {
    public final int variant;
    public final LostCardActivity activity;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final LostCardViewModel viewModel;

    /**
     * flags is ignored. Only the argument order separates this constructor from the variant-1 one
     * below.
     */
    public CardOptionScreenLambda(LostCardActivity lostCardActivity, LostCardViewModel lostCardViewModel, Function0 firstAction, Function0 secondAction, int flags) {
        this.variant = 0;
        this.activity = lostCardActivity;
        this.viewModel = lostCardViewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LostCardActivity lostCardActivity = this.activity;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // The incoming flags are only null-checked, and a forced changed value is passed
                // instead.
                WeldeVanScreenKt.WeldeVanScreen(lostCardActivity, this.viewModel, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // The argument order differs from variant 0 because the two callbacks come before
                // the view model.
                SelectGoogleWalletScreenKt.SelectGoogleWalletScreen(lostCardActivity, this.firstAction, this.secondAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Sets variant 1, so invoke renders SelectGoogleWalletScreen; flags is dropped.
     */
    public CardOptionScreenLambda(LostCardActivity lostCardActivity, Function0 firstAction, Function0 secondAction, LostCardViewModel lostCardViewModel, int flags) {
        this.variant = 1;
        this.activity = lostCardActivity;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.viewModel = lostCardViewModel;
    }
}
