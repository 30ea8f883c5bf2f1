/*
 * Parses usage-period rules made of comma-separated KEY=value parts and computes their end times
 * in the America/Toronto zone. It uses the calculator's specificationParser and endTimeCalculator
 * fields directly. The tests cover day, week and month periods, a day start moved off midnight, a
 * daylight saving change and the round trip back to text. They also cover capping by a validity
 * end and the rejection of malformed rules.
 */
package com.belsavik.talrovo.usagePeriodCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belsavik.talrovo.usagePeriodCalculator.model.UsagePeriodSpec;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.DateAlignment;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class UsagePeriodCalculatorTest {

    private static final TimeZone TORONTO = TimeZone.getTimeZone("America/Toronto");
    private final UsagePeriodCalculator calculator = new UsagePeriodCalculator();

    /**
     * Builds a Toronto wall-clock time. The month is 1-based here and shifted to Calendar's
     * 0-based month. clear() drops the current time's seconds and milliseconds, which set() would
     * otherwise leave behind.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = new GregorianCalendar(TORONTO);
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private UsagePeriodCalculationResult calculate(String rule, long start, long epoch, long maxEnd)
            throws UsagePeriodSpecificationException {
        UsagePeriodSpec spec = calculator.specificationParser.parse(rule);
        return calculator.endTimeCalculator.calculateResult(spec, start, TORONTO, epoch, maxEnd);
    }

    private long endTime(String rule, long start) throws UsagePeriodSpecificationException {
        // An epoch of 0 and an unbounded maxEnd leave the rule alone to decide the end.
        return calculate(rule, start, 0L, Long.MAX_VALUE).expiryTimeMillis;
    }

    @Test
    public void parsedRulePrintsBackTheSameRule() throws Exception {
        String rule = "DURATION=D1+H2,ALIGNMENT=D,DAYSTART=04:00:00,MINDURATION=H2";
        assertEquals(rule, calculator.specificationParser.parse(rule).toString());
    }

    @Test
    public void dayPassEndsAtTheLastMillisecondOfTheDay() throws Exception {
        // A start at 14:30 on March 4 aligns to that day's midnight, and one day later is midnight
        // on March 5, so the pass ends one millisecond before it.
        assertEquals(at(2024, 3, 5, 0, 0) - 1, endTime("DURATION=D1,ALIGNMENT=D", at(2024, 3, 4, 14, 30)));
    }

    @Test
    public void timeBeforeDayStartBelongsToThePreviousDay() throws Exception {
        // 02:00 on March 6 falls before the 04:00 day start, so it counts as March 5's day, which
        // ends one millisecond before 04:00 on March 6.
        assertEquals(at(2024, 3, 6, 4, 0) - 1,
                endTime("DURATION=D1,ALIGNMENT=D,DAYSTART=04:00:00", at(2024, 3, 6, 2, 0)));
    }

    @Test
    public void monthFromTheLastDayOfJanuaryCoversAllOfFebruary() throws Exception {
        // One month from January 31, 2023 ends at the last millisecond of February instead of
        // spilling past February's 28 days into March.
        assertEquals(at(2023, 3, 1, 0, 0) - 1, endTime("DURATION=M1", at(2023, 1, 31, 0, 0)));
    }

    @Test
    public void weekPassAlignsBackToMondayAndSpansTheDaylightSavingChange() throws Exception {
        // 2024-03-06 is a Wednesday; clocks go forward on Sunday 2024-03-10.
        assertEquals(at(2024, 3, 11, 0, 0) - 1, endTime("DURATION=D7,ALIGNMENT=WMon", at(2024, 3, 6, 15, 0)));
    }

    @Test
    public void dateAlignmentReadsEnglishMonthsWhateverTheDeviceLanguage() throws Exception {
        Locale before = Locale.getDefault();
        // A French default locale would break any month-name parsing that used the default locale;
        // the finally restores the old locale for later tests.
        Locale.setDefault(Locale.CANADA_FRENCH);
        try {
            UsagePeriodSpec spec = calculator.specificationParser.parse("DURATION=D1,ALIGNMENT=F02-Jan-2020");
            assertEquals(new DateAlignment(1), spec.getAlignment());
            assertEquals("ALIGNMENT=F02-Jan-2020", spec.getAlignment().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void endIsCappedAtTheValidityEndAndNothingRemainsBeforeItsStart() throws Exception {
        long start = at(2024, 3, 4, 14, 30);
        // A maxEnd of 18:00 cuts the day pass short. The used period is then 18:00 minus 14:30,
        // which is 3.5 hours, and ongoingPeriodNotActive is set.
        UsagePeriodCalculationResult capped = calculate("DURATION=D1,ALIGNMENT=D", start, 0L, at(2024, 3, 4, 18, 0));
        assertEquals(at(2024, 3, 4, 18, 0), capped.expiryTimeMillis);
        assertEquals(at(2024, 3, 4, 18, 0) - start, capped.usedPeriodMillis);
        assertTrue(capped.ongoingPeriodNotActive);

        // An epoch one millisecond after the start leaves a used period of 0.
        UsagePeriodCalculationResult early = calculate("DURATION=D1,ALIGNMENT=D", start, start + 1, Long.MAX_VALUE);
        assertEquals(0L, early.usedPeriodMillis);
    }

    @Test
    public void badRulesAreRejected() {
        // Each rule is malformed in one way: no DURATION, a zero count, an unknown unit, a doubled
        // plus, an alignment of M32, an unknown weekday, hour 25, and a key with no value.
        String[] bad = {"ALIGNMENT=D", "DURATION=D0", "DURATION=X5", "DURATION=D3++H2", "DURATION=D1,ALIGNMENT=M32",
                "DURATION=D1,ALIGNMENT=WFunday", "DURATION=D1,DAYSTART=25:00:00", "DURATION=D1,ALIGNMENT"};
        for (String rule : bad) {
            try {
                calculator.specificationParser.parse(rule);
                fail("accepted " + rule);
            } catch (UsagePeriodSpecificationException expected) {
                // The exception message must name the rule that was rejected.
                assertTrue(expected.getMessage().contains(rule));
            }
        }
    }
}
