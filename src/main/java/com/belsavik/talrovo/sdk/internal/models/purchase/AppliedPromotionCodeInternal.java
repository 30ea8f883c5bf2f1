/*
 * Pairs a promotion code with the discount it produced and the campaign it belongs to, as an
 * immutable value compared on all three fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Objects;

import javax.annotation.Nonnull;

public class AppliedPromotionCodeInternal {

    @Nonnull
    private final String code;

    @Nonnull
    private final Price discountAmount;

    @Nonnull
    private final String campaignId;

    public AppliedPromotionCodeInternal(@Nonnull String code, @Nonnull Price discountAmount, @Nonnull String campaignId) {
        this.code = code;
        this.discountAmount = discountAmount;
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(final Object other) {
        // A null or an object of another runtime class is never equal; an object compared with
        // itself passes through the field checks and still matches.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        AppliedPromotionCodeInternal casted = (AppliedPromotionCodeInternal) other;
        // Discount equality relies on Price's own equals, so amounts match only as that class
        // defines.
        return Objects.equals(code, casted.code) &&
                Objects.equals(discountAmount, casted.discountAmount) &&
                Objects.equals(campaignId, casted.campaignId);
    }

    @Nonnull
    public String getCampaignId() {
        return campaignId;
    }

    @Nonnull
    public String getCode() {
        return code;
    }

    @Nonnull
    public Price getDiscountAmount() {
        return discountAmount;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps hash and equality consistent.
        return Objects.hash(code, discountAmount, campaignId);
    }
}
