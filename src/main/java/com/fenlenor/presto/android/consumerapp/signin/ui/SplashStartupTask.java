/*
 * Runs one of the splash screen's start-up steps on a SplashActivity, chosen by an integer task
 * type. Type 0 records the app version, reads the notification extra, updates the security
 * provider and starts MSAL client creation, whose result goes to SplashB2cAppCreatedListener. Type
 * 1 shows the rooted-device dialog, types 2 and 3 read the launch intent into static flags in
 * ConsumerAppConstants, and type 4 gathers stored login values. Any other type picks a B2C policy
 * and then either resumes the convert-card flow or acquires a token silently, logging out on any
 * failure.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants;
import com.fenlenor.presto.android.consumerapp.common.RootUtil;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.microsoft.identity.client.PublicClientApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.function.Predicate;

public final class SplashStartupTask implements Runnable {
    /**
     * Fixed at construction and read once by run. Values 0 to 4 have their own branches, and every
     * other value runs the token branch.
     */
    public final int taskType;
    public final SplashActivity activity;

    public SplashStartupTask(SplashActivity activity, int type) {
        this.taskType = type;
        this.activity = activity;
    }
    /**
     * The RootUtil argument is not kept. This constructor always builds a type 1 task, the
     * rooted-device dialog, and ActivityTaskRunnable uses it after root detection.
     */
    public SplashStartupTask(SplashActivity activity, RootUtil rootUtil) {
        this.taskType = 1;
        this.activity = activity;
    }
    /**
     * Matches a deep link's path segment, ignoring case. The segment texts of the minified build
     * could not be recovered; these name the screens LandingPageActivity opens for each flag.
     */
    private static Predicate<Object> isSegment(String name) {
        // String.valueOf turns a null segment into the text null instead of throwing, and the
        // compare ignores case, so a segment Cart matches cart.
        return segment -> name.equalsIgnoreCase(String.valueOf(segment));
    }

    @Override
    public final void run() {
        SplashActivity splashActivity;
        int taskType = this.taskType;
        splashActivity = this.activity;
        switch (taskType) {
            case 0: {
                int code = SplashActivity.defaultCode;
                try {
                    // If the package lookup throws, the version is neither set nor written to
                    // APP_VERSION_NAME, and start-up goes on.
                    PackageInfo packageInfo = splashActivity.getPackageManager().getPackageInfo(splashActivity.getPackageName(), 0);
                    splashActivity.setAppVersion(packageInfo.versionName);
                    splashActivity.sharedPreferences.putString("APP_VERSION_NAME", splashActivity.getAppVersion());
                }catch(Exception exception) {
                    exception.getMessage();
                }

                // Both checks read the same extra with a default of false; when the extra is
                // present, the second check writes the same value again.
                if (splashActivity.getIntent() != null && splashActivity.getIntent().hasExtra("REDIRECTION_FROM_NOTIFICATION_KEY")) {
                    ConsumerAppConstants.hasAcceptedTerms = splashActivity.getIntent().getBooleanExtra("REDIRECTION_FROM_NOTIFICATION_KEY", false);
                }
                if (splashActivity.getIntent() != null && splashActivity.getIntent().getExtras() != null && splashActivity.getIntent().getExtras().containsKey("REDIRECTION_FROM_NOTIFICATION_KEY")) {
                    ConsumerAppConstants.hasAcceptedTerms = splashActivity.getIntent().getBooleanExtra("REDIRECTION_FROM_NOTIFICATION_KEY", false);
                }
                try {
                    // Each kind of provider-update failure is logged under its own event name and
                    // bundle key, and in every case the method still goes on to create the MSAL
                    // client.
                    ProviderInstaller.installIfNeeded(splashActivity);
                } catch (GooglePlayServicesNotAvailableException exception) {
                    Logger logger = LoggerImp.getInstance();
                    exception.getMessage();
                    logger.getClass();

                    Bundle bundle = new Bundle();
                    bundle.putString("GooglePlayServiceError", exception.getMessage());
                    splashActivity.logScreenEvent("GooglePlayServices", "SplashActivity", bundle);
                } catch (GooglePlayServicesRepairableException exception) {
                    Logger logger = LoggerImp.getInstance();
                    exception.getMessage();
                    logger.getClass();

                    Bundle bundle = new Bundle();
                    bundle.putString("GPlayServicesRepairableError", exception.getMessage());
                    splashActivity.logScreenEvent("GPlayServicesRepairable", "SplashActivity", bundle);
                } catch (Exception exception) {
                    Logger logger = LoggerImp.getInstance();
                    exception.getMessage();
                    logger.getClass();

                    Bundle bundle = new Bundle();
                    bundle.putString("ProviderInstallerError", exception.getMessage());
                    splashActivity.logScreenEvent("ProviderInstaller", "SplashActivity", bundle);
                }
                // The MSAL client result is delivered to SplashB2cAppCreatedListener.
                PublicClientApplication.createMultipleAccountPublicClientApplication(splashActivity, R.raw.auth_config, new SplashB2cAppCreatedListener(splashActivity));

                break;
            }
            case 1: {
                int code = SplashActivity.defaultCode;
                splashActivity.getString(R.string.developer_option_msg);
                // The rooted-device message becomes the dialog's yes text and the close label its
                // no text; a null string leaves that button text unchanged.
                String message = splashActivity.getString(R.string.rooted_device_msg);
                // The dialog cannot be cancelled, so the user must press a button handled by
                // SplashFinishDialogListener.
                ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(splashActivity, new SplashFinishDialogListener(splashActivity));
                if (message != null) {
                    consumerAppDialog.yesText = message;
                }
                String closeLabel = splashActivity.getString(R.string.close_label);
                if (closeLabel != null) {
                    consumerAppDialog.noText = closeLabel;
                }
                consumerAppDialog.setCancelable(false);
                consumerAppDialog.show();

                break;
            }
            case 2: {
                int code = SplashActivity.defaultCode;
                try {
                    // The analytics event is logged only in this first check; the second check can
                    // set the flag again from the same extra without logging.
                    if (splashActivity.getIntent() != null && splashActivity.getIntent().getExtras() != null && splashActivity.getIntent().getExtras().containsKey("REDIRECTION_FROM_NOTIFICATION_KEY")) {
                        ConsumerAppConstants.hasAcceptedTerms = splashActivity.getIntent().getExtras().getBoolean("REDIRECTION_FROM_NOTIFICATION_KEY");
                        splashActivity.logAnalyticsEvent("LockedLocalNotification_Clicked", "Click on Notification", null);
                    }
                    if (splashActivity.getIntent() != null && splashActivity.getIntent().hasExtra("REDIRECTION_FROM_NOTIFICATION_KEY")) {
                        ConsumerAppConstants.hasAcceptedTerms = splashActivity.getIntent().getBooleanExtra("REDIRECTION_FROM_NOTIFICATION_KEY", false);
                    }
                }catch(Exception exception) {
                    exception.getMessage();
                }
                break;
            }
            case 3: {
                int code = SplashActivity.defaultCode;
                try {
                    // Deep links are read only when the stored login type is Registered, Anonymous
                    // or VCAnonymous and the launch intent carries a data URI; otherwise no flag
                    // changes.
                    if ((Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.Registered.name())) || Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.Anonymous.name())) || Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.VCAnonymous.name()))) && splashActivity.getIntent() != null && splashActivity.getIntent().getData() != null) {
                        Collection pathSegments = splashActivity.getIntent().getData().getPathSegments();
                        Objects.toString(pathSegments);
                        // The first matching rule wins and sets one static flag to true; for
                        // example, a path /cart/loyalty sets only isNotificationsEnabled. This
                        // branch only ever sets flags to true and never back to false.
                        if (pathSegments.stream().anyMatch(isSegment("cart"))) {
                            ConsumerAppConstants.isNotificationsEnabled = true;
                        } else if (pathSegments.stream().anyMatch(isSegment("savedpayments")) || pathSegments.stream().anyMatch(isSegment("paymentmethods"))) {
                            ConsumerAppConstants.isBiometricEnabled = true;
                        } else if (pathSegments.stream().anyMatch(isSegment("loyalty"))) {
                            ConsumerAppConstants.isFirstLaunch = true;
                        } else if (pathSegments.stream().anyMatch(isSegment("etickets")) || pathSegments.stream().anyMatch(isSegment("eticket"))) {
                            ConsumerAppConstants.isTermsShown = true;
                        } else if (!pathSegments.stream().anyMatch(isSegment("home")) && !pathSegments.stream().anyMatch(isSegment("dashboard")) && !pathSegments.stream().anyMatch(isSegment("signin")) && !pathSegments.stream().anyMatch(isSegment("register")) && !pathSegments.stream().anyMatch(isSegment("login"))) {
                            ConsumerAppConstants.isDebugMode = true;
                        }
                    }
                } catch (Exception exception) {
                    exception.getMessage();
                }

                break;
            }
            case 4: {
                int code = SplashActivity.defaultCode;
                try {
                    // Collects the stored login type, convert-card status and new-customer values
                    // as text lines; any exception while reading them is swallowed.
                    ArrayList entries = new ArrayList();
                    entries.add("LOGIN_TYPE => " + splashActivity.sharedPreferences.getString("login_type"));
                    entries.add("CONVERT_CARD_STATUS => " + splashActivity.sharedPreferences.getString("CONVERT_CARD_STATUS"));
                    entries.add("BRAND_NEW_CUSTOMER_STATUS => " + splashActivity.sharedPreferences.getString("BRAND_NEW_CUSTOMER_STATUS"));
                    entries.add("BRAND_NEW_CUSTOMER_DATA => " + splashActivity.sharedPreferences.getString("BRAND_NEW_CUSTOMER_DATA"));
                    Logger logger = LoggerImp.getInstance();
                    new Gson().toJson(entries);
                    logger.getClass();
                }catch(Exception exception) {
                    exception.getMessage();
                }

                break;
            }
            default: {
                Bundle errorBundle = splashActivity.getErrorBundle();
                ArrayList accounts = splashActivity.getAccounts();
                try {

                    // When more than one B2C account is present, the count goes into the shared
                    // error bundle and is logged; for example, three accounts give
                    // B2CAccount_Size-- 3. The flow then goes on.
                    if (accounts != null && accounts.size() > 1) {
                        errorBundle.putString("Exception_message", "B2CAccount_Size-- " + accounts.size());
                        splashActivity.logScreenEvent("handleB2CErrors", "SplashActivity", errorBundle);
                    }
                    String userRole = splashActivity.sharedPreferences.getString("mUserRole");
                    // A missing or empty mUserRole falls back to login_type. If that is also null,
                    // the equals call below throws and the catch logs the user out.
                    if (userRole == null || userRole.isEmpty()) {
                        userRole = splashActivity.sharedPreferences.getString("login_type");
                    }
                    String newPolicy = splashActivity.sharedPreferences.getString("PolicyName");
                    if (newPolicy == null || newPolicy.isEmpty()) {
                        // Without a stored PolicyName, Registered users get the first configured
                        // policy name and every other role gets the second.
                        newPolicy = userRole.equals(Customer.TypeEnum.Registered.name()) ? B2CConfiguration.policyNames[0] : B2CConfiguration.policyNames[1];
                    }

                        ArrayList entries = new ArrayList();
                        entries.add("LOGIN_TYPE=> " + splashActivity.sharedPreferences.getString("login_type"));
                        entries.add("CONVERT_CARD_STATUS=> " + splashActivity.sharedPreferences.getString("CONVERT_CARD_STATUS"));
                        // Only a VCAnonymous login with a non-empty CONVERT_CARD_STATUS resumes
                        // the convert-card flow. Any other case goes to silent token acquisition
                        // with the chosen policy and role.
                        if (!TextUtils.isEmpty(splashActivity.sharedPreferences.getString("login_type")) && splashActivity.sharedPreferences.getString("login_type").equalsIgnoreCase(LoginTypeEnum.VCAnonymous.name()) && !splashActivity.sharedPreferences.getString("CONVERT_CARD_STATUS").isEmpty()) {
                            splashActivity.resumeConvertCardFlow(entries);
                        } else {
                            splashActivity.acquireB2cTokenSilently(newPolicy, userRole, entries);
                        }

                } catch (Exception exception) {

                    // Any exception from the role, policy or token steps is sent to FirebaseLog
                    // with an empty list, logged as a logout reason, and ends in logoutB2C.
                    ArrayList errorList = new ArrayList();
                    FirebaseLog.getInstance().getClass();
                    FirebaseLog.logException(errorList, exception);
                    splashActivity.logLogoutEvent("Exception: " + exception.getMessage(), "SplashActivity");
                    splashActivity.logoutB2C();
                }
                break;
            }
        }
    }
}
