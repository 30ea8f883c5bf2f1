package com.fenlenor.presto.android.consumerapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.models.account.LoginResponse;
import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

/**
 * The application. It holds the root component and the session state that screens share (the
 * signed-in claims and the B2C application). The static fields are for Kotlin callers
 * (BaseApplication.appContext, .component, .context, .instance); Java callers use the getters.
 */
public class BaseApplication extends Application implements androidx.work.Configuration.Provider {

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
    private Activity currentActivity;
    private RequestQueue requestQueue;
    private AndroidPayService androidPayService;
    private VirtualCardDataSource virtualCardDataSource;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        instance = this;
        context = this;
        appNewLaunch = true;
        component = new SystemComponentImpl(new AppModule(this));
        component.injectBaseApplication(this);
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());
        new Thread(new BaseApplicationRunnable(this, 0), "HeavyModulesInit").start();
    }

    /** WorkManager builds its workers (WelraTraWorker needs the CDN data source) with the app's factory. */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder()
                .setWorkerFactory(new com.fenlenor.presto.android.consumerapp.welratra.workers.CDNWorkerFactory(
                        ((SystemComponentImpl) component).cdnDataSourceProvider.get()))
                .build();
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

    /** The activity in the resumed state, or null while none is (between screens, in background). */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Keeps the services a screen built, so later screens of the same flow can use them. */
    public void setServices(RequestQueue requestQueue, AndroidPayService androidPayService,
            VirtualCardDataSource virtualCardDataSource) {
        this.requestQueue = requestQueue;
        this.androidPayService = androidPayService;
        this.virtualCardDataSource = virtualCardDataSource;
    }

    public AndroidPayService getAndroidPayService() {
        return androidPayService;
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

    /** Tracks currentActivity: set when an activity resumes, cleared when that activity pauses. */
    private final class CurrentActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
