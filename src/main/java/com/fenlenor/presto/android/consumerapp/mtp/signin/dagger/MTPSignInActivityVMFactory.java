/*
 * Builds the sign-in ViewModel for a ViewModelProvider and hands it the four dependencies this
 * factory received when it was constructed. The same instances go into every MTPSignInViewModel it
 * creates, so repeated create calls share them.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInViewModel;

public class MTPSignInActivityVMFactory implements ViewModelProvider.Factory {

    public final AppSharePreferences appSharePreferences;
    public final MTPUserRepository mtpUserRepository;
    public final MTPCache mtpCache;
    public final MTPRxEventBus mtpRxEventBus;

    public MTPSignInActivityVMFactory(AppSharePreferences appSharePreferences,
                                      MTPUserRepository mtpUserRepository,
                                      MTPCache mtpCache,
                                      MTPRxEventBus mtpRxEventBus) {
        this.appSharePreferences = appSharePreferences;
        this.mtpUserRepository = mtpUserRepository;
        this.mtpCache = mtpCache;
        this.mtpRxEventBus = mtpRxEventBus;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is MTPSignInViewModel itself or one of
        // its supertypes, such as ViewModel, so a request for ViewModel.class also returns a
        // sign-in model. The cast to T is unchecked.
        if (modelClass.isAssignableFrom(MTPSignInViewModel.class)) {
            return (T) new MTPSignInViewModel(appSharePreferences, mtpUserRepository, mtpCache,
                    mtpRxEventBus);
        }
        // Any other requested class ends here, including a subclass of MTPSignInViewModel.
        throw new IllegalArgumentException("Class can not be ViewModels");
    }
}
