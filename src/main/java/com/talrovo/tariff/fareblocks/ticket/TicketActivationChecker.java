/*
 * Decides whether a ticket may be activated in three steps. It finds the fare block rule set in
 * force at the context's timestamp, works out which of that set's block IDs come out valid for the
 * context, and checks whether the ticket shares any of them. Each step yields a FareBlockResult
 * holding either a value or an exception. When a step's input carries an exception or no value,
 * that exception is passed on and no evaluation runs, so a missing or disabled rule set ends as an
 * error result rather than false. Two shortcuts come first: an empty ID set gives true, and absent
 * rules give false.
 */
package com.talrovo.tariff.fareblocks.ticket;

import com.talrovo.tariff.fareblocks.FareBlockRules;
import com.talrovo.tariff.fareblocks.RetailSdkContext;
import com.talrovo.tariff.fareblocks.result.BooleanResult;
import com.talrovo.tariff.fareblocks.result.FareBlockResult;
import com.talrovo.tariff.fareblocks.result.VersionedFareBlockRuleSetResult;
import com.talrovo.tariff.fareblocks.rules.NoMatchingFareBlockRulesForContextException;
import com.talrovo.tariff.fareblocks.rules.RuleDefinition;
import com.talrovo.tariff.fareblocks.rules.RuleValidity;
import com.talrovo.tariff.fareblocks.rules.VersionedFareBlockRuleSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Checks whether the fare blocks of a ticket allow it to be activated in a given context.
 */
public class TicketActivationChecker {

    /**
     * Returns true if at least one of the given fare block IDs belongs to a rule that is valid for the context,
     * under the rule set in force at the context's time. An empty set of IDs is always allowed; when there are no
     * rules, nothing is allowed.
     *
     * @param context the context to evaluate the rules for
     * @param fareBlockRules the rule sets, or null
     * @param ticketIds the fare block IDs of the ticket
     * @return whether the ticket may be activated, or the error that kept the check from completing
     */
    public final FareBlockResult<Boolean> checkActivation(
            RetailSdkContext context,
            FareBlockRules fareBlockRules,
            HashSet<Integer> ticketIds) {

        // This check runs before the null test on the rules, so a ticket with no fare block IDs is
        // allowed even when fareBlockRules is null. An IllegalStateException thrown while building
        // the result is returned as a failure instead of propagating.
        if (ticketIds.isEmpty()) {
            try {
                return new FareBlockResult<>(Boolean.TRUE, null);
            } catch (IllegalStateException e) {
                return BooleanResult.failure(e);
            }
        }
        // Absent rules give a plain false value, whereas an empty or unmatched collection of sets
        // below gives an error result.
        if (fareBlockRules == null) {
            try {
                return new FareBlockResult<>(Boolean.FALSE, null);
            } catch (IllegalStateException e) {
                return BooleanResult.failure(e);
            }
        }

        // The first rule set that has started by the context's time is the one in force
        long timestamp = context.timestampMillis;
        Iterator iterator = fareBlockRules.sets.iterator();
        FareBlockResult rs;
        while (true) {
            if (!iterator.hasNext()) {
                // Reached when the iteration ends without any set that has started, including when
                // sets is empty.
                rs = VersionedFareBlockRuleSetResult.failure(new NoMatchingFareBlockRulesForContextException("No rules defined at this time, sorry"));
                break;
            }
            VersionedFareBlockRuleSet ruleSet = (VersionedFareBlockRuleSet) iterator.next();
            // With sets starting at 300, 200 and 100 and a timestamp of 250, the first is skipped
            // and the one at 200 is taken; the one at 100 is never looked at.
            if (timestamp < ruleSet.validFrom) {
                continue;
            }
            if (ruleSet.enabledForRetailSdk) {
                try {
                    rs = new FareBlockResult<>(ruleSet, null);
                } catch (IllegalStateException e) {
                    rs = VersionedFareBlockRuleSetResult.failure(e);
                }
            } else {
                // A disabled set in force still ends the search, so an older enabled set never
                // takes over; this failure flows through to the final result.
                rs = VersionedFareBlockRuleSetResult.failure(new NoMatchingFareBlockRulesForContextException("The rule set which is valid at the current time is not enabled for the current context"));
            }
            break;
        }

        final ValidBlockIdsTransform evaluator = new ValidBlockIdsTransform(context);
        Throwable ruleSetError = rs.exception;
        Object ruleSetValue = rs.value;
        FareBlockResult blockIdsResult;
        // Block IDs are worked out only when a rule set was found; otherwise the rule set's
        // exception is carried forward by the else branch.
        if (ruleSetValue != null && ruleSetError == null) {
            Map definitionsById = ((VersionedFareBlockRuleSet) ruleSetValue).definitionsById;
            Set presetIds = Collections.EMPTY_SET;
            // presetIds is empty, so validities starts empty and is filled only by the rules
            // evaluated below.
            HashMap validities = new HashMap<>();
            for (Integer presetId : (Set<Integer>) presetIds) {
                validities.put(presetId, RuleValidity.VALID);
            }
            // The first pass skips inverted rules that require other rules; the second pass evaluates all rules
            for (int pass = 0; pass < 2; pass++) {
                // On pass 1, a blockId recorded in pass 0 is found in current, and its earlier
                // validity becomes the starting value that is combined again with the same
                // conditions; entries are keyed by blockId, so each rule keeps one entry.
                for (Integer id : (Set<Integer>) definitionsById.keySet()) {
                    RuleDefinition definition = (RuleDefinition) definitionsById.get(id);
                    // Inverted rules with requirements depend on other rules' results. Deferring
                    // them lets pass 0 record those results first. Pass 1 evaluates everything
                    // again and overwrites earlier entries.
                    // RuleDefinition carries no inversion and no required rule groups.
                    final boolean inverted = false;
                    Set requiredRuleIdGroups = Collections.EMPTY_SET;
                    if (pass == 0 && inverted && !requiredRuleIdGroups.isEmpty()) {
                        continue;
                    }
                    // The time conditions are the parsed ones (RuleDefinitionAsJson puts them in
                    // the excluded* fields). Device types and the unparsed texts cannot be checked
                    // here.
                    Set thirdContextConditions = definition.excludedTimeRanges;
                    Set secondContextConditions = definition.excludedDaysOfWeek;
                    Set firstContextConditions = definition.excludedDateRanges;
                    Set fourthUnevaluatedConditions = definition.timeRanges;
                    Set thirdUnevaluatedConditions = definition.daysOfWeek;
                    Set secondUnevaluatedConditions = definition.dateRanges;
                    Set firstUnevaluatedConditions = definition.deviceTypes;
                    int blockId = definition.blockId;
                    HashMap ruleValidities = new HashMap<>();
                    for (Integer presetId : (Set<Integer>) Collections.EMPTY_SET) {
                        ruleValidities.put(presetId, RuleValidity.VALID);
                    }
                    // Snapshot of the validities recorded so far, so requirement lookups see only
                    // rules recorded earlier in this pass or in the previous one.
                    HashMap merged = new HashMap<>();
                    merged.putAll(validities);
                    merged.putAll(ruleValidities);
                    Map current = Collections.unmodifiableMap(merged);
                    // Reset for each rule, because the requirements block below reassigns this
                    // variable and would otherwise carry a previous rule's group result into this
                    // rule's checks.
                    RuleValidity requiredValidity = RuleValidity.VALID;
                    boolean known = current.containsKey(blockId);
                    RetailSdkContext ruleContext = evaluator.context;
                    RuleValidity validity;
                    evaluation:
                    {
                        RuleValidity initial;
                        if (known) {
                            initial = (RuleValidity) current.get(blockId);
                        } else {
                            // A rule without any conditions cannot be decided
                            if (firstUnevaluatedConditions.isEmpty() && secondUnevaluatedConditions.isEmpty()
                                    && thirdUnevaluatedConditions.isEmpty() && fourthUnevaluatedConditions.isEmpty()
                                    && firstContextConditions.isEmpty() && secondContextConditions.isEmpty()
                                    && thirdContextConditions.isEmpty() && requiredRuleIdGroups.isEmpty()) {
                                validity = RuleValidity.UNKNOWN;
                                break evaluation;
                            }
                            initial = requiredValidity;
                        }
                        RuleValidity first;
                        // Each unparsed condition set adds UNKNOWN when it is non-empty, and when
                        // it is empty it adds the VALID held in requiredValidity.
                        if (firstUnevaluatedConditions.isEmpty()) {
                            first = requiredValidity;
                        } else {
                            first = RuleValidity.UNKNOWN;
                        }
                        validity = initial.and(first);
                        // Each later step runs only while the result is not invalid, so the first
                        // invalid outcome is final and later conditions, including the requirement
                        // groups, are not evaluated.
                        if (!validity.isInvalid()) {
                            validity = validity.and(secondUnevaluatedConditions.isEmpty() ? requiredValidity : RuleValidity.UNKNOWN);
                        }
                        if (!validity.isInvalid()) {
                            validity = validity.and(thirdUnevaluatedConditions.isEmpty() ? requiredValidity : RuleValidity.UNKNOWN);
                        }
                        if (!validity.isInvalid()) {
                            validity = validity.and(fourthUnevaluatedConditions.isEmpty() ? requiredValidity : RuleValidity.UNKNOWN);
                        }
                        if (!validity.isInvalid()) {
                            // Only the parsed time conditions are checked against the context;
                            // their order matters only in that an invalid result stops the checks
                            // that follow.
                            validity = validity.and(RuleDefinition.validateFor(ruleContext, thirdContextConditions));
                        }
                        if (!validity.isInvalid()) {
                            validity = validity.and(RuleDefinition.validateFor(ruleContext, firstContextConditions));
                        }
                        if (!validity.isInvalid()) {
                            validity = validity.and(RuleDefinition.validateFor(ruleContext, secondContextConditions));
                        }
                        if (!validity.isInvalid()) {
                            // At least one group of required rules has to hold
                            requirements:
                            {
                                // With no groups, requiredValidity stays VALID for the combination
                                // below.
                                if (!requiredRuleIdGroups.isEmpty()) {
                                    boolean anyUnknown = false;
                                    for (Set group : (Set<Set>) requiredRuleIdGroups) {
                                        requiredValidity = RuleValidity.VALID;
                                        for (Integer requiredId : (Set<Integer>) group) {
                                            // A required rule that has not been recorded in
                                            // current makes its whole group INVALID at once, so
                                            // requirements can be met only by rules already
                                            // accepted by isValidForContext.
                                            if (!current.containsKey(requiredId)) {
                                                requiredValidity = RuleValidity.INVALID;
                                                break;
                                            }
                                            requiredValidity = requiredValidity.and((RuleValidity) current.get(requiredId));
                                        }
                                        // The first group that combines to valid ends the search;
                                        // otherwise the result is UNKNOWN if some group came out
                                        // unknown, and INVALID if none did. With groups {4} and
                                        // {5, 6}, where 4 was never recorded, the first group is
                                        // INVALID and the outcome rests on the second.
                                        if (requiredValidity.isValid()) {
                                            break requirements;
                                        }
                                        if (requiredValidity.isUnknown()) {
                                            anyUnknown = true;
                                        }
                                    }
                                    requiredValidity = anyUnknown ? RuleValidity.UNKNOWN : RuleValidity.INVALID;
                                }
                            }
                            validity = validity.and(requiredValidity);
                        }
                        if (inverted) {
                            validity = validity.invert();
                        }
                    }
                    // Only outcomes accepted by isValidForContext are recorded, so a rejected rule
                    // is absent from validities rather than stored as invalid. A pass-0 entry
                    // stays even if pass 1 rejects the rule, since nothing removes entries.
                    if (validity.isValidForContext(ruleContext)) {
                        validities.put(blockId, validity);
                    }
                }
            }
            // The key set is the result, so every recorded block ID counts as valid whatever
            // RuleValidity it holds.
            Set validBlockIds = validities.keySet();
            blockIdsResult = new FareBlockResult<>(validBlockIds, null);
        } else {
            blockIdsResult = new FareBlockResult<>(null, ruleSetError);
        }

        final TicketBlockIdsTransform extractor = new TicketBlockIdsTransform(this, ticketIds);
        Throwable blockIdsError = blockIdsResult.exception;
        Object blockIdsValue = blockIdsResult.value;
        final FareBlockResult<Boolean> result;
        if (blockIdsValue != null && blockIdsError == null) {
            Set validBlockIds = (Set) blockIdsValue;
            // Copies the ticket IDs before retainAll, so the caller's set is not changed. With
            // ticket IDs {5, 7} and valid IDs {7, 9}, the intersection is {7} and the result is
            // true.
            final HashSet<Integer> intersection = new HashSet<>(extractor.ticketIds);
            intersection.retainAll(validBlockIds);
            result = new FareBlockResult<>(!intersection.isEmpty(), null);
        } else {
            // Carries the error from the rule set search or from the block evaluation, with a null
            // value.
            result = new FareBlockResult<>(null, blockIdsError);
        }

        return result;
    }
}
