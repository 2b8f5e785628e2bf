package com.quasara.pilottime.ui.main.convert

import com.quasara.pilottime.model.TimeZoneObject
import java.time.ZonedDateTime

/**
 * Each subclass fixes a distinct itemType, 0 to 3, so a new row kind needs an unused value.
 */
sealed class AdapterItem(val itemType: Int) {
    data class ConverterViewItem(
        var base: Pair<TimeZoneObject, ZonedDateTime>? = null,
        var result: Pair<TimeZoneObject, ZonedDateTime>? = null
    ) : AdapterItem(0)

    data class SavedConversionItem(
        val baseTzo: TimeZoneObject,
        val resultTzo: TimeZoneObject,
        val baseRegion: String,
        val baseTime: String,
        val resultRegion: String,
        val resultTime: String,
        val isTwentyFourMode: Boolean,
        var lastItem: Boolean = false
    ) : AdapterItem(1)

    /**
     * A null selected leaves the reset button's selection state untouched when bound.
     */
    data class ConversionButtonsViewItem(var selected: Boolean? = null) : AdapterItem(2)

    object TutorialHeaderViewItem : AdapterItem(3)
}
