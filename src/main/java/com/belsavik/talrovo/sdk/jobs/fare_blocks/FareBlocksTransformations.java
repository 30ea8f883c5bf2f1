/*
 * Converts fare block models into the tariff library's JSON-shaped objects. toRuleSetJsons walks
 * each version and fills in validFrom (with a fallback), isDefault, one rule per fare block, and
 * the selectable blocks per device type. Every list is copied into a HashSet, so duplicates and
 * order are lost, and a null list leaves its target field unset. The class holds no state.
 */
package com.belsavik.talrovo.sdk.jobs.fare_blocks;

import com.talrovo.tariff.fareblocks.json.RuleDefinitionAsJson;
import com.talrovo.tariff.fareblocks.json.SelectableFareBlocksByDeviceTypeAsJson;
import com.talrovo.tariff.fareblocks.json.VersionedFareBlockRuleSetAsJson;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlock;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.SelectableFareBlock;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.VersionedFareBlock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FareBlocksTransformations {

    public FareBlocksTransformations() {
    }

    @Nonnull
    private RuleDefinitionAsJson toRuleDefinition(@Nonnull FareBlock fareBlock) {
        int blockId = fareBlock.blockId;
        String name = fareBlock.name;
        String description = fareBlock.description;
        RuleDefinitionAsJson result = new RuleDefinitionAsJson();
        result.blockId = blockId;
        result.name = name;
        result.description = description;
        result.enabled = fareBlock.enabled;
        List deviceTypes = fareBlock.deviceTypes;
        if (deviceTypes != null) {
            // For example, device types [A, A, B] become the set {A, B}.
            result.deviceTypes = new HashSet<>(deviceTypes);
        }

        List dateRanges = fareBlock.dateRanges;
        if (dateRanges != null) {
            result.dateRanges = new HashSet<>(dateRanges);
        }

        List daysOfWeek = fareBlock.daysOfWeek;
        if (daysOfWeek != null) {
            result.daysOfWeek = new HashSet<>(daysOfWeek);
        }

        List timeRanges = fareBlock.timeRanges;
        if (timeRanges != null) {
            result.timeRanges = new HashSet<>(timeRanges);
        }

        List dateRangeStrings = fareBlock.dateRangeStrings;
        if (dateRangeStrings != null) {
            result.dateRangeStrings = new HashSet<>(dateRangeStrings);
        }

        List daysOfWeekStrings = fareBlock.daysOfWeekStrings;
        if (daysOfWeekStrings != null) {
            result.daysOfWeekStrings = new HashSet<>(daysOfWeekStrings);
        }

        List timeRangeStrings = fareBlock.timeRangeStrings;
        if (timeRangeStrings != null) {
            result.timeRangeStrings = new HashSet<>(timeRangeStrings);
        }

        // Null inner lists are skipped, and the ids of all inner lists are joined into one set,
        // for example [[1, 2], [2, 3]] gives {1, 2, 3}.
        List<List<Integer>> excludedFareBlocks = fareBlock.excludedFareBlocks;
        if (excludedFareBlocks != null) {
            Set<Set<Integer>> excludedFareBlocksResult = toIntegerSets(excludedFareBlocks);
            // A non-null but empty outer list yields an empty set rather than leaving the field
            // unset.
            result.excludedFareBlocks = new HashSet<>();
            for (Set<Integer> excludedSet : excludedFareBlocksResult) {
                result.excludedFareBlocks.addAll(excludedSet);
            }
        }
        return result;
    }

    @Nonnull
    private List<RuleDefinitionAsJson> toRuleDefinitions(
            @Nonnull List<FareBlock> fareBlockList
    ) {
        // Produces one rule per fare block, in list order; every element must be non-null because
        // toRuleDefinition reads its fields.
        List<RuleDefinitionAsJson> result = new ArrayList<>();
        for (FareBlock fareBlock : fareBlockList) {
            result.add(toRuleDefinition(fareBlock));
        }
        return result;
    }

    @Nonnull
    private Set<Set<Integer>> toIntegerSets(@Nonnull
                                                    List<List<Integer>> listOfLists) {
        // Inner lists with the same members collapse into one set. For example, [[1, 2], [2, 1],
        // null] gives {{1, 2}}.
        Set<Set<Integer>> result = new HashSet<Set<Integer>>();
        for (List<Integer> list : listOfLists) {
            if (list != null) {
                HashSet<Integer> set = new HashSet<Integer>(list);
                result.add(set);
            }
        }
        return result;
    }

    @Nonnull
    private SelectableFareBlocksByDeviceTypeAsJson toSelectableJson(
            @Nonnull SelectableFareBlock selectableFareBlock
    ) {
        SelectableFareBlocksByDeviceTypeAsJson result = new SelectableFareBlocksByDeviceTypeAsJson();
        // The device type is copied as is; a null fareBlocks list leaves that field unset.
        result.deviceType = selectableFareBlock.deviceType;
        List<Integer> fareBlocks = selectableFareBlock.fareBlocks;
        if (fareBlocks != null) {
            result.fareBlocks = new HashSet<Integer>(fareBlocks);
        }
        return result;
    }

    @Nonnull
    private List<SelectableFareBlocksByDeviceTypeAsJson> toSelectableJsons(
            @Nonnull List<SelectableFareBlock> selectableFareBlocks
    ) {
        List<SelectableFareBlocksByDeviceTypeAsJson> result
                = new ArrayList<SelectableFareBlocksByDeviceTypeAsJson>();
        // Produces one JSON object per selectable block, in input order.
        for (SelectableFareBlock selectableFareBlock : selectableFareBlocks) {
            result.add(toSelectableJson(selectableFareBlock));
        }
        return result;
    }

    @Nonnull
    private VersionedFareBlockRuleSetAsJson toRuleSetJson(@Nonnull VersionedFareBlock version) {
        String validFrom = version.validFrom;
        VersionedFareBlockRuleSetAsJson result;
        // Both branches build a fresh object; only the validFrom value differs.
        if (validFrom != null) {
            result = new VersionedFareBlockRuleSetAsJson();
            result.validFrom = validFrom;
        } else {
            result = new VersionedFareBlockRuleSetAsJson();
            // fallback when no valid-from date is set
            result.validFrom = "2000/01/01 00:00";
        }
        result.isDefault = version.isDefault;
        List<FareBlock> fareBlocks = version.fareBlocks;
        if (fareBlocks != null) {
            List<RuleDefinitionAsJson> ruleDefinitions = toRuleDefinitions(fareBlocks);
            // addAll assumes a newly constructed VersionedFareBlockRuleSetAsJson already holds
            // non-null rules and deviceTypes collections.
            result.rules.addAll(ruleDefinitions);
        }
        List<SelectableFareBlock> selectableFareBlocks = version.selectableFareBlocks;
        if (selectableFareBlocks != null) {
            List<SelectableFareBlocksByDeviceTypeAsJson> list =
                    toSelectableJsons(selectableFareBlocks);
            // Passing through a HashSet drops entries that are equal under that class's equals,
            // and the order is lost.
            Set<SelectableFareBlocksByDeviceTypeAsJson> selectableFareBlockSet =
                    new HashSet<SelectableFareBlocksByDeviceTypeAsJson>(list);
            result.deviceTypes.addAll(selectableFareBlockSet);
        }
        return result;
    }

    /**
     * A null input gives an empty list, which makes FareBlocksMatcherJob return true. Otherwise
     * there is one rule set per version, in input order.
     */
    @Nonnull
    public List<VersionedFareBlockRuleSetAsJson> toRuleSetJsons(
            @Nullable
                    List<VersionedFareBlock> versionedFareBlockList) {
        List<VersionedFareBlockRuleSetAsJson> result =
                new ArrayList<VersionedFareBlockRuleSetAsJson>();
        if (versionedFareBlockList != null) {
            for (VersionedFareBlock fare : versionedFareBlockList) {
                result.add(toRuleSetJson(fare));
            }
        }
        return result;
    }

}
