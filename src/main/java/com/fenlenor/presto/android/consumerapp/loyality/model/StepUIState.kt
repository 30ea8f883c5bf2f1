package com.fenlenor.presto.android.consumerapp.loyality.model

/**
 * A UI-specific model that combines the data of a step with its current state.
 *
 * @param step The underlying data for the step.
 * @param status The current state of this step in the progression sequence.
 */
data class StepUIState(
    val step: GetDomainValuesItem,
    val status: StepStatus
)
