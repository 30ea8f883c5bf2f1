package com.belsavik.talrovo.sdk.internal.models.account;

import java.util.Date;

/**
 * An entitlement as the broker sends it. EntitlementSummaryFactory reads the fields in this order
 * as: entitlement id, proof id, creation and expiration date, enabled, product restriction name and
 * id, display name, status and display style.
 */
public class Entitlement {
    public final Integer id;
    public final String name;
    public final Date validFrom;
    public final Date validTo;
    public final boolean type;
    public final String description;
    public final Integer reference;
    public final String source;
    public final String status;
    public final String statusReason;

    public Entitlement(final Integer id, final String name, final Date validFrom, final Date validTo,
                       final boolean type, final String description, final Integer reference,
                       final String source, final String status, final String statusReason) {
        this.id = id;
        this.name = name;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.type = type;
        this.description = description;
        this.reference = reference;
        this.source = source;
        this.status = status;
        this.statusReason = statusReason;
    }
}
