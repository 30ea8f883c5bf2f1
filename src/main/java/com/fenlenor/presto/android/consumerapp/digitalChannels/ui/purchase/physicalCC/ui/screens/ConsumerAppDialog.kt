/*
 * Two composables turn a purchase-flow UIEvent into a dialog: each matches the event to a title
 * and message looked up through getStringForResource with the optional errorGroup map, then shows
 * a Dialog only if a message was chosen. The caller owns shouldShowDialog and must place the call
 * under its own visibility check. The only thing these functions do with that state is set it to
 * false: on dismiss in both, and also on the OK click in the second. showPurchaseErrorDialog shows
 * MessageDialogContent; showPurchaseErrorDialogWithClearAll shows ConfirmationDialogContent, whose
 * OK button also calls clearAllError.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

/**
 * Shows a one-off error dialog for a rejected purchase event. The caller passes errorGroup through
 * unchanged to every string lookup. A null event, or one with no branch below, draws nothing.
 */
@Composable
fun showPurchaseErrorDialog(
    errorGroup: Map<String, String>? = null,
    event: UIEvent?, shouldShowDialog: MutableState<Boolean>
) {
    // Both start empty. Most branches set only message, so their dialog has an empty title. Only
    // the limit-exceeded, payment-failed, add-product, delete-account and technical-error branches
    // set a title too.
    var title = ""
    var message = ""
    getStringForResource(R.string.Button, errorGroup)
    // The when has no return value, so each branch only assigns the locals. The empty else lets
    // any event without a branch fall through with message still empty.
    when (event) {
        UIEvent.REJECTED_INELIGIBLE_PRODUCTS ->
            message = getStringForResource(R.string.error_ineligible_product, errorGroup)

        UIEvent.REJECTED_OVERDRAFT ->
            message = getStringForResource(R.string.error_message_rejected, errorGroup)

        UIEvent.REJECTED_REQUEST_ALREADY_EXISTS ->
            message = getStringForResource(R.string.eror_message_already_exist, errorGroup)

        UIEvent.REJECTED_MEDIA_NOT_FOUND ->
            message = getStringForResource(R.string.error_message_media_not_found, errorGroup)

        UIEvent.ALREADY_REFUNDED ->
            message = getStringForResource(R.string.error_message_already_refunded, errorGroup)

        UIEvent.MEDIA_HOTLISTED_DUE_TO_FRAUD ->
            message = getStringForResource(R.string.error_message_media_hotlisted, errorGroup)

        UIEvent.REJECTED_EPURSE_BALANCE_LOW ->
            message = getStringForResource(R.string.error_message_low_balance, errorGroup)

        UIEvent.REJECTED_INVALID_STATUS_CHANGE ->
            message = getStringForResource(R.string.error_messgae_invalid_status_change, errorGroup)

        UIEvent.REJECTED_EXCEPTION ->
            message = getStringForResource(R.string.error_ticket_purchase_common, errorGroup)

        UIEvent.REJECTED_PAYMENT_METHOD_NOT_FOUND ->
            message = getStringForResource(R.string.error_payment_method_not_found, errorGroup)

        UIEvent.TOTAL_MAX_UNUSED_TICKETS_REACHED ->
            message = getStringForResource(R.string.error_max_tickets_purchased, errorGroup)

        UIEvent.INELIGIBLE_PRODUCT_AVAILABLE ->
            message = getStringForResource(R.string.message_no_longer_product_in_cart, errorGroup)

        UIEvent.REJECTED_MEDIA_NAME_ALREADY_EXISTS ->
            message = getStringForResource(R.string.anonymous_register_step_two_cannot_add_card_at_this_time, errorGroup)

        // Example: REJECTED_MEDIA_LIMIT_EXCEEDED sets both max_attempt_error_title and
        // account_reached_max_op. The _ETICKET variant below sets only its message and keeps an
        // empty title.
        UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
            title = getStringForResource(R.string.max_attempt_error_title, errorGroup)
            message = getStringForResource(R.string.account_reached_max_op, errorGroup)
        }
        UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED_ETICKET ->
            message = getStringForResource(R.string.account_reached_max_eticket, errorGroup)

        UIEvent.PAYMENT_FAILED -> {
            title = getStringForResource(R.string.paymentdeclinedlabel, errorGroup)
            message = getStringForResource(R.string.paymentdeclinemessage, errorGroup)
        }

        UIEvent.ADD_PRODUCT_FAIL -> {
            title = getStringForResource(R.string.tv_add_product_failed, errorGroup)
            message = getStringForResource(R.string.tv_failed_to_add_product_due_to_exception, errorGroup)
        }

        UIEvent.DELETE_ACCOUNT -> {
            title = getStringForResource(R.string.delete_account_failed, errorGroup)
            message = getStringForResource(R.string.delete_account_failed_des, errorGroup)
        }

        UIEvent.TECHNICAL_ERROR -> {
            title = getStringForResource(R.string.technical_error, errorGroup)
            message = getStringForResource(R.string.pushnotificationerror, errorGroup)
        }
        else -> {}
    }

    // An empty message is the gate for showing nothing. A null event, an unmatched event, or a
    // lookup that returns an empty string all skip the Dialog. This call does not read
    // shouldShowDialog.value.
    if (message.isNotEmpty()) {
        // The back or outside-tap dismiss writes false to the caller's state. The parent is then
        // expected to stop calling this function on its next recomposition.
        Dialog(
            onDismissRequest = { shouldShowDialog.value = false },
            content = {
                MessageDialogContent(
                    shape = 0,
                    title = title,
                    message = message,
                    showDialog = shouldShowDialog
                )
            })
    }
}

/**
 * Same event-to-text mapping as showPurchaseErrorDialog, but the dialog's OK action also resets
 * error state through clearAllError. The order of branches differs from the first function, but
 * each event maps to the same strings in both. A change to one mapping has to be repeated in the
 * other to keep them in step.
 */
@Composable
fun showPurchaseErrorDialogWithClearAll(
    errorGroup: Map<String, String>? = null,
    event: UIEvent?, shouldShowDialog: MutableState<Boolean>,
    clearAllError: () -> Unit
) {
    // An empty title or message carries the same meaning as in the first function: an empty
    // message means no dialog, and an empty title means a dialog without a heading.
    var title = ""
    var message = ""
    getStringForResource(R.string.Button, errorGroup)
    when (event) {
        UIEvent.REJECTED_INELIGIBLE_PRODUCTS ->
            message = getStringForResource(R.string.error_ineligible_product, errorGroup)

        UIEvent.REJECTED_OVERDRAFT ->
            message = getStringForResource(R.string.error_message_rejected, errorGroup)

        UIEvent.REJECTED_REQUEST_ALREADY_EXISTS ->
            message = getStringForResource(R.string.eror_message_already_exist, errorGroup)

        UIEvent.REJECTED_MEDIA_NOT_FOUND ->
            message = getStringForResource(R.string.error_message_media_not_found, errorGroup)

        UIEvent.ALREADY_REFUNDED ->
            message = getStringForResource(R.string.error_message_already_refunded, errorGroup)

        UIEvent.MEDIA_HOTLISTED_DUE_TO_FRAUD ->
            message = getStringForResource(R.string.error_message_media_hotlisted, errorGroup)

        UIEvent.REJECTED_EPURSE_BALANCE_LOW ->
            message = getStringForResource(R.string.error_message_low_balance, errorGroup)

        UIEvent.REJECTED_INVALID_STATUS_CHANGE ->
            message = getStringForResource(R.string.error_messgae_invalid_status_change, errorGroup)

        UIEvent.REJECTED_EXCEPTION ->
            message = getStringForResource(R.string.error_ticket_purchase_common, errorGroup)

        UIEvent.REJECTED_PAYMENT_METHOD_NOT_FOUND ->
            message = getStringForResource(R.string.error_payment_method_not_found, errorGroup)

        UIEvent.TOTAL_MAX_UNUSED_TICKETS_REACHED ->
            message = getStringForResource(R.string.error_max_tickets_purchased, errorGroup)

        UIEvent.INELIGIBLE_PRODUCT_AVAILABLE ->
            message = getStringForResource(R.string.message_no_longer_product_in_cart, errorGroup)

        UIEvent.REJECTED_MEDIA_NAME_ALREADY_EXISTS ->
            message =
                getStringForResource(R.string.anonymous_register_step_two_cannot_add_card_at_this_time, errorGroup)

        // Example: PAYMENT_FAILED gives title paymentdeclinedlabel and message
        // paymentdeclinemessage. Since message is then non-empty, the confirmation dialog is shown
        // with both.
        UIEvent.PAYMENT_FAILED -> {
            title = getStringForResource(R.string.paymentdeclinedlabel, errorGroup)
            message = getStringForResource(R.string.paymentdeclinemessage, errorGroup)
        }

        UIEvent.ADD_PRODUCT_FAIL -> {
            title = getStringForResource(R.string.tv_add_product_failed, errorGroup)
            message = getStringForResource(R.string.tv_failed_to_add_product_due_to_exception, errorGroup)
        }

        UIEvent.DELETE_ACCOUNT -> {
            title = getStringForResource(R.string.delete_account_failed, errorGroup)
            message = getStringForResource(R.string.delete_account_failed_des, errorGroup)
        }

        UIEvent.TECHNICAL_ERROR -> {
            title = getStringForResource(R.string.technical_error, errorGroup)
            message = getStringForResource(R.string.pushnotificationerror, errorGroup)
        }

        UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
            title = getStringForResource(R.string.max_attempt_error_title, errorGroup)
            message = getStringForResource(R.string.account_reached_max_op, errorGroup)
        }
        UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED_ETICKET ->
            message = getStringForResource(R.string.account_reached_max_eticket, errorGroup)

        else -> {}
    }

    // The same empty-message gate applies here. For events with no mapped text, clearAllError is
    // never reached from this function, because no dialog is drawn.
    if (message.isNotEmpty()) {
        // Dismissing by back press or outside tap only hides the dialog and does not call
        // clearAllError. The OK button first hides the dialog and then calls clearAllError. In
        // that order the visibility flag is already false before the caller clears its errors.
        Dialog(
            onDismissRequest = { shouldShowDialog.value = false },
            content = {
                ConfirmationDialogContent(
                    shape = 0,
                    title = title,
                    message = message,
                    showDialog = shouldShowDialog,
                    onOKClicked = {
                        shouldShowDialog.value = false
                        clearAllError()
                    },
                )
            })
    }
}
