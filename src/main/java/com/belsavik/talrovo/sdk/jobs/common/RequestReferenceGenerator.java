/*
 * Builds reference strings for payment requests from a caller prefix and a hash of the request
 * inputs. Each public method reduces its inputs to one int, with hashCode or Objects.hash, and
 * passes that int to generateReference. generateReference joins the prefix and the hash as
 * prefix-hash and asks PlatformUUIDGenerator to derive a UUID from that name with a fixed first
 * argument. Identical prefixes and equal input hashes therefore produce the same name.
 */
package com.belsavik.talrovo.sdk.jobs.common;

import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PurchaseOptions;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.util.Objects;

import javax.annotation.Nonnull;

public class RequestReferenceGenerator {

    @Nonnull
    private final PlatformUUIDGenerator uuidGenerator;

    public RequestReferenceGenerator(@Nonnull PlatformUUIDGenerator uuidGenerator) {
        this.uuidGenerator = uuidGenerator;
    }

    @Nonnull
    private Result<String> generateReference(@Nonnull String prefix, int hashValue) {
        // Derives a name-based UUID from the prefix and the hash value.
        final String name = prefix + "-" + hashValue;

        // The first argument is the same constant on every call, so only the name varies. For
        // example, prefix pay with hash 42 gives pay-42, and hash -7 gives pay--7.
        return uuidGenerator.deriveUuid("1c556193-6e13-519f-aaf8-c0ad83f228fe", name);
    }

    @Nonnull
    public Result<String> forPayment(@Nonnull String prefix, @Nonnull Payment payment) {
        // Relies on Payment's own hashCode, so equal Payment objects produce the same name.
        return generateReference(prefix, payment.hashCode());
    }

    @Nonnull
    public Result<String> forPaymentDataPair(@Nonnull String prefix,
                                             @Nonnull PaymentData paymentData,
                                             @Nonnull PaymentData backupPaymentData,
                                             @Nonnull PurchaseOptions purchaseOptions) {
        // Objects.hash is order-sensitive, so swapping paymentData and backupPaymentData generally
        // produces a different hash and a different reference.
        return generateReference(prefix,
                Objects.hash(
                        paymentData,
                        backupPaymentData,
                        purchaseOptions
                ));
    }

    @Nonnull
    public Result<String> forPurchase(@Nonnull String prefix,
                                      @Nonnull PaymentData paymentData,
                                      @Nonnull PurchaseOptions purchaseOptions) {
        return generateReference(prefix,
                Objects.hash(
                        paymentData,
                        purchaseOptions
                ));
    }

    @Nonnull
    public Result<String> forStrings(@Nonnull String prefix, @Nonnull String stringA, @Nonnull String stringB) {
        // Equal string pairs always give the same name, while ("a","b") and ("b","a") hash
        // differently because the order matters.
        return generateReference(prefix, Objects.hash(stringA, stringB));
    }
}
