package com.quasara.pilottime.model

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * A zone named by its id; a null id stands for the device zone. The names follow the id's levels
 * with underscores shown as spaces: "America/Indiana/Knox" is country America, region Indiana and
 * sub-region Knox, "America/New_York" has no sub-region, and "UTC" is its own country and region.
 * Gson stores and restores the fields below.
 */
class TimeZoneObject(id: String?) {
    @JvmField val zoneId: String = id ?: TimeZone.getDefault().id
    @JvmField val countryName: String = level(0)!!
    @JvmField val regionName: String = level(1) ?: countryName
    @JvmField val subRegionName: String? = level(2)

    val timeZone: TimeZone
        get() = TimeZone.getTimeZone(zoneId)

    private fun level(index: Int) = zoneId.split('/').getOrNull(index)?.replace('_', ' ')

    /**
     * The offset in force at instant, e.g. "GMT+05:30" or "GMT-04:00".
     */
    fun getZoneOffset(instant: Instant): String? =
        instant.atZone(timeZone.toZoneId()).format(DateTimeFormatter.ofPattern("'GMT'xxx"))

    override fun equals(other: Any?) = other is TimeZoneObject && other.zoneId == zoneId

    override fun hashCode() = zoneId.hashCode()
}
