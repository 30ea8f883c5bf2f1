/*
 * Shows one of two form fragments, picked by the return code in the application's user info, and
 * sends the account update through ProfileInfoService. onCreate reads userInfo and returnCode,
 * hands the injected service (and the queue, for the password form) to the fragment it adds, and
 * the fragments call back through UpdateInfoListener.submitUpdate. For the 0053 code, submitting
 * does not send a request: the typed passwords are kept in firstPassword and secondPassword and
 * the security answer form replaces the password form. The two-argument submitUpdate fills
 * identity fields from userInfo, sends the request, finishes the activity on success and shows a
 * dialog or uses the base class's Volley error handling otherwise.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.FancyShowCaseView;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdateAccountDetailsEnhancedResponseModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service.ProfileInfoService;
import com.fenlenor.presto.android.consumerapp.updateinfo.UpdateInfoListener;
import com.fenlenor.presto.android.consumerapp.updateinfo.di.UpdateInfoModule;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.UpdateAccountDetailsEnhancedRequestModelV3;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

/**
 * @description In this activity we will Update Security question and Answer or password
 */
public class UpdateInfoActivity extends AppBaseActivity implements UpdateInfoListener {

    /**
     * Filled by injectComponent and copied onto each fragment this activity creates.
     */
    @Inject
    public ProfileInfoService profileInfoService;

    /**
     * Volley queue passed to updateAccountDetails and, for the password form only, set on the
     * fragment as well.
     */
    @Inject
    public RequestQueue requestQueue;

    /**
     * Snapshot of the application's user info taken in onCreate; it supplies the customer id,
     * login e-mail, user name and, for 0052, the stored password. It is null until onCreate runs.
     */
    public UserInfoModelDO userInfo = null;

    /**
     * Selects both the fragment shown and the submit branch; it stays null when the user info has
     * no non-empty return code, so the one-argument submitUpdate relies on onCreate having set it.
     */
    public String returnCode;
    /**
     * Set only in the 0053 branch from the password form's two fields; while both are non-null,
     * the two-argument submitUpdate writes a value derived from secondPassword into the request.
     */
    public String firstPassword, secondPassword;
    /**
     * Current guided highlight, set by showFocusShowCase and cleared by onBackPressed after it is
     * dismissed.
     */
    public FancyShowCaseView showCaseView;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Fragments created in onCreate; the security form built in the 0053 step is a separate
     * instance not kept here.
     */
    public UpdatePasswordFragment passwordFragment;
    public UpdateSecurityAnswerFragment securityAnswerFragment;
    /**
     * Tags for finding the fragments again; submitUpdate looks up the password form by
     * passwordFragmentTag.
     */
    public final String passwordFragmentTag = "UpdatePaswrdFrag";
    public final String securityAnswerFragmentTag = "UpdateSecurityAnswer";

    @Override
    public void injectComponent(SystemComponent component) {
        // Fills the two @Inject fields above from a new UpdateInfoModule.
        component.createUpdateInfoComponent(new UpdateInfoModule()).inject(this);
    }

    /**
     * Consumes the back key: its only effect is dismissing a visible showcase, and the back stack
     * and activity stay as they are.
     */
    @Override
    public void onBackPressed() {
        // Dismiss the show case view if it exists
        if (showCaseView != null) {
            if (showCaseView.getVisibility() == View.VISIBLE) {
                showCaseView.dismiss();
                // Cleared so a later back press has nothing to dismiss until a new showcase is
                // shown.
                showCaseView = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.tool_font);
        setSupportActionBar(toolbar);

        // Up navigation is off while the home icon stays visible.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Set the activity title
        getSupportActionBar().setTitle(R.string.updateinfo_title);
        // screenName is the screen label in every analytics event logged here.
        screenName = getString(R.string.updateinfo_title);

        // Get the user info from the application
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        // Without user info or with an empty return code no fragment is added and the container
        // stays empty.
        if (userInfo != null && userInfo.getReturnCode() != null && !userInfo.getReturnCode().isEmpty()) {
            returnCode = userInfo.getReturnCode();

            // Load password or security question and answer fragment based on return code
            String returnCode = userInfo.getReturnCode();
            // 0051 and 0053 both open the password form, 0052 opens the security answer form, and
            // any other code adds nothing.
            if (returnCode != null && returnCode.equalsIgnoreCase("AFMS-CRT-FE-0051"))
            {
                Bundle attachEmailFragmentBundle = new Bundle();
                passwordFragment = new UpdatePasswordFragment();
                passwordFragment.setArguments(attachEmailFragmentBundle);
                // Dependencies are set on the fragment's fields directly; the arguments bundle
                // stays empty.
                passwordFragment.requestQueue = requestQueue;
                passwordFragment.profileInfoService = profileInfoService;

                try {
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.replace(R.id.container, passwordFragment, passwordFragmentTag);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (returnCode != null && returnCode.equalsIgnoreCase("AFMS-CRT-FE-0052"))
            {
                Bundle attachEmailFragmentBundle = new Bundle();
                securityAnswerFragment = new UpdateSecurityAnswerFragment();
                securityAnswerFragment.setArguments(attachEmailFragmentBundle);
                // Unlike the password form, this fragment is given no request queue.
                securityAnswerFragment.profileInfoService = profileInfoService;

                try {
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.replace(R.id.container, securityAnswerFragment, securityAnswerFragmentTag);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (returnCode != null && returnCode.equalsIgnoreCase("AFMS-CRT-FE-0053"))
            {
                Bundle attachEmailFragmentBundle = new Bundle();
                passwordFragment = new UpdatePasswordFragment();
                passwordFragment.setArguments(attachEmailFragmentBundle);
                passwordFragment.requestQueue = requestQueue;
                passwordFragment.profileInfoService = profileInfoService;

                try {
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.replace(R.id.container, passwordFragment, passwordFragmentTag);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Hides the home icon and clears the up indicator, undoing the display settings applied in
     * onCreate.
     */
    public void configureActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator((android.graphics.drawable.Drawable) null);
    }

    @Override
    public BaseViewModel getViewModel() {
        // No view model is used; requests go directly through profileInfoService.
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.update_security, menu);

        // Returning true shows the inflated update_security menu.
        return true;
    }

    /**
     * @description A common function to call show case view
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showFocusShowCase(final View targetView, final String descriptionText, final EditText editText) {
        // The keyboard is hidden, then touches on the current fragment's scroll view are blocked;
        // any exception in that step is caught and the showcase is still scheduled.
        AppBaseActivity.hideKeyboard(this);
        try {
            // Get the fragment instance that is attached in the activity from the support fragment manager
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
            // Check whether the fragment exists or not
            if (fragment != null) {
                if (fragment instanceof UpdatePasswordFragment) {
                    // Override the outside touches of the show case view in the corresponding fragment
                    View fragmentView = fragment.getView();
                    View viewToOverrideTouch = fragmentView.findViewById(R.id.scrollViewUpdate);
                    // Returning true consumes every event, scrolling included, so taps outside the
                    // highlight do nothing.
                    viewToOverrideTouch.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                } else if (fragment instanceof UpdateSecurityAnswerFragment) {
                    // Override the outside touches of the show case view in the corresponding fragment
                    View fragmentView = fragment.getView();
                    View viewToOverrideTouch = fragmentView.findViewById(R.id.scrollSecurityUpdate);
                    viewToOverrideTouch.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Runs 100 ms later on the calling thread's looper, so the target's window position is
        // read only after the edit text has asked for focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final int[] pointForCase = new int[2];
                if (null != editText) {
                    editText.requestFocus();
                }
                // Fills pointForCase with the target's top-left window position, for example {40,
                // 620}, which is passed to showWhenLaidOut.
                targetView.getLocationInWindow(pointForCase);
                final int xCoor = pointForCase[0];
                final int yCoor = pointForCase[1];
                FancyShowCaseView.Builder builder = new FancyShowCaseView.Builder(UpdateInfoActivity.this);
                builder.target = targetView;
                builder.text = descriptionText;
                // focusPadding widens the highlight around the target; autoDismiss false keeps it
                // up until dismiss is called, as in onBackPressed.
                builder.focusPadding = 10;
                builder.autoDismiss = false;
                // Replaces the previous showcase reference without dismissing that showcase.
                showCaseView = builder.build();
                showCaseView.showWhenLaidOut(xCoor, yCoor);
            }
        }, 100);
    }

    /**
     * @description Make the update account details call on 'save' button click
     */
    public void submitUpdate(final UpdateAccountDetailsEnhancedRequestModelV3 updateRequestModel, final String analyticsLabel) {
        // Let's load the progress dialog box
        showProgressDialog();

        // The request is sent only when user info and a customer exist; otherwise nothing runs
        // after the progress dialog is shown.
        if (userInfo != null && userInfo.getCustomer() != null) {
            if (userInfo.getCustomer().getId() != null) {
                // Each identity field is copied only when present, so otherwise the model keeps
                // whatever the caller set.
                updateRequestModel.setCustomerId(userInfo.getCustomer().getId());
            }

            if (userInfo.getCustomer().getCustomerSecurity() != null &&
                    userInfo.getCustomer().getCustomerSecurity().getLoginEmail() != null) {
                updateRequestModel.setLoginEmail(userInfo.getCustomer().getCustomerSecurity().getLoginEmail());
            }

            if (userInfo.getCustomer().getCustomerSecurity() != null &&
                    userInfo.getCustomer().getCustomerSecurity().getLogin() != null) {
                updateRequestModel.setUserName(userInfo.getCustomer().getCustomerSecurity().getLogin());
            }

            // Both are set only by the 0053 password step; the upper-cased result of
            // Util.sha512Hex(secondPassword) goes into both password fields, overwriting values
            // set by the caller.
            if (secondPassword != null && firstPassword != null) {
                updateRequestModel.setPassword(Util.sha512Hex(secondPassword).toUpperCase(Locale.getDefault()));
                updateRequestModel.setNewPassword(Util.sha512Hex(secondPassword).toUpperCase(Locale.getDefault()));
            }

            updateRequestModel.toString();

            // Results are observed on the Android main thread so dialogs and finish run on the UI
            // thread.
            Observable<UpdateAccountDetailsEnhancedResponseModel> observable = profileInfoService.updateAccountDetails(requestQueue, updateRequestModel);

            observable.subscribeOn(Schedulers.trampoline());
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateAccountDetailsEnhancedResponseModel>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(UpdateAccountDetailsEnhancedResponseModel updateAccountDetailsEnhancedResponseModel) {
                    if (updateAccountDetailsEnhancedResponseModel != null) {
                        // getSuccess is a Boolean checked for null first; true logs the analytics
                        // label when one is given and closes the activity.
                        if (updateAccountDetailsEnhancedResponseModel.getSuccess() != null && updateAccountDetailsEnhancedResponseModel.getSuccess()) {
                            if (analyticsLabel != null) {
                                logAnalyticsEvent(analyticsLabel, screenName, null);
                            }
                            finish();
                        } else if (updateAccountDetailsEnhancedResponseModel.getError() != null) {
                            // Dismiss the progress bar
                            dismissProgressDialog();

                            try {
                                // Maps the response error to a string resource under the
                                // UpdatePasswordOrSecurity key; if that lookup or getString
                                // throws, the technicalerror string is shown instead.
                                int errorMessageId = getErrorMessageId(updateAccountDetailsEnhancedResponseModel.getError(), "UpdatePasswordOrSecurity");

                                // Dialogs are skipped once the activity is finishing.
                                if (!isFinishing()) {
                                    Util.showDialog(UpdateInfoActivity.this, getString(errorMessageId),
                                            getString(R.string.default_error_message), getString(R.string.default_close));
                                }
                            } catch (Exception e) {
                                // Show technical error message to the user
                                int technicalErrorID = getResources().getIdentifier("technicalerror", "string", getPackageName());
                                // The technical error string is found by resource name at runtime.
                                if (!isFinishing()) {
                                    Util.showDialog(UpdateInfoActivity.this, getString(technicalErrorID),
                                            getString(R.string.default_error_message), getString(R.string.default_close));
                                }
                            }
                        }
                    } else {
                        // Dismiss the progress bar
                        dismissProgressDialog();

                        // A null response is shown as the generic default error.
                        if (!isFinishing()) {
                            Util.showDialog(UpdateInfoActivity.this, getString(R.string.default_error),
                                    getString(R.string.default_error_message), getString(R.string.default_close));
                        }
                    }
                }

                @Override
                public void onError(final Throwable pE) {

                    // The listener resubmits the same model with the same label; handleVolleyError
                    // decides whether to call it.
                    UnAuthorizedErrorListener unAuthorizedErrorListener = new UnAuthorizedErrorListener() {
                        @Override
                        public void onUnauthorizedError() {
                            submitUpdate(updateRequestModel, analyticsLabel);
                        }
                    };

                    handleVolleyError(pE, unAuthorizedErrorListener);
                }

                @Override
                public void onComplete() {
                    // Also runs after a successful response, closing the dialog after finish has
                    // been requested.
                    dismissProgressDialog();
                }
            });
        }
    }

    @Override
    public void submitUpdate(final UpdateAccountDetailsEnhancedRequestModelV3 updateRequestModel) {
        // Empty arguments for the security form created in the 0053 branch.
        Bundle bundle = new Bundle();
        // 0051 submits the password form, 0052 adds the stored password and submits the security
        // answer, and 0053 keeps the typed passwords and moves to the security form without
        // sending anything.
        if (returnCode.equalsIgnoreCase("AFMS-CRT-FE-0051"))
        {
            submitUpdate(updateRequestModel, getString(R.string.UpdateSecurityInfo_SavePassword));
        } else if (returnCode.equalsIgnoreCase("AFMS-CRT-FE-0052"))
        {
            if (userInfo != null && userInfo.getCustomer() != null &&
                    userInfo.getCustomer().getCustomerSecurity() != null &&
                    userInfo.getCustomer().getCustomerSecurity().getPassword() != null) {
                // The stored password is copied unchanged into both fields, so the update keeps
                // the current password.
                updateRequestModel.setPassword(userInfo.getCustomer().getCustomerSecurity().getPassword());
                updateRequestModel.setNewPassword(userInfo.getCustomer().getCustomerSecurity().getPassword());
            }

            submitUpdate(updateRequestModel, getString(R.string.UpdateSecurityInfo_SaveSecurityQA));
        } else if (returnCode.equalsIgnoreCase("AFMS-CRT-FE-0053"))
        {
            // Logged at the step change, before any request is sent.
            logAnalyticsEvent(getString(R.string.UpdateSecurityInfo_SavePassword), screenName, null);
            UpdatePasswordFragment updatePasswordFragment = (UpdatePasswordFragment) getSupportFragmentManager().findFragmentByTag(passwordFragmentTag);
            // Read only when the password form is found by tag and visible; otherwise the earlier
            // values stay.
            if (updatePasswordFragment != null && updatePasswordFragment.isVisible()) {
                //Get the user entered password and new password values
                firstPassword = updatePasswordFragment.currentPasswordEditText.getText().toString();
                secondPassword = updatePasswordFragment.newPasswordEditText.getText().toString();
            }

            // Replace the fragment with new fragment which holds the security question and answer views
            UpdateSecurityAnswerFragment updateSecurityAnswerFragment = new UpdateSecurityAnswerFragment();
            updateSecurityAnswerFragment.setArguments(bundle);
            updateSecurityAnswerFragment.profileInfoService = profileInfoService;

            try {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                        .beginTransaction();
                fragmentTransaction.replace(R.id.container, updateSecurityAnswerFragment, securityAnswerFragmentTag);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
