package com.quasara.pilottime.storage

import android.content.Context
import android.content.res.AssetManager
import com.quasara.pilottime.model.TimeZoneObject

/**
 * Datastore interface for managing preferences/settings and data access
 */
interface Datastore {

    /**
     * Indicates whether onboarding screen has been viewed
     */
    fun watchOnBoarding(): Boolean

    /**
     * Set onboarding screen boolean value to "true"
     */
    fun onBoardingComplete()

    /**
     * Get 24 & 12 mode -> TRUE = 24hr
     */
    fun isTwentyFourMode(context: Context): Boolean
    /**
     * Overload without a Context; InfoActivity calls the one that takes its own context.
     */
    fun isTwentyFourMode(): Boolean

    /**
     * Persist boolean value of 24 & 12 mode
     * @param mode TRUE = 24hr mode
     */
    fun persistTwentyFourMode(mode: Boolean)

    /**
     * Return current time timezone object
     */
    fun timeTzo(): TimeZoneObject

    /**
     * Persist current time tzo
     * @param timeTzo [TimeZoneObject] to persist
     */
    fun persistTimeTzo(timeTzo: TimeZoneObject)

    /**
     * Create a valid time zone list from [AssetManager]
     * @param assets An AssetManager object with access to all assets
     * @param timeZoneFileName Filename of time zone list json
     */
    suspend fun buildValidTimeZoneList(assets: AssetManager, timeZoneFileName: String)

    /**
     * Return the valid time zone tzo list
     * @return [ArrayList] of [TimeZoneObject]
     */
    fun validZones(): ArrayList<TimeZoneObject>?
    fun getFilteredZones(search: String): List<TimeZoneObject>
    fun getValidCountries(): ArrayList<TimeZoneObject>
    fun getValidRegions(country: String): ArrayList<TimeZoneObject>
    fun getSubRegions(parent: TimeZoneObject): List<TimeZoneObject>

    /**
     * Returns a list of recent time zone tzo
     * @return [ArrayList] of [TimeZoneObject]
     */
    fun recent(): ArrayList<TimeZoneObject>

    /**
     * Persist a recent time zone
     * @param tzo [TimeZoneObject] to persist
     */
    fun persistRecent(tzo: TimeZoneObject?)

    /**
     * Check to see if a recent time zone already exists
     * @param tzo Time zone to look for
     * @return Boolean
     */
    fun recentAlreadyExists(tzo: TimeZoneObject): Boolean
    fun getRecentLocation(key: String): TimeZoneObject?
    fun getRecentLocations(): List<TimeZoneObject>
    fun deleteRecentLocations(deleteList: ArrayList<TimeZoneObject>)

    /**
     * The same map shape that toGlanceSavedConversionsList expands: each key is a departure zone
     * string, and each list entry is an arrival zone string paired with it.
     */
    suspend fun persistSavedConversions(saved: Map<String, ArrayList<String>>)
    /**
     * base and result name one departure key and one arrival entry in that map.
     */
    suspend fun deleteSavedConversion(base: String, result: String)
    suspend fun deleteSavedConversions(deleteList: Map<String, ArrayList<String>>)
    fun savedConversions(): MutableMap<String, ArrayList<String>>
    fun displaySavedConversions(): Boolean

}
