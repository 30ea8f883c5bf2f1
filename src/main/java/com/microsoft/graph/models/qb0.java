/*
 * Passes each ParseNode with the bound SiteProtectionUnitsBulkAdditionJob to its static j or k
 * method, depending on a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qb0 implements Consumer<ParseNode> {
    public final SiteProtectionUnitsBulkAdditionJob b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qb0(SiteProtectionUnitsBulkAdditionJob bulkAdditionJob, int caseIndex) {
        this.a = caseIndex;
        this.b = bulkAdditionJob;
    }

    @Override
    public final void accept(ParseNode value) {
        // Only index 0 selects j; 1 and every other value, negative ones included, select k.
        switch (a) {
            case 0 -> SiteProtectionUnitsBulkAdditionJob.j(b, value);
            default -> SiteProtectionUnitsBulkAdditionJob.k(b, value);
        }
    }
}
