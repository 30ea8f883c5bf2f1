package com.belsavik.talrovo.sdk.ui.features.universalticket.main

import com.belsavik.talrovo.sdk.jobs.ticket.state.IsTicketRecentlyActivatedPredicate
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider
import com.belsavik.talrovo.sdk.ui.base.PresenterFactory

/**
 * Presenter of a universal ticket's main face; its factory holds what tells whether the ticket
 * was just activated.
 */
internal class MainTicketPresenter {

    class Factory(
        val isTicketRecentlyActivatedPredicate: IsTicketRecentlyActivatedPredicate,
        val currentTimeProvider: CurrentTimeProvider,
    ) : PresenterFactory
}
