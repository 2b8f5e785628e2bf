/*
 * Starts MainActivity under Robolectric and checks what TimeFragment shows: the zone button, three
 * time cards showing one instant, the 12-hour card hidden in 24-hour mode, and a zone picked on
 * LocationActivity becoming current. The datastore is set up in a field initializer, so its values
 * are stored before each test body and before start() launches the activity. A test that changes a
 * setting, as the 24-hour test does, must do it before start() so the fragment sees it on first
 * display. start() idles the main looper so that posted UI work has run before any assertion.
 */
package com.quasara.pilottime.ui.main.time

import android.os.Looper.getMainLooper
import android.view.View
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.ui.location.LocationActivity
import com.quasara.pilottime.ui.location.appDatastore
import com.quasara.pilottime.ui.location.row
import com.quasara.pilottime.ui.location.texts
import com.quasara.pilottime.ui.main.MainActivity
import com.quasara.pilottime.widget.TimeCard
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
class TimeFragmentTest {
    /**
     * Runs when the test instance is built, before start() creates MainActivity.
     */
    private val ds = appDatastore().apply { onBoardingComplete(); persistTimeTzo(TimeZoneObject("Asia/Kolkata")) }

    private fun start(): Pair<MainActivity, TimeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs queued main-thread tasks so that the fragment's posted view updates have landed.
        shadowOf(getMainLooper()).idle()
        // single() fails the test unless exactly one TimeFragment is attached.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<TimeFragment>().single()
    }

    /** Label, time and date as the card shows them. */
    private fun TimeCard.shown() = texts()

    @Test
    fun cardsShowOneInstantInCurrentZoneAndButtonShowsZone() {
        val b = start().second.binding
        assertEquals(listOf("Asia", "|", "Kolkata", "GMT+05:30"), b.timeZone.texts())
        val (l12, t12) = b.card12Hr.shown()
        val (l24, t24) = b.card24Hr.shown()
        val (lUtc, tUtc) = b.cardUtc.shown()
        assertEquals(listOf("12 HR", "24 HR", "UTC"), listOf(l12, l24, lUtc))
        // "hh:mm:ss a" parses the 12-hour text back to a LocalTime, so "03:15:20 PM" becomes
        // 15:15:20 and must equal the 24-hour card.
        assertEquals(LocalTime.parse(t24), LocalTime.parse(t12, DateTimeFormatter.ofPattern("hh:mm:ss a")))
        // Kolkata is UTC+5:30, which is 330 minutes; plusMinutes wraps at midnight, so 20:00 UTC
        // maps to 01:30 local.
        assertEquals(LocalTime.parse(tUtc).plusMinutes(330), LocalTime.parse(t24))
        assertEquals(View.VISIBLE, b.card12Hr.visibility)
        assertEquals(listOf(1, 1, 1), listOf(b.card12Hr, b.card24Hr, b.cardUtc).map { it.childCount })
    }

    @Test
    fun twentyFourHourModeHidesTwelveHourCard() {
        // Stored before start() so that the fragment reads it on its first display.
        ds.persistTwentyFourMode(true)
        val b = start().second.binding
        assertEquals(View.GONE, b.card12Hr.visibility)
        assertEquals(View.GONE, b.card12Divider.visibility)
    }

    @Test
    fun zonePickedOnLocationScreenBecomesCurrentAndShown() {
        val (activity, fragment) = start()
        fragment.binding.timeZone.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LocationActivity::class.java.name, started.intent.component!!.className)

        val picker = Robolectric.buildActivity(LocationActivity::class.java, started.intent).setup().get()
        picker.binding.list.row(1).performClick() // the UTC row
        // Passes the picker's result code and intent back to MainActivity, as a real return from
        // startActivityForResult would.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // idleFor advances the looper clock by one second, so tasks posted with a delay up to that
        // long also run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf("UTC", "GMT+00:00"), fragment.binding.timeZone.texts())
        // With UTC current, the 24-hour card and the UTC card must show the same time text.
        assertEquals(fragment.binding.cardUtc.shown()[1], fragment.binding.card24Hr.shown()[1])
        // The pick is stored as the only recent location.
        assertEquals(listOf("UTC"), ds.getRecentLocations().map { it.zoneId })
    }
}
