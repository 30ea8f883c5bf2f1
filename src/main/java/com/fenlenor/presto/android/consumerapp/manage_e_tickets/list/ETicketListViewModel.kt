package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.belsavik.talrovo.sdk.models.account.LoginResult
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.util.Utility

class ETicketListViewModel : ConsumerBaseViewModel() {

    /**
     * Emits at most one row index. If the account is not linked and the result is anything other
     * than assigned-to-another-device, nothing is emitted.
     */
    suspend fun checkBelsavikLoginStatus() {

        // An exception from the link check, the response read or emit resets the login status
        // instead of propagating.
        try {
            // First check if Belsavik account is already linked
            if (Utility.isAccountLinked()) {
                // If account is already linked, emit row index 1
                rowIndex.emit(1)
                return
            }

            // If Belsavik account is not linked, check if there is a login error
            val belsavikLoginResponse = BaseApplication.appContext.belsavikLoginResponse

            // A null deviceSwitchInformation makes remainingChanges null, which is not equal to 0,
            // so that case emits 2 rather than 3.
            if (belsavikLoginResponse.loginResult == LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE) {
                // If there is a login error and no remaining device switches are left
                if (belsavikLoginResponse.deviceSwitchInformation
                        ?.remainingChanges == 0
                ) {
                    // Emit 3
                    rowIndex.emit(3)
                    return
                } else {
                    // If there are remaining device switches left
                    // Emit 2
                    rowIndex.emit(2)
                    return
                }
            }
        } catch (ex: Exception) {
            // If an exception occurs during Belsavik login
            // Reset login and handle exception
            resetBelsavikLoginStatus()
            ex.message
        }

    }
}
