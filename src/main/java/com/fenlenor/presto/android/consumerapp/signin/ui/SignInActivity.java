/*
 * Creates a multiple-account MSAL public client from the bundled auth configuration and, depending
 * on an intent flag, removes cached accounts before finishing. onCreate reads the login type and
 * the flag from the intent extras; with no extras it finishes at once as a failure. Once the
 * client exists, the activity either finishes as a success or runs account loading on a
 * single-thread executor, and AccountsLoadedCallback then removes each account. The paths shown
 * end in finishWithResult, which returns the login type only on success.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenlenor.presto.android.consumerapp.R;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SignInActivity extends Activity {
    public final String logTag = "SigninActivity";

    /**
     * Set to this in onCreate before any finish path runs; finishWithResult does nothing while it
     * is null.
     */
    public SignInActivity activity;
    public String loginType = "";
    /**
     * Result code for failure; 0 is the same value as Activity.RESULT_CANCELED.
     */
    public static final int RESULT_NONE = 0;
    /**
     * Starts true, but whenever onCreate goes on to create the client it has first overwritten
     * this from the extras.
     */
    public boolean clearCacheDisabled = true;
    public IMultipleAccountPublicClientApplication msalApplication;

    public final void finishWithResult(final boolean success) {
        if (activity == null) {
            return;
        }
        final Intent returnIntent = new Intent();

        // On success the caller gets the login type under the LOGIN_TYPE extra; on failure it gets
        // an intent with no extras.
        if (success) {
            returnIntent.putExtra("LOGIN_TYPE", loginType);
            setResult(Activity.RESULT_OK, returnIntent);
        } else {
            setResult(RESULT_NONE, returnIntent);
        }
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        if (getIntent().getExtras() != null && !getIntent().getExtras().isEmpty()) {
            final Bundle bundle = getIntent().getExtras();
            loginType = bundle.getString("LOGIN_TYPE");
            // getBoolean yields false when the key is absent. So extras that hold only LOGIN_TYPE
            // lead to a success finish right after the client is created, with no accounts
            // removed.
            clearCacheDisabled = bundle.getBoolean("CLEAR_CACHE_DISABLED");
        } else {
            finishWithResult(false);
            return;
        }

        PublicClientApplication.createMultipleAccountPublicClientApplication(this, R.raw.auth_config,
                new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {

                    @Override
                    public void onCreated(final IMultipleAccountPublicClientApplication application) {
                        msalApplication = application;
                        if (clearCacheDisabled) {
                            // Account loading runs off the main thread; shutdown lets the single
                            // task finish while accepting no more.
                            final ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.execute(new ActivityTaskRunnable(activity, 0));
                            executor.shutdown();
                        } else {
                            finishWithResult(true);
                        }
                    }

                    @Override
                    public void onError(final MsalException exception) {
                    	String message = exception.getMessage();
                        finishWithResult(false);
                    }
                });
    }

    // Removes every cached account, then finishes with the outcome.
    private static class ActivityTaskRunnable implements Runnable{
        private final SignInActivity activity;
        public ActivityTaskRunnable(final SignInActivity activity, final int i){
            this.activity = activity;
        }
        @Override
        public void run(){
            activity.msalApplication.getAccounts(new AccountsLoadedCallback(activity));
        }
    }

    // Removes each loaded account, then finishes with the outcome.
    static class AccountsLoadedCallback implements IPublicClientApplication.LoadAccountsCallback {
        private final SignInActivity activity;
        AccountsLoadedCallback(final SignInActivity activity){
            this.activity = activity;
        }
                @Override
                public void onTaskCompleted(final List<IAccount> result) {
                    try{
                        final int size = result.size();
                    	for(final IAccount account : result){
                            // One removal is requested for each account, and the removal callbacks
                            // do not change the outcome, which is set right after the loop. An
                            // empty list goes straight to success.
                            activity.msalApplication.removeAccount(account, new IMultipleAccountPublicClientApplication.RemoveAccountCallback() {
                
                                @Override
                                public void onRemoved() {
                                	final String message = activity.logTag;
                                }
                
                                @Override
                                public void onError(final MsalException exception) {
                                	final String message = activity.logTag;
                                }
                            });
                        }
                        
                        activity.finishWithResult(true);
                    } catch(final Exception removeAccountsException){
                    	final String message = removeAccountsException.getMessage();
                        activity.finishWithResult(false);
                    }
                }
                
                @Override
                public void onError(final MsalException exception) {
                	final String message = activity.logTag;                    
                    activity.finishWithResult(false);
                }
    }
}
