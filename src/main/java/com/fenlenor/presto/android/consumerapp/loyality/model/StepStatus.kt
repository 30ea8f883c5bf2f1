package com.fenlenor.presto.android.consumerapp.loyality.model

/**
 * Defines the state of a step in a progression.
 */
enum class StepStatus {
    /** The step is completed. */
    COMPLETED,
    /** The step is the current, active step in the progression. */
    ACTIVE,
    /** The step has not yet been reached. */
    UPCOMING
}
