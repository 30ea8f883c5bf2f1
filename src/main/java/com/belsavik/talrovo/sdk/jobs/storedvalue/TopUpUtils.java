/*
 * Stateless static helpers for top-ups. A top-up counts as an autoload exactly when its options
 * carry a non-null autoload threshold. That rule drives whether a pending autoload record is built
 * and which transaction type string is returned. The remaining helpers build an AuthRequest from
 * rider info and test whether payment data is a secure card type.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequestReason;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.Rider;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.PendingAutoload;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.RiderInfo;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.SecureNewCardPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.SecureSavedCardPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TopUpUtils {

    /**
     * Returns null when the options have no threshold. Otherwise both amounts share one currency.
     * For example, a threshold of 500, an amount of 2000 and the code "USD" give Money(500, "USD")
     * and Money(2000, "USD") for that account.
     */
    @Nullable
    public static PendingAutoload createPendingAutoload(
            @Nonnull String accountId,
            @Nonnull TopUpOptions topUpOptions,
            @Nonnull String currencyCode,
            long topUpAmount) {

        Long autoloadThreshold = topUpOptions.getAutoloadThreshold();

        if (!hasAutoloadThreshold(autoloadThreshold)) {
            return null;
        }

        return new PendingAutoload(
                accountId,
                new Money(autoloadThreshold, currencyCode),
                new Money(topUpAmount, currencyCode));
    }

    @Nonnull
    public static AuthRequest createAuthRequest(
            @Nonnull Price price,
            @Nonnull Payment payment,
            @Nonnull String paymentId,
            @Nonnull RiderInfo riderInfo,
            @Nonnull AuthRequestReason reason) {

        // The identity is built from the rider name and rider type. The rider id goes separately
        // into the Rider.
        UserIdentity userIdentity = new UserIdentity(riderInfo.riderName, riderInfo.riderType);
        Rider rider = new Rider(userIdentity, riderInfo.riderId);

        return new AuthRequest(price, payment, paymentId, rider, reason);
    }

    /**
     * Options with a threshold of 0 still give "AUTOLOAD", because only null counts as no
     * threshold.
     */
    @Nonnull
    public static String getTransactionType(@Nonnull TopUpOptions topUpOptions) {
        return isAutoload(topUpOptions)
                ? "AUTOLOAD"
                : "TOPUP";
    }

    public static boolean isAutoload(@Nonnull TopUpOptions topUpOptions) {
        return hasAutoloadThreshold(topUpOptions.getAutoloadThreshold());
    }

    /**
     * Any non-null value counts, including zero or a negative number. No range is checked here.
     */
    public static boolean hasAutoloadThreshold(@Nullable Long autoloadThreshold) {
        return autoloadThreshold != null;
    }

    /**
     * True for a new or a saved secure card. Every other PaymentData subtype gives false.
     */
    public static boolean isSecureCardPaymentData(@Nonnull PaymentData paymentData) {
        return paymentData instanceof SecureNewCardPaymentData ||
                paymentData instanceof SecureSavedCardPaymentData;
    }

}
