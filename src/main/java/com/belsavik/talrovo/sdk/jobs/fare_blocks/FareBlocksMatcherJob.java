/*
 * Decides whether a set of fare block ids allows a ticket offer at a given carriage start time. It
 * loads fare blocks from the repository, converts them to the tariff library's rule-set objects,
 * builds rules in the configured time zone, and asks TicketActivationChecker. It fails open:
 * missing ids, a load error, an empty rule set or any thrown failure yields true. Errors are
 * logged, except the no-matching-rules case.
 */
package com.belsavik.talrovo.sdk.jobs.fare_blocks;

import com.talrovo.tariff.fareblocks.FareBlockRules;
import com.talrovo.tariff.fareblocks.RetailSdkContext;
import com.talrovo.tariff.fareblocks.json.FareBlockRulesFactory;
import com.talrovo.tariff.fareblocks.json.VersionedFareBlockRuleSetAsJson;
import com.talrovo.tariff.fareblocks.result.FareBlockResult;
import com.talrovo.tariff.fareblocks.rules.NoMatchingFareBlockRulesForContextException;
import com.talrovo.tariff.fareblocks.ticket.TicketActivationChecker;
import com.belsavik.talrovo.sdk.exception.fare_blocks.FareBlockException;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlocks;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.VersionedFareBlock;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FareBlocksMatcherJob {

    @Nonnull
    private final FareBlocksRepository repository;
    @Nonnull
    private final TicketActivationChecker activationChecker;
    @Nonnull
    private final ErrorLogger errorLogger;
    @Nonnull
    private final FareBlocksTransformations transformations;
    @Nonnull
    private final TimeZone timeZone;

    public FareBlocksMatcherJob(
            @Nonnull FareBlocksTransformations transformations,
            @Nonnull FareBlocksRepository repository,
            @Nonnull TicketActivationChecker activationChecker,
            @Nonnull ErrorLogger errorLogger,
            @Nonnull String timeZoneName
    ) {
        this.transformations = transformations;
        this.repository = repository;
        this.activationChecker = activationChecker;
        this.errorLogger = errorLogger;
        // TimeZone.getTimeZone returns GMT for an unrecognised id, so the name is not validated
        // here.
        this.timeZone = TimeZone.getTimeZone(timeZoneName);
    }

    /**
     * Passing a zero-length array to toArray lets the list allocate an array of the right size.
     */
    @Nonnull
    private VersionedFareBlockRuleSetAsJson[] toRuleSetJsons(
            @Nullable List<VersionedFareBlock> versionedFareBlocks
    ) {
        List<VersionedFareBlockRuleSetAsJson> ruleSetJsonsList =
                transformations.toRuleSetJsons(versionedFareBlocks);
        VersionedFareBlockRuleSetAsJson[] ruleSetJsonsArray =
                ruleSetJsonsList.toArray(new VersionedFareBlockRuleSetAsJson[0]);
        return ruleSetJsonsArray;
    }

    /**
     * Returns true when the offer is accessible; fairBlockIds is spelled as it stands.
     */
    public boolean checkFareBlocks(
            @Nullable List<Integer> fairBlockIds,
            long carriageStartTime
    ) {
        // With no ids there is nothing that could block the offer.
        if (fairBlockIds == null || fairBlockIds.isEmpty()) {
            return true;
        }

        JobResult<FareBlocks> fareBlocksResult = repository.getFareBlocks();
        // A repository failure is logged as an SDK error and the offer stays accessible. For
        // example, ids [5] with a failed load return true.
        if (fareBlocksResult.hasError()) {
            errorLogger.logSdkError(fareBlocksResult.getError());
            return true;
        }
        FareBlocks fareBlocks = fareBlocksResult.getValue();
        List<VersionedFareBlock> versionedFareBlocks = fareBlocks.versionedFareBlocks;

        boolean isOfferAccessible;
        try {
            VersionedFareBlockRuleSetAsJson[] ruleSetJsons =
                    toRuleSetJsons(versionedFareBlocks);
            // No rule sets means no rules can restrict the offer.
            if (ruleSetJsons.length == 0) {
                return true;
            }
            RetailSdkContext sdkContext = new RetailSdkContext(carriageStartTime);
            FareBlockResult<FareBlockRules> factoryResult = FareBlockRulesFactory
                    .fromJsons(timeZone, ruleSetJsons);
            // The checker takes a set, so duplicate ids collapse.
            HashSet<Integer> fareBlocksIdSet = new HashSet<>(fairBlockIds);
            // a result without a value is rethrown with its error
            Throwable factoryError = factoryResult.exception;
            FareBlockRules rules = factoryResult.value;
            if (rules == null || factoryError != null) {
                throw factoryError;
            }
            FareBlockResult<Boolean> result = activationChecker
                    .checkActivation(sdkContext, rules, fareBlocksIdSet);
            Throwable activationError = result.exception;
            Boolean activationAllowed = result.value;
            if (activationAllowed == null || activationError != null) {
                throw activationError;
            }
            isOfferAccessible = activationAllowed;
        } catch (Throwable e) {
            if (!(e instanceof NoMatchingFareBlockRulesForContextException)) {
                errorLogger.logException(new FareBlockException(e));
            }
            isOfferAccessible = true;
        }

        return isOfferAccessible;
    }
}
