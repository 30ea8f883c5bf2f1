/*
 * Lists upper-case day names, spelled like java.time DayOfWeek constants, in weekend and weekday
 * groups.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

object ETicketConstants {
    val weekendDays = listOf("SATURDAY", "SUNDAY")
    val weekdayDays = listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY")
}
