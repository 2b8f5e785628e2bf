/*
 * Formats a ZonedDateTime as a time or a date string, building a DateTimeFormatter pattern from a
 * flag on each call.
 */
package com.quasara.pilottime

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun ZonedDateTime.formatTime(twentyFourMode: Boolean): String {
    val hour = if (twentyFourMode) "HH" else "hh"
    val ampm = if (twentyFourMode) "" else " a"
    // For 14:05:09 this gives "14:05:09" in 24-hour mode, or "02:05:09 PM" in an English default
    // locale.
    val formatStyle = "$hour:mm:ss$ampm"
    val formatter = DateTimeFormatter.ofPattern(formatStyle)
    return format(formatter)
}

fun ZonedDateTime.formatDate(includeDayName: Boolean): String {
    val dayName = if (includeDayName) "EEE, " else ""
    // With d there is no zero padding, so day 5 prints as "5".
    val formatStyle = dayName + "MMM d, yyyy"
    val formatter = DateTimeFormatter.ofPattern(formatStyle)
    return format(formatter)
}
