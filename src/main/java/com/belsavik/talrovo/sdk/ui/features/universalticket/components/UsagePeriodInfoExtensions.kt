/*
 * Builds a localized disclaimer from a usage period. It lists the nonzero days, hours and minutes
 * as plural strings joined by ", ", followed by the expiry date in short date-time form. If only
 * seconds remain, the duration text becomes a fixed "few seconds" string.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.components

import android.content.res.Resources
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.helpers.TimeDurationUtils
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo
import java.text.DateFormat

private val timeDurationUtils = TimeDurationUtils()

internal fun UsagePeriodInfo.formatEffectiveDuration(resources: Resources): String {
    val milliseconds = effectiveDurationMillis
    val days = timeDurationUtils.getDays(milliseconds)
    val hours = timeDurationUtils.getHours(milliseconds)
    val minutes = timeDurationUtils.getMinutes(milliseconds)
    val seconds = timeDurationUtils.getSeconds(milliseconds)

    var disclaimerString = ""
    val separator = ", "

    // Example: days=1, hours=0 and minutes=30 give the days plural, ", ", then the minutes plural.
    // Seconds are dropped whenever a larger unit is nonzero.
    if (days > 0) {
        disclaimerString += resources.getQuantityString(
            R.plurals.com_belsavik_talrovo_sdk_days,
            days,
            days,
        ) + if (hours > 0 || minutes > 0) {
            separator
        } else {
            ""
        }
    }

    if (hours > 0) {
        disclaimerString += resources.getQuantityString(
            R.plurals.com_belsavik_talrovo_sdk_hours,
            hours,
            hours,
        ) + if (minutes > 0) {
            separator
        } else {
            ""
        }
    }

    if (minutes > 0) {
        disclaimerString += resources.getQuantityString(
            R.plurals.com_belsavik_talrovo_sdk_minutes,
            minutes,
            minutes,
        )
    }

    // If all four units are zero, no branch adds text, and an empty duration string is passed to
    // the disclaimer.
    if (seconds > 0 && days == 0 && hours == 0 && minutes == 0) {
        disclaimerString = resources.getString(R.string.com_belsavik_talrovo_sdk_a_few_seconds)
    }

    // DateFormat.getDateTimeInstance uses the default locale and time zone to format the expiry
    // date.
    return resources.getString(
        R.string.com_belsavik_talrovo_sdk_ticket_effective_duration_disclaimer,
        disclaimerString,
        DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
        ).format(expiryDate),
    )
}
