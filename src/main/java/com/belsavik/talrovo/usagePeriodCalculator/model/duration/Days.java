/*
 * Day element of a duration, printed with the symbol "D", so a count of 3 shows as "D3".
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;

public final class Days extends DurationElement {

    public Days(int length) {
        super(length);
    }

    @NonNull
    @Override
    public String unitSymbol() {
        return "D";
    }
}
