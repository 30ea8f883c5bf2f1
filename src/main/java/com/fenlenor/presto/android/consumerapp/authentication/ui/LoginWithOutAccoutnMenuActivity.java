/*
 * Screen offering three anonymous sign-in choices and a register link. Each card choice opens
 * SignInActivity with a login type through signInLauncher, and the launcher ignores the result.
 * The MSAL multiple-account client is created asynchronously in onCreate. Once the claims field is
 * filled, handleAnonymousClaims checks the Anonymous role and the PIN flag and saves the role and
 * subject. requestAnonymousLogin then fetches the customer detail through LoginMenuViewModel's
 * LiveData: success stores the user info and goes to the landing page, and failure goes to
 * handleApiError with a retry listener.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.authentication.model.FareMediaInfo;
import com.fenlenor.presto.android.consumerapp.authentication.model.GetAnonymousRequestModel;
import com.fenlenor.presto.android.consumerapp.authentication.viewmodel.LoginMenuViewModel;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySigninWithouttxtBinding;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.ui.SignInActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Sign in Option Menu Activity which is entry point to the sign in screens
 */
public class LoginWithOutAccoutnMenuActivity extends AppBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public ActivitySigninWithouttxtBinding binding;
    public TextView registerText;
    public LoginMenuViewModel loginMenuViewModel;
    @Inject
    public ViewModelFactory viewModelFactory11;

    @Inject
    public AppSharePreferences appSharePreferences;
    /**
     * Registered in onCreate, so startSignIn can only be used after onCreate has run.
     */
    public ActivityResultLauncher<Intent> signInLauncher;

    public int authConfigResId2;
    /**
     * Stays null until createMultipleAccountPublicClientApplication reports success; its error
     * path never sets it.
     */
    public IMultipleAccountPublicClientApplication multipleAccountApp;

    /**
     * Shared with AnonymousAuthenticationCallback, which fills it from the token; null means no
     * usable claims.
     */
    public B2CClaims claims;
    @Inject
    public MTPCache mtpCache;
    /**
     * Shut down in onStop and replaced in onStart, so it is live only between those two calls.
     */
    public ExecutorService executor;

    /**
     * The language saved in preferences, with fr mapped to fr-ca; any other code is kept as it is.
     */
    public String localeTag = "";


    /**
     * Starts the sign in for the selected card type
     *
     * @param view
     */
    @Override
    @SuppressLint({})
    public void onClick(View view) {
        // Example: the contactless choice stores CreditDebitAnonymous as login_type before
        // starting, the PRESTO card choice stores VCAnonymous after starting, and the physical
        // card choice leaves login_type unchanged. The register text matches no case here; its
        // link is handled by the clickable span.
        switch (view.getId()) {
            case R.id.txtcontactlesscard:
                appSharePreferences.putString("login_type", LoginTypeEnum.CreditDebitAnonymous.name());
                startSignIn(LoginTypeEnum.CreditDebitAnonymous.name());

                break;
            case R.id.txtPhysicalprestro:
                startSignIn(LoginTypeEnum.Anonymous.name());
                break;
            case R.id.txtPrestoCard:
                startSignIn(LoginTypeEnum.VCAnonymous.name());
                appSharePreferences.putString("login_type", LoginTypeEnum.VCAnonymous.name());

                break;
            default:
                break;
        }
    }

    /**
     * onCreate Life cycle function of the activity
     *
     * @param savedInstanceState
     */
     @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executor = Executors.newSingleThreadExecutor();
        // The layout is inflated and set first because the listeners and the register text below
        // need the binding's views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_signin_withouttxt, null, false, null);
        setContentView(binding.getRoot());
        loginMenuViewModel = new ViewModelProvider(LoginWithOutAccoutnMenuActivity.this, viewModelFactory11).get(LoginMenuViewModel.class);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        registerText = binding.dontAccountText;

        binding.txtPhysicalprestro.setOnClickListener(this);
        binding.txtcontactlesscard.setOnClickListener(this);
        binding.txtPrestoCard.setOnClickListener(this);
        binding.dontAccountText.setOnClickListener(this);
        registerText.setOnClickListener(this);
        // Read here, before languageselect is overwritten further down, so the span offsets follow
        // the previously saved language.
        AppSharePreferences languagePreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());

        String registerTxt = getResources().getString(R.string.accountdont_new);
        SpannableString spanRegister = new SpannableString(registerTxt);

        UnderlineSpan underSpan = new UnderlineSpan();
        StyleSpan bSpan = new StyleSpan(Typeface.BOLD);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                Bundle params = new Bundle();
                logAnalyticsEvent(getString(R.string.Register_Lnk), screenName, params);
                Intent registerIntent = new Intent(LoginWithOutAccoutnMenuActivity.this, RegisterActivity.class);
                registerIntent.putExtra("isFromSignIn", true);
                registerIntent.putExtra("fromScreen", "signin");
                startActivity(registerIntent);
                view.postInvalidate();
            }
        };

        // The bold, clickable part starts at a fixed character offset into the register string (15
        // for French, 23 otherwise) and runs to the end, while the underline stops one character
        // short. Changing the string resource text means changing these offsets.
        if (languagePreferences != null && languagePreferences.getString("languageselect").equalsIgnoreCase("fr")) {
            spanRegister.setSpan(underSpan, 15, spanRegister.length() - 1, 0);
            spanRegister.setSpan(bSpan, 15, spanRegister.length(), 0);
            spanRegister.setSpan(clickableSpan, 15, spanRegister.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanRegister.setSpan(underSpan, 23, spanRegister.length() - 1, 0);
            spanRegister.setSpan(bSpan, 23, spanRegister.length(), 0);
            spanRegister.setSpan(clickableSpan, 23, spanRegister.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        registerText.setText(spanRegister);
        registerText.setMovementMethod(LinkMovementMethod.getInstance());
        // When an accessibility service sends a click on the register text, this calls startSignIn
        // with type register, which opens SignInActivity rather than RegisterActivity.
        ViewCompat.setAccessibilityDelegate(registerText, new AccessibilityDelegateCompat() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    startSignIn("register");
                }
                super.onPopulateAccessibilityEvent(host, event);
            }
        });
        // Each time this screen is created, the MTP cache's version and label are cleared and the
        // accepted-terms flag is reset.
        mtpCache.version = 0;
        mtpCache.label = "";
        ConsumerAppConstants.hasAcceptedTerms = false;
        // The device language replaces the saved language and becomes the default locale for this
        // app's resources.
        String lang = Locale.getDefault().getLanguage();
        appSharePreferences.putString("languageselect", lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // login_type is reset to empty, so a later card choice or the authentication callback sets
        // it afresh.
        if (appSharePreferences != null) {
            localeTag = appSharePreferences.getString("languageselect");
            if (localeTag.equalsIgnoreCase("fr")) {
                localeTag = "fr-ca";
            }
            appSharePreferences.putBoolean("is_mtp_onboard_shown", true);
            appSharePreferences.putString("login_type", "");
        }

        authConfigResId2 = R.raw.auth_config;
        // The result returned by SignInActivity is not used here.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                });
        // Created asynchronously; onError only reads the message, so a failure leaves
        // multipleAccountApp null.
        PublicClientApplication.createMultipleAccountPublicClientApplication(this, authConfigResId2,
                new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(IMultipleAccountPublicClientApplication application) {
                        multipleAccountApp = application;
                    }

                    @Override
                    public void onError(MsalException exception) {
                        exception.getMessage();
                    }
                });


    }

    @Override
    public final void onResume() {
        super.onResume();
        // One-shot flag: it is cleared before navigating, so a later resume does not redirect
        // again. The new task clears the back stack, and this activity finishes.
        if (appSharePreferences.getBoolean("isAnonymousTransferActivated")){
            appSharePreferences.putBoolean("isAnonymousTransferActivated", false);
            Intent intent = new Intent(this, LandingPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Call the sign in screen to navigate in anonymous mode
     */
    public final void startSignIn(String type) {

        // CLEAR_CACHE_DISABLED is always false from this screen; LOGIN_TYPE carries a
        // LoginTypeEnum name or register.
        Intent intent = new Intent(LoginWithOutAccoutnMenuActivity.this, SignInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LOGIN_TYPE", type);
        bundle.putBoolean("CLEAR_CACHE_DISABLED", false);
        intent.putExtras(bundle);
        signInLauncher.launch(intent);

    }

    /**
     * Daggers Injection
     *
     * @param component
     */
    @Override
    public final void injectComponent(SystemComponent component) {
        // Fills appSharePreferences, mtpCache and viewModelFactory11, which onCreate reads.
        component.createSignInComponent(new SignInModule()).inject(this);
    }

    /**
     * Getting the view model
     *
     * @return Base view model
     */
    @Override
    public final BaseViewModel getViewModel() {
        return loginMenuViewModel;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // shutdownNow interrupts any running task; onStart creates a fresh executor next time.
        executor.shutdownNow();
    }

    public final void handleAnonymousClaims(){
        String claimstr = new Gson().toJson(claims);
        // Only the Anonymous role proceeds; null claims or any other role leave the screen as it
        // is.
        if (claims != null && claims.getRole() != null && claims.getRole().equals(Customer.TypeEnum.Anonymous.name())) {
            String claimSt = new Gson().toJson(claims);
            // Card_success explicitly false means an invalid PIN, so the failure message is shown
            // and the state reset; null counts as success.
            if (claims.getCard_success()!=null && !claims.getCard_success()){
                showMessageDialog(getResources().getString(R.string.failure), getResources().getString(R.string.str_invalid_pin), false);
                clearSignInState();
            } else {
                // Before the request, biometric login is turned off, mUserRole gets the role, svc
                // gets the subject, PREVIOUS_USER_LOGIN_ID is blanked, and the subject and role
                // are saved as encrypted headers.
                logBiometricDrop("AnonymousLogin", "LoginWithOutAccoutnMenuActivity");
                appSharePreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                appSharePreferences.putString("mUserRole", claims.getRole());
                appSharePreferences.putString("svc", claims.getSub());
                appSharePreferences.putString("PREVIOUS_USER_LOGIN_ID", "");
                EncryptedPreferences.getInstance().saveHeaders(claims.getSub(), claims.getRole(), "");
                requestAnonymousLogin(claims);
            }
        }
    }
    public final void requestAnonymousLogin(B2CClaims anonymousClaims){
        // Precondition: anonymousClaims is non-null, since its subject is read right away.
        showProgressDialog();
        GetAnonymousRequestModel getAnonymousRequestModel = new GetAnonymousRequestModel();
        FareMediaInfo fareMediaInfo = new FareMediaInfo();
        // The request identifies the fare media by the claims' subject, with the fixed values 0
        // and GnD in the other two items.
        fareMediaInfo.setItem1(anonymousClaims.getSub());
        fareMediaInfo.setItem2(0);
        fareMediaInfo.setItem3("GnD");
        getAnonymousRequestModel.setFareMediaInfo(fareMediaInfo);
        getAnonymousRequestModel.setIsGetPushNotificationSettings(false);
        LoginMenuViewModel viewModel = loginMenuViewModel;
        // Observers from an earlier call are removed and both values reset to null before the new
        // call, so a stale response or error is not delivered again; the observers below skip
        // null.
        viewModel.menuStateLive.removeObservers(this);
        viewModel.menuErrorLive.removeObservers(this);
        viewModel.menuStateLive.setValue(null);
        viewModel.menuErrorLive.setValue(null);
        // collectApiCall posts the response, cast to UserInfoModelDO, to menuStateLive, or the
        // error to menuErrorLive; the completion callback does nothing.
        viewModel.collectApiCall(viewModel.remoteDataSource.getPfmDataSource().getAnonymousCustomerDetail(getAnonymousRequestModel),
                response -> { viewModel.menuStateLive.postValue((UserInfoModelDO) response); return Unit.INSTANCE; },
                error -> { viewModel.menuErrorLive.postValue(error); return Unit.INSTANCE; },
                () -> Unit.INSTANCE);
        // Attached after the call starts; LiveData hands a new observer its current value, so a
        // result posted earlier is not lost.
        loginMenuViewModel.menuStateLive.observe(this, anonymousLoginResponse -> {
            if (anonymousLoginResponse == null) {
                return;
            }
            loadPushNotificationSettings();
        });
        loginMenuViewModel.menuErrorLive.observe(this, menuError -> {
            if (menuError == null) {
                return;
            }
            dismissProgressDialog();
            // If handleApiError reports an unauthorized error, the listener repeats this request
            // with the same claims.
            handleApiError(menuError, new AnonymousLoginRetryListener(this, anonymousClaims));
        });
    }

    /**
     * The anonymous customer's details (their notification settings among them) are kept app-wide
     * and the login completes as Anonymous on the landing page, as SignInUserInfoObserver does.
     */
    public final void loadPushNotificationSettings() {
        // Reads the value the success observer just received; login_type becomes Anonymous before
        // clearSessionAndGoToLanding runs.
        BaseApplication.getAppContext().setUserInfoModelDO(loginMenuViewModel.menuStateLive.getValue());
        appSharePreferences.putString("login_type", LoginTypeEnum.Anonymous.name());
        clearSessionAndGoToLanding();
    }

}
