/*
 * Opens SavedConversionActivity for one saved pair of zones, Kolkata as the base and New York as
 * the result. The first test picks a time and then a date on the base card through the radial time
 * picker and the calendar dialog. It then checks that both cards show the converted time, date and
 * offset. The second test stores the pair and checks that the delete menu item removes it and
 * closes the screen.
 */
package com.quasara.pilottime.ui.saved

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog
import com.doomonafireball.betterpickers.radialtimepicker.RadialPickerLayout
import com.doomonafireball.betterpickers.radialtimepicker.RadialTimePickerDialog
import com.quasara.pilottime.R
import com.quasara.pilottime.widget.ConverterTimeCard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.doomonafireball.betterpickers.R as PickersR

@RunWith(RobolectricTestRunner::class)
class SavedConversionActivityTest {

    /**
     * The two zone IDs travel as intent extras, and the region labels are taken from them.
     */
    private fun start() = Robolectric.buildActivity(
        SavedConversionActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SavedConversionActivity::class.java)
            .putExtra(BASE_KEY, "Asia/Kolkata").putExtra(RESULT_KEY, "America/New_York")
    ).setup().get()

    /**
     * Reads the text of one field, such as region or time, inside one of the two converter cards.
     */
    private fun SavedConversionActivity.card(id: Int, field: Int) =
        findViewById<ConverterTimeCard>(id).findViewById<TextView>(field).text.toString()

    @Test
    fun timeThenDatePickConvertsBothCards() {
        val activity = start()
        // Set before any time is picked, so the times written after the picks below are in 24-hour
        // form, as "03:00" and "16:30" expect.
        activity.datastore.persistTwentyFourMode(true)
        assertEquals("Kolkata", activity.card(R.id.converter_base, R.id.region))
        assertEquals("New York", activity.card(R.id.converter_result, R.id.region))

        // Tapping the base card's time area opens the time picker first; the date picker follows
        // after done.
        activity.findViewById<ConverterTimeCard>(R.id.converter_base).findViewById<View>(R.id.time_container).performClick()
        shadowOf(getMainLooper()).idle()
        val timePicker = activity.supportFragmentManager.fragments.filterIsInstance<RadialTimePickerDialog>().single()
        // Sets the dial to 03:00 directly instead of simulating touches on it.
        timePicker.requireView().findViewById<RadialPickerLayout>(PickersR.id.time_picker).setTime(3, 0)
        timePicker.requireView().findViewById<View>(PickersR.id.done_button).performClick()
        shadowOf(getMainLooper()).idle()
        // Finding exactly one CalendarDatePickerDialog shows that confirming the time went on to
        // the date step.
        val datePicker = activity.supportFragmentManager.fragments.filterIsInstance<CalendarDatePickerDialog>().single()
        // The month argument is zero-based, as in java.util.Calendar, so 2 is March, matching "Mar
        // 5, 2024".
        datePicker.onDayOfMonthSelected(2024, 2, 5)
        datePicker.requireView().findViewById<View>(PickersR.id.done).performClick()
        shadowOf(getMainLooper()).idle()

        // 03:00 on 5 March in Kolkata (UTC+5:30) is 16:30 on 4 March in New York (UTC-5).
        assertEquals("03:00", activity.card(R.id.converter_base, R.id.time))
        assertEquals("Mar 5, 2024", activity.card(R.id.converter_base, R.id.date))
        assertEquals("16:30", activity.card(R.id.converter_result, R.id.time))
        assertEquals("Mar 4, 2024", activity.card(R.id.converter_result, R.id.date))
        // New York is on standard time on that date, so the offset shows -05:00.
        assertEquals("GMT-05:00", activity.card(R.id.converter_result, R.id.offset))
    }

    @Test
    fun deleteMenuRemovesPairAndCloses() {
        val activity = start()
        // runBlocking makes sure the pair is stored before the menu is clicked.
        runBlocking { activity.datastore.persistSavedConversions(mapOf("Asia/Kolkata" to arrayListOf("America/New_York"))) }

        // Sends the delete item to the activity's options menu handler, as a toolbar tap would.
        shadowOf(activity).clickMenuItem(R.id.delete)
        shadowOf(getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // The pair is gone, and no other saved conversion remains.
        assertTrue(activity.datastore.savedConversions().isEmpty())
    }
}
