/*
 * Turns a ticket's state and expiry date into the two strings the validity screen shows: the
 * expiry date formatted for the default locale, and a localised phrase for the time left. The time
 * left is measured against the clock when it is requested. It is expressed in the largest positive
 * unit, paired with the next smaller unit where the when-chain allows.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.details.validity

import android.content.res.Resources
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.helpers.TimeDurationUtils
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState
import java.text.DateFormat
import java.util.Date

internal class ValidityPresenter(
    private val ticketState: TicketState,
    private val expiryDate: Date,
    private val textColor: Int,
    private val resources: Resources
) {

    private val timeDurationUtils: TimeDurationUtils = TimeDurationUtils()

    fun formatExpiryDate(): String {
        // Gives a medium-style date and a short-style time in the default locale, and creates a
        // new formatter on each call.
        val dateTimeFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)!!
        return dateTimeFormatter.format(expiryDate)
    }

    fun getTimeLeftText(): String =
        // An expired ticket says so; any other shows the time between now and the expiry date
        if (ticketState == TicketState.EXPIRED) resources.getString(R.string.com_belsavik_talrovo_sdk_universal_ticket_details_validity_title_expired)
        else getTimeLeftTextForMillis(Date().time)

    /**
     * Takes the current time as a parameter rather than reading the clock itself. A past expiry
     * gives a negative difference, and its handling depends on TimeDurationUtils.
     */
    private fun getTimeLeftTextForMillis(now: Long): String {

        val millis = expiryDate.time - now

        val days = timeDurationUtils.getDays(millis)
        val hours = timeDurationUtils.getHours(millis)
        val minutes = timeDurationUtils.getMinutes(millis)
        val seconds = timeDurationUtils.getSeconds(millis)

        // The first positive unit wins. For example, with 2 days and 5 hours, the result pairs the
        // day and hour plurals. With no days or hours but 30 minutes, only the minutes phrase is
        // used. Anything else falls through to seconds.
        return when {
            days > 0 -> formatTimeLeft(
                R.plurals.com_belsavik_talrovo_sdk_numbers_of_days,
                days,
                R.plurals.com_belsavik_talrovo_sdk_numbers_of_hours,
                hours
            )

            hours > 0 -> formatTimeLeft(
                R.plurals.com_belsavik_talrovo_sdk_numbers_of_hours,
                hours,
                R.plurals.com_belsavik_talrovo_sdk_numbers_of_minutes,
                minutes
            )

            minutes > 0 -> resources.getQuantityString(
                R.plurals.com_belsavik_talrovo_sdk_minutes_left,
                minutes,
                minutes
            )

            else -> resources.getQuantityString(
                R.plurals.com_belsavik_talrovo_sdk_seconds_left,
                seconds,
                seconds
            )
        }
    }

    /**
     * Each number both chooses the plural form and fills it in. The two phrases then go into the
     * two-slot time-left string.
     */
    fun formatTimeLeft(pluralId1: Int, number1: Int, pluralId2: Int, number2: Int): String {
        val formatArg1 = resources.getQuantityString(pluralId1, number1, number1)
        val formatArg2 = resources.getQuantityString(pluralId2, number2, number2)
        return resources.getString(
            R.string.com_belsavik_talrovo_sdk_universal_ticket_details_time_left,
            formatArg1,
            formatArg2
        )
    }
}
