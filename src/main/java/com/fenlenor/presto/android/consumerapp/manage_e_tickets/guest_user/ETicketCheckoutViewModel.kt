/*
 * Holds the state of the guest e-ticket checkout. The init block fetches the screen contents from
 * the CDN source once and publishes them through contentsFlow. Cart size and the email validation
 * message are held in state flows. In emailMessageFlow, 0 means no message and any other value is
 * a string resource id. Call setEmail before isEnteredEmailValid, because validation reads the
 * stored trimmed email.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ETicketCheckoutViewModel(
    val remoteDataSource: RemoteDataSource
) : BaseViewModel() {

    val screenName = "ETicketCheckout"
    var contents: Map<String, String>? = null
    /**
     * Uses the default replay of zero, so an emit made before any collector subscribes is dropped.
     * The contents field keeps the value for later readers.
     */
    val contentsFlow = MutableSharedFlow<Map<String, String>>()
    val cartSizeFlow = MutableStateFlow(0)
    val emailMessageFlow = MutableStateFlow(0)

    init {
        try {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        contents = remoteDataSource.cdnDataSource.getScreenContents(screenName)
                        // Any failure in the fetch or the emit is caught below, so no contents
                        // reach the flow.
                        contentsFlow.emit(contents!!)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    suspend fun setCartSize(size: Int) {
        withContext(Dispatchers.IO) {
            try {
                cartSizeFlow.emit(size)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    var email = ""

    suspend fun setEmail(email: String) {
        withContext(Dispatchers.IO) {
            try {
                this@ETicketCheckoutViewModel.email = email.trim()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Checks in order. A blank email emits the mandatory-field message. Then a mismatch with
     * Android's EMAIL_ADDRESS pattern emits the format error. Otherwise the method emits 0 to
     * clear the message. For example, "" gives the mandatory message and "abc" gives the format
     * error.
     */
    suspend fun isEnteredEmailValid(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                if (email.isBlank()) {
                    emailMessageFlow.emit(R.string.e_ticket_email_mandatory_field)
                    return@withContext false
                }
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailMessageFlow.emit(R.string.e_ticket_email_error)
                    return@withContext false
                }
                emailMessageFlow.emit(0)
                return@withContext true
            } catch (e: Exception) {
                e.message
                emailMessageFlow.emit(R.string.e_ticket_email_error)
            }
            // Reached only after an exception, so the result is false.
            false
        }
    }
}
