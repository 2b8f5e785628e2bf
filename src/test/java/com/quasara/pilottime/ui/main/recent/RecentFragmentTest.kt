/*
 * Tests the recent tab of MainActivity. With nothing stored it shows the UTC card and an empty
 * message; with recents, the cards are filled newest first with live times, and selection and
 * deletion work on them. Another test checks that detaching and reattaching the fragment neither
 * crashes the ticking updates nor adds observers. start selects tab 1 and returns the
 * RecentFragment once the main looper has run.
 */
package com.quasara.pilottime.ui.main.recent

import android.os.Looper.getMainLooper
import android.view.View
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import com.google.android.material.tabs.TabLayout
import com.quasara.pilottime.R
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.ui.location.appDatastore
import com.quasara.pilottime.ui.location.texts
import com.quasara.pilottime.ui.main.MainActivity
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecentFragmentTest {
    private val ds = appDatastore().apply { onBoardingComplete() }

    private fun start(): RecentFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 1 is the recent tab.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        shadowOf(getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<RecentFragment>().single()
    }

    @Test
    fun withoutRecentsShowsUtcCardAndNoRecentsText() {
        val b = start().binding
        assertEquals("UTC", b.cardUtc.texts()[0])
        assertEquals(listOf("No recent locations yet.", "Locations you pick appear here."), b.noRecentSearches.texts())
        // With no recents, the holder of recent cards is GONE and the empty text shows.
        assertEquals(View.GONE, b.recentsHolder.visibility)
    }

    @Test
    fun ticksStopWithTheViewAndKeepOneCardsObserver() {
        ds.persistRecent(TimeZoneObject("Asia/Tokyo"))
        val fragment = start()
        val fm = fragment.parentFragmentManager
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Robolectric runs looper tasks on the test thread, so an exception from a tick after the
        // view is gone reaches this handler instead of aborting the test.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Detaching destroys the fragment's view while the fragment stays; two seconds of
            // idling let any pending ticks run.
            fm.beginTransaction().detach(fragment).commitNow()
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        } finally {
            // The previous handler is restored even if idling throws.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        fm.beginTransaction().attach(fragment).commitNow()
        // Reattaching builds a new view, and three seconds of ticks follow.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals("Tokyo", fragment.binding.recent1.texts()[0])
        // One observer shows or hides the cards and one fills them, however many seconds ticked.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        // Reads LiveData's private observer map by reflection; the count must still be 2 after the
        // detach, the reattach and the ticks.
        assertEquals(2, (observers.get(fragment.viewModel.recentList) as SafeIterableMap<*, *>).size())
    }

    @Test
    fun showsRecentsNewestFirstAndDeletesSelectedKeepingRestPacked() {
        // Persisted oldest to newest, so Kolkata is the newest.
        listOf("America/Bogota", "Asia/Tokyo", "Asia/Kolkata").forEach { ds.persistRecent(TimeZoneObject(it)) }
        val fragment = start()
        val b = fragment.binding
        // The UTC card's second text is its current time, the base for each expected card time.
        val utc = LocalTime.parse(b.cardUtc.texts()[1])
        // Each card shows UTC plus its offset in minutes, in 12-hour form with seconds: 330 for
        // +05:30, 540 for +09:00 and -300 for -05:00.
        fun at(minutes: Long) = utc.plusMinutes(minutes).format(DateTimeFormatter.ofPattern("hh:mm:ss a"))
        assertEquals(
            listOf(
                listOf("Kolkata", "Asia", "|", "GMT+05:30", at(330)),
                listOf("Tokyo", "Asia", "|", "GMT+09:00", at(540)),
                listOf("Bogota", "America", "|", "GMT-05:00", at(-300))
            ),
            listOf(b.recent1, b.recent2, b.recent3).map { it.texts().take(5) }
        )
        assertEquals(View.GONE, b.noRecentSearches.visibility)

        b.recent1.performClick()
        b.recent2.performClick()
        // Taps toggle selection, so only Tokyo stays selected.
        b.recent1.performClick() // deselects again
        shadowOf(getMainLooper()).idle()
        // The delete action sits on the activity, not in the fragment view.
        fragment.requireActivity().findViewById<View>(R.id.delete).performClick()
        shadowOf(getMainLooper()).idle()

        // Tokyo is removed, and Kolkata and Bogota keep their order.
        assertEquals(listOf("Asia/Kolkata", "America/Bogota"), ds.getRecentLocations().map { it.zoneId })
        assertEquals(listOf("Kolkata", "Bogota"), listOf(b.recent1, b.recent2).map { it.texts()[0] })
        // The third card turns INVISIBLE, keeping its space, and the selections are cleared.
        assertEquals(View.INVISIBLE, b.recent3.visibility)
        assertEquals(listOf(false, false), listOf(b.recent1, b.recent2).map { it.isSelected })
    }
}
