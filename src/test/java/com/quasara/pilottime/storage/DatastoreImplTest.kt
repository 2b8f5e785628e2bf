/*
 * Exercises DatastoreImpl over the encrypted preferences wrapper: the recent-location slots, saved
 * conversions, the zone list built from an asset, and settings defaults. JUnit makes a new
 * instance per test, so each test gets its own datastore field, while helpers turn zone id strings
 * into TimeZoneObject calls and back. A separate plain SharedPreferencesKeyValueStore checks that
 * unregistering a change listener lets it be collected. The settings test clears the default
 * preferences and changes the JVM default zone, restoring the zone in finally.
 */
package com.quasara.pilottime.storage

import android.content.Context
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quasara.pilottime.ClockDateTimeProvider
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.shared_preferences.EncryptedSharedPreferences
import java.lang.ref.WeakReference
import java.time.Instant
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatastoreImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A second instance built this way reads the same default preferences file, which the
     * zone-list test relies on.
     */
    private fun newDatastore() = DatastoreImpl(
        Gson(),
        SharedPreferencesKeyValueStore(
            EncryptedSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context))
        ),
        context,
        ClockDateTimeProvider()
    )

    private val datastore = newDatastore()

    /**
     * Each id is persisted separately in the given order, so later ids count as newer.
     */
    private fun add(vararg ids: String) = ids.forEach { datastore.persistRecent(TimeZoneObject(it)) }

    /**
     * Lists slots oldest first; getRecentLocations gives the reverse.
     */
    private fun recents() = datastore.recent().map { it.zoneId }

    private fun delete(vararg ids: String) = datastore.deleteRecentLocations(ids.mapTo(ArrayList()) { TimeZoneObject(it) })

    @Test
    fun recentSlotsRunOldestToNewestAndReAddsMoveToNewest() {
        // Adding the same zone twice fills only one slot.
        add("Asia/Tokyo", "Asia/Tokyo")
        assertEquals(listOf("Asia/Tokyo"), recents())
        add("Europe/Paris", "Asia/Tokyo")
        // Re-adding Tokyo moves it behind Paris, into the newest position.
        assertEquals(listOf("Europe/Paris", "Asia/Tokyo"), recents())
        add("UTC", "Europe/Paris")
        // Trace: [Paris, Tokyo] plus UTC gives [Paris, Tokyo, UTC], and re-adding Paris moves it
        // last, giving [Tokyo, UTC, Paris].
        assertEquals(listOf("Asia/Tokyo", "UTC", "Europe/Paris"), recents())
        add("UTC")
        // Re-adding UTC, already present, moves it to the end.
        assertEquals(listOf("Asia/Tokyo", "Europe/Paris", "UTC"), recents())
        add("UTC")
        datastore.persistRecent(null)
        add("America/New_York")
        // From [Tokyo, Paris, UTC], the repeated UTC and the null leave the list as is, and New
        // York pushes out the oldest, Tokyo, since only three slots are kept.
        assertEquals(listOf("Europe/Paris", "UTC", "America/New_York"), recents())
        // getRecentLocations returns the same entries newest first.
        assertEquals(listOf("America/New_York", "UTC", "Europe/Paris"), datastore.getRecentLocations().map { it.zoneId })
    }

    @Test
    fun deletedRecentsLeaveTheRestPackedInOrder() {
        add("Asia/Tokyo", "Europe/Paris", "UTC")
        // Removing the first and last of three leaves Paris in the first slot rather than behind a
        // gap.
        delete("Asia/Tokyo", "UTC")
        assertEquals(listOf("Europe/Paris"), recents())
        add("Asia/Kolkata", "America/New_York")
        delete("Asia/Kolkata")
        add("Europe/London")
        // Trace: [Paris] plus Kolkata and New York fills three slots; deleting Kolkata packs New
        // York next to Paris, and London takes the freed third slot.
        assertEquals(listOf("Europe/Paris", "America/New_York", "Europe/London"), recents())
    }

    /**
     * Unlike datastore, this store wraps the plain default preferences directly.
     */
    private val store = SharedPreferencesKeyValueStore(PreferenceManager.getDefaultSharedPreferences(context))

    /** Registers and unregisters a listener that holds an object of its own, and lets go of both. */
    private fun registeredAndUnregistered(): WeakReference<Any> {
        val held = Any()
        // The lambda captures held, so held stays reachable for as long as anything keeps the
        // listener.
        val listener: () -> Unit = { held.hashCode() }
        store.registerOnValueChangeListener("saved", listener)
        store.unregisterOnValueChangeListener(listener)
        // Only a weak reference leaves this function, so no local on the test's stack keeps held
        // alive.
        return WeakReference(held)
    }

    @Test
    fun unregisteredListenerIsNotHeld() {
        val released = registeredAndUnregistered()
        // System.gc is only a request, so the test retries up to 20 times with short pauses before
        // asserting the object was collected.
        repeat(20) { if (released.get() != null) { System.gc(); Thread.sleep(10) } }
        assertNull(released.get())
    }

    @Test
    fun deletingSavedConversionsDropsEmptyKeys() = runBlocking {
        datastore.persistSavedConversions(
            mapOf("Europe/London" to arrayListOf("Asia/Tokyo", "UTC"), "Asia/Kolkata" to arrayListOf("UTC"))
        )
        // Removing one target of a base zone keeps the base with its remaining targets.
        datastore.deleteSavedConversions(mapOf("Europe/London" to arrayListOf("Asia/Tokyo")))
        assertEquals(mapOf("Europe/London" to listOf("UTC"), "Asia/Kolkata" to listOf("UTC")), datastore.savedConversions())
        datastore.deleteSavedConversions(mapOf("Europe/London" to arrayListOf("UTC")))
        // Removing the last target drops the base key entirely instead of leaving an empty list.
        assertEquals(mapOf("Asia/Kolkata" to listOf("UTC")), datastore.savedConversions())
        assertTrue(datastore.displaySavedConversions())
        datastore.deleteSavedConversion("Asia/Kolkata", "UTC")
        assertEquals(emptyMap<String, List<String>>(), datastore.savedConversions())
        // displaySavedConversions is true while any pair remains and false once the map is empty.
        assertFalse(datastore.displaySavedConversions())
    }

    @Test
    fun zoneListLookupsFollowTheIdLevels() {
        // The list is built from the bundled asset before any lookup.
        runBlocking { datastore.buildValidTimeZoneList(context.assets, "time_zone_ids.json") }
        val countries = datastore.getValidCountries()
        // Country entries have distinct names, and the first is Africa/Abidjan.
        assertEquals(countries.map { it.countryName }.distinct(), countries.map { it.countryName })
        assertEquals("Africa/Abidjan", countries.first().zoneId)
        // A one-level id such as UTC is its own single region.
        assertEquals(listOf("UTC"), datastore.getValidRegions("UTC").map { it.regionName })

        val america = datastore.getValidRegions("America")
        // America/New_York gives a region with no sub-region, while the three-level Indiana ids
        // group under one Indiana region whose sub-regions follow.
        assertTrue(america.any { it.regionName == "New York" && it.subRegionName == null })
        val indiana = america.single { it.regionName == "Indiana" }
        assertEquals(
            listOf("Indianapolis", "Knox", "Marengo", "Petersburg", "Tell City", "Vevay", "Vincennes", "Winamac"),
            datastore.getSubRegions(indiana).map { it.subRegionName }
        )

        // Filtering matches display names regardless of case and underscores, and also offset text
        // such as gmt+05:30.
        assertEquals(listOf("America/Indiana/Tell_City"), datastore.getFilteredZones("tell city").map { it.zoneId })
        assertTrue(datastore.getFilteredZones("gmt+05:30").any { it.zoneId == "Asia/Kolkata" })
        val newYork = TimeZoneObject("America/New_York")
        // The offset label follows daylight saving: New York is GMT-05:00 in January and GMT-04:00
        // in July.
        assertEquals("GMT-05:00", newYork.getZoneOffset(Instant.parse("2024-01-15T12:00:00Z")))
        assertEquals("GMT-04:00", newYork.getZoneOffset(Instant.parse("2024-07-15T12:00:00Z")))

        // The stored list is reused: a later build does not need the asset.
        val later = newDatastore()
        // This asset does not exist, so equal countries show the list is read back from what the
        // first build stored.
        runBlocking { later.buildValidTimeZoneList(context.assets, "missing.json") }
        assertEquals(countries, later.getValidCountries())
    }

    @Test
    fun settingsDefaultsUntilStored() {
        // Undo what MainApp.onCreate stored, as on a fresh install.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
        // The system 24-hour setting is on while nothing is stored.
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
        // With a context and no stored value, the mode follows the system setting; without a
        // context it is false.
        assertTrue(datastore.isTwentyFourMode(context))
        assertFalse(datastore.isTwentyFourMode())
        datastore.persistTwentyFourMode(false)
        // Once a value is stored, it wins over the system setting.
        assertFalse(datastore.isTwentyFourMode(context))

        // Onboarding is watched until onBoardingComplete is called.
        assertTrue(datastore.watchOnBoarding())
        datastore.onBoardingComplete()
        assertFalse(datastore.watchOnBoarding())

        val deviceZone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            // The first read with nothing stored takes the device zone.
            assertEquals("Asia/Tokyo", datastore.timeTzo().zoneId)
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
            // Changing the device zone later leaves the value at Tokyo, so the first value is
            // kept.
            assertEquals("Asia/Tokyo", datastore.timeTzo().zoneId)
        } finally {
            // The default zone is JVM-wide, so it is restored for other tests.
            TimeZone.setDefault(deviceZone)
        }
    }
}
