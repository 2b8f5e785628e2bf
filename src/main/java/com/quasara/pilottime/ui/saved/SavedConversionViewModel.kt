/*
 * Keeps one ZonedDateTime as the moment being converted and publishes it, shifted to the base and
 * to the result zone, as two LiveData values. init must run before any other call because the two
 * zone objects are lateinit. Picking a time moves the moment into the chosen zone and replaces its
 * hour and minute, then raises showDialog. Picking a date then replaces the date and republishes
 * both converted times.
 */
package com.quasara.pilottime.ui.saved

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasara.pilottime.DateTimeProvider
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.Datastore
import com.quasara.pilottime.ui.util.is24Hour
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SavedConversionViewModel @Inject constructor(private val datastore: Datastore,
                                                   dateTimeProvider: DateTimeProvider) : ViewModel() {

    lateinit var baseTzo: TimeZoneObject
    lateinit var resultTzo: TimeZoneObject
    var baseDateTime: MutableLiveData<ZonedDateTime> = MutableLiveData()
    var resultDateTime: MutableLiveData<ZonedDateTime> = MutableLiveData()

    /**
     * Starts as the current time in the provider's default zone.
     */
    var dateTime: ZonedDateTime = dateTimeProvider.getZonedDateTime(dateTimeProvider.getDefaultTimeZoneId())
        private set
    var showDialog: MutableLiveData<Boolean> = MutableLiveData(false)

    fun init(extras: Bundle) {
        // Zone id strings come from the extras under BASE_KEY and RESULT_KEY.
        baseTzo = TimeZoneObject(extras.getString(BASE_KEY))
        resultTzo = TimeZoneObject(extras.getString(RESULT_KEY))
        convertBaseTime()
        convertResultTime()
    }

    private fun convertBaseTime() {
        baseDateTime.value = this.dateTime.withZoneSameInstant(ZoneId.of(baseTzo.zoneId))
    }

    private fun convertResultTime() {
        this.resultDateTime.value = this.dateTime.withZoneSameInstant(ZoneId.of(resultTzo.zoneId))
    }

    /**
     * Call for any change in time or date
     */
    private fun updateCalendar(tz: TimeZone?, year: Int, month: Int, day: Int, hour: Int, min: Int) {
        // The zone is shifted first, keeping the instant, so the following with* calls set
        // wall-clock fields in that zone. For example, 10:00Z moved to +02:00 becomes 12:00+02:00,
        // and withHour(9) then gives 09:00+02:00, which is 07:00Z. The month is set before the
        // day, but withDayOfMonth still throws for a day the month lacks.
        if (null != tz) this.dateTime = this.dateTime.withZoneSameInstant(tz.toZoneId())
        if (NONE != year) this.dateTime = this.dateTime.withYear(year)
        if (NONE != month) this.dateTime = this.dateTime.withMonth(month)
        if (NONE != day) this.dateTime = this.dateTime.withDayOfMonth(day)
        if (NONE != hour) this.dateTime = this.dateTime.withHour(hour)
        if (NONE != min) this.dateTime = this.dateTime.withMinute(min)
    }

    /**
     * The pair is removed by both zone ids, and the returned Job lets a caller wait for the
     * delete.
     */
    fun deleteSavedConversion(): Job {
        return this.viewModelScope.launch {
            datastore.deleteSavedConversion(baseTzo.zoneId, resultTzo.zoneId)
        }
    }

    fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        updateCalendar(null, year, monthOfYear, dayOfMonth, NONE, NONE)
        convertBaseTime()
        convertResultTime()
    }

    fun onTimeSet(hourOfDay: Int, minute: Int, timeType: TimeType) {
        val tz: TimeZone?
        when (timeType) {
            // Any type other than BASE uses the result zone.
            TimeType.BASE -> tz = baseTzo.timeZone
            else -> tz = resultTzo.timeZone
        }
        updateCalendar(tz, NONE, NONE, NONE, hourOfDay, minute)
        showDialog.value = true
    }

    enum class TimeType {
        BASE, RESULT
    }

    fun baseTZOIs24Hour(): Boolean {
        return tzoIs24Hour(baseTzo)
    }

    fun resultTZOIs24Hour(): Boolean {
        return tzoIs24Hour(resultTzo)
    }

    /**
     * Combines the zone with the stored 24-hour setting.
     */
    private fun tzoIs24Hour(tzo: TimeZoneObject): Boolean {
        return tzo.timeZone.is24Hour(datastore.isTwentyFourMode())
    }
}
