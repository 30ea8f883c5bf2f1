package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data representing the response to a top up purchase.
 */
public class TopUpResponse {
    /**
     * result must not be null, because equals calls result.equals directly and a null result would
     * throw NullPointerException there. The other three fields may be null.
     */
    @Nonnull private final String result;
    @Nullable private final String purchaseId;
    @Nullable private final String merchantReference;
    @Nullable private final Money balance;

    public TopUpResponse(@Nonnull String result, @Nullable String purchaseId,
        @Nullable String merchantReference, @Nullable Money balance) {
        this.result = result;
        this.purchaseId = purchaseId;
        this.merchantReference = merchantReference;
        this.balance = balance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopUpResponse that = (TopUpResponse) o;
        // Nullable fields go through Objects.equals, so two responses whose purchase IDs are both
        // null still match.
        return result.equals(that.result) &&
            Objects.equals(purchaseId, that.purchaseId) &&
            Objects.equals(merchantReference, that.merchantReference) &&
            Objects.equals(balance, that.balance);
    }

    /**
     * @return the balance of the account which was topped up.
     */
    @Nullable
    public Money getBalance() {
        return balance;
    }

    /**
     * @return the merchant reference of the top up purchase.
     */
    @Nullable
    public String getMerchantReference() {
        return merchantReference;
    }

    /**
     * @return the ID of the top up purchase.
     */
    @Nullable
    public String getPurchaseId() {
        return purchaseId;
    }

    /**
     * @return the result of the top up purchase that was made.
     */
    @Nonnull
    public String getResult() {
        return result;
    }


    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal responses always hash equally.
        return Objects.hash(result, purchaseId, merchantReference, balance);
    }
}
