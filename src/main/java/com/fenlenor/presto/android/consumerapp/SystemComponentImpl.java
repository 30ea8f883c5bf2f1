package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
//not joined yet: import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.signin.di.SignInComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;

import dagger.internal.Provider;

/**
 * The root component, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. Each subcomponent joins here with its
 * screens.
 */
public final class SystemComponentImpl implements SystemComponent {

    final AppModule appModule;
    final Provider<BaseApplication> baseApplicationProvider;
    final Provider<AppSharePreferences> appSharePreferencesProvider;

    public SystemComponentImpl(AppModule appModule) {
        this.appModule = appModule;
        this.baseApplicationProvider = new AppModule_ProvideBaseApplicationFactory(appModule);
        this.appSharePreferencesProvider =
                new AppModule_ProvideAppSharePreferencesFactory(appModule, baseApplicationProvider);
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
        // BaseApplication has no injected members.
    }

//not joined yet:     @Override
//not joined yet:     public SignInComponent createSignInComponent(SignInModule signInModule) {
//not joined yet:         return new SignInComponentImpl(this, signInModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public NFCProcessingComponent createNFCProcessingComponent(NFCProcessingModule nfcProcessingModule) {
//not joined yet:         return new NFCProcessingComponentImpl(this, nfcProcessingModule);
//not joined yet:     }
}
