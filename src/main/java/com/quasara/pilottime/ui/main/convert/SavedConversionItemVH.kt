/*
 * Shows one saved-conversion row: bind sets the row's selected state and shows the current clock
 * time in the base and result zones, and taps and long presses go to the view model. The holder
 * gets the adapter's own item list, so the click handlers look up the item at the holder's current
 * position rather than keeping the item passed to bind.
 */
package com.quasara.pilottime.ui.main.convert

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.quasara.pilottime.databinding.SavedConversionListItemBinding

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SavedConversionItemVH(
    private val binding: SavedConversionListItemBinding,
    private val viewModel: ConverterViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val listItems: List<AdapterItem>
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        binding.root.setOnClickListener {
            // Only saved-conversion rows react to a click; any other item type at this position,
            // or a row with no position yet, is ignored.
            when (val item = listItems.getOrNull(adapterPosition)) {
                is AdapterItem.SavedConversionItem -> viewModel.onConversionClicked(item)
                else -> {}
            }
        }
        binding.root.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                when (val item = listItems.getOrNull(adapterPosition)) {
                    is AdapterItem.SavedConversionItem -> viewModel.onConversionLongClicked(item)
                    else -> {}
                }
                // Returning true consumes the long press, so the plain click listener does not
                // also fire when the finger lifts.
                return true
            }
        })
    }

    fun bind(adapterItem: AdapterItem, selectedItems: Set<AdapterItem.SavedConversionItem>) {
        when(adapterItem) {
            is AdapterItem.SavedConversionItem -> {
                // Selection is a set lookup, so it depends on SavedConversionItem equality, not on
                // object identity.
                binding.root.isSelected = selectedItems.contains(adapterItem)
                binding.item = adapterItem
                // Both times are "now" in each stored zone, not a saved instant. A UTC region
                // always shows 24-hour time, whatever the item's mode.
                binding.baseTime.text = getTime(DateTime(
                    DateTimeZone.forID(adapterItem.baseTzo.zoneId)),
                    adapterItem.isTwentyFourMode || adapterItem.baseRegion == "UTC"
                )
                binding.resultTime.text = getTime(
                    DateTime(DateTimeZone.forID(adapterItem.resultTzo.zoneId)),
                    adapterItem.isTwentyFourMode || adapterItem.resultRegion == "UTC"
                )
            }
            else -> {}
        }
    }

    /**
     * For 14:05, 12-hour mode gives "02:05 PM" and 24-hour mode gives "14:05". The AM/PM text
     * comes from the default locale.
     */
    private fun getTime(dateTime: DateTime, twentyFourMode: Boolean) =
        "${dateTime.toString(if (twentyFourMode) "HH" else "hh")}:${dateTime.toString("mm")}" +
                if (twentyFourMode) "" else dateTime.toString(" a")
}
