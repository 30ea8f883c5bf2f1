package com.belsavik.talrovo.sdk.models.account;

import com.belsavik.talrovo.sdk.helpers.CopyUtils;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EntitlementSummary {

    @Nonnull
    private final Integer entitlementId;

    @Nullable
    private final String proofId;

    @Nullable
    private final Date creationDate;

    @Nullable
    private final Date expirationDate;

    private final boolean enabled;

    @Nonnull
    private final String productRestrictionName;

    @Nullable
    private final Integer productRestrictionId;

    @Nullable
    private final String displayName;

    @Nonnull
    private final EntitlementStatus status;

    @Nullable
    private final String displayStyle;

    public EntitlementSummary(@Nonnull final Integer entitlementId,
            @Nullable final String proofId,
            @Nullable final Date creationDate,
            @Nullable final Date expirationDate,
            final boolean enabled,
            @Nonnull final String productRestrictionName,
            @Nullable final Integer productRestrictionId,
            @Nullable final String displayName,
            @Nonnull final EntitlementStatus status,
            @Nullable final String displayStyle) {
        this.entitlementId = entitlementId;
        this.proofId = proofId;
        // The Date objects are kept as passed. Because Date is mutable, a caller changing one
        // afterwards changes this object's equals and hashCode results. Only the getters route
        // through CopyUtils.copyDate.
        this.creationDate = creationDate;
        this.expirationDate = expirationDate;
        this.enabled = enabled;
        this.productRestrictionName = productRestrictionName;
        this.productRestrictionId = productRestrictionId;
        this.displayName = displayName;
        this.status = status;
        this.displayStyle = displayStyle;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final EntitlementSummary that = (EntitlementSummary) obj;
        // entitlementId and productRestrictionName are dereferenced directly, so a null in either
        // throws NullPointerException here. status is compared with ==, which needs the identical
        // instance.
        return enabled == that.enabled
                && entitlementId.equals(that.entitlementId)
                && Objects.equals(proofId, that.proofId)
                && Objects.equals(creationDate, that.creationDate)
                && Objects.equals(expirationDate, that.expirationDate)
                && productRestrictionName.equals(that.productRestrictionName)
                && Objects.equals(productRestrictionId, that.productRestrictionId)
                && Objects.equals(displayName, that.displayName)
                && status == that.status
                && Objects.equals(displayStyle, that.displayStyle);
    }

    /**
     * @return A copy of the creation date of the entitlement, if set.
     */
    @Nullable
    public Date getCreationDate() {
        return CopyUtils.copyDate(creationDate);
    }

    /**
     * @return Display name associated with the Product Restriction for what is displayed to the
     * customer
     */
    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Style of the Entitlement
     */
    @Nullable
    public String getDisplayStyle() {
        return displayStyle;
    }

    @Nonnull
    public Integer getEntitlementId() {
        return entitlementId;
    }

    /**
     * @return A copy of the expiration date of the entitlement, if set.
     */
    @Nullable
    public Date getExpirationDate() {
        return CopyUtils.copyDate(expirationDate);
    }

    /**
     * @return The ID of the product restriction associated with this entitlement, if set.
     */
    @Nullable
    public Integer getProductRestrictionId() {
        return productRestrictionId;
    }

    /**
     * @return The name of the product restriction associated with this entitlement.
     *
     * @see ProductRestriction#getName()
     */
    @Nonnull
    public String getProductRestrictionName() {
        return productRestrictionName;
    }

    @Nullable
    public String getProofId() {
        return proofId;
    }

    /**
     * The status of entitlement
     *
     * @return {@link EntitlementStatus} of the entitlement
     */
    @Nonnull
    public EntitlementStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // The hash uses the same ten fields as equals. Keep both lists in step when adding a
        // field.
        return Objects
                .hash(entitlementId, proofId, creationDate, expirationDate, enabled,
                        productRestrictionName,
                        productRestrictionId, displayName, status, displayStyle);
    }

    /**
     * @return Whether this entitlement has been enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
