/*
 * Month element of a duration, printed with the symbol "M", so a count of 1 shows as "M1".
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;

public final class Months extends DurationElement {

    public Months(int length) {
        super(length);
    }

    @NonNull
    @Override
    public String unitSymbol() {
        return "M";
    }
}
