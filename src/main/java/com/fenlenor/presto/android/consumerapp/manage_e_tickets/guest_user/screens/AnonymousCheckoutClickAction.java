/*
 * Click handler for the guest checkout screen. It sets the shared loading state to false, then
 * launches an EmailValidationLambda in the stored scope. That lambda is given the checkout and
 * dismiss callbacks and the same MutableState object.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AnonymousCheckoutClickAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final Function1 onCheckout;
    public final Function0 onDismiss;

    public AnonymousCheckoutClickAction(CoroutineScope coroutineScope, MutableState mutableState, Function1 function1, Function0 function0) {
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.onCheckout = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.loadingState;
        mutableState.setValue(Boolean.valueOf(false));
        EmailValidationLambda block = new EmailValidationLambda(this.onCheckout, this.onDismiss, mutableState);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block at once. invoke returns Unit without waiting
        // for the block to finish.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
