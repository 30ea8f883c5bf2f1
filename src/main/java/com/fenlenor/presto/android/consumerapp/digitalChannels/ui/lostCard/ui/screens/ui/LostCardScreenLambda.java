/*
 * Replays LostCardScreen with ten arguments captured at construction, so Compose can rerun it with
 * a new Composer.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances are immutable, so different arguments need a new instance.
 */
public final class LostCardScreenLambda implements Function2 {
    public final LostCardActivity activity;
    public final boolean enabled;
    public final boolean visible;
    public final LostCardViewModel viewModel;
    public final Function0 onBack;
    public final Function1 onChange;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final String title;

    /**
     * Each argument lands in a field of the same meaning; enabled comes before visible, and invoke
     * passes them on in that order.
     */
    public LostCardScreenLambda(LostCardActivity lostCardActivity, boolean enabled, boolean visible, LostCardViewModel lostCardViewModel, Function0 onBack, Function1 onChange, Function0 onFirst, Function0 onSecond, Function0 onThird, String title, int i) {
        this.activity = lostCardActivity;
        this.enabled = enabled;
        this.visible = visible;
        this.viewModel = lostCardViewModel;
        this.onBack = onBack;
        this.onChange = onChange;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from a fixed constant rather than a captured changed value, so every
        // replay hands LostCardScreen the same flags whatever the caller had.
        int a = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // Arguments go out in constructor order, with the Composer and flags appended after title.
        LostCardScreenKt.LostCardScreen(this.activity, this.enabled, this.visible, this.viewModel, this.onBack, this.onChange, this.onFirst, this.onSecond, this.onThird, this.title, composer, a);
        return Unit.INSTANCE;
    }
}
