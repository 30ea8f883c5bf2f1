/*
 * Hour element of a duration, printed with the symbol "H", so a count of 2 shows as "H2".
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;

public final class Hours extends DurationElement {

    public Hours(int length) {
        super(length);
    }

    @NonNull
    @Override
    public String unitSymbol() {
        return "H";
    }
}
