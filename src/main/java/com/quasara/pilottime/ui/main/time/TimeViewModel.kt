package com.quasara.pilottime.ui.main.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.quasara.pilottime.DateTimeProvider
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.Datastore
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Tick period of the time flow: one emission per second.
 */
internal const val refreshIntervalMs = 1000L

class TimeViewModel @Inject constructor(
    private val datastore: Datastore,
    dateTimeProvider: DateTimeProvider
) : ViewModel(), LifecycleObserver {

    private val _timeZone = MutableLiveData(datastore.timeTzo())
    val timeZone: LiveData<TimeZoneObject> = _timeZone

    private val _twentyFourMode = MutableLiveData(datastore.isTwentyFourMode())
    val twentyFourMode: LiveData<Boolean> = _twentyFourMode

    /**
     * Cold flow: each collector runs its own loop, emitting at once and then every
     * refreshIntervalMs until cancelled.
     */
    val time: Flow<ZonedDateTime> = flow {
        while (true) {
            // The zone is re-read on every tick, so a changed timeZone shows on the next emission;
            // a null zone falls back to the device zone.
            emit(dateTimeProvider.getZonedDateTime(timeZone.value?.zoneId ?: dateTimeProvider.getDefaultTimeZoneId()))
            delay(refreshIntervalMs)
        }
    }

    /**
     * Re-read on every resume, so a 24-hour choice saved elsewhere shows here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        _twentyFourMode.value = datastore.isTwentyFourMode()
    }

    /**
     * Setting value must happen on the main thread.
     */
    fun fetchCurrentTimeZone() {
        _timeZone.value = datastore.timeTzo()
    }
}
