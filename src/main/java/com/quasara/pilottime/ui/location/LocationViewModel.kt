/*
 * Builds the adapters and title for each level of the location picker and records the user's
 * chosen time zone. countryList, regionList and the private subRegionList each replace
 * concatAdapter with a new list and set mode and title. Every click handler leads either to the
 * next level down or to persistTimeTzo. A non-null search query takes a separate path that posts
 * searchAdapter and leaves mode and title untouched. init must run before countryList(null),
 * because the title lookup and the UTC entry both read context.
 */
package com.quasara.pilottime.ui.location

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ConcatAdapter
import com.quasara.pilottime.R
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.Datastore
import java.util.ArrayList
import java.util.TimeZone
import javax.inject.Inject

class LocationViewModel @Inject constructor(val datastore: Datastore) : ViewModel() {
    lateinit var context: Context
    var mode: LocationActivity.SetLocationMode? = null
    var country: String? = null
    val title = MutableLiveData<String>()
    val searchAdapter = MutableLiveData<TimeZoneSearchAdapter>()
    val concatAdapter = MutableLiveData<ConcatAdapter>()
    val selectedResult = MutableLiveData<String?>()
    private var requestCode = -1

    /**
     * Reads the optional request code and stores the context, then shows the top-level country
     * list.
     */
    fun init(extras: Bundle?, context: Context) {
        if (extras?.containsKey("requestCode") == true) {
            requestCode = extras.getInt("requestCode")
        }
        this.context = context
        countryList(null)
    }

    fun countryList(searchQuery: String?) {
        // Queries are lowercased before filtering. The result goes to searchAdapter, and the
        // method returns without rebuilding the country screen.
        searchQuery?.let {
            val filtered =
                datastore.getFilteredZones(it.lowercase()) as ArrayList<TimeZoneObject>

            searchAdapter.value =
                TimeZoneSearchAdapter(filtered) { timeZoneObj ->
                    persistTimeTzo(timeZoneObj)
                }
            return
        }
        mode = LocationActivity.SetLocationMode.COUNTRY
        title.value = context.resources.getString(R.string.set_location)

        // Position 0 is the device time zone, position 1 is UTC
        val myLocationAdapter = MyLocationAdapter { action ->
            when (action) {
                0 -> persistTimeTzo(TimeZoneObject(TimeZone.getDefault().id))
                1 -> persistTimeTzo(TimeZoneObject(context.resources.getString(R.string.utc)))
            }
        }
        val countryListAdapter = TimeZoneListAdapter(
            TimeZoneListAdapter.ZoneListMode.COUNTRY,
            datastore.getValidCountries()
        ) {
            regionList(it.countryName)
        }
        // The recent section sits between the device/UTC entries and the countries, and it is
        // added only when there is history.
        if (datastore.getRecentLocations().isNotEmpty()) {
            val recentListAdapter = TimeZoneListAdapter(
                TimeZoneListAdapter.ZoneListMode.RECENT,
                datastore.getRecentLocations()
            ) {
                persistTimeTzo(it)
            }
            concatAdapter.value = ConcatAdapter(myLocationAdapter, recentListAdapter, countryListAdapter)
        } else {
            concatAdapter.value = ConcatAdapter(myLocationAdapter, countryListAdapter)
        }
    }

    /**
     * A null country does nothing, leaving the current list and mode in place. The country is
     * stored so back navigation from the sub-region level can rebuild this list.
     */
    fun regionList(country: String?) {
        country?.let {
            mode = LocationActivity.SetLocationMode.REGION
            this.country = country
            title.value = country
            concatAdapter.value = ConcatAdapter(
                TimeZoneListAdapter(
                    TimeZoneListAdapter.ZoneListMode.REGION,
                    datastore.getValidRegions(it)
                ) {
                    // A region without a sub-region name is a final choice; any other region opens
                    // one more level.
                    if (it.subRegionName.isNullOrEmpty()) {
                        persistTimeTzo(it)
                    } else {
                        subRegionList(it)
                    }
                }
            )
        }
    }

    private fun subRegionList(tzObject: TimeZoneObject) {
        mode = LocationActivity.SetLocationMode.SUB
        title.value = tzObject.regionName
        concatAdapter.value = ConcatAdapter(
            TimeZoneListAdapter(
                TimeZoneListAdapter.ZoneListMode.SUB,
                datastore.getSubRegions(tzObject) as ArrayList<TimeZoneObject>
            )
            {
                persistTimeTzo(it)
            }
        )
    }

    /**
     * Saves the zone as the current setting and as a recent entry before emitting its id. The
     * activity observes that id to return the result and finish.
     */
    fun persistTimeTzo(tzObject: TimeZoneObject) {
        datastore.persistTimeTzo(tzObject)
        datastore.persistRecent(tzObject)
        selectedResult.value = tzObject.zoneId
    }
}
