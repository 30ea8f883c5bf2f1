package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import android.content.Intent
import androidx.core.content.FileProvider
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketActivity
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketScreenConfiguration
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import java.io.File

/**
 * Handles actions for e-tickets: opening a ticket in the universal ticket screen,
 * opening a ticket PDF, and storing the external ticket account id.
 * Different cases handle different e-ticket operations.
 */
class ETicketActionHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Handles different e-ticket actions based on the provided case.
     *
     * @param p1 The parameter passed to handle the action.
     */
    override fun invoke(p1: Any?) {
        // kind fixes both the action and the expected types of target and p1. A mismatch throws
        // ClassCastException at the cast. Kinds 0 and 3 behave the same, as do 1 and 4, and 2 and
        // 5.
        when (kind) {
            // Case 0: Open the ticket after calling requestRefresh(false)
            0 -> {
                val activity = target as ETicketListActivity
                val ticket = p1 as RowETicketListModel
                val ticketId = ticket.ticketId
                // requestRefresh(false) runs before the ticket screen opens. Kinds 1 and 4 skip
                // this call.
                activity.requestRefresh(false)

                val talroVoSDK = BaseApplication.getAppContext().talroVoSDK

                // Create the ticket screen configuration for "Universal Ticket Activity"
                val configuration = UniversalTicketScreenConfiguration()

                UniversalTicketActivity.startActivity(
                    talroVoSDK,
                    activity,
                    ticketId,
                    configuration
                )
            }

            // Case 1: Open the ticket
            1 -> {
                val activity = target as ETicketListActivity
                val ticket = p1 as RowETicketListModel
                val ticketId = ticket.ticketId
                val talroVoSDK = BaseApplication.getAppContext().talroVoSDK
                UniversalTicketActivity.startActivity(
                    talroVoSDK,
                    activity,
                    ticketId,
                    UniversalTicketScreenConfiguration()
                )

            }

            // Case 2: Open a ticket PDF in an external viewer
            2 -> {
                val activity = target as ETicketListActivity
                val ticket = p1 as File
                // The authority must equal a FileProvider authority the app declares, otherwise
                // getUriForFile throws IllegalArgumentException. It also throws for files outside
                // that provider's configured paths.
                val uri =
                    FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", ticket)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // The read grant lets the chosen viewer open the content URI without storage
                // permission. NO_HISTORY drops the viewer from the back stack once the user leaves
                // it.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                // The chooser shows an app picker on every open. It also covers the case of no
                // installed PDF viewer without throwing.
                activity.startActivity(Intent.createChooser(intent, "Open PDF"))
            }

            // Case 3: Open the ticket after calling requestRefresh(false)
            3 -> {
                val activity = target as ETicketListActivity
                val ticket = p1 as RowETicketListModel
                val ticketId = ticket.ticketId
                activity.requestRefresh(false)

                val talroVoSDK = BaseApplication.getAppContext().talroVoSDK

                // Create the ticket screen configuration for "Universal Ticket Activity"
                val configuration = UniversalTicketScreenConfiguration()

                UniversalTicketActivity.startActivity(
                    talroVoSDK,
                    activity,
                    ticketId,
                    configuration
                )
            }

            // Case 4: Open the ticket
            4 -> {
                val activity = target as ETicketListActivity
                val ticket = p1 as RowETicketListModel
                val ticketId = ticket.ticketId

                val talroVoSDK = BaseApplication.getAppContext().talroVoSDK

                // Create the ticket screen configuration for "Universal Ticket Activity"
                val configuration = UniversalTicketScreenConfiguration()

                UniversalTicketActivity.startActivity(
                    talroVoSDK,
                    activity,
                    ticketId,
                    configuration
                )
            }

            // Case 5: Open a ticket PDF in an external viewer
            5 -> {
                val activity = target as ETicketListActivity
                val ticket = p1 as File
                val uri =
                    FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", ticket)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                activity.startActivity(Intent.createChooser(intent, "Open PDF"))
            }

            // Default: Store the external ticket account id on the current account
            else -> {
                // In this branch target is the id string to store and p1 is the account response.
                val publicKey = target as String
                // This cast only checks the type of p1. A value of any other type throws
                // ClassCastException before anything is stored.
                p1 as AccountGetResponse

                val account = MediaInstanceHelper.getAccount()
                // If there is no current account, nothing is stored and no error is raised.
                account?.externalTicketAccountId = publicKey
            }
        }
    }
}
