/*
 * Wraps the versioned rule sets in a sorted set and rejects an empty input list. Iteration and the
 * numbered toString both walk the sets in the TreeSet's natural ordering, so
 * VersionedFareBlockRuleSet must be Comparable or addAll throws ClassCastException.
 */
package com.talrovo.tariff.fareblocks;

import com.talrovo.tariff.fareblocks.rules.VersionedFareBlockRuleSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Holds the entire set of versioned rule sets.
 */
public class FareBlockRules implements Iterable<VersionedFareBlockRuleSet> {

    /**
     * Sets that compare equal collapse into one, so the size can be smaller than the input list's.
     */
    public final TreeSet<VersionedFareBlockRuleSet> sets = new TreeSet<>();

    public FareBlockRules(final ArrayList<VersionedFareBlockRuleSet> sets) {
        // Only emptiness is checked; a null list throws NullPointerException from size().
        if (sets.size() == 0) {
            throw new IllegalArgumentException("Must specify at least one set of versioned rules");
        }
        this.sets.addAll(sets);
    }

    @Override
    public final Iterator<VersionedFareBlockRuleSet> iterator() {
        return sets.iterator();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        int i = 1;
        for (final VersionedFareBlockRuleSet set : sets) {
            // Numbers entries from 1, so two sets print as "1)\t...\n2)\t...\n".
            builder.append("" + i++).append(")\t")
                    .append(set.toString())
                    .append("\n");
        }
        return builder.toString();
    }

}
