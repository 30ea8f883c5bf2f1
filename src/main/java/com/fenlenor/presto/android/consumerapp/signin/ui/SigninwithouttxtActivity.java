/*
 * Shows a sign-in screen with four options and sends each tap either to another activity or to an
 * anonymous guest sign-in. Dependency injection fills signInService and requestQueue, and
 * performSignIn needs both before it can call the service. performSignIn hashes a device token and
 * calls the sign-in service. It stores the response as a guest access token in the key store and
 * then opens RegisterActivity; an unauthorized error retries the whole call. On resume, a stored
 * anonymous-transfer key clears the session.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySigninWithouttxtBinding;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SigninwithouttxtActivity extends AppBaseActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreate from the inflated layout; onClick relies on the view IDs it exposes.
     */
    public ActivitySigninWithouttxtBinding binding;
    /**
     * Set by SigninwithouttxtActivity_MembersInjector when injectComponent runs; performSignIn
     * passes the queue straight to signIn.
     */
    public RequestQueue requestQueue;
    public SignInRequestService signInService;
    /**
     * Holds the result of the hash loop in performSignIn. It is reset to the same starting string
     * on each call, so a retry hashes from the same start.
     */
    public String deviceToken;

    /**
     * <b>Summary: </b> This method sets up the sign-in interface and its click listeners
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and then set as the content view, so the binding's
        // views are the ones on screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_signin_withouttxt, null, false, null);
        View view = binding.getRoot();
        setContentView(view);
        screenName = getString(R.string.screen_signin);

        //binding onClickListener
        binding.txtPhysicalprestro.setOnClickListener(this);
        binding.txtPrestoCard.setOnClickListener(this);
        binding.txtcontactlesscard.setOnClickListener(this);
        binding.dontAccountText.setOnClickListener(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void injectComponent(SystemComponent component) {
        // Builds the sign-in component with a new SignInModule; the inject call is what sets
        // signInService and requestQueue.
        component.createSignInComponent(new SignInModule()).inject(this);
    }

    /**
     * <b>Summary: </b> This method handles the click events for the sign-in options
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        // Every navigation case sets FLAG_ACTIVITY_PREVIOUS_IS_TOP, and only the contactless
        // option logs an analytics event before leaving.
        switch (v.getId()) {
            case R.id.txtPhysicalprestro:
                intent = new Intent(this, AnonymousSignInPrestoCardFlow.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                startActivity(intent);
                break;

            case R.id.txtPrestoCard:
                intent = new Intent(this, AnonumousSignInGpayActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                startActivity(intent);
                break;

            case R.id.txtcontactlesscard:
                logAnalyticsEvent(getString(R.string.Contactless_Btn), getString(R.string.MonerisLogin), null);
                intent = new Intent(this, MTPSignInActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                startActivity(intent);
                break;

            case R.id.textViewdontaccount:
                Bundle params = new Bundle();
                logAnalyticsEvent(getString(R.string.Register_Lnk), screenName, params);
                // The keyboard is hidden only when some view holds focus, because the window token
                // comes from the focused view.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                performSignIn();
                break;

        }

    }

    /**
     * <b>Summary: </b> This method allows you to sign in through a signIn service
     */
    public final void performSignIn() {
        showProgressDialog();
        // The identifier sent to the service is the Android ID joined to itself with a pipe; for
        // example, an ID of abc becomes abc|abc.
        String deviceIdentifier = Util.getAndroidId();
        deviceIdentifier = deviceIdentifier + "|" + deviceIdentifier;
        deviceToken = "YOUR_ANONYMOUS_SIGNIN_KEY";
        // the token is hashed 20 times in a row
        for (int i = 0; i < 20; i++) {
            // If sha256Hex returns null in a round, the previous value is kept and the loop goes
            // on, so the result is the last non-null hash.
            String signedHashedToken = Util.sha256Hex(deviceToken);
            if (signedHashedToken != null) {
                deviceToken = signedHashedToken;
            }
        }
        Observable<SignInResponseDO> observable = signInService.signIn(requestQueue, deviceIdentifier, deviceToken);
        observable.subscribeOn(Schedulers.trampoline());
        // Callbacks run on the Android main thread, so onNext can start an activity and onComplete
        // can dismiss the dialog directly.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SignInResponseDO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SignInResponseDO signInResponseDO) {
                // A null response skips storing the token, but RegisterActivity still opens; a
                // failure while serializing or saving is swallowed in the same way.
                if (signInResponseDO != null) {
                    try {
                        // The response is stamped with the current time in milliseconds before it
                        // becomes JSON, so the stored guest token records when it arrived.
                        signInResponseDO.setResponseTimeStamp(System.currentTimeMillis());
                        String signInResponseJson = new Gson().toJson(signInResponseDO);
                        KeyStoreEncryptionManager keyStoreEncryptionManager = KeyStoreEncryptionManager.getInstance(baseApplication);
                        if (keyStoreEncryptionManager != null)
                            keyStoreEncryptionManager.saveGuestAccessToken(signInResponseJson);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                Intent intent = new Intent(SigninwithouttxtActivity.this, RegisterActivity.class);
                intent.putExtra("isFromSignIn", true);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                // handleVolleyError can call this listener on an unauthorized error, and it reruns
                // performSignIn from the start, showing the progress dialog again and rehashing
                // the token.
                UnAuthorizedErrorListener retryError = new UnAuthorizedErrorListener() {
                    @Override
                    public void onUnauthorizedError() {
                        performSignIn();
                    }
                };
                handleVolleyError(e, retryError);
            }

            @Override
            public void onComplete() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check looks at whether the key exists in the preferences, not at its stored value.
        if (sharedPreferences.prefs.contains("isAnonymousTransferActivated")) {
            sharedPreferences.putBoolean("isAnonymousTransferActivated", false);
            clearSessionAndGoToLanding();
        }
    }
}
