/*
 * Declares the clock queries that callers use for the current time and the default zone, with
 * zones passed as id strings.
 */
package com.quasara.pilottime

import java.time.Instant
import java.time.ZonedDateTime
import org.joda.time.DateTime

interface DateTimeProvider {
    fun getDateTime(zoneId: String): DateTime
    fun getZonedDateTime(zoneId: String): ZonedDateTime
    fun getNow(): Instant
    fun getDefaultTimeZoneId(): String
}
