/*
 * Receives the untyped results of the universal ticket jobs and turns them into changes to the
 * fragment's UI, with the constructor's type number choosing how a result is read. For activation,
 * it clears the main screen's activating flag. On success it then notifies the host activity,
 * reloads the ticket and returns to the main screen; on failure it logs the error and may show a
 * dialog. For a bundle load, it either logs the failure and routes it to a numbered error screen
 * or publishes the bundle to the view model's LiveData.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket

import android.app.AlertDialog

import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.error.ticket_activation.ActivationError
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.jobs.OnJobExecutedListener
import com.belsavik.talrovo.sdk.ui.features.universalticket.error.ErrorFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.MainTicketFragment

internal class UniversalTicketJobResultListener(
    private val fragment: UniversalTicketFragment,
    private val type: Int
) : OnJobExecutedListener<Any?> {

    // Type 0 handles the ticket activation result; any other type handles the loaded display bundle.
    override fun onJobExecuted(result: JobResult<Any?>) {
        when (type) {
            0 -> {
                val mainTicketFragment = fragment.childFragmentManager
                    .findFragmentById(R.id.ticketFragmentContainer) as? MainTicketFragment
                // The flag is cleared before the outcome is checked, so both success and failure
                // end the activating state. If the container holds a different fragment, nothing
                // is cleared.
                mainTicketFragment?.isActivating = false

                val error = result.failure
                // The activity callback is skipped when a different activity type hosts the
                // fragment.
                val activity = fragment.activity as? UniversalTicketActivity

                if (error == null) {
                    activity?.onTicketActivation(fragment.ticketId)
                    fragment.refreshTicket()
                    // Posting defers the switch to the main screen until after refreshTicket has
                    // been called. If no view is attached, nothing is posted.
                    fragment.view?.post { fragment.showMainScreen() }
                } else {
                    fragment.presenter.errorLogger.logSdkError(error)

                    // An already-active failure is logged but shows no dialog. Every other
                    // activation failure shows a cancelable dialog with a dismiss button.
                    if (!error.containsError("ticket.activation", ActivationError.CODE_ALREADY_ACTIVE)) {
                        val errorMessage =
                            fragment.getString(R.string.com_belsavik_talrovo_sdk_ticket_activation_error)
                        val errorTitle =
                            fragment.getString(R.string.com_belsavik_talrovo_sdk_error)

                        AlertDialog.Builder(fragment.requireContext())
                            .setCancelable(true)
                            .setMessage(errorMessage)
                            .setNeutralButton(R.string.com_belsavik_talrovo_sdk_dismiss, null)
                            .setTitle(errorTitle)
                            .show()
                    }
                }
            }
            else -> {
                val error = result.failure

                if (error != null) {
                    val errorToLog = result.failure
                    fragment.presenter.errorLogger.logSdkError(errorToLog)

                    // Rules are checked in order and the first match wins: universal 101 gives 2,
                    // access 110 gives 4, universal 103 gives 11, and anything else gives 1. For
                    // example, an error holding both universal 101 and 103 yields 2.
                    val errorScreenType = when {
                        errorToLog.containsError("ticket.universal", 101) -> {
                            2
                        }
                        errorToLog.containsError("ticket.access", 110) -> {
                            4
                        }
                        errorToLog.containsError("ticket.universal", 103) -> {
                            11
                        }
                        else -> {
                            1
                        }
                    }

                    fragment.showErrorScreen(errorScreenType)
                } else {
                    // The value is cast to TicketDisplayBundle, so this listener type must only
                    // receive results from bundle loading.
                    val value = result.value as TicketDisplayBundle
                    fragment.viewModel.displayBundle.value = value

                    // A loaded bundle replaces an error screen, for example after a refresh, but a
                    // main screen that is already shown is left in place.
                    if (fragment.childFragmentManager.findFragmentById(R.id.ticketFragmentContainer) is ErrorFragment) {
                        fragment.showMainScreen()
                    }
                }
            }
        }
    }
}
