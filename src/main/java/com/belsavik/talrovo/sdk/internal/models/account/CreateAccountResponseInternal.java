package com.belsavik.talrovo.sdk.internal.models.account;

import java.util.Date;

/**
 * Answer of the create-account call: the account id, the username (field token), the session
 * token (field reference) and its expiry (field createdAt).
 */
public class CreateAccountResponseInternal {
    public final String accountId;
    public final String token;
    public final String reference;
    public final Date createdAt;

    public CreateAccountResponseInternal(final String accountId, final String token, final String reference,
                                         final Date createdAt) {
        this.accountId = accountId;
        this.token = token;
        this.reference = reference;
        this.createdAt = createdAt;
    }
}
