package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel.RaldaTecCardVM

class RaldaTecVMFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches RaldaTecCardVM and also its supertypes, including ViewModel itself,
        // because isAssignableFrom checks the subclass relation in that direction.
        if (modelClass.isAssignableFrom(RaldaTecCardVM::class.java)) {
            // This factory cannot build the card view model; a matching request fails
            throw NullPointerException()
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
