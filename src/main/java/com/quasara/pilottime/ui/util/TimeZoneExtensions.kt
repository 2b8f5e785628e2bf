/*
 * Time zone helpers: only the ID "UTC" counts as UTC, which always forces 24-hour time.
 */
package com.quasara.pilottime.ui.util

import java.util.TimeZone

fun TimeZone.isUtc(): Boolean =
    this.id == "UTC"

fun TimeZone.is24Hour(force24Hour: Boolean) =
    isUtc() || force24Hour
