/*
 * Alignment to a day of the year held in value, printed after code Y; the calculator steps back to
 * the latest such day.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.alignment;

public final class YearAlignment extends Alignment {

    public YearAlignment(final Integer value) {
        super(value);
    }

    @Override
    public String getCode() {
        return "Y";
    }

    @Override
    public String toString() {
        return "ALIGNMENT=Y" + value;
    }

}
