/*
 * Wraps one of two SignInViewModel error handlers in a Kotlin () -> Unit so it can be passed
 * around as a callback. invoke starts a coroutine in the view model's viewModelScope and returns
 * at once without waiting. The returned Job is not kept, so the work ends only when it finishes or
 * when that scope is cancelled as the view model is cleared.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SignInTask implements Function0<Unit> {
    // 0 fetches the media details, any other value loads from the wallet
    public final int action;
    public final SignInViewModel  viewModel;
    public SignInTask(SignInViewModel signInViewModel, int action) {
        super();
        this.action = action;
        this.viewModel = signInViewModel;
    }
    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own
                // context and starts as soon as it is scheduled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel),  kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.viewModel.fetchMediaDetailsError(continuation));
                break;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel),  kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.viewModel.getFromWalletError(continuation));
                break;
        }
        return Unit.INSTANCE;
    }
}
