/*
 * Asks for a set of promotion codes to be validated for an account against an order, identified by
 * a key and optionally listing release keys. Equality and hashing use all five fields, in an order
 * different from their declaration but the same in both methods.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PromotionValidationRequest {

    /**
     * Held as a Set, so duplicate codes collapse and equality ignores order. Requests with codes
     * {A, B} and {B, A} compare equal and, by the Set hashCode contract, also hash alike.
     */
    @Nonnull
    private final Set<String> codes;

    @Nonnull
    private final String key;

    @Nonnull
    private final String accountId;

    @Nonnull
    private final PromotionValidationOrder order;

    /**
     * Unlike codes, this is a List, so release keys are compared in order and may repeat.
     */
    @Nullable
    private final List<String> releaseKeys;

    public PromotionValidationRequest(
            @Nonnull Set<String> codes,
            @Nonnull String key,
            @Nonnull String accountId,
            @Nonnull PromotionValidationOrder order,
            @Nullable List<String> releaseKeys) {

        this.codes = codes;
        this.key = key;
        this.accountId = accountId;
        this.order = order;
        this.releaseKeys = releaseKeys;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;

        PromotionValidationRequest that = (PromotionValidationRequest) o;

        return Objects.equals(key, that.key) &&
                Objects.equals(codes, that.codes) &&
                Objects.equals(accountId, that.accountId) &&
                Objects.equals(releaseKeys, that.releaseKeys) &&
                Objects.equals(order, that.order);
    }

    @Nonnull
    public String getAccountId() {
        return accountId;
    }

    @Nonnull
    public Set<String> getCodes() {
        return codes;
    }

    @Nonnull
    public String getKey() {
        return key;
    }

    @Nonnull
    public PromotionValidationOrder getOrder() {
        return order;
    }

    @Nullable
    public List<String> getReleaseKeys() {
        return releaseKeys;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, codes, accountId, releaseKeys, order);
    }
}
