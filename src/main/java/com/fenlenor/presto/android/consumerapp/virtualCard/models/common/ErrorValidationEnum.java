/*
 * Outcome values of an amount or balance validation: three distinct error kinds, plus Validated
 * and NotValidated.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.common;

public enum ErrorValidationEnum {
    AmountToLoadThresholdError,
    BalanceDropsToThresholdError,
    MaxVcBalanceError,
    Validated,
    NotValidated
}
