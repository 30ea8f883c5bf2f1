/*
 * Builds the login-and-security and mandatory-MFA view models for ViewModelProvider, passing both
 * of them the same shared preferences and event bus it was constructed with.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule.MandatoryMfaViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;

public class LoginSecurityViewModelFactory implements ViewModelProvider.Factory {

  public final AppSharePreferences sharedPrefs;
  public final MTPRxEventBus eventBus;

  public LoginSecurityViewModelFactory(AppSharePreferences sharedPrefs, BaseApplication application, MTPRxEventBus eventBus) {
    this.sharedPrefs = sharedPrefs;
    this.eventBus = eventBus;
  }


  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // isAssignableFrom asks whether the requested class is a supertype of the candidate. A request
    // for ViewModel itself therefore matches this first branch and yields a
    // LoginAndSecurityViewModel, while a class unrelated to both models throws
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(LoginAndSecurityViewModel.class)) {
      return (T) new LoginAndSecurityViewModel(sharedPrefs, eventBus);
    } else if (modelClass.isAssignableFrom(MandatoryMfaViewModel.class)) {
      return (T) new MandatoryMfaViewModel(sharedPrefs, eventBus);
    } else {
      throw new IllegalArgumentException("Class can not be ViewModels");
    }
  }
}
