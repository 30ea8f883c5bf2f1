/*
 * Login menu screen that offers sign-in with a registered account, biometric sign-in, the
 * Anonymous and CreditDebitAnonymous login types, and registration. It creates an MSAL
 * multiple-account client asynchronously and sends interactive B2C token requests whose results
 * come back through SignInAuthCallback or BiometricAuthCallback. processB2CClaims then turns the
 * parsed claims in b2cClaims2 into stored headers, a role and an account refresh, or into a result
 * dialog. Biometric status is checked again in onResume and after returning from security
 * settings, and it sets both the IS_BIOMETRIC_LOGIN_ENABLED preference and which layout is
 * visible. SignInActivity is always opened through signInLauncher, which onCreate registers.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.biometric.BiometricManager;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2cClaimsAccountDetails;
import com.fenlenor.presto.android.consumerapp.authentication.viewmodel.LoginMenuViewModel;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants;
import com.fenlenor.presto.android.consumerapp.common.biometric.BiometricBuilder;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.UtilityKt;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoginMenuBinding;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.ui.SignInActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.Prompt;
import com.microsoft.identity.client.PublicClientApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class LoginMenuActivity extends AppBaseActivity implements View.OnClickListener {
    public static final int ZERO_CODE = 0;
    public ConstraintLayout contactLessLayout;
    public ActivityResultLauncher<Intent> signInLauncher;
    /**
     * Claims from the latest token result, shared with the callback classes; processB2CClaims
     * reads it, and BiometricAccountsCallback may fill it from the application.
     */
    public B2CClaims b2cClaims2;
    public BiometricBuilder biometricBuilder;
    public ActivityLoginMenuBinding binding;
    public CardView biometricCard;
    public RelativeLayout prestoCardLayout;
    public ConstraintLayout signInLayout;
    public LoginMenuViewModel loginMenuViewModel;
    /**
     * Null until MsalAppCreatedListener.onCreated stores the client; signIn and
     * BiometricAccountsCallback send nothing while it is null.
     */
    public IMultipleAccountPublicClientApplication msalApplication2;
    public ConstraintLayout emailLayout;
    public ConstraintLayout prestoAccountLayout;

    @Inject
    public MTPCache mtpCache;

    @Inject
    public AppSharePreferences sharedPreferences3;

    @Inject
    public ViewModelFactory viewModelFactory10;

    public RefreshDataViewModel refreshDataViewModel2;
    public TextView signUpTextView;
    /**
     * Sent as the ui_locales query parameter; onCreate sets it from the stored language, turning
     * "fr" into "fr-ca".
     */
    public String uiLocales = "";
    /**
     * Request code used when BiometricPopupListener opens security settings; onActivityResult only
     * acts on this code.
     */
    public final int biometricRequestCode = 173;
    /**
     * Created in onCreate, shut down in onStop and recreated in onStart once shut down, so a
     * working executor exists between onStart and onStop.
     */
    public ExecutorService executorService;

    /**
     * Hands the base class the loginMenuViewModel created in onCreate.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return this.loginMenuViewModel;
    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        systemComponent.createSignInComponent(new SignInModule()).inject(this);
    }

    /**
     * Starts an interactive password sign-in for the given email with policyNames[0] and
     * Prompt.LOGIN, and the result goes to SignInAuthCallback. The call is dropped while the MSAL
     * client does not exist yet.
     */
    @Override
    public final void signIn(String email) {
        if (msalApplication2 == null) {
            return;
        }
        final Map<String, String> queryParams = new LinkedHashMap<>();
        queryParams.put("id_token_hint", "id_token");
        queryParams.put("Email", email);
        queryParams.put("DeviceID", Util.getAndroidId());
        queryParams.put("ui_locales", uiLocales);
        final List<Map.Entry<String, String>> extraQueryParam =
                new ArrayList<Map.Entry<String, String>>(queryParams.entrySet());
        final AcquireTokenParameters parameters =
                new AcquireTokenParameters.Builder().startAuthorizationFromActivity(this)
                        .fromAuthority(B2CConfiguration.buildPolicyUrl(
                                B2CConfiguration.policyNames[0]))
                        .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                        .withPrompt(Prompt.LOGIN)
                        .withAuthorizationQueryStringParameters(extraQueryParam)
                        .withCallback(new SignInAuthCallback(this)).build();
        msalApplication2.acquireToken(parameters);
    }

    /**
     * Final step of a successful claims check. With a ticketing account id, the account is
     * refreshed through refreshDataViewModel2, whose results reach the LoginMenuObserver instances
     * registered in onCreate. Without one, a non-cancelable error dialog is shown whose confirm
     * button signs out of B2C; the dialog is skipped if the activity is finishing.
     */
    public final void handleB2CClaims(B2CClaims claims) {
        B2cClaimsAccountDetails parsedClaims = UtilityKt.parseAccountDetails(claims);

        if (parsedClaims.getTicketingAccountId() != null) {
            refreshDataViewModel2.refreshAccount(parsedClaims.getTicketingAccountId());
        } else {
            ConsumerAppDialog dialog = new ConsumerAppDialog(this, new ErrorDialogListener(this));

            String messageText = getString(R.string.default_error);
            if (messageText != null) {
                dialog.messageText = messageText;
            }
            dialog.setCancelable(false);
            String yesText = getString(R.string.default_close);
            if (yesText != null) {
                dialog.yesText = yesText;
            }

            if (!isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Decides what a token result leads to, checking in this order: missing claims or role, a role
     * other than Registered, a forgot-password result, no customer id, a KMSI context, the legacy
     * acr, and a plain customer id. Both Customer.TypeEnum.Registered.name() and
     * LoginTypeEnum.Registered.name() give "Registered", so both comparisons test the same string.
     * The KMSI branch and the recovered-role branch refresh the account through handleB2CClaims,
     * while the customer-id branch validates the access token instead.
     */
    public final void processB2CClaims() {
        if (b2cClaims2 == null || b2cClaims2.getRole() == null || b2cClaims2.getRole().isEmpty()) {
                try {
                    if (b2cClaims2 == null) {
                        dismissProgressDialog();
                        FirebaseCrashlytics.getInstance().recordException(
                                new Exception("B2c claims and role , both are null"));
                    } else if (b2cClaims2.getRole() == null || b2cClaims2.getRole().isEmpty()) {
                        // The role is recovered from the login_type preference. On this screen
                        // onCreate stores "" and BiometricAccountsCallback stores Registered, so a
                        // biometric result can recover Registered, while an empty value ends in
                        // the branch that only logs and dismisses.
                        b2cClaims2.setRole(sharedPreferences3.getString("login_type"));
                        sharedPreferences3.putString("mUserRole",
                                sharedPreferences3.getString("login_type"));
                        if (b2cClaims2.getRole() != null && b2cClaims2.getRole()
                                .equals(LoginTypeEnum.Registered.name())) {
                            // A recovered Registered role still needs a customer id, a sign-in
                            // name and a KMSI context before the user name, headers and role are
                            // stored and the account is refreshed.
                            if (b2cClaims2.getCustomerId() == null || b2cClaims2.getB2CsignInName() == null
                                    || b2cClaims2.getContextKMSI() == null) {
                                dismissProgressDialog();
                                FirebaseCrashlytics.getInstance().recordException(new Exception(
                                        "B2c claims is not empty, Register:b2CClaims CustomerId/B2CsignInName/ContextKMSI is empty"));
                            } else {
                                updateStoredUserName((b2cClaims2.getB2CsignInName()),
                                        (b2cClaims2.getContextKMSI()));
                                EncryptedPreferences.getInstance()
                                        .saveHeaders((b2cClaims2.getCustomerId()),
                                                (b2cClaims2.getRole()),
                                                (b2cClaims2.getB2CsignInName()));
                                sharedPreferences3.putString("mUserRole",
                                        b2cClaims2.getRole());
                                handleB2CClaims(b2cClaims2);
                                FirebaseCrashlytics.getInstance().recordException(new Exception(
                                        "B2c claims is not empty, role is empty"));
                            }
                        } else {
                            dismissProgressDialog();
                            FirebaseCrashlytics.getInstance().recordException(new Exception(
                                    "B2c claims is not empty, SharePreferences not provide role"));
                        }
                    } else {
                        dismissProgressDialog();
                        FirebaseCrashlytics.getInstance().recordException(
                                new Exception("B2c claims not null, issue with B2C claim role" + " finding "));
                    }
                } catch (Exception exception) {
                    dismissProgressDialog();
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
            } else if (!b2cClaims2.getRole()
                .equals(Customer.TypeEnum.Registered.name())) {
            // Any role other than Registered stops here with only a crash report and the progress
            // dialog dismissed.
            try {
                dismissProgressDialog();
                FirebaseCrashlytics.getInstance().recordException(
                        new Exception("b2CClaims role is getting empty"));
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(
                        new Exception("b2CClaims role is getting empty"));
            }
        } else if (b2cClaims2.getForgotPassword() != null && b2cClaims2.getForgotPassword()) {
            // Checked before the customer id, so a password-change result never reaches an account
            // refresh; the sign-in name goes into ConsumerAppEnvironment.token and biometric login
            // is turned off.
            ConsumerAppEnvironment.token = b2cClaims2.getB2CsignInName();
            if (!isFinishing()) {
                logBiometricDrop("Password changed", "LoginMenuActivity");
                sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                showMessageDialog(getResources().getString(R.string.success),
                        getResources().getString(R.string.str_password_has_changed), true);
            }
        } else if (b2cClaims2.getCustomerId() == null) {
            // A missing customer id means the account-not-found dialog, which is skipped while the
            // activity is finishing.
            if (!isFinishing()) {
                showMessageDialog(getResources().getString(R.string.failure),
                        getResources().getString(R.string.str_account_not_found), false);

            }
        } else if (b2cClaims2.getContextKMSI() != null) {
            // A KMSI context also updates the stored user name; headers and role are then saved
            // and the account is refreshed through handleB2CClaims.
            updateStoredUserName((b2cClaims2.getB2CsignInName()), (b2cClaims2.getContextKMSI()));
            EncryptedPreferences.getInstance()
                    .saveHeaders((b2cClaims2.getCustomerId()), (b2cClaims2.getRole()),
                            (b2cClaims2.getB2CsignInName()));
            sharedPreferences3.putString("mUserRole", b2cClaims2.getRole());
            handleB2CClaims(b2cClaims2);
        } else if (b2cClaims2.getAcr() != null
                && b2cClaims2.getAcr().equalsIgnoreCase(B2CConfiguration.policyNames[7])) {
            // A result whose acr equals policyNames[7], and which has no KMSI context, only shows
            // a success dialog; nothing is stored.
            if (!isFinishing()) {
                showMessageDialog(getResources().getString(R.string.success),
                        getResources().getString(R.string.str_legacy_success), false);

            }
        } else if (b2cClaims2.getCustomerId() != null) {
            // With a customer id but no KMSI context, headers and role are saved and the access
            // token is validated with a refresh, and the outcome goes to LoginActivityCallback
            // with code 1.
            EncryptedPreferences.getInstance()
                    .saveHeaders((b2cClaims2.getCustomerId()), (b2cClaims2.getRole()),
                            (b2cClaims2.getB2CsignInName()));
            sharedPreferences3.putString("mUserRole", b2cClaims2.getRole());
            validateAccessToken(new LoginActivityCallback(this, 1), "LoginMenuActivity",
                    UserInfoCallType.Refresh_Token);
        } else if (!isFinishing()) {
            showMessageDialog(getResources().getString(R.string.failure),
                    getResources().getString(R.string.str_account_not_found), false);
        }
    }

    /**
     * Shows the biometric card and hides the email row when biometric login is on; otherwise it
     * does the reverse and changes the prompt text. It then hides the rows that neither layout
     * uses and puts the saved biometric email, masked, into the user-name field.
     */
    public final void updateViewVisibility(boolean isBiometricEnabled) {

        if (isBiometricEnabled) {
            biometricCard.setVisibility(View.VISIBLE);
            binding.mainConstraintLayout.setVisibility(View.VISIBLE);
            binding.prestoAccountConstraintLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.GONE);
            prestoAccountLayout.setVisibility(View.GONE);
            binding.prestoCardConstraintLayout.setVisibility(View.GONE);
            binding.view3Divider.setVisibility(View.GONE);
        } else {
            biometricCard.setVisibility(View.GONE);
            binding.prestoAccountConstraintLayout.setVisibility(View.GONE);
            binding.view1Divider.setVisibility(View.GONE);
            binding.view2Divider.setVisibility(View.GONE);
            binding.dontAccountTextView.setText(getResources().getString(R.string.Signing_with_an_account));
            binding.dontAccountTextView.setContentDescription(getResources().getString(R.string.Signing_with_an_account));
        }
        binding.signInWithoutAccountRelativeLayout.setVisibility(View.GONE);
        signInLayout.setVisibility(View.GONE);
        contactLessLayout.setVisibility(View.GONE);
        prestoCardLayout.setVisibility(View.VISIBLE);
        binding.view4Divider.setVisibility(View.GONE);
        binding.view5Divider.setVisibility(View.GONE);
        binding.view6Divider.setVisibility(View.GONE);
        if (!isBiometricEnabled) {
            emailLayout.setVisibility(View.VISIBLE);
            prestoAccountLayout.setVisibility(View.GONE);
        }

        // Runs for both layouts; with no stored BIOMETRIC_LOGIN email the field is left untouched.
        try {
            String userName = sharedPreferences3.getString("BIOMETRIC_LOGIN");

            if (userName != null && !userName.isEmpty()) {
                String maskedEmail = userName.replaceAll("(?<=.{1}).(?=.*@)", "*");
                // indexOf finds the first '@'; without one it returns -1, the index below becomes
                // -2 and setCharAt throws, so the catch leaves the field as it was.
                int rightMaskedStartingPos = userName.indexOf("@");

                // keep the last character before '@' unmasked
                final int firstCharAfterMask = rightMaskedStartingPos - 1;

                final StringBuilder maskedUserNameBuilder = new StringBuilder(maskedEmail);
                maskedUserNameBuilder.setCharAt(firstCharAfterMask,
                        userName.charAt(firstCharAfterMask));

                binding.userNameEditText.setText(maskedUserNameBuilder,
                        TextView.BufferType.SPANNABLE);

            }
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    /**
     * Shown by both auth callbacks for AADB2C90151 errors; it cannot be cancelled, and its
     * EmptyDialogListener means its buttons start nothing further.
     */
    public final void showMaxOtpDialog() {
        ConsumerAppDialog dialog = new ConsumerAppDialog(this, new EmptyDialogListener());
        String titleText = getString(R.string.two_step_verification_failed);
        // The dialog has no title view: the title, message and close label go to messageText,
        // yesText and noText, as on the other screens.
        if (titleText != null) {
            dialog.messageText = titleText;
        }
        String messageText = getString(
                R.string.you_have_exceeded_the_max_number_of_attempts_please_try_again_later);
        if (messageText != null) {
            dialog.yesText = messageText;
        }
        String yesText = getString(R.string.close_max_otp);
        if (yesText != null) {
            dialog.noText = yesText;
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Opens SignInActivity for the given login type through signInLauncher with
     * CLEAR_CACHE_DISABLED false; navigateToSignInWithoutCache differs only in setting that flag
     * to true.
     */
    public final void navigateToSignIn(String loginType) {
        Intent intent = new Intent(this, SignInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LOGIN_TYPE", loginType);
        bundle.putBoolean("CLEAR_CACHE_DISABLED", false);
        intent.putExtras(bundle);
        signInLauncher.launch(intent);
    }

    /**
     * Used by onCreate for the MAX_OTP_POPUP and AADB2C90154 extras; BiometricRemoveDialogListener
     * builds the same intent for a Registered login.
     */
    public final void navigateToSignInWithoutCache(String loginType) {
        Intent intent = new Intent(this, SignInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LOGIN_TYPE", loginType);
        bundle.putBoolean("CLEAR_CACHE_DISABLED", true);
        intent.putExtras(bundle);
        signInLauncher.launch(intent);
    }

    /**
     * True only when accessibility is on and touch exploration, the mode screen readers such as
     * TalkBack turn on, is active.
     */
    @Override
    public final boolean isTalkBackEnabled() {
        AccessibilityManager am =
                (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am.isEnabled() && am.isTouchExplorationEnabled();
    }

    /**
     * Handles the return from the security settings opened by BiometricPopupListener. The status
     * is read again: success turns biometric login on, the three listed errors turn it off and log
     * the drop, and any other status leaves the flag as it was. The landing page follows in every
     * case, and other request codes are only passed to super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == biometricRequestCode) {
            switch (biometricBuilder.getAuthenticationStatus()) {
                case BiometricManager.BIOMETRIC_SUCCESS:
                    sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED",
                            true);

                    break;
                case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                logBiometricDrop("BIOMETRIC_ERROR_NONE_ENROLLED", "LoginMenuActivity");
                    sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED",
                            false);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                    logBiometricDrop("BIOMETRIC_ERROR_NO_HARDWARE", "LoginMenuActivity");
                    sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED",
                            false);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                logBiometricDrop("BIOMETRIC_ERROR_HW_UNAVAILABLE", "LoginMenuActivity");
                    sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED",
                            false);
                    break;
            }
            goToLandingPage();
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // Switches on resource ids, hence the NonConstantResourceId suppression; clicks on ids not
        // listed here do nothing.
        switch (view.getId()) {

            case R.id.mConstraintPrestoAccount:
            case R.id.mConstraintPrestoAccountProd:
                navigateToSignIn(LoginTypeEnum.Registered.name());

                break;
            // With biometric login on, this option first asks through
            // BiometricRemoveDialogListener whether to drop it; otherwise it goes straight to a
            // Registered sign-in.
            case R.id.lyt_sign_with_email_passwd:
                if (sharedPreferences3.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")) {
                    ConsumerAppDialog dialog =
                            new ConsumerAppDialog(this, new BiometricRemoveDialogListener(this));

                    String messageText = getString(R.string.tv_remove_biometric_desc);
                    if (messageText != null) {
                        dialog.messageText = messageText;
                    }
                    String yesText = getString(R.string.btn_ok_label);
                    if (yesText != null) {
                        dialog.yesText = yesText;
                    }
                    String noText = getString(R.string.btn_cancel_label);
                    if (noText != null) {
                        dialog.noText = noText;
                    }

                    if (!isFinishing()) {
                        dialog.show();
                    }
                } else {
                    navigateToSignIn(LoginTypeEnum.Registered.name());
                }
                break;
            case R.id.btnBiometricLogin:
                // Biometric login needs the network; with the flag off, the drop is logged, the
                // flag is written false again and a generic error dialog is shown instead of the
                // prompt.
                if (MTPNetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    if (sharedPreferences3.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")) {
                        // LoginActivityCallback with code 0 receives the outcome of the biometric
                        // prompt.
                        biometricBuilder.authenticate(
                                new LoginActivityCallback(this, 0));
                    } else {
                    logBiometricDrop("technical glitch", "LoginMenuActivity");
                        sharedPreferences3.putBoolean(
                                "IS_BIOMETRIC_LOGIN_ENABLED", false);
                        Util.showDialog(this, getString(R.string.default_error),
                                getString(R.string.default_error_message),
                                getString(R.string.default_close));
                    }
                } else {
                    showNetworkErrorDialogWithRetry();
                }

                break;
            case R.id.txtsigninwithouttxt: {

                // Opens LoginWithOutAccoutnMenuActivity with FLAG_ACTIVITY_PREVIOUS_IS_TOP, and
                // this screen stays below it.
                Intent intent = new Intent(this, LoginWithOutAccoutnMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                startActivity(intent);
            }
            break;
            case R.id.mRelativePrestoCard:
                navigateToSignIn(LoginTypeEnum.Anonymous.name());
                break;
            // The Anonymous option above opens without a network check; this CreditDebitAnonymous
            // option requires one.
            case R.id.mConstraintPrestoContactLess: {
                if (MTPNetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    navigateToSignIn(LoginTypeEnum.CreditDebitAnonymous.name());
                } else {
                    showNetworkErrorDialogWithRetry();
                }
                break;
            }
        }
    }

    /**
     * Builds the screen and its state. signInLauncher is registered before the navigateToSignIn
     * calls near the end because those calls launch through it. The MSAL client is only requested
     * here and arrives later through MsalAppCreatedListener.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executorService = Executors.newSingleThreadExecutor();
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_menu, null, false, null);
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        MediaInstances currentInstance = MediaInstanceHelper.currentInstance;
        MediaInstanceHelper.currentInstance = null;

        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory10);
        loginMenuViewModel = (LoginMenuViewModel) viewModelProvider.get(
                Reflection.getOrCreateKotlinClass(LoginMenuViewModel.class));
        refreshDataViewModel2 = (RefreshDataViewModel) viewModelProvider.get(
                Reflection.getOrCreateKotlinClass(RefreshDataViewModel.class));

        // prestoAccountLayout is the prestoCardConstraintLayout view, not
        // prestoAccountConstraintLayout, and the rest of the class uses these aliases.
        emailLayout = binding.signInWithoutAccountConstraintLayout;
        prestoAccountLayout = binding.prestoCardConstraintLayout;
        signUpTextView = binding.prestoCardTextView;
        prestoCardLayout = binding.prestoCardRelativeLayout;
        signInLayout = binding.bottomConstraintLayout;
        contactLessLayout = binding.contactLessConstraintLayout;
        biometricCard = binding.gpayCardView;

        String titleBiometric = getString(R.string.sign_in_with_biometric);
        String acButton = getString(R.string.Button);

        binding.toolbarConstraintLayout.setContentDescription(titleBiometric + " " + acButton);

        binding.prestoAccountConstraintLayout.setOnClickListener(this);
        binding.signInWithoutAccountConstraintLayout.setOnClickListener(this);
        binding.prestoCardTextView.setOnClickListener(this);
        binding.prestoCardRelativeLayout.setOnClickListener(this);
        binding.bottomConstraintLayout.setOnClickListener(this);
        binding.contactLessConstraintLayout.setOnClickListener(this);
        binding.toolbarConstraintLayout.setOnClickListener(this);
        prestoAccountLayout.setOnClickListener(this);
        signUpTextView.setOnClickListener(this);

        AppSharePreferences prefs = AppSharePreferences.getInstance(BaseApplication.getAppContext());

        String fullText = getResources().getString(R.string.accountdont_new);

        SpannableString spanString = new SpannableString(fullText);

        //register Clickable Span
        RegisterClickableSpan registerClickableSpan = new RegisterClickableSpan(this);


        // This prefs instance is read before the current locale language is stored further down,
        // so the offset choice uses the languageselect value saved earlier.
        if (prefs != null && prefs.getString("languageselect").equalsIgnoreCase("fr")) {

            // The clickable part starts at character 15 for French and at 23 otherwise; the
            // underline stops one character short of the end, while bold and the click span reach
            // it.
            spanString.setSpan(new UnderlineSpan(), 15, spanString.length() - 1, 0);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 15, spanString.length(), 0);
            spanString.setSpan(registerClickableSpan, 15, spanString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {

            spanString.setSpan(new UnderlineSpan(), 23, spanString.length() - 1, 0);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 23, spanString.length(), 0);
            spanString.setSpan(registerClickableSpan, 23, spanString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        signUpTextView.setText(spanString);
        // LinkMovementMethod is what lets the ClickableSpan receive touches.
        signUpTextView.setMovementMethod(LinkMovementMethod.getInstance());

        //accessibility Delegate for Registration
        ViewCompat.setAccessibilityDelegate(signUpTextView, new RegisterAccessibilityDelegate(this));

        // Remove Cached Data
        mtpCache.version = 0;
        mtpCache.cacheKey = "";

        // The integer given to each LoginMenuObserver is the only thing that tells these four
        // registrations apart.
        refreshDataViewModel2.getAccountLoader().observe(this, new LoginMenuObserver(this, 1));
        refreshDataViewModel2.getAccountError().observe(this, new LoginMenuObserver(this, 2));
        refreshDataViewModel2.getMediaDetails().observe(this, new LoginMenuObserver(this, 3));
        refreshDataViewModel2.getCustomerData().observe(this, new LoginMenuObserver(this, 0));

        ConsumerAppConstants.hasAcceptedTerms = false;

        Locale loc = Locale.getDefault();
        String languageToLoad = loc.getLanguage();
        // Stores the default locale's language, then sets the default locale and the resource
        // configuration to that language alone, dropping any country part.
        sharedPreferences3.putString("languageselect", languageToLoad);
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());


        biometricBuilder = new BiometricBuilder(new WeakReference<>(this));

        logAnalyticsEvent("custom_forground", "LoginMenuActivity", null);

        if (sharedPreferences3 != null) {
            // Read back from the value just stored, so uiLocales is the current default language,
            // with "fr" turned into "fr-ca".
            uiLocales = sharedPreferences3.getString("languageselect");

            if (uiLocales.equalsIgnoreCase("fr")) {
                uiLocales = "fr-ca";
            }
            sharedPreferences3.putBoolean("is_mtp_onboard_shown", true);
            // An empty login_type is what processB2CClaims recovers as the role unless
            // BiometricAccountsCallback later stores Registered.
            sharedPreferences3.putString("login_type", "");
        }

        signInLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new LoginActivityCallback(this, 2));

        // Asynchronous: msalApplication2 stays null until MsalAppCreatedListener.onCreated runs.
        PublicClientApplication.createMultipleAccountPublicClientApplication(this,
                R.raw.auth_config, new MsalAppCreatedListener(this));

        boolean isLoginError = false;
        String loginType = "";
        // this is for login with  registered account if flow redirection check
        if ((getIntent().getExtras() != null) && (!getIntent().getExtras().isEmpty())) {
            Bundle bundle = getIntent().getExtras();
            loginType = bundle.getString("LOGIN_TYPE");
            isLoginError = bundle.getBoolean("LoginError");
        }

        // A LoginError extra with a non-empty LOGIN_TYPE reopens SignInActivity for that type at
        // once.
        if (isLoginError && loginType != null && !loginType.isEmpty()) {
            navigateToSignIn(loginType);
        }

        //aadb2c90154 error
        try {
            // The MAX_OTP_POPUP and AADB2C90154 extras each launch SignInActivity with
            // CLEAR_CACHE_DISABLED true, so when both are set two launches are made; failures
            // while reading the extras are swallowed.
            if (getIntent().getExtras() != null) {
                boolean isMaxOtp =
                        getIntent().getExtras().getBoolean("MAX_OTP_POPUP", false);
                if (isMaxOtp) {
                    navigateToSignInWithoutCache("MAX_OTP_POPUP");
                }

                boolean isAADB2C90154 = getIntent().getExtras()
                        .getBoolean("AADB2C90154", false);

                if (isAADB2C90154) {
                    navigateToSignInWithoutCache("");
                }
            }
        } catch (Exception e) {

        }
    }

    @Override public final void onStart() {
        super.onStart();
        // Replaces the executor that onStop shut down, so the screen has a working one again after
        // it returns.
        if(executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
    }

    @Override public final void onStop() {
        super.onStop();
        // shutdownNow interrupts running tasks and drops queued ones.
        executorService.shutdownNow();
    }

    @Override public final void onResume() {
        super.onResume();

        // Checks biometric status again on every resume; the three error statuses turn the flag
        // off before the layout is chosen below.
        switch (biometricBuilder.getAuthenticationStatus()) {
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                logBiometricDrop("BIOMETRIC_ERROR_NONE_ENROLLED", "LoginMenuActivity");
                sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                logBiometricDrop("BIOMETRIC_ERROR_NO_HARDWARE", "LoginMenuActivity");
                sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                logBiometricDrop("BIOMETRIC_ERROR_HW_UNAVAILABLE", "LoginMenuActivity");
                sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                break;
        }

        // The biometric layout is shown only when isBiometricAvailable is true and the flag is
        // still on after the switch above.
        if (biometricBuilder != null && biometricBuilder.isBiometricAvailable()) {
            if (sharedPreferences3.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")) {
                updateViewVisibility(true);
            }else{
                updateViewVisibility(false);
            }
        } else {
            updateViewVisibility(false);
        }
    }
}
