/*
 * Immutable description of a product restriction: a required name and display name, an optional
 * ID, description and entitlement duration, and two flags for proof and self-service sign-up. The
 * constructor stores its arguments as given with no checks. equals and hashCode cover all seven
 * fields, so instances can serve as map keys or set entries.
 */
package com.belsavik.talrovo.sdk.models.account;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProductRestriction {

    /**
     * Nullable and separate from name. equals treats two restrictions with null IDs as equal when
     * every other field matches.
     */
    @Nullable
    private final Integer productRestrictionId;

    /**
     * Returned by getName, whose doc calls it the restriction's identifier. EntitlementSummary's
     * product restriction name refers back to getName.
     */
    @Nonnull
    private final String name;

    @Nonnull
    private final String displayName;

    @Nullable
    private final String productRestrictionDescription;

    /**
     * Null means no duration is set. Zero is an ordinary value here and is not treated as absent
     * anywhere in this class.
     */
    @Nullable
    private final Integer entitlementDurationDays;

    private final boolean proofRequired;

    private final boolean selfServiceSignUpPermitted;

    public ProductRestriction(@Nullable final Integer productRestrictionId,
            @Nonnull final String name,
            @Nonnull final String displayName,
            @Nullable final String productRestrictionDescription,
            @Nullable final Integer entitlementDurationDays,
            final boolean proofRequired,
            final boolean selfServiceSignUpPermitted) {
        this.productRestrictionId = productRestrictionId;
        this.name = name;
        this.displayName = displayName;
        this.productRestrictionDescription = productRestrictionDescription;
        this.entitlementDurationDays = entitlementDurationDays;
        this.proofRequired = proofRequired;
        this.selfServiceSignUpPermitted = selfServiceSignUpPermitted;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final ProductRestriction that = (ProductRestriction) obj;
        // The two boolean flags are checked with ==. name and displayName are compared with equals
        // directly as non-null fields, while the nullable ID, description and duration go through
        // Objects.equals, so two nulls match.
        return proofRequired == that.proofRequired
                && selfServiceSignUpPermitted == that.selfServiceSignUpPermitted
                && Objects.equals(productRestrictionId, that.productRestrictionId)
                && name.equals(that.name)
                && displayName.equals(that.displayName)
                && Objects.equals(productRestrictionDescription,
                that.productRestrictionDescription)
                && Objects.equals(entitlementDurationDays, that.entitlementDurationDays);
    }

    /**
     * @return a string representing the display name of this restriction.
     */
    @Nonnull
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return the number of days this product restriction is valid for, if set.
     */
    @Nullable
    public Integer getEntitlementDurationDays() {
        return entitlementDurationDays;
    }

    /**
     * @return the identifier of this restriction.
     */
    @Nonnull
    public String getName() {
        return name;
    }

    /**
     * @return a string representing the description of this restriction.
     */
    @Nullable
    public String getProductRestrictionDescription() {
        return productRestrictionDescription;
    }

    /**
     * @return the ID of the product restriction, if set.
     */
    @Nullable
    public Integer getProductRestrictionId() {
        return productRestrictionId;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares. Objects.hash boxes the booleans and
        // treats null fields as 0.
        return Objects.hash(productRestrictionId, name, displayName,
                productRestrictionDescription, entitlementDurationDays, proofRequired,
                selfServiceSignUpPermitted);
    }

    /**
     * @return Whether proof is required for this restriction.
     */
    public boolean isProofRequired() {
        return proofRequired;
    }

    /**
     * @return Whether self service sign up is permitted for this restriction.
     */
    public boolean isSelfServiceSignUpPermitted() {
        return selfServiceSignUpPermitted;
    }
}
