/*
 * Wraps one TicketDisplayBundle for the main ticket face. The summary is read straight from the
 * bundle. The usage-period warning is built in two steps: getUsagePeriodInfo runs the bundle's
 * generator and turns a failed result into an exception, then one of two warning texts is chosen
 * from the result's flags. The warning text uses the resources and the date format the presenter
 * was created with.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main

import android.content.res.Resources

import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.jobs.ticket.state.IsTicketRecentlyActivatedPredicate
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider
import com.belsavik.talrovo.sdk.ui.base.PresenterFactory
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.TicketFaceProvider
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.formatEffectiveDuration
import java.text.DateFormat

/**
 * Presenter of a universal ticket's main face for one display bundle; its factory holds what
 * tells whether the ticket was just activated.
 */
internal class MainTicketPresenter(
    val isTicketRecentlyActivatedPredicate: IsTicketRecentlyActivatedPredicate,
    val currentTimeProvider: CurrentTimeProvider,
    val ticketDisplayBundle: TicketDisplayBundle,
    val ticketFaceProvider: TicketFaceProvider?,
    val resources: Resources,
) {

    /**
     * Medium date with short time in the default locale. It prints the expiry date in the
     * use-it-or-lose-it text.
     */
    val dateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

    val ticketSummary: TicketSummary
        get() = ticketDisplayBundle.ticketSummary

    /** Throws UsagePeriodInfoException when the bundle's generator fails. */
    fun getUsagePeriodInfo(): UsagePeriodInfo {
        val result = ticketDisplayBundle.usagePeriodInfoGenerator.generateUsagePeriodInfo()
        // A failed result stops here, so value is only read on success. The failure's toString
        // becomes the exception message.
        if (result.hasFailed()) throw UsagePeriodInfoException(result.failure.toString())
        return result.value
    }

    /** The warning the usage period needs before activation, or null when it needs none. */
    fun usagePeriodWarning(): String? {
        // A UsagePeriodInfoException from the generator passes through to the caller uncaught.
        val usagePeriodInfo = getUsagePeriodInfo()
        // The duration flag is checked first, so when both flags are set only the duration text is
        // returned.
        return if (usagePeriodInfo.isDurationWarningNeeded) {
            usagePeriodInfo.formatEffectiveDuration(resources)
        } else if (usagePeriodInfo.isUseItOrLoseItWarningNeeded) {
            // The formatted expiry date fills the string's single format argument.
            resources.getString(
                R.string.com_belsavik_talrovo_sdk_ticket_use_it_or_lose_it_disclaimer_future_date,
                dateFormat.format(usagePeriodInfo.expiryDate)
            )
        } else {
            null
        }
    }

    /**
     * Holds only the predicate and the time provider, not the bundle, face provider or resources
     * that the presenter's constructor also takes.
     */
    class Factory(
        val isTicketRecentlyActivatedPredicate: IsTicketRecentlyActivatedPredicate,
        val currentTimeProvider: CurrentTimeProvider,
    ) : PresenterFactory
}
