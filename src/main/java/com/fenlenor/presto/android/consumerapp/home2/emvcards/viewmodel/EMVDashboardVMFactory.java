/*
 * ViewModelProvider.Factory whose create never returns a model: EMVDashBoardVM-compatible classes
 * reach throw null, all others get IllegalArgumentException.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class EMVDashboardVMFactory implements ViewModelProvider.Factory
{
    public EMVDashboardVMFactory() {
    }

    @Override
    public @NonNull <T extends ViewModel>  T create(@NonNull Class<T> modelClass) {
        // True when modelClass is EMVDashBoardVM or one of its supertypes; for example,
        // ViewModel.class also matches.
        if (modelClass.isAssignableFrom(EMVDashBoardVM.class)) {
            throw null;
        }
        throw new IllegalArgumentException("Class can not be ViewModels");
    }
}
