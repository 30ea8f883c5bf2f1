package com.belsavik.talrovo.usagePeriodCalculator.storage;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * The static table is keyed by the single letters M, W, F and D.
 */
final class CompactAlignmentField implements CompactField
{
    public static final class AlignmentTypeBitsDetails {
    }

    static {
        // Each key maps to its own new details instance, not a shared one.
        AbstractMap<String, AlignmentTypeBitsDetails> alignmentTypeBits =
                new HashMap<String, AlignmentTypeBitsDetails>() {};
        alignmentTypeBits.put("M", new AlignmentTypeBitsDetails());
        alignmentTypeBits.put("W", new AlignmentTypeBitsDetails());
        alignmentTypeBits.put("F", new AlignmentTypeBitsDetails());
        alignmentTypeBits.put("D", new AlignmentTypeBitsDetails());
    }
}
