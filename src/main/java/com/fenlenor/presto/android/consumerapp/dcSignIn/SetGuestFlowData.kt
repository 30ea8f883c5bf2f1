package com.fenlenor.presto.android.consumerapp.dcSignIn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The flag is set before the check, so the check reads the new value; false leaves stored data
 * alone.
 */
internal suspend fun SignInViewModel.setGuestFlowData(everyTap: Boolean){
    remoteDataSource.dcBackEndDataSource.isExistingCustomer = !everyTap
    // Stored guest flow data is cleared whenever the guest flow flag is set
    if (!remoteDataSource.dcBackEndDataSource.isExistingCustomer){
        // Launched rather than awaited, so clearing may finish after this returns.
        viewModelScope.launch {
            clearGuestFlowData()
        }
    }
}
