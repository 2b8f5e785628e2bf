/*
 * Tests the converter tab of MainActivity: two cards showing one instant in a base zone and a
 * result zone. It covers time and date entry through Material pickers, zone changes delivered as
 * LocationActivity results, reset, and saved-conversion rows with save, open and multi-delete.
 * Before each activity is built the default zone is set to Kolkata and 24-hour mode stored, so the
 * base card starts at Kolkata and its times parse as HH:mm; the zone is restored afterwards.
 * Helpers idle the main looper for a second so rendering finishes, and poll for storage writes
 * that finish off the main thread.
 */
package com.quasara.pilottime.ui.main.convert

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionBarContextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.quasara.pilottime.R
import com.quasara.pilottime.ui.location.LocationActivity
import com.quasara.pilottime.ui.location.appDatastore
import com.quasara.pilottime.ui.main.MainActivity
import com.quasara.pilottime.ui.saved.SavedConversionActivity
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the buttons and saved rows are laid out below the converter cards.
@Config(qualifiers = "h1600dp")
class ConverterFragmentTest {
    /**
     * Captured at construction, before setUp changes the JVM default.
     */
    private val deviceZone = TimeZone.getDefault()
    private val datastore = appDatastore()
    private lateinit var activity: MainActivity
    private lateinit var fragment: ConverterFragment

    @Before
    fun setUp() {
        // The base card follows the device zone, so Kolkata gives it a +05:30 offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        datastore.onBoardingComplete()
        // 24-hour text lets LocalTime.parse read the card times.
        datastore.persistTwentyFourMode(true)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 of the pager is the converter.
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        idle()
        // The fragment is looked up only after idling, so the pager has created it.
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<ConverterFragment>().single()
    }

    // Runs pending frames too, where bindings execute and the list lays out and animates its rows.
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    // Storage writes end by refreshing the widget off the main thread; the screen updates after.
    private fun awaitSaved(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(50); idle() } }
    /**
     * The converter cards, buttons and saved rows are all looked up inside this RecyclerView.
     */
    private fun list() = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Idling after each click lets dialogs open and rows rebind before the next step.
     */
    private fun click(parent: View, id: Int) = parent.findViewById<View>(id).performClick().also { idle() }
    private fun text(card: Int, field: Int) =
        list().findViewById<View>(card).findViewById<TextView>(field).text.toString()

    /** Both cards show one instant: the base time is the result time moved by the two offsets. */
    private fun assertSameInstant() {
        // Converts a card's time to UTC by subtracting its offset, so 18:00 at GMT+05:30 becomes
        // 12:30; ZoneOffset.of needs only the "+05:30" part, hence removing GMT.
        fun utc(card: Int) = LocalTime.parse(text(card, R.id.time))
            .minusSeconds(ZoneOffset.of(text(card, R.id.offset).removePrefix("GMT")).totalSeconds.toLong())
        // LocalTime wraps at midnight, so cards on different dates still compare equal when the
        // instant matches.
        assertEquals(utc(R.id.converter_result), utc(R.id.converter_base))
    }

    @Test
    fun cardsShowOneInstantAndEnteredTimeConvertsUntilReset() {
        start()
        assertEquals("Kolkata", text(R.id.converter_base, R.id.region))
        // The result card starts at UTC.
        assertEquals("UTC", text(R.id.converter_result, R.id.region))
        assertSameInstant()

        // Tapping the time opens a MaterialTimePicker as a child fragment of the converter.
        click(list().findViewById(R.id.converter_base), R.id.time_container)
        val timePicker = fragment.childFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().single()
        // The mode button switches the picker to keyboard input so the hour and minute can be
        // typed.
        click(timePicker.requireView(), R.id.material_timepicker_mode_button)
        val inputs = timePicker.requireView()
        fun type(field: Int, value: String) = inputs.findViewById<View>(field)
            .findViewById<EditText>(R.id.material_timepicker_edit_text).setText(value)
        type(R.id.material_hour_text_input, "18")
        type(R.id.material_minute_text_input, "00")
        // Confirming the time opens the date picker next.
        click(inputs, R.id.material_timepicker_ok_button)
        val datePicker = fragment.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // The header toggle switches to text entry; "03/05/24" is read month first, giving March
        // 5.
        click(datePicker.requireView(), R.id.mtrl_picker_header_toggle)
        datePicker.requireView().findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date)
            .editText!!.setText("03/05/24")
        click(datePicker.requireView(), R.id.confirm_button)

        // 18:00 on 5 March 2024 in Kolkata (UTC+5:30) is 12:30 UTC.
        assertEquals("18:00", text(R.id.converter_base, R.id.time))
        assertEquals("Mar 5, 2024", text(R.id.converter_base, R.id.date))
        // Trace: 18:00 in Kolkata minus 5:30 is 12:30 UTC, on the same date.
        assertEquals("12:30", text(R.id.converter_result, R.id.time))
        assertEquals("Mar 5, 2024", text(R.id.converter_result, R.id.date))
        // Reset is selected while an entered time is in effect.
        assertTrue(list().findViewById<View>(R.id.reset).isSelected)

        click(list(), R.id.reset)
        assertFalse(list().findViewById<View>(R.id.reset).isSelected)
        // Reset drops the entered date and returns both cards to one common instant.
        assertFalse(text(R.id.converter_base, R.id.date) == "Mar 5, 2024")
        assertSameInstant()
    }

    @Test
    fun locationPicksKeepTheInstantAndResetRestoresZones() {
        start()
        // Taps a card's location, checks the LocationActivity launch and its request code, then
        // delivers the chosen zone as the result.
        val pick = { container: Int, code: Int, zone: String ->
            click(list().findViewById(container), R.id.location_container)
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(LocationActivity::class.java.name, started.intent.component!!.className)
            assertEquals(code, started.intent.getIntExtra(ConverterFragment.REQUEST_CODE, 0))
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                Intent().putExtra(ConverterFragment.REQUEST_CODE, zone))
            idle()
        }
        val utcTime = text(R.id.converter_result, R.id.time)
        // Request code 40 marks the base card.
        pick(R.id.converter_base, 40, "America/New_York")
        assertEquals("New York", text(R.id.converter_base, R.id.region))
        // Changing the base zone keeps the instant, so the result time stays put and only the base
        // time moves.
        assertEquals(utcTime, text(R.id.converter_result, R.id.time))
        assertSameInstant()
        val newYorkTime = text(R.id.converter_base, R.id.time)
        // Request code 80 marks the result card; this time the base time stays.
        pick(R.id.converter_result, 80, "Asia/Tokyo")
        assertEquals("Tokyo", text(R.id.converter_result, R.id.region))
        assertEquals(newYorkTime, text(R.id.converter_base, R.id.time))
        assertSameInstant()
        // A changed zone also selects reset, and reset brings back Kolkata and UTC.
        assertTrue(list().findViewById<View>(R.id.reset).isSelected)

        click(list(), R.id.reset)
        assertEquals("Kolkata", text(R.id.converter_base, R.id.region))
        assertEquals("UTC", text(R.id.converter_result, R.id.region))
    }

    /**
     * Only laid-out children are checked, filtered to saved-conversion rows, which is why the tall
     * screen matters.
     */
    private fun rows() = (0 until list().childCount).map { list().getChildAt(it) }
        .filter { list().getChildViewHolder(it) is SavedConversionItemVH }
    /**
     * single fails unless exactly one laid-out row shows that pair.
     */
    private fun row(base: String, result: String) = rows().single {
        it.findViewById<TextView>(R.id.base_region).text == base &&
            it.findViewById<TextView>(R.id.result_region).text == result
    }

    @Test
    fun saveListsThePairOnceAndATapOpensIt() {
        start()
        click(list(), R.id.save)
        // The toast appears once the write has finished off the main thread, so the test waits for
        // it.
        awaitSaved { ShadowToast.shownToastCount() == 1 }
        assertEquals(activity.getString(R.string.conversion_saved), ShadowToast.getTextOfLatestToast())
        click(list(), R.id.save)
        awaitSaved { ShadowToast.shownToastCount() == 2 }
        // Saving the same pair again is refused with already_saved, and storage keeps one entry.
        assertEquals(activity.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("Asia/Kolkata" to listOf("UTC")), datastore.savedConversions())
        // With a saved pair, the tutorial header row also appears in the list.
        assertTrue((0 until list().childCount).any {
            list().getChildViewHolder(list().getChildAt(it)) is TutorialHeaderItemVH
        })

        // A tap after a data change, before the rows are laid out again, has no row to open.
        list().adapter!!.notifyDataSetChanged()
        // Tapping straight after notifyDataSetChanged, before layout, starts nothing.
        row("Kolkata", "UTC").performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // After idling, the list is laid out again and the tap opens SavedConversionActivity with
        // both zone ids as extras.
        idle()
        row("Kolkata", "UTC").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SavedConversionActivity::class.java.name, started.component!!.className)
        assertEquals("Asia/Kolkata", started.getStringExtra("baseKey"))
        assertEquals("UTC", started.getStringExtra("resultKey"))
    }

    @Test
    fun selectedPairsAreDeletedFromActionMode() {
        runBlocking {
            // linkedMapOf keeps insertion order for the stored map.
            datastore.persistSavedConversions(linkedMapOf(
                "Asia/Kolkata" to arrayListOf("UTC", "America/New_York"), "Asia/Tokyo" to arrayListOf("UTC")))
        }
        start()
        // A long press starts action mode with this row selected; later taps toggle selection
        // instead of opening the pair.
        row("Kolkata", "UTC").performLongClick()
        idle()
        row("Kolkata", "New York").performClick()
        idle()
        val modeBar = activity.findViewById<ActionBarContextView>(R.id.action_mode_bar)
        // The mode title is the selected count, here two.
        assertEquals("2", modeBar.title)
        assertNull(shadowOf(activity).nextStartedActivity)
        modeBar.findViewById<View>(R.id.delete).performClick()
        // Deletion writes in the background, so the test waits until one row remains.
        awaitSaved { rows().size == 1 }

        // Both Kolkata pairs are gone, so the Kolkata key is dropped and only Tokyo to UTC
        // remains.
        assertEquals(mapOf("Asia/Tokyo" to listOf("UTC")), datastore.savedConversions())
        assertEquals(1, rows().size)
        row("Tokyo", "UTC")
        // Action mode ends after the delete.
        assertFalse(modeBar.isShown)
    }
}
