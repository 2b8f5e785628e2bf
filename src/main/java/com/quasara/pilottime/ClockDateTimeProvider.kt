/*
 * Reads the system clock on every call and returns the current moment in a named zone (Joda or
 * java.time), as an Instant, or as the JVM's default zone id.
 */
package com.quasara.pilottime

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ClockDateTimeProvider @Inject constructor() : DateTimeProvider {

    /**
     * An unknown zone id makes forID throw instead of falling back to a default zone.
     */
    override fun getDateTime(zoneId: String): DateTime {
        return DateTime(DateTimeZone.forID(zoneId))
    }

    override fun getZonedDateTime(zoneId: String): ZonedDateTime {
        return ZonedDateTime.now(ZoneId.of(zoneId))
    }

    override fun getNow(): Instant {
        return Instant.now()
    }

    override fun getDefaultTimeZoneId(): String {
        return TimeZone.getDefault().id
    }
}
