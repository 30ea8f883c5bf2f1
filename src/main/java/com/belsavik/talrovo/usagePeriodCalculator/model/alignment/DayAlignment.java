/*
 * Alignment to the start of each day; its value is never printed or read by the calculator but
 * still counts in equality.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.alignment;

public final class DayAlignment extends Alignment {

    public DayAlignment(final Integer value) {
        super(value);
    }

    @Override
    public String getCode() {
        return "D";
    }

    @Override
    public String toString() {
        return "ALIGNMENT=D";
    }
}
