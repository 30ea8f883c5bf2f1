/*
 * Checks that the query is a well-formed email address. When it is not, the string resource id of
 * the error message is emitted through selectedFilterIndex.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import android.util.Patterns
import com.fenlenor.presto.android.consumerapp.R

suspend fun ETicketListViewModel.isEnteredEmailValid(): Boolean {
    try {
        if (query.isBlank()) {
            selectedFilterIndex.emit(R.string.e_ticket_email_mandatory_field)
            return false
        }
        val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(query).matches()
        if (!isValidEmail) {
            selectedFilterIndex.emit(R.string.e_ticket_email_error)
            return false
        }
        return true
    } catch (exception: Exception) {
        exception.message
        selectedFilterIndex.emit(R.string.e_ticket_email_error)
        return false
    }
}
