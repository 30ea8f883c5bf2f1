/*
 * Adapts a plain () -> Unit action to the function shapes Compose callers expect: a semantics
 * block that registers it as the click handler, a String callback and a back handler that ignore
 * input and run it, and a one-argument function returning the action's result.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.FirebaseLoggingAction

internal class DeleteAccountActionLambda(
    private val action: () -> Unit
): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Wraps the action in FirebaseLoggingAction with the argument 2 and casts it to the
        // Boolean-returning lambda that onClick requires.
        @Suppress("UNCHECKED_CAST")
        p1.onClick(action = FirebaseLoggingAction(2, action) as () -> Boolean)
    }
}

internal class DeleteAccountTextActionLambda(
    private val action: () -> Unit
): Function1<String, Unit> {
    override fun invoke(p1: String) {
        action()
    }
}

internal class DeleteAccountActionLambdaBackHandler(
    private val action: () -> Unit
): Function0<Unit> {
    override fun invoke() {
        action()
    }
}

internal class DeleteAccountValueActionLambda<R>(
    private val action: () -> R
): Function1<Any, R> {
    // The argument is ignored; only the action's result is returned
    override fun invoke(p1: Any): R = action()
}
