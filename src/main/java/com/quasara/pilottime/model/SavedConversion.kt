/*
 * Flattens stored saved conversions, a map from each departure zone string to its arrival zone
 * strings, into one departure/arrival pair per arrival, in map and list order.
 */
package com.quasara.pilottime.model

data class SavedConversion (
        val conversions: List<Pair<TimeZoneObject, TimeZoneObject>>
)

/**
 * Turns the SharedPrefs model into a more sensible list model
 */
fun Map<String, ArrayList<String>>.toGlanceSavedConversionsList(): List<Pair<TimeZoneObject, TimeZoneObject>> {
    val output = mutableListOf<Pair<TimeZoneObject, TimeZoneObject>>()
    this.forEach { (departureTZO, arrivalList) ->
        arrivalList.forEach { arrivalTZO ->
            output.add(Pair(TimeZoneObject(departureTZO), TimeZoneObject(arrivalTZO)))
        }
    }
    return output
}
