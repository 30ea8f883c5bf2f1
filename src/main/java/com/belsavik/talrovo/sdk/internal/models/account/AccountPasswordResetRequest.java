package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

/** Broker request to send a password reset to an account's email. */
public class AccountPasswordResetRequest extends BrokerRequest {
    public String email;
}
