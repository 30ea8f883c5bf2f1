/*
 * Holds a fixed set of fare block rule definitions along with the moment it takes effect and a
 * retail SDK flag. The constructor copies the given definitions and indexes them by block ID and
 * by name, and a duplicate in either index throws IllegalStateException. Sorting puts the later
 * validFrom first. Equality and hashing use the ID index, validFrom and the flag, but not the
 * contexts.
 */
package com.talrovo.tariff.fareblocks.rules;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

/**
 * A set of {@link RuleDefinition} rule definitions that is valid from a given time on. Rule sets sort with the
 * latest start time first.
 */
public final class VersionedFareBlockRuleSet implements Comparable {

    public final Set<RuleDefinition> ruleDefinitions;
    /**
     * Index by blockId that holds every definition; toString and equals go through it rather than
     * through ruleDefinitions.
     */
    public final Map<Integer, RuleDefinition> definitionsById;
    /**
     * Index by name that holds only the definitions whose name is not null.
     */
    public final Map<String, RuleDefinition> definitionsByName;
    /**
     * Start of validity in epoch milliseconds, the same scale toString passes to Date.
     */
    public final long validFrom;
    // Whether this rule set is enabled for the retail SDK
    public final boolean enabledForRetailSdk;

    /**
     * Read-only copy of the given contexts that keeps their insertion order; it plays no part in
     * equals or hashCode.
     */
    public final Set<?> contexts;

    public VersionedFareBlockRuleSet(ArrayList<RuleDefinition> ruleDefinitions,
                                     long validFrom,
                                     boolean enabledForRetailSdk,
                                     LinkedHashSet<?> contexts,
                                     HashSet<?> deviceTypes) {

        // Copied into a new set, so later changes to the caller's list do not reach this rule set;
        // both indexes below are built from the list itself.
        this.ruleDefinitions = Collections.unmodifiableSet(new HashSet<>(ruleDefinitions));
        Map<Integer, RuleDefinition> defs = new HashMap<>();
        for (RuleDefinition ruleDefinition : ruleDefinitions) {
            int id = ruleDefinition.blockId;
            // A repeated blockId aborts construction, so definitionsById holds exactly one
            // definition per ID.
            if (defs.containsKey(id)) {
                throw new IllegalStateException("Cannot have two fare blocks with the same ID! " + id);
            }
            defs.put(id, ruleDefinition);
        }
        this.definitionsById = Collections.unmodifiableMap(defs);

        Map<String, RuleDefinition> defs2 = new HashMap<>();
        for (RuleDefinition def : ruleDefinitions) {
            String name = def.name;
            // Unnamed definitions are left out of the name index, so any number of them may
            // coexist, while a repeated non-null name aborts construction.
            if (name != null) {
                if (defs2.containsKey(name)) {
                    throw new IllegalStateException("Cannot have two fare blocks with the same name! " + name);
                }
                defs2.put(name, def);
            }
        }
        this.definitionsByName = Collections.unmodifiableMap(defs2);

        this.validFrom = validFrom;
        this.enabledForRetailSdk = enabledForRetailSdk;
        this.contexts = Collections.unmodifiableSet(new LinkedHashSet<>(contexts));
    }

    @Override
    public final int compareTo(Object that) {
        // Orders by validFrom, latest first: with this at 200 and that at 100 it returns -1, so
        // this sorts ahead. Only validFrom is compared, so two rule sets with the same start
        // compare as 0 even when equals tells them apart.
        if (((VersionedFareBlockRuleSet) that).validFrom < validFrom) {
            return -1;
        }
        return ((VersionedFareBlockRuleSet) that).validFrom == validFrom ? 0 : 1;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || VersionedFareBlockRuleSet.class != that.getClass()) {
            return false;
        }
        VersionedFareBlockRuleSet vbfr = (VersionedFareBlockRuleSet) that;
        // Compares start, flag and the ID index; the ruleDefinitions set and the contexts are left
        // out, and hashCode uses the same three values.
        return validFrom == vbfr.validFrom
                && enabledForRetailSdk == vbfr.enabledForRetailSdk
                && definitionsById.equals(vbfr.definitionsById);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(definitionsById, validFrom, enabledForRetailSdk);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VersionedFareBlockRuleSet [");
        boolean needComma = false;
        // Each entry is written as the id, then "/name" and "/description" when present, in the
        // map's iteration order, which is not sorted by ID.
        for (RuleDefinition rule : definitionsById.values()) {
            if (needComma) {
                sb.append(", ");
            }
            int id = rule.blockId;
            String description = rule.description;
            String name = rule.name;
            sb.append(id);
            if (name != null) {
                sb.append('/');
                sb.append(name);
            }
            if (description != null) {
                sb.append('/');
                sb.append(description);
            }
            needComma = true;
        }
        sb.append("] from ");
        // Formats validFrom in the JVM's default time zone, so the same rule set prints
        // differently on hosts whose default zones differ.
        DateFormat fmt = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        fmt.setTimeZone(TimeZone.getDefault());
        sb.append(fmt.format(new Date(validFrom)));
        sb.append(", enableForRetailSDK ");
        sb.append(enabledForRetailSdk);
        return sb.toString();
    }

}
