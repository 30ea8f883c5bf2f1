/*
 * Pairs a promotion code with the one reason it could not be applied, taken from a fixed enum,
 * plus an optional message.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PromotionInapplicableReason {

    @Nonnull
    private final String code;

    @Nonnull
    private final PromotionInapplicableReasonType reason;

    @Nullable
    private final String message;

    /**
     * Each object carries a single constant, so a code that fails for several causes needs several
     * PromotionInapplicableReason objects.
     */
    public enum PromotionInapplicableReasonType {
        MIN_SPEND_NOT_MET,
        NOT_APPLICABLE_PRODUCT,
        EXPIRED,
        USAGE_LIMIT_REACHED,
        INVALID_CODE
    }

    public PromotionInapplicableReason(
            @Nonnull String code,
            @Nonnull PromotionInapplicableReasonType reason,
            @Nullable String message
    ) {

        this.code = code;
        this.reason = reason;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromotionInapplicableReason that = (PromotionInapplicableReason) o;
        // The reason is compared with ==, which is exact for enum constants. The strings go
        // through Objects.equals, so a null message matches only another null.
        return Objects.equals(code, that.code) &&
                reason == that.reason &&
                Objects.equals(message, that.message);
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
    public PromotionInapplicableReasonType getReason() {
        return reason;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, reason, message);
    }
}
