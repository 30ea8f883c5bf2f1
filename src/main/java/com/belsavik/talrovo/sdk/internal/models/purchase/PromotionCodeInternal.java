/*
 * Holds one promotion code together with its status, an optional message and the optional id and
 * name of its campaign. Unlike PromotionValidationCode, the status is a free-form String, so the
 * constructor accepts any value and comparisons go by text.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PromotionCodeInternal {

    @Nonnull
    private final String code;

    @Nonnull
    private final String status;

    @Nullable
    private final String message;

    @Nullable
    private final String campaignId;

    @Nullable
    private final String campaignName;

    public PromotionCodeInternal(
            @Nonnull String code,
            @Nonnull String status,
            @Nullable String message,
            @Nullable String campaignId,
            @Nullable String campaignName) {

        this.code = code;
        this.status = status;
        this.message = message;
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromotionCodeInternal that = (PromotionCodeInternal) o;

        // Compares all five fields with Objects.equals, so a null message, campaignId or
        // campaignName matches only another null. Status strings must match exactly, including
        // letter case.
        return Objects.equals(code, that.code) &&
                Objects.equals(status, that.status) &&
                Objects.equals(message, that.message) &&
                Objects.equals(campaignId, that.campaignId) &&
                Objects.equals(campaignName, that.campaignName);
    }

    @Nullable
    public String getCampaignId() {
        return campaignId;
    }

    @Nullable
    public String getCampaignName() {
        return campaignName;
    }

    @Nonnull
    public String getCode() {
        return code;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nonnull
    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        return Objects.hash(code, status, message, campaignId, campaignName);
    }
}
