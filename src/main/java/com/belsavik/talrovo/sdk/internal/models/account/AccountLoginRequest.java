package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

/** The broker's account login request: username and password. */
public class AccountLoginRequest extends BrokerRequest {
    public String username;
    public String password;
}
