/*
 * Holds the retail SDK context against which the activation check evaluates each rule definition,
 * deciding which block IDs of the chosen rule set are valid.
 */
package com.talrovo.tariff.fareblocks.ticket;

import com.talrovo.tariff.fareblocks.RetailSdkContext;
import com.talrovo.tariff.fareblocks.result.FareBlockResult;
import com.talrovo.tariff.fareblocks.rules.VersionedFareBlockRuleSet;

import java.util.Set;

class ValidBlockIdsTransform implements FareBlockResult.Transform<VersionedFareBlockRuleSet, Set<Integer>> {

    public final RetailSdkContext context;

    public ValidBlockIdsTransform(RetailSdkContext context) {
        this.context = context;
    }
}
