/*
 * Models the converter list's rows: each subclass carries one row's data and hands its fixed
 * view-type constant to the base class as itemType.
 */
package com.quasara.pilottime.ui.main.convert

import com.quasara.pilottime.model.TimeZoneObject
import java.time.ZonedDateTime

/**
 * Each subclass fixes a distinct itemType, one of SavedConversionsAdapter's ITEM_TYPE values, so a
 * new row kind needs a new one.
 */
sealed class AdapterItem(val itemType: Int) {
    /**
     * Either pair may stay null, and ConverterItemVH then leaves that side's view unchanged.
     */
    data class ConverterViewItem(
        var base: Pair<TimeZoneObject, ZonedDateTime>? = null,
        var result: Pair<TimeZoneObject, ZonedDateTime>? = null
    ) : AdapterItem(SavedConversionsAdapter.ITEM_TYPE_CONVERTER_VIEW)

    data class SavedConversionItem(
        val baseTzo: TimeZoneObject,
        val resultTzo: TimeZoneObject,
        val baseRegion: String,
        val baseTime: String,
        val resultRegion: String,
        val resultTime: String,
        val isTwentyFourMode: Boolean,
        var lastItem: Boolean = false
    ) : AdapterItem(SavedConversionsAdapter.ITEM_TYPE_SAVED_CONVERSION)

    /**
     * A null selected means the reset button's selection is left as it was.
     */
    data class ConversionButtonsViewItem(var selected: Boolean? = null) : AdapterItem(SavedConversionsAdapter.ITEM_TYPE_CONVERTER_BUTTONS)

    /**
     * A single shared instance, since this row holds no data.
     */
    object TutorialHeaderViewItem : AdapterItem(SavedConversionsAdapter.ITEM_TYPE_TUTORIAL_HEADER)
}
