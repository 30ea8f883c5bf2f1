/*
 * Mutable holder for one rule as read from JSON, converted to a RuleDefinition by parsing its date
 * range, day and time range strings in a caller-given time zone. The plain dateRanges, daysOfWeek
 * and timeRanges string sets are copied through without parsing.
 */
package com.talrovo.tariff.fareblocks.json;

import com.talrovo.tariff.fareblocks.rules.DateRange;
import com.talrovo.tariff.fareblocks.rules.DayOfWeek;
import com.talrovo.tariff.fareblocks.rules.RuleDefinition;
import com.talrovo.tariff.fareblocks.rules.TimeRange;

import java.util.HashSet;
import java.util.TimeZone;

public class RuleDefinitionAsJson {

    public int blockId;
    public String name;
    public String description;
    public boolean enabled;
    public HashSet<String> deviceTypes;
    public HashSet<String> dateRanges;
    public HashSet<String> daysOfWeek;
    public HashSet<String> timeRanges;
    /**
     * Only these three sets are parsed; the similarly named sets above pass through as raw
     * strings.
     */
    public HashSet<String> dateRangeStrings;
    public HashSet<String> daysOfWeekStrings;
    public HashSet<String> timeRangeStrings;
    public HashSet<Integer> excludedFareBlocks;

    public final RuleDefinition toRuleDefinition(final TimeZone timeZone) {
        // Parses date and times in the given time zone
        final HashSet<DateRange> parsedDateRanges = new HashSet<>();
        // A null set yields an empty parsed set, which RuleDefinition.validateFor treats as VALID.
        if (dateRangeStrings != null) {
            for (final String range : dateRangeStrings) {
                // A malformed range throws from the DateRange constructor and aborts the whole
                // conversion.
                parsedDateRanges.add(new DateRange(range, timeZone));
            }
        }
        final HashSet<DayOfWeek> parsedDaysOfWeek = new HashSet<>();
        if (daysOfWeekStrings != null) {
            for (final String day : daysOfWeekStrings) {
                // Only the first three letters matter, so "Monday" and "mon" give equal DayOfWeek
                // values and collapse to one element.
                parsedDaysOfWeek.add(new DayOfWeek(day, timeZone));
            }
        }
        final HashSet<TimeRange> parsedTimeRanges = new HashSet<>();
        if (timeRangeStrings != null) {
            for (final String range : timeRangeStrings) {
                parsedTimeRanges.add(new TimeRange(range, timeZone));
            }
        }
        // The parsed sets fill RuleDefinition's excluded date, day and time parameters; the raw
        // string sets fill its plain fields.
        return new RuleDefinition(
                blockId,
                name,
                description,
                enabled,
                deviceTypes,
                dateRanges,
                daysOfWeek,
                timeRanges,
                parsedDateRanges,
                parsedDaysOfWeek,
                parsedTimeRanges,
                // Pass through exemptions
                excludedFareBlocks);
    }

}
