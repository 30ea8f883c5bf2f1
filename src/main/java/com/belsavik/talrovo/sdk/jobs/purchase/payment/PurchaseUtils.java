/*
 * Static helpers used while building and checking payments. They pull optional values out of the
 * login status, the purchase options and the transaction lists, turning absent data into null.
 * They also derive a payment method's display name from its class name, and decide whether a buyer
 * has an email or is logged in.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentTransaction;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PurchaseOptions;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PurchaseUtils {

    @Nullable
    public static String extractAccountId(@Nonnull final LoginStatus loginStatus) {
        // A login status with no user account gives a null account id rather than an exception.
        if (loginStatus.getUserAccount() == null) {
            return null;
        }

        return loginStatus.getUserAccount().getAccountId();
    }

    @Nullable
    public static Long effectivePurchaseTimestamp(@Nonnull final PurchaseOptions purchaseOptions) {
        // Converts the optional effective date into epoch milliseconds through Date.getTime. With
        // no date, it gives null.
        if (purchaseOptions.getEffectivePurchaseDate() != null) {
            return purchaseOptions.getEffectivePurchaseDate().getTime();
        } else {
            return null;
        }
    }

    @Nullable
    public static String firstMerchantReference(
            @Nonnull final List<PaymentTransaction> transactions
    ) {
        // Only the first transaction's reference is used. An empty list gives null.
        if (transactions.isEmpty()) {
            return null;
        }

        return transactions.get(0).getMerchantReference();
    }

    @Nonnull
    public static String paymentMethodName(
            @Nonnull final PaymentData paymentData
    ) {
        // Strips "PaymentData" from the runtime class's simple name. For example, a class named
        // CardPaymentData gives "Card". Every occurrence is removed, not just the suffix.
        return paymentData.getClass().getSimpleName().replace("PaymentData", "");
    }

    public static boolean isEmailOrLoggedIn(
            @Nonnull final LoginStatus loginStatus,
            @Nullable final String email
    ) {
        // A non-empty email satisfies the check on its own, so the login status is only looked at
        // when the email is missing or empty.
        return StringUtils.isNotEmpty(email) || loginStatus.isLoggedIn();
    }
}
