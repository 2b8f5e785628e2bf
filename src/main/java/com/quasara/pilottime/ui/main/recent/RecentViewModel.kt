/*
 * Holds the state for a screen of recent locations: a nullable list and a 24-hour flag read from
 * the datastore, plus a clock flow. The flag is set at construction. The flag and the list are
 * both reloaded on each resume, but only after an owner adds this view model as a lifecycle
 * observer. Deleting cards maps up to three position flags onto list items, removes those items
 * from the datastore and then publishes the reloaded list.
 */
package com.quasara.pilottime.ui.main.recent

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
 * Gap between emissions of the time flow below.
 */
private const val refreshIntervalMs = 1000L
class RecentViewModel @Inject constructor(
    private val datastore: Datastore,
    private val dateTimeProvider: DateTimeProvider
): ViewModel(), LifecycleObserver {

    private val _recentList = MutableLiveData<List<TimeZoneObject>?>()
    val recentList: LiveData<List<TimeZoneObject>?> = _recentList
    private val _twentyFourMode = MutableLiveData<Boolean>()
    val twentyFourMode: LiveData<Boolean> = _twentyFourMode
    /**
     * Read once when the view model is built, so every time emission uses this same zone.
     */
    private val timeZone = datastore.timeTzo()

    // Emits the current time in the stored time zone once per refresh interval.
    val time: Flow<ZonedDateTime> = flow {
        // The loop ends only when the collecting coroutine is cancelled, which takes effect at the
        // delay call.
        while (true) {
            emit(dateTimeProvider.getZonedDateTime(timeZone.zoneId))
            delay(refreshIntervalMs)
        }
    }

    init {
        _twentyFourMode.value = datastore.isTwentyFourMode()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        _twentyFourMode.value = datastore.isTwentyFourMode()
        // Reloading on resume shows changes made while another screen was in front.
        _recentList.value = datastore.getRecentLocations()
    }

    fun deleteSelectedCards(deleteFirstCard: Boolean, deleteSecondCard: Boolean, deleteThirdCard: Boolean){
        val deleteList: MutableList<TimeZoneObject?> = mutableListOf()

        // Each flag expects an item at that position (0, 1, 2). If the list is null, null entries
        // are dropped before the datastore call.
        if (deleteFirstCard) deleteList.add(recentList.value?.get(0))
        if (deleteSecondCard) deleteList.add(recentList.value?.get(1))
        if (deleteThirdCard) deleteList.add(recentList.value?.get(2))

        // For example, flags true, false, true remove items 0 and 2; the reload after it sends the
        // shorter list to observers.
        datastore.deleteRecentLocations(ArrayList(deleteList.filterNotNull()))
        _recentList.value = datastore.getRecentLocations()
    }
}
