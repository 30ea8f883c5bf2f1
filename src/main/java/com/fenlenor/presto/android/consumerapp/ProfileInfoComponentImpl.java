/*
 * Supplies dependencies to the profile, settings, landing page and multi-factor screens. The
 * constructor builds two providers once per component. The first is a
 * LoginSecurityViewModelFactory provider fed by shared preferences, the application and a single
 * shared event-bus factory; the second is a notification service provider built on
 * SystemComponentImpl's API service module. LoginAndSecurity and MandotaryMfaActivity share the
 * first, and the two privacy policy screens share the second. The other screens draw only on
 * SystemComponentImpl's providers or on injectors that take none, and each inject method returns
 * the instance it was given.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideNotificationServiceFactory;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule.MandotaryMfaActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule.MandotaryMfaActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.notification.service.INotificationService;
import com.fenlenor.presto.android.consumerapp.settings.MTPSettingsPrivecyPolicyActivity;
import com.fenlenor.presto.android.consumerapp.settings.MTPSettingsPrivecyPolicyActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.settings.SettingsPrivecyPolicyActivity;
import com.fenlenor.presto.android.consumerapp.settings.SettingsPrivecyPolicyActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.settings.faqs.SettingFaqPageActivity;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginAndSecurity;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginAndSecurity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginSecurityViewModelFactory;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.PersonalInfo;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.PersonalInfo_MembersInjector;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.Save;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.Save_MembersInjector;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoComponent;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule_ProvideVcCardActivityVMFactoryFactory;

import dagger.internal.Provider;

/**
 * The ProfileInfo subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createProfileInfoComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class ProfileInfoComponentImpl implements ProfileInfoComponent {

    final SystemComponentImpl systemComponent;
    final ProfileInfoModule module;
    /**
     * Read by injectLoginAndSecurity and injectMandatoryMfaActivity, so both screens obtain their
     * factory through the same provider object.
     */
    final Provider<LoginSecurityViewModelFactory> loginSecurityViewModelFactoryProvider;
    /**
     * Shared by the two privacy policy screens; neither provider is wrapped in DoubleCheck, so
     * this component caches no instance of either.
     */
    final Provider<INotificationService> notificationServiceProvider;

    ProfileInfoComponentImpl(SystemComponentImpl systemComponent, ProfileInfoModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // The event bus argument is the static InstanceHolder.INSTANCE factory, so every
        // ProfileInfo component passes the same factory object; the order of the three providers
        // follows the factory's constructor.
        this.loginSecurityViewModelFactoryProvider = new ProfileInfoModule_ProvideVcCardActivityVMFactoryFactory(
                systemComponent.appSharePreferencesProvider, systemComponent.baseApplicationProvider,
                AppModule_ProvideNormaRxEventBusFactory.InstanceHolder.INSTANCE);
        // Built from systemComponent.apiServiceModule, so the module instance is the one
        // SystemComponentImpl holds rather than this component's own module.
        this.notificationServiceProvider = new APIServiceModule_ProvideNotificationServiceFactory(systemComponent.apiServiceModule);
    }

    @Override
    public PersonalInfo injectPersonalInfo(PersonalInfo personalInfo) {
        // This injector takes no providers; the call still runs it over the instance.
        new PersonalInfo_MembersInjector().injectMembers(personalInfo);
        return personalInfo;
    }

    @Override
    public LandingPageActivity injectLandingPageActivity(LandingPageActivity landingPageActivity) {
        // LandingPageActivity is the only screen here that reads the remote data source provider,
        // alongside the view model factory and preferences providers.
        new LandingPageActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                systemComponent.appSharePreferencesProvider,
                systemComponent.remoteDataSourceProvider)
                .injectMembers(landingPageActivity);
        return landingPageActivity;
    }

    @Override
    public MTPSettingsPrivecyPolicyActivity injectMtpSettingsPrivacyPolicyActivity(MTPSettingsPrivecyPolicyActivity mtpSettingsPrivecyPolicyActivity) {
        // Notification service first, view model factory second;
        // injectSettingsPrivacyPolicyActivity passes them in the same order.
        new MTPSettingsPrivecyPolicyActivity_MembersInjector(notificationServiceProvider,
                systemComponent.viewModelFactoryProvider)
                .injectMembers(mtpSettingsPrivecyPolicyActivity);
        return mtpSettingsPrivecyPolicyActivity;
    }

    @Override
    public LoginAndSecurity injectLoginAndSecurity(LoginAndSecurity loginAndSecurity) {
        // The screen gets both its own login security factory and the shared view model factory.
        new LoginAndSecurity_MembersInjector(loginSecurityViewModelFactoryProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(loginAndSecurity);
        return loginAndSecurity;
    }

    @Override
    public MandotaryMfaActivity injectMandatoryMfaActivity(MandotaryMfaActivity mandotaryMfaActivity) {
        // Only the login security factory is passed, so this screen receives nothing from
        // SystemComponentImpl directly.
        new MandotaryMfaActivity_MembersInjector(loginSecurityViewModelFactoryProvider)
                .injectMembers(mandotaryMfaActivity);
        return mandotaryMfaActivity;
    }

    @Override
    public Save injectSave(Save save) {
        new Save_MembersInjector().injectMembers(save);
        return save;
    }

    @Override
    public SettingsPrivecyPolicyActivity injectSettingsPrivacyPolicyActivity(SettingsPrivecyPolicyActivity settingsPrivecyPolicyActivity) {
        new SettingsPrivecyPolicyActivity_MembersInjector(notificationServiceProvider,
                systemComponent.viewModelFactoryProvider)
                .injectMembers(settingsPrivecyPolicyActivity);
        return settingsPrivecyPolicyActivity;
    }

    @Override
    public SettingFaqPageActivity injectSettingFaqPageActivity(SettingFaqPageActivity settingFaqPageActivity) {
        // SettingFaqPageActivity declares no injected members of its own.
        return settingFaqPageActivity;
    }
}
