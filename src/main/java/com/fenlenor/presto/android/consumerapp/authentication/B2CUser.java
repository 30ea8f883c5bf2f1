/*
 * Keeps one process-wide, mutable list of MSAL accounts that any class can read or change.
 */
package com.fenlenor.presto.android.consumerapp.authentication;

import com.microsoft.identity.client.IAccount;

import java.util.ArrayList;

public class B2CUser {
    // Accounts known to the app
    public static final ArrayList<IAccount> accounts = new ArrayList<IAccount>();
}
