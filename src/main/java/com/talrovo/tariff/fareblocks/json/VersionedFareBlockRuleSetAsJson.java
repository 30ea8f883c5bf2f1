/*
 * JSON form of one versioned rule set; validFrom stays text until FareBlockRulesFactory parses it.
 */
package com.talrovo.tariff.fareblocks.json;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

public class VersionedFareBlockRuleSetAsJson {

    public String validFrom;
    public final ArrayList<RuleDefinitionAsJson> rules = new ArrayList<>();
    public boolean isDefault;
    /**
     * LinkedHashSet keeps insertion order and drops repeated IDs.
     */
    public final LinkedHashSet<Integer> fareBlocks = new LinkedHashSet<>();
    public final HashSet<SelectableFareBlocksByDeviceTypeAsJson> deviceTypes = new HashSet<>();

}
