/*
 * Minute element of a duration, printed with the symbol "U", so a count of 30 shows as "U30".
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;

public final class Minutes extends DurationElement {

    public Minutes(int length) {
        super(length);
    }

    @NonNull
    @Override
    public String unitSymbol() {
        return "U";
    }
}
