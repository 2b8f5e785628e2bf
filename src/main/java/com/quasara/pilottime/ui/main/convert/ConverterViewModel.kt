/*
 * Holds one shared Calendar as the moment being converted, plus a base zone (the provider's
 * default) and a result zone (UTC by default). User actions change the calendar's zone or fields
 * through updateCalendar. convertBaseTime and convertResultTime then project its instant into each
 * zone, and updateTime publishes both cards. refreshReset flags whether anything differs from the
 * default zones at the current minute. Saved conversions live in Datastore as a map from base zone
 * id to result zone ids, flattened into adapter items. A separate selection set drives action mode
 * through LiveData events.
 */
package com.quasara.pilottime.ui.main.convert

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasara.pilottime.DateTimeProvider
import com.quasara.pilottime.R
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.Datastore
import com.quasara.pilottime.ui.util.is24Hour
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ConverterViewModel @Inject constructor(
    private val datastore: Datastore,
    private val dateTimeProvider: DateTimeProvider
) : ViewModel() {
    private var mBaseTzo = TimeZoneObject(dateTimeProvider.getDefaultTimeZoneId())
    private var mResultTzo = TimeZoneObject(DEFAULT_RESULT)

    /**
     * Shared editing state: its time zone is switched to whichever card is being edited, so hour
     * and minute values set later are read in that zone.
     */
    private val calendar = Calendar.getInstance()
    init {
        // Property initializers and init blocks run in declaration order, so this must come before
        // mBaseDateTime and mResultDateTime, which read the calendar's instant.
        calendar.time = dateTimeProvider.getDateTime(mBaseTzo.zoneId).toDate()
    }
    private var mBaseDateTime = ZonedDateTime.ofInstant(
        calendar.toInstant(),
        ZoneId.of(mBaseTzo.zoneId)
    )
    private var mResultDateTime = ZonedDateTime.ofInstant(
        calendar.toInstant(),
        ZoneId.of(mResultTzo.zoneId)
    )

    /**
     * Insertion-ordered set whose membership depends on the items' equality, so toggling the same
     * item twice removes it.
     */
    private val selectedItemsSet by lazy { linkedSetOf<AdapterItem.SavedConversionItem>() }
    /**
     * The same mutable set instance is posted each time, so observers see later changes through
     * that reference.
     */
    val selectedItemsLiveData = MutableLiveData<Set<AdapterItem.SavedConversionItem>>()

    val toastLiveData: LiveData<Int>
        get() = _toastLiveData
    private val _toastLiveData = MutableLiveData<Int>()

    val refreshAdapterLiveData: LiveData<List<AdapterItem.SavedConversionItem>>
        get() = _refreshAdapterLiveData
    private val _refreshAdapterLiveData = MutableLiveData<List<AdapterItem.SavedConversionItem>>()

    val baseCardValueLiveData: LiveData<Pair<TimeZoneObject, ZonedDateTime>>
        get() = _baseCardValueLiveData
    private val _baseCardValueLiveData =
        MutableLiveData<Pair<TimeZoneObject, ZonedDateTime>>()

    val resultCardValueLiveData: LiveData<Pair<TimeZoneObject, ZonedDateTime>>
        get() = _resultCardValueLiveData
    private val _resultCardValueLiveData =
        MutableLiveData<Pair<TimeZoneObject, ZonedDateTime>>()

    val resetIsSelectedState: LiveData<Boolean>
        get() = _resetIsSelectedState
    private val _resetIsSelectedState = MutableLiveData<Boolean>()

    val datePickerDialog: LiveData<Long>
        get() = _datePickerDialog
    private val _datePickerDialog = MutableLiveData<Long>()

    val timePickerDialog: LiveData<TimePickerData>
        get() = _timePickerDialog
    private val _timePickerDialog = MutableLiveData<TimePickerData>()

    val startSetLocationActivity: LiveData<Int>
        get() = _startSetLocationActivity
    private val _startSetLocationActivity = MutableLiveData<Int>()

    val startSavedConversionActivity: LiveData<Pair<TimeZoneObject, TimeZoneObject>>
        get() = _startSavedConversionActivity
    private val _startSavedConversionActivity =
        MutableLiveData<Pair<TimeZoneObject, TimeZoneObject>>()

    val enableActionModesEvent: LiveData<Int>
        get() = _enableActionModesEvent
    private val _enableActionModesEvent = MutableLiveData<Int>()

    val actionModeTitle: LiveData<Int>
        get() = _actionModeTitle
    private val _actionModeTitle = MutableLiveData<Int>()

    fun subscribeToViewCreated() {
        _refreshAdapterLiveData.value = getConversionsList()
    }

    /**
     * Uses the provider's current time in the zone, not the calendar, so list rows show "now"
     * there. For example, 14:05 in 12-hour mode gives "02:05" plus the half-day marker.
     */
    private fun createTimeString(tzo: TimeZoneObject, is24h: Boolean): String {
        val dateTime = dateTimeProvider.getDateTime(tzo.zoneId)
        val hourFormat = if (is24h) "HH" else "hh"
        return "${dateTime.toString(hourFormat)}:${dateTime.toString("mm")}${
            if (is24h) "" else dateTime.toString(" a")
        }"
    }

    /**
     * Only a successful result changes anything. Any request code then republishes both cards and
     * the reset state.
     */
    fun subscribeToActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Base location picked
                ConverterFragment.BASE_LOC_REQUEST -> {
                    // The picked zone id comes back under the extras key "requestCode". The codes
                    // match the location-container clicks.
                    mBaseTzo =
                        TimeZoneObject(data?.extras?.getString("requestCode"))
                    // Changing only the calendar's zone keeps its instant, so the same moment is
                    // re-projected into the new base zone, and later time edits are read in it.
                    updateCalendar(mBaseTzo.timeZone)
                    convertBaseTime()
                }
                // Result location picked
                ConverterFragment.RESULT_LOC_REQUEST -> {
                    mResultTzo =
                        TimeZoneObject(data?.extras?.getString("requestCode"))
                    updateCalendar(mResultTzo.timeZone)
                    convertResultTime()
                }
            }
            updateTime()
            refreshReset()
        }
    }

    /**
     * Sets hour and minute in whatever zone the calendar currently has, from onBaseTimeClicked or
     * onResultTimeClicked. Conversion waits until onDateSet finishes the time-then-date sequence.
     */
    fun onTimeSet(hour: Int, minute: Int) {
        updateCalendar(null, hour = hour, min = minute)
        _datePickerDialog.value = calendar.timeInMillis
    }

    fun onDateSet(date: Long) {
        // The date arrives as millis read in UTC so the picked day doesn't shift. Joda months run
        // 1..12 and Calendar months 0..11, so March (3) becomes 2.
        val dateTime = DateTime(date, DateTimeZone.UTC)
        updateCalendar(
            null,
            year = dateTime.year,
            month = dateTime.monthOfYear - 1,
            day = dateTime.dayOfMonth
        )
        convertBaseTime()
        convertResultTime()
        updateTime()
        refreshReset()
    }

    /**
     * Moves the calendar to the base zone first, so the picker opens on base-local hour and minute
     * and the picked time is applied in that zone.
     */
    fun onBaseTimeClicked() {
        updateCalendar(mBaseTzo.timeZone)
        _timePickerDialog.value = TimePickerData(
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            mBaseTzo.timeZone.is24Hour(datastore.isTwentyFourMode())
        )
    }

    fun onResultTimeClicked() {
        updateCalendar(mResultTzo.timeZone)
        _timePickerDialog.value = TimePickerData(
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            mResultTzo.timeZone.is24Hour(datastore.isTwentyFourMode())
        )
    }

    fun refreshAdapter() {
        _refreshAdapterLiveData.value = getConversionsList()
        updateTime()
        refreshReset()
    }

    /**
     * isSelected mirrors refreshReset's flag, so reset acts only when the state differs from the
     * defaults.
     */
    fun reset(isSelected: Boolean) {
        if (isSelected) {
            defaultZones()
            convertBaseTime()
            convertResultTime()

            updateTime()
            refreshReset()
        }
    }

    /**
     * The loaded map is changed in place and then persisted whole.
     */
    fun saveConversion() = viewModelScope.launch {
        val saved = datastore.savedConversions()

        if (saved.containsKey(mBaseTzo.zoneId)) {
            // The double negation is true only when contains returns exactly false. The result id
            // is appended then, and otherwise the toast is shown and nothing is persisted.
            if (!(saved[mBaseTzo.zoneId]?.contains(mResultTzo.zoneId) != false)) {
                mResultTzo.zoneId?.let {
                    saved[mBaseTzo.zoneId]?.add(it)
                }
            } else {
                _toastLiveData.value =
                    R.string.already_saved
                return@launch
            }
        } else {
            // A base zone not seen before gets a new one-element list of result ids.
            val results = ArrayList<String>()
            mResultTzo.zoneId?.let { results.add(it) }
            mBaseTzo.zoneId?.let { saved[it] = results }
        }

        datastore.persistSavedConversions(saved)
        _toastLiveData.value =
            R.string.conversion_saved
        _refreshAdapterLiveData.value = getConversionsList()
    }

    fun onResultLocationContainerClicked() {
        _startSetLocationActivity.value =
            ConverterFragment.RESULT_LOC_REQUEST
    }

    fun onBaseLocationContainerClicked() {
        _startSetLocationActivity.value =
            ConverterFragment.BASE_LOC_REQUEST
    }

    fun onConversionClicked(item: AdapterItem.SavedConversionItem) {
        // Outside action mode a click opens the saved conversion. Inside it, the click toggles
        // selection.
        if (enableActionModesEvent.value == null || enableActionModesEvent.value != ACTION_MODE_START) {
            _startSavedConversionActivity.value = Pair(item.baseTzo, item.resultTzo)
        } else {
            toggleSelection(item)
        }
        setActionModeTitleOrFinish()
    }

    /**
     * A long click selects, and it starts action mode only if the selection is non-empty and
     * action mode isn't already started.
     */
    fun onConversionLongClicked(item: AdapterItem.SavedConversionItem) {
        toggleSelection(item)
        if (selectedItemsSet.isNotEmpty() && (
            enableActionModesEvent.value == null || enableActionModesEvent.value != ACTION_MODE_START
            )
        ) {
            _enableActionModesEvent.value = ACTION_MODE_START
        }
        setActionModeTitleOrFinish()
    }

    /**
     * Clears the selection before emitting, so observers of the event already see an empty set.
     */
    fun killActionMode(actionModeEvent: Int = ACTION_MODE_DETACH) {
        clearSelectedItems()
        _enableActionModesEvent.value = actionModeEvent
    }

    /**
     * Groups the selected items into the storage shape. For example, items A→UTC and A→X become
     * {A: [UTC, X]}.
     */
    fun deleteSavedConversions() = viewModelScope.launch {
        val currentConversions = HashMap<String, ArrayList<String>>()
        selectedItemsSet.forEach { item ->
            if (currentConversions.containsKey(item.baseTzo.zoneId)) {
                currentConversions[item.baseTzo.zoneId]?.add(item.resultTzo.zoneId)
            } else {
                currentConversions[item.baseTzo.zoneId] = arrayListOf(item.resultTzo.zoneId)
            }
        }

        datastore.deleteSavedConversions(currentConversions)

        // Reloading from Datastore after the delete rebuilds the list without the removed rows.
        clearSelectedItems()
        refreshAdapter()
    }

    /**
     * Puts the calendar back on the provider's current date, hour and minute in the default zone.
     * Its month is shifted to Calendar's 0-based form.
     */
    private fun defaultZones() {
        mBaseTzo = TimeZoneObject(dateTimeProvider.getDefaultTimeZoneId())
        mResultTzo = TimeZoneObject(
            DEFAULT_RESULT
        )

        val dateTime =
            dateTimeProvider.getDateTime(mBaseTzo.zoneId)

        updateCalendar(
            mBaseTzo.timeZone,
            year = dateTime.year,
            month = dateTime.monthOfYear - 1,
            day = dateTime.dayOfMonth,
            hour = dateTime.hourOfDay,
            min = dateTime.minuteOfHour
        )
    }

    /**
     * Keeps the calendar's instant and only changes the zone it is viewed in.
     */
    private fun convertBaseTime() {
        mBaseDateTime = ZonedDateTime.ofInstant(
            calendar.toInstant(),
            ZoneId.of(mBaseTzo.zoneId)
        )
    }

    private fun convertResultTime() {
        mResultDateTime = ZonedDateTime.ofInstant(
            calendar.toInstant(),
            ZoneId.of(mResultTzo.zoneId)
        )
    }

    // Fields passed as NONE are left unchanged
    private fun updateCalendar(
        tz: TimeZone?,
        year: Int = NONE,
        month: Int = NONE,
        day: Int = NONE,
        hour: Int = NONE,
        min: Int = NONE
    ) {
        // Calendar.setTimeZone keeps the instant. Field sets after it are read in the new zone.
        tz?.let {
            calendar.timeZone = it
        }
        if (year != NONE) {
            calendar[Calendar.YEAR] = year
        }
        if (month != NONE) {
            calendar[Calendar.MONTH] = month
        }
        if (day != NONE) {
            calendar[Calendar.DATE] = day
        }
        if (hour != NONE) {
            calendar[Calendar.HOUR_OF_DAY] = hour
        }
        if (min != NONE) {
            calendar[Calendar.MINUTE] = min
        }
    }

    /**
     * Both cards are posted together, so a single edit refreshes both.
     */
    private fun updateTime() {
        _baseCardValueLiveData.value = Pair(mBaseTzo, mBaseDateTime)
        _resultCardValueLiveData.value = Pair(mResultTzo, mResultDateTime)
    }

    /**
     * Compares the calendar with the current time in the calendar's own zone, down to the minute.
     * True means something differs, and it enables reset. Default zones with both at 10:15 give
     * false, and 10:16 gives true.
     */
    private fun refreshReset() {
        val isEqualBase = mBaseTzo.zoneId == dateTimeProvider.getDefaultTimeZoneId()
        val isEqualResult = mResultTzo.zoneId == DEFAULT_RESULT
        val currentCalendar = Calendar.getInstance(calendar.timeZone)
        val isEqualYear = currentCalendar[Calendar.YEAR] == calendar[Calendar.YEAR]
        val isEqualMonth = currentCalendar[Calendar.MONTH] == calendar[Calendar.MONTH]
        val isEqualDay =
            currentCalendar[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]
        val isEqualHour =
            currentCalendar[Calendar.HOUR_OF_DAY] == calendar[Calendar.HOUR_OF_DAY]
        val isEqualMin = currentCalendar[Calendar.MINUTE] == calendar[Calendar.MINUTE]
        _resetIsSelectedState.value =
            !isEqualBase || !isEqualResult || !isEqualYear ||
            !isEqualMonth || !isEqualDay || !isEqualHour || !isEqualMin
    }

    /**
     * Flattens the base-to-results map into one row per pair. Zones whose country name is "UTC"
     * always use the 24-hour format. The last flag marks the final result in each base group.
     */
    private fun getConversionsList(): List<AdapterItem.SavedConversionItem> {
        val is24h = datastore.isTwentyFourMode()
        val savedResults = mutableListOf<AdapterItem.SavedConversionItem>()
        val conversions = datastore.savedConversions()

        conversions.entries.forEach { entry ->
            val baseTzo = TimeZoneObject(entry.key)

            entry.value.forEach {
                val resultTzo = TimeZoneObject(it)
                savedResults.add(
                    AdapterItem.SavedConversionItem(
                        baseTzo,
                        resultTzo,
                        baseTzo.subRegionName ?: baseTzo.regionName,
                        createTimeString(
                            baseTzo,
                            is24h || baseTzo.countryName.equals("UTC")
                        ),
                        resultTzo.subRegionName ?: resultTzo.regionName,
                        createTimeString(
                            resultTzo,
                            is24h || resultTzo.countryName.equals("UTC")
                        ),
                        is24h,
                        entry.value.last() == it
                    )
                )
            }
        }

        return savedResults
    }

    private fun toggleSelection(item: AdapterItem.SavedConversionItem) {
        if (selectedItemsSet.contains(item)) {
            selectedItemsSet.remove(item)
        } else {
            selectedItemsSet.add(item)
        }
        selectedItemsLiveData.value = selectedItemsSet
    }

    private fun clearSelectedItems() {
        selectedItemsSet.clear()
        selectedItemsLiveData.value = selectedItemsSet
    }

    /**
     * An empty selection ends action mode with ACTION_MODE_FINISH. Otherwise the title shows the
     * selection count.
     */
    private fun setActionModeTitleOrFinish() {
        if (selectedItemsSet.isEmpty()) {
            killActionMode(ACTION_MODE_FINISH)
        } else {
            _actionModeTitle.value = selectedItemsSet.size
        }
    }

    companion object {
        const val ACTION_MODE_DETACH = 1
        const val ACTION_MODE_FINISH = 2
        const val ACTION_MODE_START = 3
        /**
         * Sentinel meaning "field not given" for updateCalendar, distinct from any hour, minute,
         * day or 0-based month.
         */
        private const val NONE = -1
        private const val DEFAULT_RESULT = "UTC"
    }
}
