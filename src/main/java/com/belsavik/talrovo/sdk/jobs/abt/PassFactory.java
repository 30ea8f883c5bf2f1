/*
 * Converts internal pass records into public Pass models, one per input and in the same order,
 * copying name, creation reason, partner name, end date and start date field by field.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.internal.models.abt.PassInternal;
import com.belsavik.talrovo.sdk.models.abt.Pass;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

public class PassFactory {
    @Nonnull
    private Pass toPass(@Nonnull final PassInternal passInternal) {

        return new Pass(
                passInternal.name,
                passInternal.creationReason,
                passInternal.partnerName,
                passInternal.endDate,
                passInternal.startDate
        );
    }

    @Nonnull
    public List<Pass> toPasses(@Nonnull final List<PassInternal> passesInternal) {
        // An empty input list yields an empty result list.
        final List<Pass> passes = new LinkedList<>();

        for (final PassInternal passInternal : passesInternal) {
            passes.add(toPass(passInternal));
        }
        return passes;
    }
}
