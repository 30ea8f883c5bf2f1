package com.fenlenor.presto.android.consumerapp;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.models.account.LoginResponse;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

/**
 * The application. It holds the root component and the session state that screens share (the
 * signed-in claims and the B2C application). The static fields are for Kotlin callers
 * (BaseApplication.appContext, .component, .context, .instance); Java callers use the getters.
 */
public class BaseApplication extends Application {

    public static BaseApplication appContext;
    public static BaseApplication instance;
    public static Context context;
    public static SystemComponent component;

    private boolean appNewLaunch;
    volatile boolean heavyModulesReady;
    private volatile AndroidTalroVoSdk talroVoSDK;
    private B2CClaims b2CClaims;
    private IMultipleAccountPublicClientApplication b2cApp;
    private LoginResponse belsavikLoginResponse;
    private UserInfoModelDO userInfoModelDO;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        instance = this;
        context = this;
        appNewLaunch = true;
        component = new SystemComponentImpl(new AppModule(this));
        component.injectBaseApplication(this);
        new Thread(new BaseApplicationRunnable(this, 0), "HeavyModulesInit").start();
    }

    public static BaseApplication getAppContext() {
        return appContext;
    }

    public static SystemComponent getComponent() {
        return component;
    }

    public static BaseApplication get(Context context) {
        return (BaseApplication) context.getApplicationContext();
    }

    /**
     * Runs off the main thread at start; the completion is then posted to the main thread. The
     * ticketing SDK is built here, so getTalroVoSDK() is null until it is ready.
     */
    public static void runHeavyModulesInit(BaseApplication application) {
        FirebaseAnalytics.getInstance(application);
        application.talroVoSDK = AndroidTalroVoSdk.builder().build(application);
        new Handler(Looper.getMainLooper()).post(new BaseApplicationRunnable(application, 1));
    }

    public static void runScheduledInitCompletion(BaseApplication application) {
        application.heavyModulesReady = true;
    }

    /** True for the launch that created this process. */

    public boolean isAppNewLaunch() {
        return appNewLaunch;
    }

    public AndroidTalroVoSdk getTalroVoSDK() {
        return talroVoSDK;
    }

    public B2CClaims getB2CClaims() {
        return b2CClaims;
    }

    public void setB2CClaims(B2CClaims b2CClaims) {
        this.b2CClaims = b2CClaims;
    }

    public IMultipleAccountPublicClientApplication getB2cApp() {
        return b2cApp;
    }

    public void setB2cApp(IMultipleAccountPublicClientApplication b2cApp) {
        this.b2cApp = b2cApp;
    }

    public LoginResponse getBelsavikLoginResponse() {
        return belsavikLoginResponse;
    }

    public void setBelsavikLoginResponse(LoginResponse belsavikLoginResponse) {
        this.belsavikLoginResponse = belsavikLoginResponse;
    }

    /** The signed-in user's account, customer and cards, as the last user-info call returned them. */
    public UserInfoModelDO getUserInfoModelDO() {
        return userInfoModelDO;
    }

    public void setUserInfoModelDO(UserInfoModelDO userInfoModelDO) {
        this.userInfoModelDO = userInfoModelDO;
    }

    public void logEventsForFirebase(String eventName, String screenName, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (screenName != null && !screenName.isEmpty()) {
            bundle.putString("SCREEN_NAME", screenName);
        }
        FirebaseAnalytics.getInstance(this).logEvent(eventName.replace(" ", "_"), bundle);
    }
}
