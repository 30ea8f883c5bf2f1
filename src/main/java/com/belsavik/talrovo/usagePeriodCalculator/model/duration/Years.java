/*
 * Year element of a duration, printed with the symbol "Y", so a count of 2 shows as "Y2".
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;

public final class Years extends DurationElement {

    public Years(int length) {
        super(length);
    }

    @NonNull
    @Override
    public String unitSymbol() {
        return "Y";
    }
}
