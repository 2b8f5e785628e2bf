/*
 * Keeps the app's settings and time zone data as strings and booleans in a KeyValueStore, with
 * objects turned into JSON by Gson and read back on each call. Saved conversions are a map from a
 * base zone to its result zones, and each write of that map refreshes every
 * SavedConversionsWidget. Recent zones live in three slots, and persistRecent and
 * deleteRecentLocations keep them filled from recent1 onwards. The country, region, sub-region and
 * search queries read the in-memory validZones field, so they return empty lists until
 * buildValidTimeZoneList has filled it from the stored copy or from the JSON asset.
 */
package com.quasara.pilottime.storage

import android.content.Context
import android.content.res.AssetManager
import android.text.format.DateFormat
import androidx.glance.appwidget.updateAll
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quasara.pilottime.DateTimeProvider
import com.quasara.pilottime.glancewidget.SavedConversionsWidget
import com.quasara.pilottime.model.TimeZoneObject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

private const val TWENTY_FOUR_MODE = "mode"
private const val TIME_TZO = "timeTzo"
private const val VALID_ZONES = "validZones"
private const val RECENT_TZO_1 = "recent1"
private const val RECENT_TZO_2 = "recent2"
private const val RECENT_TZO_3 = "recent3"
private const val ONBOARDING = "onboarding"
private const val SAVED_CONVERSIONS = "saved"
private const val MAX_RECENTS: Int = 3

@Singleton
class DatastoreImpl @Inject constructor(
    private val gson: Gson,
    private val keyValueStore: KeyValueStore,
    @ApplicationContext private val context: Context,
    private val dateTimeProvider: DateTimeProvider,
) : Datastore {

    override fun persistTimeTzo(timeTzo: TimeZoneObject) {
        val json = gson.toJson(timeTzo)
        keyValueStore.putString(PREF_TIME_TZO, json)
    }

    /**
     * The first read with nothing stored takes the device's default zone and persists it, so later
     * reads return that same zone even if the device zone changes.
     */
    override fun timeTzo(): TimeZoneObject {
        val strResult = keyValueStore.getString(PREF_TIME_TZO, null)
        return if (strResult == null) {
            val defaultTimeZoneId = dateTimeProvider.getDefaultTimeZoneId()
            val defaultTimeZoneObj = TimeZoneObject(defaultTimeZoneId)
            persistTimeTzo(defaultTimeZoneObj)
            defaultTimeZoneObj
        } else {
            gson.fromJson(strResult, TimeZoneObject::class.java)
        }
    }

    override fun onBoardingComplete() {
        // The stored flag means "onboarding still to show", so completing it writes false.
        keyValueStore.putBoolean(PREF_ON_BOARDING, false)
    }

    /**
     * Defaults to true, so a fresh install shows onboarding until onBoardingComplete has run.
     */
    override fun watchOnBoarding(): Boolean = keyValueStore.getBoolean(PREF_ON_BOARDING, true)

    override fun persistTwentyFourMode(mode: Boolean) {
        keyValueStore.putBoolean(PREF_MODE, mode)
    }

    /**
     * With nothing stored, this follows the device's 24-hour setting.
     */
    override fun isTwentyFourMode(context: Context): Boolean =
        keyValueStore.getBoolean(PREF_MODE, DateFormat.is24HourFormat(context))

    /**
     * With nothing stored, this overload reports 12-hour mode.
     */
    override fun isTwentyFourMode(): Boolean = keyValueStore.getBoolean(PREF_MODE, false)

    override fun displaySavedConversions() = savedConversions().isNotEmpty()

    /**
     * Decodes a new map on every call, so callers can change the result freely and nothing is
     * stored until persistSavedConversions is called; with nothing stored it returns an empty map.
     */
    override fun savedConversions(): MutableMap<String, ArrayList<String>> {
        val strToMapType = object : TypeToken<Map<String, ArrayList<String>>>() {}.type
        return keyValueStore.getString(PREF_SAVED, null)
            ?.run { gson.fromJson(this, strToMapType) }
            ?: mutableMapOf()
    }

    /**
     * Emits the stored map once when collection starts, but only if the key exists, and again on
     * every change to that key; trySend is used because the change callback cannot suspend.
     */
    fun savedConversionsFlow(): Flow<MutableMap<String, ArrayList<String>>> = callbackFlow {
        val onValueChanged: () -> Unit = { trySend(savedConversions()) }
        keyValueStore.registerOnValueChangeListener(PREF_SAVED, onValueChanged)
        if (keyValueStore.contains(PREF_SAVED)) send(savedConversions())
        // The listener is unregistered when the collector stops, so the store keeps no callbacks
        // from finished flows.
        awaitClose { keyValueStore.unregisterOnValueChangeListener(onValueChanged) }
    }

    override suspend fun persistSavedConversions(saved: Map<String, ArrayList<String>>) {
        val json = gson.toJson(saved)
        keyValueStore.putString(PREF_SAVED, json)
        // Runs after the write, so the refreshed widgets read the new map.
        SavedConversionsWidget().updateAll(context)
    }

    /**
     * For example {"A": ["B", "C"]} minus (A, B) gives {"A": ["C"]}, and then minus (A, C) drops A
     * entirely. An unknown base changes nothing but is still written back and still refreshes the
     * widgets.
     */
    override suspend fun deleteSavedConversion(base: String, result: String) {
        val savedConversions = savedConversions()
        savedConversions[base]?.remove(result)
        if (savedConversions[base]?.isEmpty() == true) savedConversions.remove(
            base
        )
        persistSavedConversions(savedConversions)
    }

    /**
     * Every pair is a separate read, write and widget refresh, so the work grows with the number
     * of pairs.
     */
    override suspend fun deleteSavedConversions(deleteList: Map<String, ArrayList<String>>) {
        deleteList.keys.forEach { activeLocation ->
            deleteList[activeLocation]?.forEach { timeZone ->
                deleteSavedConversion(activeLocation, timeZone)
            }
        }
    }

    /**
     * Slot 3 holds the newest entry. A zone that is already present moves to the end: [A, B, C]
     * plus A gives [B, C, A], [A, B] plus A gives [B, A], and [A, B, C] plus B gives [A, C, B]. A
     * zone already in the last filled slot leaves the slots unchanged. A new zone fills the first
     * empty slot, or when all three are full it drops recent1 and shifts: [A, B, C] plus D gives
     * [B, C, D].
     */
    override fun persistRecent(tzo: TimeZoneObject?) {
        tzo ?: return

        val recent1 = getRecentLocation(PREF_RECENT_1)
        val recent2 = getRecentLocation(PREF_RECENT_2)
        val recent3 = getRecentLocation(PREF_RECENT_3)

        if (recentAlreadyExists(tzo)) {
            if (recent1 != null && tzo.zoneId == recent1.zoneId && recent2 != null && recent3 != null) {
                keyValueStore.putString(PREF_RECENT_1, keyValueStore.getString(PREF_RECENT_2, "")!!)
                keyValueStore.putString(PREF_RECENT_2, keyValueStore.getString(PREF_RECENT_3, "")!!)
                keyValueStore.putString(PREF_RECENT_3, gson.toJson(tzo))
            } else if (recent1 != null && tzo.zoneId == recent1.zoneId && recent2 != null) {
                keyValueStore.putString(PREF_RECENT_1, keyValueStore.getString(PREF_RECENT_2, "")!!)
                keyValueStore.putString(PREF_RECENT_2, gson.toJson(tzo))
            } else if (recent2 != null && tzo.zoneId == recent2.zoneId && recent1 != null && recent3 != null) {
                keyValueStore.putString(PREF_RECENT_2, keyValueStore.getString(PREF_RECENT_3, "")!!)
                keyValueStore.putString(PREF_RECENT_3, gson.toJson(tzo))
            }
        } else {
            if (recent().size >= MAX_RECENTS) {
                keyValueStore.putString(PREF_RECENT_1, keyValueStore.getString(PREF_RECENT_2, "")!!)
                keyValueStore.putString(PREF_RECENT_2, keyValueStore.getString(PREF_RECENT_3, "")!!)
                keyValueStore.putString(PREF_RECENT_3, gson.toJson(tzo))
            } else {
                if (recent1 == null) {
                    keyValueStore.putString(PREF_RECENT_1, gson.toJson(tzo))
                } else if (recent2 == null) {
                    keyValueStore.putString(PREF_RECENT_2, gson.toJson(tzo))
                } else if (recent3 == null) {
                    keyValueStore.putString(PREF_RECENT_3, gson.toJson(tzo))
                }
            }
        }
    }

    /**
     * Matches by zoneId only, so two objects with the same zone count as the same recent entry.
     */
    override fun recentAlreadyExists(tzo: TimeZoneObject): Boolean {
        recent().forEach {
            if (tzo.zoneId == it.zoneId) {
                return true
            }
        }
        return false
    }

    override fun getRecentLocation(key: String): TimeZoneObject? =
        keyValueStore.getString(key, null)
            ?.run { gson.fromJson(this, TimeZoneObject::class.java) }

    /**
     * Returns the entries oldest first, recent1 to recent3, and skips empty slots.
     */
    override fun recent(): ArrayList<TimeZoneObject> {
        val recent = ArrayList<TimeZoneObject>()
        getRecentLocation(PREF_RECENT_1)?.let { recent.add(it) }
        getRecentLocation(PREF_RECENT_2)?.let { recent.add(it) }
        getRecentLocation(PREF_RECENT_3)?.let { recent.add(it) }
        return recent
    }

    /**
     * Returns the entries newest first, the reverse of recent().
     */
    override fun getRecentLocations(): ArrayList<TimeZoneObject> {
        val recent = ArrayList<TimeZoneObject>()
        getRecentLocation(PREF_RECENT_3)?.let { recent.add(it) }
        getRecentLocation(PREF_RECENT_2)?.let { recent.add(it) }
        getRecentLocation(PREF_RECENT_1)?.let { recent.add(it) }
        return recent
    }

    /**
     * Each entry is matched against the slots as they stand after the previous removal. The first
     * slot whose zoneId matches is cleared, and the later slots move down to close the gap:
     * deleting A from [A, B, C] leaves [B, C].
     */
    override fun deleteRecentLocations(deleteList: ArrayList<TimeZoneObject>) {
        deleteList.forEach {
            if (getRecentLocation(PREF_RECENT_1)
                    ?.let { r1 -> it.zoneId == r1.zoneId } == true
            ) {
                keyValueStore.remove(PREF_RECENT_1)

                if (getRecentLocation(PREF_RECENT_2) != null) {
                    keyValueStore.putString(
                        PREF_RECENT_1,
                        keyValueStore.getString(PREF_RECENT_2, "")!!
                    )
                    keyValueStore.remove(PREF_RECENT_2)
                }

                if (getRecentLocation(PREF_RECENT_3) != null) {
                    keyValueStore.putString(
                        PREF_RECENT_2,
                        keyValueStore.getString(PREF_RECENT_3, "")!!
                    )
                    keyValueStore.remove(PREF_RECENT_3)
                }
            } else if (getRecentLocation(PREF_RECENT_2)?.let { r2 -> it.zoneId == r2.zoneId } == true) {
                keyValueStore.remove(PREF_RECENT_2)

                if (getRecentLocation(PREF_RECENT_3) != null) {
                    keyValueStore.putString(
                        PREF_RECENT_2,
                        keyValueStore.getString(PREF_RECENT_3, "")!!
                    )
                    keyValueStore.remove(PREF_RECENT_3)
                }
            } else if (getRecentLocation(PREF_RECENT_3)
                    ?.let { r3 -> it.zoneId == r3.zoneId } == true
            ) {
                keyValueStore.remove(PREF_RECENT_3)
            }
        }
    }

    private fun persistValidZones(zones: ArrayList<TimeZoneObject>?) {
        val json = gson.toJson(zones)
        keyValueStore.putString(PREF_VALID_ZONES, json)
    }

    /**
     * Returns null until a list has been stored by buildValidTimeZoneList.
     */
    override fun validZones(): ArrayList<TimeZoneObject>? {
        val arrayListToken = object : TypeToken<ArrayList<TimeZoneObject>>() {}.type
        return keyValueStore.getString(PREF_VALID_ZONES, null)
            ?.run { gson.fromJson(this, arrayListToken) }
    }

    /**
     * In-memory copy that the query methods below read; it stays null until buildValidTimeZoneList
     * runs.
     */
    private var validZones: ArrayList<TimeZoneObject>? = null

    /**
     * Runs on the IO dispatcher. It reuses the stored list when there is one and parses the asset
     * only on the first build. If the asset cannot be read or parsed, fetchJsonZoneIDs returns
     * null, the size becomes 0 and an empty list is stored.
     */
    override suspend fun buildValidTimeZoneList(
        assets: AssetManager,
        timeZoneFileName: String
    ) = withContext(Dispatchers.IO) {
        try {
            validZones = validZones()
            if (validZones == null) {
                validZones = ArrayList()
                val validJsonARR = fetchJsonZoneIDs(assets, timeZoneFileName)
                val jsonSize = validJsonARR?.length() ?: 0

                for (i in 0 until jsonSize) {
                    validJsonARR?.getString(i)?.let { validZones?.add(TimeZoneObject(it)) }
                }
                persistValidZones(validZones)
            }
        } catch (je: JSONException) {
            // JSONException is thrown if JSON parsing fails
            validZones = null
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() as UTF-8 text and parses it as a
     * JSON array of zone ID strings. Read and parse errors are printed and give null.
     */
    private fun fetchJsonZoneIDs(assets: AssetManager, timeZoneFileName: String): JSONArray? {
        var json: String?
        var validTimeZoneIDArray: JSONArray? = null
        try {
            val inputStream = assets.open(timeZoneFileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val charset = charset("UTF-8")
            json = String(buffer, charset)
            validTimeZoneIDArray = JSONArray(json)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (je: JSONException) {
            je.printStackTrace()
        }
        return validTimeZoneIDArray
    }

    /**
     * Keeps the first zone seen for each distinct countryName, in list order; zones with a null
     * country share one entry.
     */
    override fun getValidCountries(): ArrayList<TimeZoneObject> {
        val validCountryLabels = ArrayList<String?>()
        val listOfCountries: ArrayList<TimeZoneObject> = ArrayList()
        validZones?.forEach {
            if (!validCountryLabels.contains(it.countryName)) {
                listOfCountries.add(it)
                validCountryLabels.add(it.countryName)
            }
        }
        return listOfCountries
    }

    /**
     * For the given country, every zone without a sub-region is included, while zones with a
     * sub-region add only the first zone per regionName. For example, two zones under the same
     * region with sub-regions Z1 and Z2 yield one entry for that region.
     */
    override fun getValidRegions(country: String): ArrayList<TimeZoneObject> {
        val validRegions: ArrayList<TimeZoneObject> = ArrayList()
        val validNamedRegions: ArrayList<String?> = ArrayList()
        validZones?.forEach {
            if (it.countryName == country) {
                when {
                    it.subRegionName == null -> validRegions.add(it)
                    !validNamedRegions.contains(it.regionName) -> {
                        validRegions.add(it)
                        validNamedRegions.add(it.regionName)
                    }
                }
            }
        }

        return validRegions
    }

    /**
     * Returns the zones that share the parent's country and region and have a sub-region, which
     * includes the parent itself when it has a sub-region.
     */
    override fun getSubRegions(parent: TimeZoneObject): List<TimeZoneObject> =
        validZones?.filter {
            parent.countryName == it.countryName &&
                parent.regionName == it.regionName &&
                it.subRegionName != null
        } ?: emptyList()

    /**
     * Lowercases the zone fields but not the search text, so a caller must pass lowercase text to
     * get a case-insensitive match. The offset label is computed from the current time for each
     * zone.
     */
    override fun getFilteredZones(search: String): List<TimeZoneObject> {
        val locale = Locale.getDefault()
        return validZones?.filter {
            it.countryName?.lowercase(locale)
                ?.contains(search) == true ||
                it.regionName?.lowercase(locale)
                    ?.contains(search) == true ||
                it.subRegionName?.lowercase(locale)
                    ?.contains(search) == true ||
                it.getZoneOffset(dateTimeProvider.getNow())?.lowercase(locale)
                    ?.contains(search) == true
        } ?: emptyList()
    }

    /**
     * These are the keys that hold the stored values; renaming one leaves existing data under the
     * old key unread.
     */
    private companion object {
        const val PREF_TIME_TZO = "timeTzo"
        const val PREF_ON_BOARDING = "onboarding"
        const val PREF_MODE = "mode"
        const val PREF_SAVED = "saved"
        const val PREF_RECENT_1 = "recent1"
        const val PREF_RECENT_2 = "recent2"
        const val PREF_RECENT_3 = "recent3"
        const val PREF_VALID_ZONES = "validZones"
    }
}
