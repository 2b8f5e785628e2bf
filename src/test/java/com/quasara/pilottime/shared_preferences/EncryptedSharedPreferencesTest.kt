/*
 * Checks that settings written through the app's datastore are stored unreadably in the default
 * preferences file, yet a separately built store reads them back correctly. The test flips the
 * InfoActivity 24-hour toggle and writes a time zone and a saved conversion. It then inspects the
 * raw file values, builds a second DatastoreImpl over an EncryptedSharedPreferences wrapper of the
 * same file, and reads all three settings through it.
 */
package com.quasara.pilottime.shared_preferences

import android.preference.PreferenceManager
import android.widget.CheckBox
import com.google.gson.Gson
import com.quasara.pilottime.ClockDateTimeProvider
import com.quasara.pilottime.R
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.DatastoreImpl
import com.quasara.pilottime.storage.SharedPreferencesKeyValueStore
import com.quasara.pilottime.ui.info.InfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptedSharedPreferencesTest {

    @Test
    fun appSettingsAreEncryptedAtRestAndReadBackByTheWidgetsStore() {
        val activity = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        val toggle = activity.findViewById<CheckBox>(R.id.time_toggle)
        // The expected mode is taken before the click as the opposite of the current state, so the
        // check holds whichever value was stored earlier.
        val twentyFour = !toggle.isChecked
        toggle.performClick()
        // The app's own (Hilt-built) datastore writes the rest.
        activity.datastore.persistTimeTzo(TimeZoneObject("Asia/Kolkata"))
        // This write is a suspend call, so runBlocking makes it finish before the file is read.
        runBlocking { activity.datastore.persistSavedConversions(mapOf("Asia/Kolkata" to arrayListOf("Europe/Paris"))) }

        // Reading the plain preferences with no wrapper shows the values as they sit in the file.
        val raw = PreferenceManager.getDefaultSharedPreferences(activity).all
        assertTrue(raw.keys.containsAll(listOf("mode", "timeTzo", "saved")))
        raw.values.forEach { value ->
            val text = value.toString()
            // The raw text is also the failure message; the last clause rejects a mode stored as
            // plain true or false text.
            assertTrue(text, "Kolkata" !in text && "Paris" !in text && text != "$twentyFour")
        }

        // A second wrapper over the same file, built as the widget builds it.
        val widgetStore = DatastoreImpl(
            Gson(),
            SharedPreferencesKeyValueStore(
                EncryptedSharedPreferences(activity, PreferenceManager.getDefaultSharedPreferences(activity))
            ),
            activity,
            ClockDateTimeProvider()
        )
        assertEquals(twentyFour, widgetStore.isTwentyFourMode())
        assertEquals("Asia/Kolkata", widgetStore.timeTzo().zoneId)
        // List equality compares elements, so the stored ArrayList matches listOf.
        assertEquals(mapOf("Asia/Kolkata" to listOf("Europe/Paris")), widgetStore.savedConversions())
    }
}
