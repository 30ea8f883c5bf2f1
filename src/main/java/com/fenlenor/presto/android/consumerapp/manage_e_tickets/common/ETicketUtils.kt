/*
 * Stateless helpers turn passenger-type strings into display labels and indices, concession
 * indices into text, dates into long English form, and agency codes into full names. No mapper
 * throws on unknown or null input: the string mappers return an empty string and the index mapper
 * returns -1.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ETicketUtils {

    /**
     * Matching ignores case and takes null, which matches no branch and yields "". The label comes
     * from app resources, not the string map, and its first letter is capitalised by
     * current-locale rules.
     */
    fun getPassengerTypeLabel(type: String?): String {
        return when {
            type.equals("Adult", true) -> {
                BaseApplication.getAppContext().getString(R.string.e_ticket_filter_adult_1).capitalize(Locale.current)
            }
            type.equals("youth", true) -> {
                BaseApplication.getAppContext().getString(R.string.e_ticket_filter_youth).capitalize(Locale.current)
            }
            type.equals("child", true) -> {
                BaseApplication.getAppContext().getString(R.string.e_ticket_filter_child).capitalize(Locale.current)
            }
            type.equals("senior", true) -> {
                BaseApplication.getAppContext().getString(R.string.e_ticket_filter_senior).capitalize(Locale.current)
            }
            type.equals("Post", true) -> {
                BaseApplication.getAppContext().getString(R.string.e_ticket_filter_post_secondary_student).capitalize(Locale.current)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Runs the lookup on Dispatchers.IO. Only indices 0 through 3 have text, so 4, -1 or any other
     * value returns "".
     */
    suspend fun getConcessionExtraText(stringResources: Map<String, String>?, index: Int): String =
        withContext(Dispatchers.IO) {
            when (index) {
                0 -> getStringForResource(R.string.e_ticket_concession_text_0, stringResources)
                1 -> getStringForResource(R.string.e_ticket_concession_text_1, stringResources)
                2 -> getStringForResource(R.string.e_ticket_concession_text_2, stringResources)
                3 -> getStringForResource(R.string.e_ticket_concession_text_3, stringResources)
                else -> ""
            }
        }

    /**
     * The index order differs from the branch order: Adult 0, child 1, senior 2, youth 3, Post 4.
     * For example "YOUTH" gives 3, and null or "student" gives -1.
     */
    fun getPassengerTypeIndex(type: String?): Int {
        return when {
            type.equals("Adult", true) -> {
                0
            }
            type.equals("youth", true) -> {
                3
            }
            type.equals("child", true) -> {
                1
            }
            type.equals("senior", true) -> {
                2
            }
            type.equals("Post", true) -> {
                4
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Converts in the device's default time zone, so near midnight the day shown can differ from
     * the UTC day. The output has the full English month name, the day without a leading zero and
     * a four-digit year; any exception gives "".
     */
    fun formatDate(date: Date): String {
        return try {
            date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.ENGLISH))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Codes must match exactly, case included, so "ttc" or null returns "".
     */
    fun getTransitAgencyName(transitAgency: String?): String {
        return when (transitAgency) {
            "BRA" -> "Brampton Transit"
            "BUR" -> "Burlington Transit"
            "DRT" -> "Durham Region Transit"
            "GOT" -> "GO Transit"
            "HSR" -> "Hamilton Street Railway"
            "MIS" -> "Mississauga Transit"
            "OAK" -> "Oakville Transit"
            "TTC" -> "Toronto Transit Commission"
            "UPE" -> "Union Pearson Express"
            "YRT" -> "York Region Transit"
            else -> ""
        }
    }
}
