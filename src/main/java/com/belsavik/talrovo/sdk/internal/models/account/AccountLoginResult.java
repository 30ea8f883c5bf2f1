package com.belsavik.talrovo.sdk.internal.models.account;

/** The outcome of an account login: the server's reason and, for a device switch, its details. */
public class AccountLoginResult {
    public String status;
    public AdditionalInfo additionalInfo;
}
