/*
 * Declares an empty package-private class with no state and no parsing logic.
 */
package com.belsavik.talrovo.usagePeriodCalculator.parser;

final class DayStartAdjustmentParser {
    public DayStartAdjustmentParser() {}
}
