/*
 * Value holder for an applied promotion code, its discount as a Price and the campaign id it
 * belongs to; equality and hashing use all three fields.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Objects;

import javax.annotation.Nonnull;

public class AppliedPromotionCode {
    @Nonnull
    private final String code;
    @Nonnull
    private final Price discountAmount;
    @Nonnull
    private final String campaignId;

    /**
     * Fields are assigned as given and nothing here checks the Nonnull contract, so a null reaches
     * equals, where Objects.equals treats two nulls as equal.
     */
    public AppliedPromotionCode(@Nonnull final String code, @Nonnull final Price discountAmount,
                                @Nonnull final String campaignId) {
        this.code = code;
        this.discountAmount = discountAmount;
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(Object o) {
        // There is no identity shortcut, so comparing an instance with itself still runs all three
        // field checks; a subclass instance never equals this class because getClass must match
        // exactly.
        if (o == null || getClass() != o.getClass()) return false;
        AppliedPromotionCode that = (AppliedPromotionCode) o;
        return Objects.equals(code, that.code) &&
                Objects.equals(discountAmount, that.discountAmount) &&
                Objects.equals(campaignId, that.campaignId);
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
        // The same three fields feed Objects.hash as in equals, so equal instances always give
        // equal hashes.
        return Objects.hash(code, discountAmount, campaignId);
    }
}
