/*
 * Alignment to a day of the month held in value, printed after code M; the calculator steps back
 * to the latest such day.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.alignment;

public final class MonthAlignment extends Alignment {

    public MonthAlignment(final Integer value) {
        super(value);
    }

    @Override
    public String getCode() {
        return "M";
    }

    @Override
    public String toString() {
        return "ALIGNMENT=M" + value;
    }
}
