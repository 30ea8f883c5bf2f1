package com.belsavik.talrovo.usagePeriodCalculator.storage;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * The static table is keyed by the single letters M, D, H and U.
 */
abstract class CompactDurationBasedField implements CompactField
{
    public static final class DurationElementBitsDetails {
    }

    static {
        // Each key maps to its own new details instance, not a shared one.
        AbstractMap<String, DurationElementBitsDetails> durationElementBits =
                new HashMap<String, DurationElementBitsDetails>() {};
        durationElementBits.put("M", new DurationElementBitsDetails());
        durationElementBits.put("D", new DurationElementBitsDetails());
        durationElementBits.put("H", new DurationElementBitsDetails());
        durationElementBits.put("U", new DurationElementBitsDetails());
    }
}
