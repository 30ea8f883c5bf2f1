/*
 * Checks a top-up amount against inclusive minimum and maximum bounds and reports the first
 * violation as a PurchaseError with a fixed help message.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class ValidateTopUpAmountJob {

    public ValidateTopUpAmountJob() {
    }

    @Nonnull
    private Error errorFor(@Nonnull Integer code) {
        return new PurchaseError(code,
            "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
    }

    @Nullable
    public Error validateAmount(long amount, long minimum, long maximum) {
        // The int range check runs first, so 3,000,000,000 yields the integer-max error even when
        // maximum is larger; amounts equal to minimum or maximum pass.
        if (amount > Integer.MAX_VALUE) {
            return errorFor(PurchaseError.CODE_AMOUNT_ABOVE_INTEGER_MAX);
        }
        if (amount > maximum) {
            return errorFor(PurchaseError.CODE_AMOUNT_ABOVE_MAX);
        }
        if (amount < minimum) {
            return errorFor(PurchaseError.CODE_AMOUNT_BELOW_MIN);
        }
        return null;
    }

}
