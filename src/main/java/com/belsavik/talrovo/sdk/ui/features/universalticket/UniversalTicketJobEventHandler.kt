/*
 * Serves as both a background job and an event listener for the universal ticket fragment, and the
 * constructor's type number picks the behaviour. As a job, it either loads the ticket's display
 * bundle through the presenter and may reshape it with per-ticket settings, or it activates the
 * ticket. Either way it returns an untyped JobResult for a listener to read. As an event callback,
 * it maps each platform event kind to a ticket refresh or to a numbered error screen. Both paths
 * read the fragment's presenter at call time.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket

import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.internal.models.ticket.UniversalTicketScreenConfigurationInternal
import com.belsavik.talrovo.sdk.jobs.Job
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.platform.events.BlockedEvent
import com.belsavik.talrovo.sdk.platform.events.Event
import com.belsavik.talrovo.sdk.platform.events.EventCallback
import com.belsavik.talrovo.sdk.platform.events.LoginEvent
import com.belsavik.talrovo.sdk.platform.events.LogoutEvent
import com.belsavik.talrovo.sdk.platform.events.SessionExpiredEvent
import com.belsavik.talrovo.sdk.platform.events.TicketFaceBundleUpdatedEvent
import com.belsavik.talrovo.sdk.platform.events.WalletSyncEvent

/**
 * Both execute and onEvent read the same type value, but they read it differently: execute treats
 * only 0 specially, while onEvent separates 2 to 6 and handles every other value, including 0 and
 * 1, as a wallet sync.
 */
internal class UniversalTicketJobEventHandler(
    private val fragment: UniversalTicketFragment,
    private val type: Int
) : Job<Any?>, EventCallback {

    // Type 0 loads the ticket display bundle; any other type activates the ticket.
    @Suppress("UNCHECKED_CAST")
    override fun execute(): JobResult<Any?> {
        return when (type) {
            0 -> {
                val presenter = fragment.presenter
                val getTicketDisplayBundleJob = presenter.getTicketDisplayBundleJob
                val configuration = presenter.screenConfiguration
                // The result is a var because a successful load may be replaced by the per-ticket
                // update below. The public screen configuration is copied field by field into the
                // internal type.
                var result: JobResult<TicketDisplayBundle> = getTicketDisplayBundleJob.getDisplayBundle(
                    presenter.ticketId,
                    false,
                    UniversalTicketScreenConfigurationInternal(
                        configuration.activateTicketButtonBackgroundColour,
                        configuration.activateTicketButtonCornerRadius,
                        configuration.fullScreenBackgroundColour,
                        configuration.navigationButtonsTintColour,
                        configuration.dismissButtonTintColour
                    )
                )
                // The per-ticket update runs only after a successful load and only when a provider
                // is set. Otherwise the first result, whether success or failure, is returned
                // unchanged.
                if (!result.hasFailed()) {
                    val perTicketConfigurationProvider = presenter.perTicketConfigurationProvider
                    if (perTicketConfigurationProvider != null) {
                        val bundle = result.value
                        // The provider is looked up by the bundle's ticket summary, and the
                        // update's result replaces the loaded one.
                        result = getTicketDisplayBundleJob.updateDisplayBundle(
                            bundle,
                            perTicketConfigurationProvider.getConfigurationForTicket(bundle.ticketSummary)
                        )
                    }
                }
                result
            }
            else -> {
                val presenter = fragment.presenter
                // The unchecked cast below widens this JobResult<Void> to JobResult<Any?>.
                val result: JobResult<Void> = presenter.activateTicketJob.activateTicket(presenter.ticketId)
                result
            }
        } as JobResult<Any?>
    }

    override fun onEvent(event: Event) {
        when (type) {
            2 -> {
                // Each branch casts the event to one class, so this handler must only be
                // registered for the event matching its type. Any other event throws
                // ClassCastException.
                val updatedEvent = event as TicketFaceBundleUpdatedEvent
                fragment.refreshTicket()
            }
            3 -> {
                val updatedEvent = event as LoginEvent
                fragment.refreshTicket()
            }
            4 -> {
                val updatedEvent = event as LogoutEvent
                // Logout, block and session expiry each show their own error screen code (6, 7 and
                // 8). The other events only refresh the ticket.
                fragment.showErrorScreen(6)
            }
            5 -> {
                val updatedEvent = event as BlockedEvent
                fragment.showErrorScreen(7)
            }
            6 -> {
                val updatedEvent = event as SessionExpiredEvent
                fragment.showErrorScreen(8)
            }
            else -> {
                val updatedEvent = event as WalletSyncEvent
                fragment.refreshTicket()
            }
        }
    }
}
