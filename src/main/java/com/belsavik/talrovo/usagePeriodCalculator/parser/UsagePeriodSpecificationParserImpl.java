/*
 * Parses a usage-period rule into a UsagePeriodSpecData. The rule is first split into named
 * elements. DURATION is required and must have a nonzero term, and MINDURATION is optional.
 * ALIGNMENT picks one of five kinds by its first letter, and DAYSTART becomes a signed offset in
 * seconds. Each element has its own method that reads the shared map, and parse turns any failure
 * into one UsagePeriodSpecificationException that names the whole rule.
 */
package com.belsavik.talrovo.usagePeriodCalculator.parser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationException;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationParser;
import com.belsavik.talrovo.usagePeriodCalculator.functions.Utils;
import com.belsavik.talrovo.usagePeriodCalculator.model.DayStartAdjustment;
import com.belsavik.talrovo.usagePeriodCalculator.model.UsagePeriodSpec;
import com.belsavik.talrovo.usagePeriodCalculator.model.UsagePeriodSpecData;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.Alignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.DateAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.DayAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.MonthAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.WeekAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.YearAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Duration;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.DurationElement;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.DurationSpec;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.MinDuration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

public final class UsagePeriodSpecificationParserImpl implements UsagePeriodSpecificationParser {

    public final UsagePeriodSpecElementSplitter elementSplitter;
    /**
     * DurationSpecParser.parse is static, so calls made through this field carry no per-instance
     * state.
     */
    public final DurationSpecParser durationParser;
    public final AlignmentSpecParser alignmentParser;
    public final DayStartAdjustmentParser dayStartParser;

    public UsagePeriodSpecificationParserImpl() {
        this.elementSplitter = new UsagePeriodSpecElementSplitter();
        this.durationParser = new DurationSpecParser();
        this.alignmentParser = new AlignmentSpecParser();
        this.dayStartParser = new DayStartAdjustmentParser();
    }


    /**
     * Elements are parsed in a fixed order: duration, minimum duration, alignment, then day start.
     * When several are malformed, the first one to fail in that order is the one reported.
     */
    @NonNull
    public UsagePeriodSpec parse(@NonNull String usagePeriodRule)
            throws UsagePeriodSpecificationException {
        try {
            // Maps element names to their raw text; the keys read below are DURATION, MINDURATION,
            // ALIGNMENT and DAYSTART.
            HashMap<String, String> elements = UsagePeriodSpecElementSplitter.split(usagePeriodRule);
            Duration duration = parseDuration(elements);
            MinDuration minDuration;
            // An absent MINDURATION leaves minDuration null; unlike parseDuration, no check is
            // made here that some count is nonzero.
            if (!elements.containsKey("MINDURATION")) {
                minDuration = null;
            } else {
                String spec = elements.get("MINDURATION");
                DurationSpec results = durationParser.parse(spec);
                minDuration = new MinDuration(results);
            }
            Alignment alignment = parseAlignment(elements);
            DayStartAdjustment dayStartAdjustment = parseDayStartAdjustment(elements);

            return new UsagePeriodSpecData(
                    duration,
                    alignment,
                    dayStartAdjustment,
                    minDuration
            );
        } catch (Exception exception) {
            // Every exception is caught and rewrapped, including this parser's own, so only the
            // original message carries over, after a line separator.
            throw new UsagePeriodSpecificationException(
                    "Parsing '" + usagePeriodRule + "' failed. Cause: " + System.lineSeparator() + exception
                            .getMessage());
        }
    }

    /**
     * Returns null when there is no ALIGNMENT element. Otherwise the first character chooses the
     * kind and the rest is its value, so "M15" gives a MonthAlignment for day 15.
     */
    @Nullable
    public final Alignment parseAlignment(HashMap<String, String> elements)
            throws UsagePeriodSpecificationException {
        if (!elements.containsKey("ALIGNMENT")) {
            return null;
        }
        String spec = elements.get("ALIGNMENT");
        // A present but empty value would make substring(0, 1) throw, so it is refused here with a
        // clearer message.
        if (spec == null || spec.isEmpty()) {
            throw new UsagePeriodSpecificationException("Alignment '" + spec + "' cannot be parsed");
        }
        String type = spec.substring(0, 1);
        String value = spec.substring(1);
        // The match is case-sensitive, so "m15" falls to the default branch.
        switch (type) {
            case "D":
                if (!value.isEmpty()) {
                    throw new UsagePeriodSpecificationException(
                            "Day alignment 'D" + value + "' invalid: Not expecting anything after 'D'.");
                }
                // Day alignment takes no value: "D" is accepted and "D1" is refused.
                return new DayAlignment(null);
            case "F": {
                long days;
                try {
                    // Parsed in DateAlignment.UTC_ZONE so the day count does not depend on the
                    // default zone. The month name is English whatever the device language.
                    DateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                    format.setTimeZone(DateAlignment.UTC_ZONE);
                    // Whole days since 2020-01-01T00:00:00Z.
                    days = (format.parse(value).getTime() - 1577836800000L) / 86400000L;
                } catch (ParseException exception) {
                    throw new UsagePeriodSpecificationException(
                            "Date alignment 'F" + value + "' could not be parsed as dd-MMM-yyyy because: "
                                    + exception.getMessage());
                }
                // Narrowed to int; a date before the reference point gives a negative day count.
                return new DateAlignment((int) days);
            }
            case "M": {
                // The range check ignores month lengths; "M0" and "M32" are refused.
                int dayOfMonth = Utils.parseInteger(value);
                if (dayOfMonth <= 0 || dayOfMonth > 31) {
                    throw new UsagePeriodSpecificationException(
                            "Month alignment 'M" + value + "' invalid: Day of month must be in range 1 to 31.");
                }
                return new MonthAlignment(dayOfMonth);
            }
            case "W": {
                Calendar calendar = new GregorianCalendar();
                Date date;
                try {
                    date = new SimpleDateFormat("EEE", Locale.ENGLISH).parse(value);
                } catch (ParseException exception) {
                    throw new UsagePeriodSpecificationException(
                            "Week alignment 'W" + value + "' is not a valid day of the week");
                }
                // The format and this calendar both use the default zone, so the weekday read back
                // is the one parsed; "WMon" yields Calendar.MONDAY, which is 2.
                calendar.setTime(date);
                return new WeekAlignment(calendar.get(Calendar.DAY_OF_WEEK));
            }
            case "Y": {
                int dayOfYear = Utils.parseInteger(value);
                // Taken from the device clock in the default zone, so whether "Y366" is accepted
                // depends on the year in which parsing runs.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                // Valid range follows the current year's length.
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    // && binds tighter than ||, so the test above is true when the year is
                    // divisible by 4 and not by 100, or divisible by 400; only then may 366 be
                    // given.
                    if (dayOfYear <= 0 || dayOfYear > 366) {
                        throw new UsagePeriodSpecificationException(
                                "Year alignment 'Y" + value + "' invalid: Day of Year must be in range 1 to 366.");
                    }
                } else if (dayOfYear <= 0 || dayOfYear > 365) {
                    throw new UsagePeriodSpecificationException(
                            "Year alignment 'Y" + value + "' invalid: Day of Year must be in range 1 to 365.");
                }
                return new YearAlignment(dayOfYear);
            }
            default:
                throw new UsagePeriodSpecificationException(
                        "Alignment '" + spec + "' must start with Y or M or W or D or F");
        }
    }

    /**
     * A missing DAYSTART means an offset of zero. Otherwise the value is an optional '-' followed
     * by HH:mm:ss, turned into signed seconds: "-01:30:00" gives -(3600 + 1800) = -5400.
     */
    @NonNull
    public final DayStartAdjustment parseDayStartAdjustment(HashMap<String, String> elements)
            throws UsagePeriodSpecificationException {
        if (!elements.containsKey("DAYSTART")) {
            return new DayStartAdjustment(0);
        }
        String spec = elements.get("DAYSTART");
        if (spec == null || spec.isEmpty()) {
            throw new UsagePeriodSpecificationException("Daystart adjustment '" + spec + "' cannot be parsed");
        }
        boolean negative = spec.startsWith("-");
        String time = negative ? spec.substring(1) : spec;
        try {
            DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            // With lenient mode off, out-of-range fields such as minute 60 are rejected rather
            // than rolled over into the next hour.
            format.setLenient(false);
            Date date = format.parse(time);
            // The format and this calendar share the default zone, so the hour, minute and second
            // read back match the text; the date part plays no role.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int seconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600
                    + calendar.get(Calendar.MINUTE) * 60
                    + calendar.get(Calendar.SECOND);
            if (negative) {
                return new DayStartAdjustment(-seconds);
            }
            return new DayStartAdjustment(seconds);
        } catch (ParseException exception) {
            throw new UsagePeriodSpecificationException(
                    "Daystart adjustment '" + spec + "' does not specify a valid offset from midnight");
        }
    }

    /**
     * DURATION is mandatory and needs at least one nonzero count, and the loop returns at the
     * first one it finds, so "D1+H2" returns at the Days element. Because DurationSpecParser
     * refuses counts of zero or less, an all-zero spec comes only from terms whose letter is not
     * Y, M, D, H or U, such as "X5".
     */
    @NonNull
    public final Duration parseDuration(HashMap<String, String> elements)
            throws UsagePeriodSpecificationException {
        if (!elements.containsKey("DURATION")) {
            throw new UsagePeriodSpecificationException("Duration must always exist");
        }
        String spec = elements.get("DURATION");
        DurationSpec results = durationParser.parse(spec);
        for (DurationElement element : results.elements) {
            if (element.count != 0) {
                return new Duration(results);
            }
        }
        throw new UsagePeriodSpecificationException("Duration must not be nil: " + results);
    }
}
