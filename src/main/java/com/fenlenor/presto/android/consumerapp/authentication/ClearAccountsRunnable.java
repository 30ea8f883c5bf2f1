/*
 * Runnable that works on the shared MSAL account list held by B2CUser, looking at its first
 * account and clearing the list.
 */
package com.fenlenor.presto.android.consumerapp.authentication;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.exception.MsalException;

import java.util.ArrayList;
import java.util.Iterator;

class ClearAccountsRunnable
    implements Runnable
{

    @Override
    public void run()
    {
        
        try
        {
            // This is the shared list itself, not a copy, so clearing it empties B2CUser.accounts
            // for every reader.
            ArrayList<IAccount> accounts = B2CUser.accounts;
            final Iterator<IAccount> current = accounts.iterator();
            if(current.hasNext()) {
                IAccount currentAccount = current.next();
                throw null;
            }
            accounts.clear();
            throw null;
        }
        catch(Exception ex)
        {
            MsalException msalException = (MsalException) ex;
            throw null;
        }
    }
}
