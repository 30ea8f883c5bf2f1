/*
 * Builds FareBlockRules from deserialized JSON rule sets and reports the outcome as a
 * FareBlockResult. Each JSON set is converted in turn: validFrom is parsed in the given time zone,
 * rules and device-type entries are converted, and a VersionedFareBlockRuleSet is built; a missing
 * or unparseable validFrom becomes a failure result for that set. Once all sets are processed, the
 * first failure in input order becomes the overall failure; otherwise every set goes to
 * FareBlockRules. Exceptions other than ParseException raised during conversion are not caught and
 * leave the method.
 */
package com.talrovo.tariff.fareblocks.json;

import com.talrovo.tariff.fareblocks.FareBlockRules;
import com.talrovo.tariff.fareblocks.result.FareBlockResult;
import com.talrovo.tariff.fareblocks.result.FareBlockRulesResult;
import com.talrovo.tariff.fareblocks.result.VersionedFareBlockRuleSetResult;
import com.talrovo.tariff.fareblocks.rules.RuleDefinition;
import com.talrovo.tariff.fareblocks.rules.SelectableFareBlocksByDeviceType;
import com.talrovo.tariff.fareblocks.rules.VersionedFareBlockRuleSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.TimeZone;

public class FareBlockRulesFactory {

    public static FareBlockResult<FareBlockRules> fromJsons(final TimeZone timeZone,
                                                            final VersionedFareBlockRuleSetAsJson... jsonSets) {
        final ArrayList<FareBlockResult<VersionedFareBlockRuleSet>> versionedSetResults = new ArrayList<>();
        for (final VersionedFareBlockRuleSetAsJson setAsJson : jsonSets) {
            FareBlockResult<VersionedFareBlockRuleSet> setResult;
            // A null validFrom is recorded as this set's failure without stopping the loop; it is
            // reported in the second pass.
            if (setAsJson.validFrom == null) {
                setResult = VersionedFareBlockRuleSetResult.failure(new IllegalStateException("Must specify validFrom date/time!"));
            } else {
                try {
                    // A new formatter per set, since SimpleDateFormat keeps mutable state; text
                    // must be four-digit year, month and day separated by slashes, then a space
                    // and 24-hour hour and minute.
                    final SimpleDateFormat validFromFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    validFromFormat.setTimeZone(timeZone);
                    // parse needs only a leading match, so trailing text after the minutes is
                    // ignored, and the default lenient mode rolls out-of-range fields over rather
                    // than failing.
                    final long validFrom = validFromFormat.parse(setAsJson.validFrom).getTime();
                    final ArrayList<RuleDefinition> ruleDefinitions = new ArrayList<>();
                    // Exceptions from toRuleDefinition, such as bad date ranges, unknown day names
                    // or a negative block ID, propagate out of fromJsons.
                    for (final RuleDefinitionAsJson ruleAsJson : setAsJson.rules) {
                        ruleDefinitions.add(ruleAsJson.toRuleDefinition(timeZone));
                    }
                    // A HashSet, so entries equal by device type and fare block set are stored
                    // once.
                    final HashSet<SelectableFareBlocksByDeviceType> selectables = new HashSet<>();
                    for (final SelectableFareBlocksByDeviceTypeAsJson sAsJson : setAsJson.deviceTypes) {
                        // The fare block set is passed unchanged; SelectableFareBlocksByDeviceType
                        // wraps it in an unmodifiable view, so a null fareBlocks throws
                        // NullPointerException there.
                        selectables.add(new SelectableFareBlocksByDeviceType(sAsJson.deviceType, sAsJson.fareBlocks));
                    }
                    final VersionedFareBlockRuleSet set = new VersionedFareBlockRuleSet(ruleDefinitions, validFrom,
                            setAsJson.isDefault, setAsJson.fareBlocks, selectables);
                    // The set was created successfully
                    try {
                        // FareBlockResult throws IllegalStateException only when value and
                        // exception are both null or both set.
                        setResult = new FareBlockResult<>(set, null);
                    } catch (final IllegalStateException inner) {
                        setResult = VersionedFareBlockRuleSetResult.failure(inner);
                    }
                } catch (final ParseException pe) {
                    // The message quotes the raw validFrom text so the failing entry can be
                    // identified.
                    setResult = VersionedFareBlockRuleSetResult.failure(new IllegalStateException("Could not parse validFrom field: " + setAsJson.validFrom));
                }
            }
            // Results line up with jsonSets by index.
            versionedSetResults.add(setResult);
        }
        final ArrayList<VersionedFareBlockRuleSet> versionedRuleSets = new ArrayList<>();
        for (final FareBlockResult<VersionedFareBlockRuleSet> setResult : versionedSetResults) {
            // Check each set has been deserialized successfully and copy it across
            if (setResult.value == null && setResult.exception != null) {
                return FareBlockRulesResult.failure(setResult.exception);
            } else {
                // FareBlockResult's constructor guarantees a non-null value whenever exception is
                // null.
                versionedRuleSets.add(setResult.value);
            }
        }
        // With no jsonSets this throws IllegalArgumentException, which is outside any try here and
        // escapes the method.
        final FareBlockRules rules = new FareBlockRules(versionedRuleSets);
        FareBlockResult<FareBlockRules> result;
        try {
            result = new FareBlockResult<>(rules, null);
        } catch (final IllegalStateException inner) {
            result = FareBlockRulesResult.failure(inner);
        }
        return result;
    }

}
