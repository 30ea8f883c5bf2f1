/*
 * Activity-scoped Dagger subcomponent with one members-injection method for each of eight activity
 * types. Each method fills the given activity's injected members and returns that same instance.
 * PersonalInfo builds this component through SystemComponent.createProfileInfoComponent, passing a
 * new ProfileInfoModule, and then calls injectPersonalInfo on itself.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule.MandotaryMfaActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.settings.MTPSettingsPrivecyPolicyActivity;
import com.fenlenor.presto.android.consumerapp.settings.SettingsPrivecyPolicyActivity;
import com.fenlenor.presto.android.consumerapp.settings.faqs.SettingFaqPageActivity;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginAndSecurity;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.PersonalInfo;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.Save;

import dagger.Subcomponent;

/**
 * Bindings marked ActivityScope are created once per component instance, and each injecting
 * activity builds its own instance.
 */
@ActivityScope
@Subcomponent
public abstract interface ProfileInfoComponent
{
  /**
   * Called from PersonalInfo.injectComponent; the return value there is ignored.
   */
  public abstract PersonalInfo injectPersonalInfo(PersonalInfo paramPersonalInfo);
  
  public abstract LandingPageActivity injectLandingPageActivity(LandingPageActivity paramLandingPageActivity);
  
  public abstract MTPSettingsPrivecyPolicyActivity injectMtpSettingsPrivacyPolicyActivity(MTPSettingsPrivecyPolicyActivity paramMTPSettingsPrivecyPolicyActivity);
  
  public abstract LoginAndSecurity injectLoginAndSecurity(LoginAndSecurity paramLoginAndSecurity);
  
  public abstract MandotaryMfaActivity injectMandatoryMfaActivity(MandotaryMfaActivity paramMandotaryMfaActivity);
  
  /**
   * Injects the Save activity, which AcquireTokenRunnable also works with.
   */
  public abstract Save injectSave(Save paramSave);
  
  public abstract SettingsPrivecyPolicyActivity injectSettingsPrivacyPolicyActivity(SettingsPrivecyPolicyActivity paramSettingsPrivecyPolicyActivity);
  
  public abstract SettingFaqPageActivity injectSettingFaqPageActivity(SettingFaqPageActivity paramSettingFaqPageActivity);
}
