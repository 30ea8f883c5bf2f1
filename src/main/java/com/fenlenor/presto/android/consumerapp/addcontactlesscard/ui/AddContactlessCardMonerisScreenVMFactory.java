/*
 * A ViewModelProvider.Factory that makes only AddContactlessCardMonerisScreenVM. It gives the new
 * view model the application it holds and reads the language setting from shared preferences.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;

public class AddContactlessCardMonerisScreenVMFactory implements ViewModelProvider.Factory {
    public final BaseApplication application;
    public final AppSharePreferences sharedPrefs;

    public AddContactlessCardMonerisScreenVMFactory(AppSharePreferences sharePreferenceHelper, BaseApplication application) {
        this.sharedPrefs = sharePreferenceHelper;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom accepts the view model class itself or any supertype of it. Asking for
        // ViewModel, for example, also returns this view model.
        if(modelClass.isAssignableFrom(AddContactlessCardMonerisScreenVM.class)) {
            AddContactlessCardMonerisScreenVM replaceCardMonerisScreenVM = new AddContactlessCardMonerisScreenVM();
            // Set after construction because the view model's constructor takes no arguments.
            replaceCardMonerisScreenVM.application = application;

            String lang = sharedPrefs.getString("languageselect");
            if (lang != null) {
                lang.equalsIgnoreCase("fr");
            }
            return replaceCardMonerisScreenVM;
        }
        else{
            // Any class this factory cannot make gets an IllegalArgumentException, not null.
            throw new IllegalArgumentException("Class can not be ViewModels");
        }
    }
}
