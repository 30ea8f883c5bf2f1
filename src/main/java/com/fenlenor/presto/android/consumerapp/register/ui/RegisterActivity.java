/*
 * Runs the sign-up flow in one activity: the fl_container frame shows the email verification, user
 * details or address fragment, and steps come back through onStepCompleted, which shows the next
 * fragment, submits the registration or shows the success dialog. Sign-in and email verification
 * use an MSAL client created asynchronously in onCreate. Token callbacks update the static
 * currentClaims, BaseApplication's claims and registerVM.pendingRegistrationId, which the later
 * submission, consent, media-link and account-refresh calls read. The biometric and two-step
 * verification dialogs end in B2cInteractor's silent login, and onAuthenticated then opens the
 * landing page or LoginAndSecurity.
 */
package com.fenlenor.presto.android.consumerapp.register.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.casl.model.Casl;
import com.fenlenor.presto.android.consumerapp.casl.model.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.casl.model.Consent;
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentRequestModel;
import com.fenlenor.presto.android.consumerapp.common.biometric.BiometricBuilder;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.FancyShowCaseView;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.UtilityKt;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.utils.ApiState;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;
import kotlin.Unit;
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel;
import com.fenlenor.presto.android.consumerapp.register.UserEnteredData;
import com.fenlenor.presto.android.consumerapp.register.di.RegisterModule;
import com.fenlenor.presto.android.consumerapp.register.viewmodel.RegisterVM;
import com.fenlenor.presto.android.consumerapp.revoke.model.ChannelType;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractorCallbacks;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginAndSecurity;
import com.fenlenor.presto.android.consumerapp.ui.fragments.AddressFragment;
import com.fenlenor.presto.android.consumerapp.ui.fragments.EmailIdVerificationFragment;
import com.fenlenor.presto.android.consumerapp.ui.fragments.UserDetails;
import com.fenlenor.presto.android.consumerapp.ui.listeners.RegistrationStepListener;
import com.fenlenor.presto.android.consumerapp.vcregister.model.Media;
import com.fenlenor.presto.android.consumerapp.vcregister.model.VcLinkMediaModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.Prompt;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import callbacks.CompletionCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class RegisterActivity extends AppBaseActivity implements RegistrationStepListener, B2cInteractorCallbacks {

    /**
     * Starts as "en-us", but onCreate overwrites it with the stored "languageselect" value
     * whenever sharedPreferences is non-null and maps only "fr" to "fr-ca"; a device language of
     * "de" leaves "de". It is passed to b2cInteractor and sent as ui_locales in
     * acquireTokenForEmailVerification.
     */
    public String uiLocale = "en-us";
    /**
     * Injects through a register component built with a fresh RegisterModule, which fills
     * viewModelFactory; onCreate needs that factory to be non-null when it builds both view
     * models.
     */
    @Override
    public void injectComponent(SystemComponent component) {
        component.createRegisterComponent(new RegisterModule()).inject(this);
    }


    /**
     * Set only when onCreate starts from "signin" or "anonymous_register"; otherwise it stays
     * null.
     */
    public EmailIdVerificationFragment emailIdVerificationFragment;
    /**
     * Copied from the "fromScreen" extra. The values "launch", "signin" and "anonymous_register"
     * decide the first fragment, what back and up do, whether step 4 submits, and whether signIn
     * moves on to user details. The empty default matches none of them.
     */
    public String fromScreen = "";
    /**
     * The guided message currently on screen, if any; each showGuidedMessage call replaces it, and
     * onBackPressed dismisses it and clears the field.
     */
    public FancyShowCaseView fancyShowCaseView;
    /**
     * While isFocusPending reports true, the toolbar up button is ignored.
     */
    public RequestFocus requestFocus;
    public Toolbar toolbar;

    /**
     * Seeded from the accountId and email extras, replaced by a "Customer" extra when one is
     * present, and replaced again by the customer passed to step 4.
     */
    public Customer customer;

    public final String emailFragmentTag = "EmailAddress";
    public final String addressFragmentTag = "AddressDetails";
    public final String userDetailsFragmentTag = "";

    /**
     * Sent as the CASL promotional flag in the step 4 consent update; it stays false unless
     * changed before that step.
     */
    public boolean promotionalConsent = false;
    /**
     * Static, so every RegisterActivity instance shares these claims; onCreate loads them from
     * BaseApplication and each successful token callback replaces them.
     */
    public static B2CClaims currentClaims;
    /**
     * This same instance is put into the arguments of every AddressFragment under the
     * "UserEnteredDate" key.
     */
    public final UserEnteredData userEnteredData = new UserEnteredData();
    /**
     * Loaded from BaseApplication but cleared when fromScreen is "signin";
     * showAccountCreatedDialog links the first media instance's DPAN only while this is non-null.
     */
    public UserInfoModelDO userInfo = null;
    public BiometricBuilder biometricBuilder;
    public RegisterVM registerVM;
    public RefreshDataViewModel refreshDataViewModel;
    /**
     * Request code for the system security settings screen opened from promptBiometricLogin;
     * onActivityResult refreshes the account when a result with this code returns.
     */
    public final int securitySettingsRequestCode = 173;
    public B2cInteractor b2cInteractor;
    public IMultipleAccountPublicClientApplication msalApplication;
    public String pendingValue = "";
    /**
     * Makes refreshUserData attach its accountState observer only on the first call, so repeated
     * refreshes do not add duplicate observers.
     */
    private boolean accountStateObserved = false;



    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Builds the view models and toolbar, reads the intent extras into userInfo, fromScreen,
     * customer and pendingRegistrationId, and picks the first fragment. It then wires the
     * observers and the result launcher, applies the device language, and starts creating the MSAL
     * client.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Both view models come from the injected factory and are scoped to this activity, so they
        // outlive configuration changes.
        registerVM = new ViewModelProvider(this, viewModelFactory).get(RegisterVM.class);
        refreshDataViewModel = new ViewModelProvider(this, viewModelFactory).get(RefreshDataViewModel.class);

        Toolbar mToolbar =  findViewById(R.id.toolbar);
        toolbar = mToolbar;
        mToolbar.setTitleTextAppearance(this, R.style.tool_font);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.register_title);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_app_back_white);

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("ChildCustomerId"))
            getIntent().getExtras().getString("ChildCustomerId");

        //Get userInfo data from BaseApplication class
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();

        screenName =      getString(R.string.screen_signup);

        requestFocus = new RequestFocus();

        // With fromScreen "signin" userInfo is dropped, so showAccountCreatedDialog skips the DPAN
        // link and refreshes the account instead.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("fromScreen")) {
            fromScreen =     getIntent().getExtras().getString("fromScreen");
            if (fromScreen.equals("signin"))
                userInfo = null;
        }


        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("accountId")) {
            String accountId =     getIntent().getExtras().getString("accountId");


            // A non-empty accountId becomes the pending registration id, and a minimal customer is
            // built whose id and email are both the email extra; a null or empty accountId leaves
            // both untouched.
            if (accountId != null && !accountId.isEmpty()) {
                String email = getIntent().getExtras().getString("email");

                registerVM.pendingRegistrationId = accountId;

                Customer customer = new Customer();
                PersonalData personalData = new PersonalData();
                personalData.setEmailAddress(email);
                customer.setPersonalData(personalData);
                customer.setId(email);

                this.customer = customer;
            }

        }

        // A serialized "Customer" extra wins over the customer built from accountId above.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("Customer")) {
            this.customer = (Customer) getIntent().getSerializableExtra("Customer");
        }

        currentClaims = BaseApplication.getAppContext().getB2CClaims();

        // The activity is passed for both arguments; it implements B2cInteractorCallbacks, so the
        // interactor can report back to it.
        b2cInteractor = new B2cInteractor(this, this);

        screenName =      getString(R.string.screen_signup);

        // Picks the first screen: "launch" goes straight to user details through step 2 with the
        // current customer and claims, "signin" and "anonymous_register" show email verification,
        // and any other value adds no fragment here.
        if(fromScreen != null && fromScreen.equalsIgnoreCase("launch")) {
            onStepCompleted(2, customer, currentClaims);
        }else if((fromScreen != null &&  (fromScreen.equalsIgnoreCase("signin")))
                || (fromScreen != null &&  (fromScreen.equalsIgnoreCase("anonymous_register")))
        ) {
            emailIdVerificationFragment = new EmailIdVerificationFragment();
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fl_container, emailIdVerificationFragment, emailFragmentTag);
                // The transaction goes on the back stack, but for these sources onBackPressed
                // finishes the activity instead of popping it.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } catch (Exception ex){
                ex.getMessage();
            }
        }

        //Connecting VM to Activity
        registerVM.loaderStatusData.observe(this, new RegisterObserver(this, 4));
        registerVM.errorLiveData.observe(this, new RegisterObserver(this, 0));
        registerVM.registrationResultData.observe(this, new RegisterObserver(this, 5));
        registerVM.validationStateData.observe(this, new RegisterObserver(this, 6));
        refreshDataViewModel.mutableTokenState.observe(this, new RegisterObserver(this, 1));

        // Result launchers must be registered before the activity reaches STARTED, which is why
        // this happens in onCreate.
        activityResultLauncher = registerForActivityResult( new ActivityResultContracts.StartActivityForResult(), new RegisterResultCallback(this, 0));

        requestFocus = new RequestFocus();

        // Reads the device language, stores it under "languageselect", and reapplies it as the
        // default locale and the resource configuration; a French device stores "fr".
        String lang = Locale.getDefault().getLanguage();
        sharedPreferences.putString("languageselect", lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration config= new Configuration();
        config.locale=locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // The inner if runs only when sharedPreferences is non-null. It copies the stored language
        // into uiLocale and turns "fr" into "fr-ca", so "en" stays "en" rather than "en-us".
        if (sharedPreferences != null)
        if ((uiLocale = sharedPreferences.getString("languageselect")).equalsIgnoreCase("fr"))
            uiLocale = "fr-ca";
        b2cInteractor.setUiLocale(uiLocale);


        // Creation is asynchronous: until onCreated runs, msalApplication is null, and signIn and
        // acquireTokenForEmailVerification return without doing anything. The same client is
        // handed to b2cInteractor.
        PublicClientApplication.createMultipleAccountPublicClientApplication(this,
                R.raw.auth_config,
                new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {@Override
        public void onCreated(IMultipleAccountPublicClientApplication application) {
                    msalApplication = application;
                    b2cInteractor.msalClient = application;

                }
                    // On failure both client references stay unset; the error code and message are
                    // logged as a screen event under handleB2CErrors.
                    @Override
                    public void onError(MsalException exception) {
                        exception.getMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("Exception_message", "B2C Initialization-- " + exception.getErrorCode() + ":" + exception.getMessage());
                        logScreenEvent("handleB2CErrors", "RegisterActivity", bundle);
                    }
                });

        // The builder holds the activity only weakly, so it does not keep a destroyed activity
        // alive.
        biometricBuilder = new BiometricBuilder(new WeakReference<>(this));

    }

    /**
     * Exposes registerVM to the base activity.
     */
    @Override
    public BaseViewModel getViewModel() {
        return registerVM;
    }

    /**
     * Any error routed here ignores the message and sends the user to the landing page as a
     * registered user.
     */
    @Override
    public void onShowError(String message) {
        navigateToLanding();
    }




    /**
     * Removes the toolbar's up arrow, clearing the indicator with an explicit null.
     */
    public void hideActionBarNavigation() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator((android.graphics.drawable.Drawable) null);
    }



    /**
     * Shows a FancyShowCaseView overlay pointing at view with the given message. It hides the
     * keyboard and stops the current fragment's scroll view from scrolling, then after a 100 ms
     * delay focuses editText and draws the overlay at the view's window position.
     */
    public void showGuidedMessage(View view,String message,EditText editText) {
        AppBaseActivity.hideKeyboard(this);
        try {
            // Only UserDetails and AddressFragment get their scroll view locked; for any other
            // fragment or an empty container the overlay is still shown. Exceptions in this block
            // are swallowed, so the delayed overlay is still posted.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (fragment != null) {
                if (fragment instanceof UserDetails) {
                    UserDetails userDetails = (UserDetails) fragment;
                    View v = userDetails.getView();
                    View viewSrc = v.findViewById(R.id.scrolllviewuserdetails);
                    // Returning true consumes every touch, so the scroll view no longer scrolls
                    // while the overlay is up.
                    viewSrc.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                } else if (fragment instanceof AddressFragment) {
                    AddressFragment userDetails = (AddressFragment) fragment;
                    View v = userDetails.getView();
                    View viewSrc = v.findViewById(R.id.scrollviewaddress);
                    viewSrc.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                }
            }
        } catch (Exception ex) {

            ex.getMessage();
        }


        // The Handler is bound to the calling thread's looper, and the view position is read only
        // when the delayed runnable runs, not when this method is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // editText may be null; then focus stays where it is.
                if (editText != null) {
                    editText.requestFocus();
                }

                // getLocationInWindow puts x at index 0 and y at index 1; for a view at (24, 310)
                // those become the offsets passed to showWhenLaidOut.
                int[] viewLocations = new int[2];
                view.getLocationInWindow(viewLocations);
                int xOffset = viewLocations[0];
                int yOffset = viewLocations[1];

                FancyShowCaseView.Builder builder = new FancyShowCaseView.Builder(RegisterActivity.this);
                builder.target = view;
                builder.text = message;
                builder.focusPadding = 10;
                // With auto dismiss off, the message stays until dismissed, for example by
                // onBackPressed.
                builder.autoDismiss = false;
                fancyShowCaseView = builder.build();
                fancyShowCaseView.showWhenLaidOut(xOffset, yOffset);

            }
        }, 100);
    }

    /**
     * Only the security settings request code triggers a refresh, whatever resultCode comes back,
     * and the refresh uses the pending registration id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == securitySettingsRequestCode) {
            refreshUserData(registerVM.pendingRegistrationId);
        }
    }

    /**
     * A visible guided message is dismissed, and the same press then continues. For "launch",
     * "signin" and "anonymous_register" the whole activity finishes instead of popping fragments;
     * otherwise the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if(fancyShowCaseView != null && fancyShowCaseView.getVisibility() == View.VISIBLE)
        {
            fancyShowCaseView.dismiss();
            fancyShowCaseView = null;
        }

        if(fromScreen.equalsIgnoreCase("launch")
                || fromScreen.equalsIgnoreCase("signin")
                || fromScreen.equalsIgnoreCase("anonymous_register")
        ) {
            finish();
        }
        else {
            super.onBackPressed();
        }
    }


    /**
     * Handles only the up button, and not while a focus request is pending; it returns true for
     * every item, so any selection counts as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            if(!requestFocus.isFocusPending()){
            if(fromScreen.equalsIgnoreCase("launch")
                || fromScreen.equalsIgnoreCase("signin")
                || fromScreen.equalsIgnoreCase("anonymous_register")
            ){
                AppBaseActivity.hideKeyboard(RegisterActivity.this);
                finish();
            } else {
                super.onBackPressed();
            }
            }
        }
        return true;
    }



    /**
     * Receives a step key from onCreate, signIn and other RegistrationStepListener callers. Small
     * numbers and R.string ids share one switch, which Java allows only while every case label is
     * distinct. A key with no case does nothing.
     */
    @Override
    public void onStepCompleted(int step, Customer customer, B2CClaims b2CClaims) {

        Bundle args = new Bundle();

        switch (step){
            // Step 2 shows UserDetails with the customer under "PersonalData", on a back stack
            // entry named "false".
            case 2:

                logAnalyticsEvent(getString(R.string.Next_Register_Userdetails_Btn),screenName,null);

                args.putSerializable("PersonalData", customer);
                Fragment userDetailsFragment = new UserDetails();
                userDetailsFragment.setArguments(args);
                try{
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction =  fragmentManager.beginTransaction();
                    transaction.replace(R.id.fl_container, userDetailsFragment,userDetailsFragmentTag);
                    transaction.addToBackStack("false");
                    transaction.commit();
                } catch (Exception ex) {
                    ex.getMessage();
                }
                break;
            // Step 3 shows AddressFragment with the shared userEnteredData and the customer.
            case 3:

                logAnalyticsEvent(getString(R.string.Next_Register_Address_Btn),screenName,null);

                args.putSerializable("UserEnteredDate", userEnteredData);
                args.putSerializable("PersonalData", customer);
                Fragment addressFragment = new AddressFragment();
                addressFragment.setArguments(args);
                try{
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction =  fragmentManager.beginTransaction();
                    transaction.replace(R.id.fl_container, addressFragment, addressFragmentTag);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception ex) {
                    ex.getMessage();
                }
                break;
            // Step 4 acts only for the three known sources and ignores any other fromScreen. The
            // registration submission and the consent update start together, both keyed by
            // pendingRegistrationId.
            case 4:
                if(fromScreen.equalsIgnoreCase("launch")
                        || fromScreen.equalsIgnoreCase("signin")
                        || fromScreen.equalsIgnoreCase("anonymous_register")
                        ) {

                    this.customer = customer;
                    // The outcome of the submission comes back through registrationResultData,
                    // which onCreate observes.
                    registerVM.submitRegistration(customer, registerVM.pendingRegistrationId);

                    // Update the CASL promotional consent of the pending registration
                    UpdateConsentRequestModel consentRequest = new UpdateConsentRequestModel();
                    // With no pending id the request carries no account id but is still sent.
                    if (registerVM.pendingRegistrationId != null) {
                        consentRequest.setAccountId(registerVM.pendingRegistrationId);
                    }
                    Consent consent = new Consent();
                    Casl casl = new Casl();
                    casl.setPromotional(promotionalConsent);
                    consent.setCasl(casl);
                    consentRequest.setConsent(consent);
                    ChannelInfo channelInfo = new ChannelInfo();
                    channelInfo.setChannelType(ChannelType.SELF_MOBILE_APP.toString());
                    channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp());
                    channelInfo.setServiceProviderId(0);
                    consentRequest.setChannelInfo(channelInfo);
                    // Nothing observes the consent result, and a failure only lets it go unsaved.
                    registerVM.collectApiCall(registerVM.getRemoteDataSource().getAtsDataSource().updateConsent(consentRequest),
                            result -> Unit.INSTANCE, error -> Unit.INSTANCE, new CompletionCallback(23));

                }
                break;
            // Step 5 flags the first launch and shows the success dialog without touching
            // login_type.
            case 5:
                sharedPreferences.putBoolean("is_first_time", true);
                showAccountCreatedDialog();
                break;
            // Shows the same AddressFragment as step 3, but logs the user details button event.
            case R.string.address_details_step:
                logAnalyticsEvent(getString(R.string.Next_Register_Userdetails_Btn),screenName,null);

                args.putSerializable("UserEnteredDate", userEnteredData);
                args.putSerializable("PersonalData", customer);
                Fragment addressesFragment = new AddressFragment();
                addressesFragment.setArguments(args);
                try{
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction =  fragmentManager.beginTransaction();
                    transaction.replace(R.id.fl_container, addressesFragment, addressFragmentTag);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception ex) {
                    ex.getMessage();
                }
                break;
            // Like step 5, but it also logs the security details event and stores the role taken
            // from the given claims as login_type.
            case R.string.registration_success_step:
                logAnalyticsEvent(getString(R.string.Register_SecurityDetails_Btn),screenName,null);
                sharedPreferences.putBoolean("is_first_time", true);
                sharedPreferences.putString("login_type", Util.getRoleFromClaims(b2CClaims));
                showAccountCreatedDialog();
                break;
        }

    }

    /**
     * Marks the biometric popup as shown before checking anything, so the flag is set even on
     * devices without hardware. The authentication status picks one of three paths; any other
     * status shows nothing and leaves IS_BIOMETRIC_LOGIN_ENABLED as it was.
     */
    public void promptBiometricLogin() {
        sharedPreferences.putBoolean("Biometric_Popup_Shown", true);
        int result = biometricBuilder.getAuthenticationStatus();

        switch (result) {
            // Hardware ready and enrolled: either button stores the choice and moves on to the
            // two-step verification dialog.
            case BiometricManager.BIOMETRIC_SUCCESS:
                ConsumerAppDialog popup1 = new ConsumerAppDialog(this, new ConsumerAppDialog.ConsumerAppDialogListener() {
                    @Override
                    public void onYesClicked() {

                        sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", true);
                        showTwoStepVerificationDialog(RegisterActivity.this);
                    }

                    @Override
                    public void onNoClicked() {
                        sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                        showTwoStepVerificationDialog(RegisterActivity.this);
                    }
                });
                if (getString(R.string.biometric_authentication_msg) != null) {
                    popup1.yesText = getString(R.string.biometric_authentication_msg);
                }

                if (getString(R.string.enable_label) != null) {
                    popup1.noText = getString(R.string.enable_label);
                }
                if (getString(R.string.close_label) != null) {
                    popup1.extraText = getString(R.string.close_label);
                }
                // Not cancelable, so back or an outside tap cannot close it.
                popup1.setCancelable(false);
                popup1.show();
                break;
            // No usable hardware: logs the drop and disables biometric login, with no dialog and
            // no two-step verification dialog.
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                logBiometricDrop("BIOMETRIC_ERROR_HW_UNAVAILABLE", "RegisterActivity");
                sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                break;
            // Nothing enrolled: one button disables biometric login and moves on, while the other
            // opens the security settings. Returning from settings leads to refreshUserData
            // through onActivityResult, not to the two-step dialog.
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                ConsumerAppDialog popup2 = new ConsumerAppDialog(this, new ConsumerAppDialog.ConsumerAppDialogListener() {
                    @Override
                    public void onYesClicked() {
                        sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                        showTwoStepVerificationDialog(RegisterActivity.this);
                    }

                    @Override
                    public void onNoClicked() {
                        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                        startActivityForResult(intent, securitySettingsRequestCode);
                    }
                });

                if (getString(R.string.biometric_authentication_msg) != null) {
                    popup2.yesText = getString(R.string.biometric_authentication_msg);
                }

                if (getString(R.string.enable_label) != null) {
                    popup2.noText = getString(R.string.enable_label);
                }
                if (getString(R.string.close_label) != null) {
                    popup2.extraText = getString(R.string.close_label);
                }
                popup2.setCancelable(false);
                popup2.show();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the success dialog, whose no button does nothing. The yes button logs the success and
     * clears the session state. It then links the DPAN of userInfo's first media instance to
     * pendingRegistrationId or, when there is none, refreshes the account directly.
     */
    public void showAccountCreatedDialog() {

        ConsumerAppDialog popup = new ConsumerAppDialog(this, new ConsumerAppDialog.ConsumerAppDialogListener() {
            @Override
            public void onNoClicked() {

            }

            @Override
            public void onYesClicked() {
                logAnalyticsEvent(getString(R.string.Continue_Success_Register_Btn), screenName, null);
                FirebaseEventLogs.logEvent(MonitoringEventEnum.REGISTER_SUCCESS.name(), ScreenNameEnum.RegisterActivity.name());
                List<String> dPans = new ArrayList<>();
                clearSessionState();
                try {
                    // Each check guards the next call, so a null userInfo or account, a null or
                    // empty media list, or a missing DPAN falls through to refreshUserData.
                    if (userInfo != null && userInfo.getAccount() != null && userInfo.getAccount().getMediaInstances() != null && !userInfo.getAccount().getMediaInstances().isEmpty()
                            && userInfo.getAccount().getMediaInstances().get(0).getDpan() != null) {

                        // Link the virtual card's DPAN to the new account
                        dPans.add("DPAN:" + userInfo.getAccount().getMediaInstances().get(0).getDpan());
                        // The observer is attached before the call, so the result set on
                        // dPanPresentLiveData below reaches it.
                        registerVM.dPanPresentLiveData.observe(RegisterActivity.this, new RegisterObserver(RegisterActivity.this, 2));


                        ArrayList<Media> linkMediaModelList = new ArrayList<>();
                        Media mediaRequest = new Media(0);
                        mediaRequest.setMediaTypeCredit();
                        mediaRequest.setDpan(userInfo.getAccount().getMediaInstances().get(0).getDpan());
                        linkMediaModelList.add(mediaRequest);
                        VcLinkMediaModel vcRequest = new VcLinkMediaModel();
                        vcRequest.setAccountId(registerVM.pendingRegistrationId);
                        vcRequest.setMedias(linkMediaModelList);
                        // The loader is shown before the call and hidden on both the success and
                        // the error path; an error is posted to errorLiveData tagged
                        // Service.LINK_MEDIA.
                        registerVM.loaderStatusData.setValue(LoaderStatus.SHOW_LOADER);
                        registerVM.collectApiCall(registerVM.getRemoteDataSource().getAtsDataSource().getLinkMedia(vcRequest),
                                result -> {
                                    registerVM.loaderStatusData.setValue(LoaderStatus.HIDE_LOADER);
                                    registerVM.dPanPresentLiveData.setValue((CommonStatusModel) result);
                                    return Unit.INSTANCE;
                                },
                                error -> {
                                    registerVM.loaderStatusData.setValue(LoaderStatus.HIDE_LOADER);
                                    registerVM.errorLiveData.setValue(new ErrorMap<>(Service.LINK_MEDIA, error));
                                    return Unit.INSTANCE;
                                }, new CompletionCallback(23));

                    }else {
                        refreshUserData(registerVM.pendingRegistrationId);
                    }
                }catch (Exception ex){
                    // An exception anywhere above is logged together with the dPans list, which
                    // holds the prefixed DPAN if that line was reached.
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(dPans, ex);
                }

            }
        });


        if (getString(R.string.success) != null) {
            popup.messageText = getString(R.string.success);
        }

        if (getString(R.string.account_creation_succcess_message) != null) {
            popup.yesText = getString(R.string.account_creation_succcess_message);
        }

        if (getString(R.string.continue_lable) != null) {
            popup.noText = getString(R.string.continue_lable);
        }


        popup.setCancelable(false);
        popup.show();
    }

    /**
     * Stores Registered for both login_type and mUserRole, then starts the landing page in a
     * cleared task and finishes, so back cannot return to registration.
     */
    public void navigateToLanding(){
        sharedPreferences.putString("login_type", LoginTypeEnum.Registered.name());
        sharedPreferences.putString("mUserRole", LoginTypeEnum.Registered.name());
        Intent landingIntent = new Intent(RegisterActivity.this,
                LandingPageActivity.class);
        landingIntent.putExtra("FromScreen",
                "RegisteredCustomerInfo");
        landingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(landingIntent);
        finish();
    }

    /**
     * Attaches the accountState observer on the first call only; the data of each Success state
     * goes to a RegisterObserver, and other states are ignored. Every call then asks for a refresh
     * of accountId.
     */
    public void refreshUserData(String accountId){

            // The fetched account arrives as a Success state on accountState.
            if (!accountStateObserved) {
                accountStateObserved = true;
                FlowLiveDataConversions.asLiveData(refreshDataViewModel.getAccountState()).observe(this, state -> {
                    if (state instanceof ApiState.Success) {
                        new RegisterObserver(this, 3).onChanged(((ApiState.Success<?>) state).getData());
                    }
                });
            }
            refreshDataViewModel.refreshAccount(accountId);

    }


    @Override
    public void onSignOut() {

    }

    /**
     * Interactive token request that follows email verification. It does nothing while the MSAL
     * client is not ready, and it reloads the claims from BaseApplication when none are held.
     */
    @Override
    public void signIn(String emailAddress) {
        if (msalApplication == null){
            return;
        }

        if (currentClaims == null) {
            currentClaims = BaseApplication.getAppContext().getB2CClaims();
        }

        AuthenticationCallback authenticationCallback = new AuthenticationCallback() {
            // Saves the access token, parses the claims and takes their ticketing account id as
            // pendingRegistrationId. It stores the claims and policy name and saves request
            // headers only when a role is present. It then builds a customer from the pending id
            // and sign-in name and, for the three known sources, opens user details through step
            // 2.
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                dismissProgressDialog();
                saveAccessToken(authenticationResult.getAccessToken());
                IAccount account = authenticationResult.getAccount();
                Map<String, ?> claims = account.getClaims();
                currentClaims = Util.parseB2CClaims(authenticationResult.getAccessToken() , claims);

                // With null claims the pending id keeps its earlier value.
                if (currentClaims != null) {
                    registerVM.pendingRegistrationId =  UtilityKt.parseAccountDetails(currentClaims).getTicketingAccountId();
                }

                BaseApplication.getAppContext().setB2CClaims(currentClaims);
                String policy =  getB2CPolicyNameFromAccount(currentClaims, account);
                sharedPreferences.putString("PolicyName", policy);


                if (currentClaims != null && currentClaims.getRole() != null) {
                    EncryptedPreferences.getInstance().saveHeaders(currentClaims.getCustomerId(),currentClaims.getRole(),currentClaims.getB2CsignInName());
                }

                BaseApplication.getAppContext().setB2CClaims(currentClaims);

                Customer customer = new Customer();
                PersonalData personalData = new PersonalData();
                if (registerVM.pendingRegistrationId != null) {
                    customer.setId(registerVM.pendingRegistrationId);
                }

                if (currentClaims != null && currentClaims.getB2CsignInName() != null) {
                    personalData.setEmailAddress(currentClaims.getB2CsignInName());
                }
                customer.setPersonalData(personalData);

                if(fromScreen.equalsIgnoreCase("launch")
                        || fromScreen.equalsIgnoreCase("signin")
                        || fromScreen.equalsIgnoreCase("anonymous_register")) {
                    onStepCompleted(2, customer, currentClaims);
                }
            }

            // handleB2CError decides how the error is handled; its unauthorized callback hides the
            // progress dialog and retries with a silent sign-in.
            @Override
            public void onError(MsalException exception) {
                exception.getMessage();
                handleB2CError(exception, false, new UnAuthorizedErrorListener() {
                    @Override
                    public void onUnauthorizedError() {
                        dismissProgressDialog();
                        signInSilently("", "RegisterActivity",null, true, UserInfoCallType.Button_Click);
                    }
                });

            }

            @Override
            public void onCancel() {
                dismissProgressDialog();
            }
        };

        // Query parameters come from buildAuthParams for the given email; WHEN_REQUIRED lets MSAL
        // skip the interactive page when it can finish without it.
        ArrayList<Map.Entry<String, String>> extraParams = buildAuthParams(emailAddress, "RegisterActivity");
        AcquireTokenParameters tokenParameters = new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(RegisterActivity.this)
                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[6]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                .withPrompt(Prompt.WHEN_REQUIRED)
                .withAuthorizationQueryStringParameters(extraParams)
                .withCallback(authenticationCallback).build();
        msalApplication.acquireToken(tokenParameters);
    }

    /**
     * Runs the email verification policy with a forced login prompt, then on success chains into
     * signIn with the same email. It does nothing while the MSAL client is not ready.
     */
    public void acquireTokenForEmailVerification(String emailId) {
        if (msalApplication == null) {
            return;
        }

        // The LinkedHashMap keeps the four parameters in insertion order when they become the
        // query string list.
        Map<String, String> postParameters = new LinkedHashMap<>();
        postParameters.put("Email", emailId);
        postParameters.put("id_token_hint", "code+id_token");
        postParameters.put("DeviceID", Util.getAndroidId());
        postParameters.put("ui_locales", uiLocale);
        List<Map.Entry<String, String>> extraParams =   new ArrayList<>(postParameters.entrySet());


        AcquireTokenParameters.Builder tokenParametersBuilder = new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(this)
                .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[4]))
                .withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls))
                .withPrompt(Prompt.LOGIN)
                .withAuthorizationQueryStringParameters(extraParams);
        // The session state is cleared before the request starts, not inside the callback.
        clearSessionState();
        AcquireTokenParameters tokenParameters = tokenParametersBuilder
                .withCallback(new AuthenticationCallback() {
                    // Holds the account from the latest success callback.
                    IAccount account;

                    @Override
                    public void onSuccess(IAuthenticationResult authResult) {
                        account = authResult.getAccount();
                        Map<String, ?> claims = account.getClaims();

                        // The claims are round-tripped through Gson into B2CClaims, and a parse
                        // failure leaves currentClaims null. When the account carries no claims,
                        // the earlier claims and pending id are kept.
                        if (claims != null) {
                            Gson gson = new Gson();
                            String claimsJson = gson.toJson(claims);
                            B2CClaims parsedClaims;
                            try {
                                parsedClaims = gson.fromJson((JsonObject) JsonParser.parseString(claimsJson), B2CClaims.class);
                            } catch (Exception ex) {
                                ex.getMessage();
                                parsedClaims = null;
                            }
                            currentClaims = parsedClaims;
                            String.valueOf(parsedClaims);
                            UtilityKt.parseAccountDetails(currentClaims).getTicketingAccountId();
                            registerVM.pendingRegistrationId = UtilityKt.parseAccountDetails(currentClaims).getTicketingAccountId();

                            BaseApplication.getAppContext().setB2CClaims(currentClaims);
                        }

                        // The sign-in token request follows verification; any exception it throws
                        // synchronously is swallowed.
                        try {
                            signIn(emailId);
                        }catch (Exception ex){
                            ex.getMessage();
                        }
                    }


                    @Override
                    public void onError(MsalException exception) {
                        exception.getMessage();
                        // An error whose message contains that B2C code finishes this activity and
                        // starts a fresh one with fromScreen "signin"; every other error goes to
                        // handleB2CError with a silent sign-in retry.
                        if(exception.getMessage().contains("AADB2C90091")) {
                            finish();
                            Intent signUP = new Intent(getApplicationContext(), RegisterActivity.class);
                            signUP.putExtra("fromScreen", "signin");
                            startActivity(signUP);
                        }else {
                            handleB2CError(exception, false, new UnAuthorizedErrorListener() {
                                @Override
                                public void onUnauthorizedError() {
                                    dismissProgressDialog();
                                    signInSilently("", "RegisterActivity", null, true, UserInfoCallType.Button_Click);
                                }
                            });
                        }

                    }

                    @Override
                    public void onCancel() {
                        /* User canceled the authentication */
                        dismissProgressDialog();
                    }
                }).build();
        msalApplication.acquireToken(tokenParameters);
    }

    /**
     * Stores the trust framework policy name, stores the subject under BIO_OBJECT only when it is
     * non-empty, and publishes the claims to BaseApplication. It then opens LoginAndSecurity if
     * openLoginAndSecurity is set, otherwise the landing page; both paths clear the task and store
     * Registered as login_type and mUserRole.
     */
    @Override
    public void onAuthenticated(B2CClaims b2CClaims, IAccount account) {
            String policy = Util.getTrustFrameworkPolicy(account);
            sharedPreferences.putString("PolicyName", policy);


            if (b2CClaims != null && b2CClaims.getSub() != null && !b2CClaims.getSub().isEmpty()) {
                sharedPreferences.putString("BIO_OBJECT", b2CClaims.getSub());
            }

            BaseApplication.getAppContext().setB2CClaims(b2CClaims);

            if (openLoginAndSecurity) {

                sharedPreferences.putString("login_type", LoginTypeEnum.Registered.name());
                sharedPreferences.putString("mUserRole", LoginTypeEnum.Registered.name());
                Intent loginAndSecurity = new Intent(RegisterActivity.this,
                        LoginAndSecurity.class);
                loginAndSecurity.putExtra("FromScreen",
                        "RegisteredCustomerInfo");
                loginAndSecurity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginAndSecurity);
                finish();
            } else {
                navigateToLanding();
            }

    }

    /**
     * Set to true only by the two-step dialog's yes button; both buttons start the same silent
     * login, so this flag alone decides which screen onAuthenticated opens.
     */
    public boolean openLoginAndSecurity = false;

    /**
     * Static, so it takes the activity explicitly; both buttons start the same silent login on its
     * b2cInteractor, and the dialog is not cancelable.
     */
    public static void showTwoStepVerificationDialog(RegisterActivity activity){
        ConsumerAppDialog instance = new ConsumerAppDialog(activity, new ConsumerAppDialog.ConsumerAppDialogListener() {
            @Override
            public void onYesClicked() {
                activity.openLoginAndSecurity = true;
                activity.b2cInteractor.loginSilently("BOTH", true, true);
            }

            @Override
            public void onNoClicked() {
                activity.b2cInteractor.loginSilently("BOTH", true, true);
            }
        });

        if (activity.getString(R.string.popup_two_step_verification_popup_title) != null) {
            instance.messageText = activity.getString(R.string.popup_two_step_verification_popup_title);
        }
        if (activity.getString(R.string.popup_two_step_verification_popup_message) != null) {
            instance.yesText = activity.getString(R.string.popup_two_step_verification_popup_message);
        }
        if (activity.getString(R.string.set_up_label) != null) {
            instance.noText = activity.getString(R.string.set_up_label);
        }
        if (activity.getString(R.string.close_label) != null) {
            instance.extraText = activity.getString(R.string.close_label);
        }
        instance.setCancelable(false);
        instance.show();
    }



    /**
     * Set in onCreate with a RegisterResultCallback.
     */
    public ActivityResultLauncher activityResultLauncher;

    @Override
    public void onLogout() {

    }

    public void onSilentTokenAcquired(String accessToken, B2CClaims b2CClaims, IAccount account) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onProfileUpdated(String prestoId, B2CClaims b2CClaims, IAccount account) {
    }

    /**
     * The interactor's loading callbacks map onto the base progress dialog.
     */
    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Goes to the landing page, as onShowError does.
     */
    public void onLoginCompleted() {
        navigateToLanding();
    }

}
