/*
 * Turns duration text such as "Y1+D2" into a DurationSpec. parse splits the text on '+', takes the
 * first character of each term as its unit and the rest as a positive count, and collects these in
 * a map. It then reads the five units Y, M, D, H and U from that map, using zero for any that are
 * absent.
 */
package com.belsavik.talrovo.usagePeriodCalculator.parser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationException;
import com.belsavik.talrovo.usagePeriodCalculator.functions.Utils;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.DurationSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class DurationSpecParser {

    public static final Map<String, Integer> unitLimits = null;

    /**
     * Quoted because '+' is a regex quantifier; Pattern.split drops trailing empty strings, so
     * "D2+" yields the single term "D2".
     */
    public static final Pattern termSeparator = Pattern.compile(Pattern.quote("+"));

    static {
        // The limits are built here but never kept; unitLimits stays null.
        new HashMap<String, Integer>() {{
            put("Y", 2);
            put("M", 31);
            put("D", 127);
            put("H", 63);
            put("U", 127);
        }};
    }

    /**
     * Gives the stored count, or 0 when that unit was not written, so for "D2" the year count is
     * zero.
     */
    public static int lookupOrZero(@NonNull String key, @NonNull HashMap<String, Integer> values) {
        return values.containsKey(key) ? values.get(key) : 0;
    }

    @NonNull
    public static DurationSpec parse(@Nullable String spec) throws UsagePeriodSpecificationException {
        if (spec == null || spec.isEmpty()) {
            throw new UsagePeriodSpecificationException("Duration spec '" + spec + "' cannot be parsed");
        }
        String[] terms = termSeparator.split(spec);
        final HashMap<String, Integer> values = new HashMap<String, Integer>();
        for (String term : terms) {
            String unit = term.substring(0, 1);
            String length = term.substring(1);

            int lengthAsInt = Utils.parseInteger(length);

            // Zero and negative counts are refused, so every written term with a known unit gives
            // a nonzero element.
            if (lengthAsInt <= 0) {
                throw new UsagePeriodSpecificationException(
                        "(MIN)DURATION term '" + unit + "' must be larger than 0");
            }
            // A repeated unit keeps its last count because put replaces the old value, so "D1+D4"
            // gives four days; letters other than the five units are stored but never read.
            values.put(unit, lengthAsInt);
        }
        return new DurationSpec(
                lookupOrZero("Y", values),
                lookupOrZero("M", values),
                lookupOrZero("D", values),
                lookupOrZero("H", values),
                lookupOrZero("U", values)
        );
    }
}
