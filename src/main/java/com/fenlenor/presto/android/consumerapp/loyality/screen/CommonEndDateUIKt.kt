/*
 * Draws one row of a loyalty screen that shows either a date range or a single end time next to an
 * icon. DateRangeRow first builds the value text and its label from isDateRange. It formats UTC
 * strings through Util and looks up localized words through getStringForResource with the supplied
 * stringMap. It then lays them out as a label stacked over its value for a range, or as label and
 * value side by side for an end time. Colors and typography come from the custom theme composition
 * locals.
 */
@file:JvmName("CommonEndDateUIKt")
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

import java.util.Locale

@Composable
fun DateRangeRow(
    iconResId: Int,
    startDate: String,
    endDate: String,
    stringMap: Map<String, String>,
    isDateRange: Boolean
) {
    val colorPalette = LocalCustomColorPalette.current
    val typography = LocalCustomTypography.current

    // Format start and end dates if isDateRange is true, else only the end time
    val startEndDate = if (isDateRange) {
        // In range mode both dates are formatted as day-month-year and joined around the title_to
        // string, giving formattedStart, the looked-up word and formattedEnd separated by single
        // spaces.
        val formattedStartDate = Util.formatUtcToDayMonthYear(startDate)
        val formattedEndDate = Util.formatUtcToDayMonthYear(endDate)
        "$formattedStartDate ${getStringForResource(R.string.title_to, stringMap)} $formattedEndDate"
    } else {
        // In end-time mode startDate is not used at all; only the time part of endDate is shown,
        // uppercased with Locale.ROOT so the casing does not depend on the device language.
        Util.formatUtcToTime(endDate).uppercase(Locale.ROOT) // Format the time part
    }

    // The label is chosen by the same flag as the value text, so the label always matches the kind
    // of value shown beside or under it.
    val label = if (isDateRange) {
        getStringForResource(R.string.time_period, stringMap)
    } else {
        getStringForResource(R.string.title_end_time, stringMap)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorPalette.surface, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp), // Add padding to give space around the content
            verticalAlignment = Alignment.CenterVertically // Vertically align the Row content
        ) {
            // Color.Unspecified leaves the agency drawable untinted, keeping its own colors.
            Icon(
                painter = painterForResource(iconResId, LocalContext.current),
                contentDescription = "Transit Agency icon",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(32.dp),
                tint = Color.Unspecified
            )

            // A range gets its own Column, so the label and the longer start-to-end text stack
            // vertically with a small spacer between them.
            if (isDateRange) {
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = label,
                        style = typography.body1.copy(color = colorPalette.secondaryText)
                    )
                    HeightSpacer(2)
                    Text(
                        text = startEndDate, style = typography.title2
                    )
                }
            } else {
                Text(
                    text = label, style = typography.body1.copy(color = colorPalette.secondaryText)
                )
                // The leading space separates the end time from the label on the same line,
                // because the Row adds no gap between the Texts.
                Text(
                    text = " $startEndDate", style = typography.title2
                )
            }
        }
    }
}
