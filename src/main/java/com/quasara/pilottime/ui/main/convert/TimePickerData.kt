/*
 * Holds a picked hour and minute, and whether the picker shows 24-hour time.
 */
package com.quasara.pilottime.ui.main.convert

data class TimePickerData(val hour: Int, val minute: Int, val is24Hour: Boolean)
