package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the ten arguments for GuestSignInScreen and passes the same references on every
 * invoke. The fields are final, so new values need a new instance.
 */
public final class GuestSignInGpayComposable implements Function2 {
    public final Map options;
    public final List items;
    public final State uiState;
    public final MutableState curUserIsoCode;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onSignIn;
    public final Function0 onRegister;
    public final Function1 onSelect;
    public final Function0 onRetry;

    public GuestSignInGpayComposable(Map options, List items, State uiState, MutableState curUserIsoCode, Function0 onPrimary,
            Function0 onSecondary, Function0 onSignIn, Function0 onRegister, Function1 onSelect, Function0 onRetry, int changed) {
        this.options = options;
        this.items = items;
        this.uiState = uiState;
        this.curUserIsoCode = curUserIsoCode;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSignIn = onSignIn;
        this.onRegister = onRegister;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match GuestSignInScreen's parameter list. All callbacks
        // except onSelect are Function0, so swapping two of them still compiles.
        GuestSignInGpayKt.GuestSignInScreen(this.options, this.items, this.uiState, this.curUserIsoCode, this.onPrimary, this.onSecondary, this.onSignIn, this.onRegister, this.onSelect, this.onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
