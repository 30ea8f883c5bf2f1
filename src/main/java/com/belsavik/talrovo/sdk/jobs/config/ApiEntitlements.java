/*
 * Answers feature checks with an exact, case-sensitive lookup of fixed names in a set of
 * entitlement strings. The set is copied at construction and cannot be changed afterwards, so the
 * answers stay the same for the object's life.
 */
package com.belsavik.talrovo.sdk.jobs.config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * The SDK features this brand is entitled to, by name. A feature not named is off.
 */
public class ApiEntitlements {

    /**
     * These strings are the names the given set must contain. Any other string in the set is kept,
     * but no method here asks for it.
     */
    public static final String ACCOUNT_BASED_TICKETING = "account_based_ticketing";
    public static final String DATA_MIGRATION = "data_migration";
    public static final String EFFECTIVE_PURCHASE_DATE = "effective_purchase_date";
    public static final String STORED_VALUE = "stored_value";
    public static final String TICKET_VALIDATION = "ticket_validation";
    public static final String ENTITLEMENT_OVERRIDE = "entitlement_override";
    public static final String RETAIL_ACCESS = "retail_access";
    public static final String SOLE_SALES_CHANNEL = "sole_sales_channel";
    public static final String TICKET_DETAILS = "ticket_details";
    public static final String UNIVERSAL_TICKET = "universal_ticket";
    public static final String VELOCIA_ACCESS = "velocia_access";
    public static final String TICKET_FACES = "ticket_faces";

    @Nonnull
    private final Set<String> entitlements;

    public ApiEntitlements(@Nonnull final Set<String> entitlements) {
        // Copying into a new HashSet means later changes to the caller's set are not seen, and the
        // unmodifiable wrapper keeps the copy fixed. A null argument throws NullPointerException
        // from the HashSet constructor.
        this.entitlements = Collections.unmodifiableSet(new HashSet<>(entitlements));
    }

    public boolean hasAccountBasedTicketing() {
        return entitlements.contains(ACCOUNT_BASED_TICKETING);
    }

    public boolean hasDataMigration() {
        return entitlements.contains(DATA_MIGRATION);
    }

    public boolean hasEffectivePurchaseDate() {
        return entitlements.contains(EFFECTIVE_PURCHASE_DATE);
    }

    public boolean hasStoredValue() {
        return entitlements.contains(STORED_VALUE);
    }

    public boolean hasTicketValidation() {
        return entitlements.contains(TICKET_VALIDATION);
    }

    public boolean isEntitlementOverride() {
        return entitlements.contains(ENTITLEMENT_OVERRIDE);
    }

    public boolean hasRetailAccess() {
        return entitlements.contains(RETAIL_ACCESS);
    }

    public boolean hasSoleSalesChannel() {
        return entitlements.contains(SOLE_SALES_CHANNEL);
    }

    public boolean hasTicketDetails() {
        return entitlements.contains(TICKET_DETAILS);
    }

    public boolean hasUniversalTicket() {
        return entitlements.contains(UNIVERSAL_TICKET);
    }

    public boolean hasVelociaAccess() {
        return entitlements.contains(VELOCIA_ACCESS);
    }

    /**
     * RefreshSavedDataJob reads this at each refresh to decide whether ticket faces are updated
     * and unzipped.
     */
    public boolean isTicketFacesEnabled() {
        return entitlements.contains(TICKET_FACES);
    }
}
