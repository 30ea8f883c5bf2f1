/*
 * Holds one account token as read from the server, in eleven public final fields that the
 * constructor sets once. Nine fields are marked nullable; only the two lists are marked non-null.
 * The constructor stores every argument by reference, as given, without checking any of them.
 */
package com.belsavik.talrovo.sdk.internal.models.abt;

import com.belsavik.talrovo.sdk.internal.models.account.Entitlement;
import com.belsavik.talrovo.sdk.models.abt.EMVTokenInfo;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One account token as the server sends it (see AccountTokenInternalConverter for the JSON keys).
 */
public class AccountTokenInternal {
    @Nullable public final String token;
    @Nullable public final String reference;
    @Nullable public final String accountNumber;
    @Nullable public final String cardholderName;
    /**
     * A boxed Boolean, so a missing value (null) stays distinct from false.
     */
    @Nullable public final Boolean active;
    /**
     * Kept as an unparsed string; any date parsing happens outside this class.
     */
    @Nullable public final String expiryDate;
    @Nullable public final String issuer;
    @Nullable public final String scheme;
    /**
     * The non-null annotation is not enforced at run time, so callers must pass a list, empty when
     * there are no permissions, or readers will fail on a null.
     */
    @Nonnull public final List<Entitlement> permissions;
    @Nonnull public final List<PassInternal> paymentMethods;
    @Nullable public final EMVTokenInfo emvTokenInfo;

    public AccountTokenInternal(
            @Nullable final String token,
            @Nullable final String reference,
            @Nullable final String accountNumber,
            @Nullable final String cardholderName,
            @Nullable final Boolean active,
            @Nullable final String expiryDate,
            @Nullable final String issuer,
            @Nullable final String scheme,
            @Nonnull final List<Entitlement> permissions,
            @Nonnull final List<PassInternal> paymentMethods,
            @Nullable final EMVTokenInfo emvTokenInfo) {
        this.token = token;
        this.reference = reference;
        this.accountNumber = accountNumber;
        this.cardholderName = cardholderName;
        this.active = active;
        this.expiryDate = expiryDate;
        this.issuer = issuer;
        this.scheme = scheme;
        this.permissions = permissions;
        this.paymentMethods = paymentMethods;
        this.emvTokenInfo = emvTokenInfo;
    }
}
