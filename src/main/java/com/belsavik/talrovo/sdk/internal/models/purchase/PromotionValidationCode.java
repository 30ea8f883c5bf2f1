/*
 * Records the result for one submitted promotion code: the code text, a status limited to APPLIED,
 * NOT_APPLIED or INVALID, an optional message, and the optional campaign id and name. It matches
 * PromotionCodeInternal field for field, except that the status is typed as an enum, so callers
 * can switch on it instead of comparing strings.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PromotionValidationCode {

    @Nonnull
    private final String code;

    @Nonnull
    private final PromotionCodeStatus status;

    @Nullable
    private final String message;

    @Nullable
    private final String campaignId;

    @Nullable
    private final String campaignName;

    /**
     * Only these three outcomes exist, so no other status can be represented here.
     */
    public enum PromotionCodeStatus {
        APPLIED,
        NOT_APPLIED,
        INVALID
    }

    public PromotionValidationCode(
            @Nonnull String code,
            @Nonnull PromotionCodeStatus status,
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

        PromotionValidationCode that = (PromotionValidationCode) o;

        // The status uses == because enum constants are singletons. Every other field is compared
        // null-safely through Objects.equals.
        return Objects.equals(code, that.code) &&
                status == that.status &&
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
    public PromotionCodeStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, status, message, campaignId, campaignName);
    }
}
