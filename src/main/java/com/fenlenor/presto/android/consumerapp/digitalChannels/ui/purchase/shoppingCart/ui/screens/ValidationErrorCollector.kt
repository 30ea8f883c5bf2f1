package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** Flags both error states when a validation error reports that no pay option is selected. */
class ValidationErrorCollector(private val payOptionErrorState: MutableState<Boolean>, private val submitErrorState: MutableState<Boolean>): FlowCollector<ValidationError> {
    override suspend fun emit(error: ValidationError) {
        // Waits 150 ms before reacting to the error.
        delay(150L)
        // Only NO_PAY_OPTION_SELECTED changes state; every other error is consumed with no effect.
        when (error) {
            ValidationError.NO_PAY_OPTION_SELECTED -> {
                payOptionErrorState.value = true
                submitErrorState.value = true
            }
            else -> {}
        }
    }
}

/** Collects [errors] into a [ValidationErrorCollector]; the shared flow never completes, so this never returns. */
class ValidationErrorObserver(private val errors: SharedFlow<ValidationError>, private val payOptionErrorState: MutableState<Boolean>, private val submitErrorState: MutableState<Boolean>) {
    /**
     * Returns Nothing because collecting a SharedFlow ends only by cancellation or an exception,
     * so cancel the calling coroutine to stop observing.
     */
    suspend operator fun invoke(): Nothing =
        errors.collect(ValidationErrorCollector(payOptionErrorState, submitErrorState))
}
