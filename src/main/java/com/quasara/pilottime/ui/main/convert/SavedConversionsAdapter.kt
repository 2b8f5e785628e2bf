/*
 * Backs one RecyclerView with four row kinds: converter, converter buttons, saved conversions and
 * tutorial header. Each item's itemType picks the holder class, and onBindViewHolder casts the
 * holder to match. The adapter owns the mutable items list and passes that same list to
 * saved-conversion holders, so edits here are seen by their click handlers. The update methods
 * find the first converter or buttons row, change it in place and refresh only that row; they
 * return quietly if no such row exists.
 */
package com.quasara.pilottime.ui.main.convert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.quasara.pilottime.databinding.ConverterButtonsBinding
import com.quasara.pilottime.databinding.ItemTutorialHeaderBinding
import com.quasara.pilottime.databinding.SavedConversionListItemBinding
import com.quasara.pilottime.databinding.TimezoneConverterBinding
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.Datastore
import com.quasara.pilottime.ui.main.convert.AdapterItem.ConversionButtonsViewItem
import com.quasara.pilottime.ui.main.convert.AdapterItem.ConverterViewItem
import com.quasara.pilottime.ui.main.convert.AdapterItem.SavedConversionItem

import java.time.ZonedDateTime

class SavedConversionsAdapter(
    private val items: MutableList<AdapterItem>,
    private val viewModel: ConverterViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val baseLocationClickListener: View.OnClickListener,
    private val baseTimeClickListener: View.OnClickListener,
    private val resultLocationClickListener: View.OnClickListener,
    private val resultTimeClickListener: View.OnClickListener,
    private val datastore: Datastore
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A local copy of the view model's selection, replaced in full on each LiveData emission and
     * read when saved rows are bound.
     */
    private val selectedItems by lazy { mutableSetOf<SavedConversionItem>() }
    companion object{
        /**
         * These are the values the items' itemType must hold. Any other value makes
         * onCreateViewHolder throw.
         */
        const val ITEM_TYPE_CONVERTER_VIEW = 0
        const val ITEM_TYPE_SAVED_CONVERSION = 1
        const val ITEM_TYPE_CONVERTER_BUTTONS = 2
        const val ITEM_TYPE_TUTORIAL_HEADER = 3
    }

    init {
        // Any row's selected look can change, so every emission refreshes the whole list. The
        // observer is tied to lifecycleOwner and stops when that owner is destroyed.
        viewModel.selectedItemsLiveData.observe(lifecycleOwner, Observer {
            selectedItems.clear()
            selectedItems.addAll(it)
            notifyDataSetChanged()
        })
    }

    override fun getItemViewType(position: Int) = items[position].itemType

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_TYPE_CONVERTER_VIEW -> {
                val inflater = LayoutInflater.from(parent.context)
                ConverterItemVH(
                    TimezoneConverterBinding.inflate(inflater, parent, false),
                    baseLocationClickListener,
                    baseTimeClickListener,
                    resultLocationClickListener,
                    resultTimeClickListener,
                    datastore)
            }
            ITEM_TYPE_SAVED_CONVERSION -> {
                val inflater = LayoutInflater.from(parent.context)
                // The holder gets the live items list itself, not a copy, so its position lookups
                // follow later changes.
                SavedConversionItemVH(
                    SavedConversionListItemBinding.inflate(inflater, parent, false),
                    viewModel,
                    lifecycleOwner,
                    items
                )
            }
            ITEM_TYPE_CONVERTER_BUTTONS -> {
                val inflater = LayoutInflater.from(parent.context)
                ConverterButtonsItemVH(
                    ConverterButtonsBinding.inflate(inflater, parent, false),
                    viewModel,
                    lifecycleOwner
                )
            }
            ITEM_TYPE_TUTORIAL_HEADER -> {
                val inflater = LayoutInflater.from(parent.context)
                TutorialHeaderItemVH(
                    ItemTutorialHeaderBinding.inflate(inflater, parent, false),
                    viewModel,
                    lifecycleOwner
                )
            }
            else -> throw IllegalStateException("No Valid View Type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is read again from the item, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            ITEM_TYPE_CONVERTER_VIEW -> (holder as ConverterItemVH).bind(items[position])
            ITEM_TYPE_SAVED_CONVERSION -> (holder as SavedConversionItemVH).bind(items[position], selectedItems)
            ITEM_TYPE_CONVERTER_BUTTONS -> (holder as ConverterButtonsItemVH).bind(items[position])
            ITEM_TYPE_TUTORIAL_HEADER -> (holder as TutorialHeaderItemVH).bind(items[position])
        }
    }

    /**
     * Replaces every row and returns the adapter so calls can be chained.
     */
    fun changeDataSet(adapterList: List<AdapterItem>): SavedConversionsAdapter {
        items.clear()
        items.addAll(adapterList)
        notifyDataSetChanged()
        return this
    }

    fun updateResultTime(timeZone: TimeZoneObject, dateTime: ZonedDateTime) {
        val index =
            items.indexOfFirst { item -> item.itemType == ITEM_TYPE_CONVERTER_VIEW }
        // indexOfFirst gives -1 when no converter row is in the list.
        if (index == -1) return
        (items[index] as ConverterViewItem).result = Pair(timeZone, dateTime)
        notifyItemChanged(index)
    }

    fun updateBaseTime(timeZone: TimeZoneObject, dateTime: ZonedDateTime) {
        val index =
            items.indexOfFirst { item -> item.itemType == ITEM_TYPE_CONVERTER_VIEW }
        if (index == -1) return
        (items[index] as ConverterViewItem).base = Pair(timeZone, dateTime)
        notifyItemChanged(index)
    }

    /**
     * Sets the buttons row's selected flag and redraws only that row.
     */
    fun resetSelected(isSelected: Boolean) {
        val index =
            items.indexOfFirst { item -> item.itemType == ITEM_TYPE_CONVERTER_BUTTONS }
        if (index == -1) return
        (items[index] as ConversionButtonsViewItem).selected = isSelected
        notifyItemChanged(index)
    }

    /**
     * Removes saved-conversion and tutorial-header rows, keeps the rest in order, then appends
     * dataSet at the end. For example, [converter, buttons, saved A, saved B] with dataSet
     * [header] becomes [converter, buttons, header].
     */
    fun replaceSavedConversionItems(dataSet: List<AdapterItem>): SavedConversionsAdapter {
        items.removeAll { adapterItem ->
            adapterItem.itemType == ITEM_TYPE_SAVED_CONVERSION
        }
        items.removeAll { adapterItem ->
            adapterItem.itemType == ITEM_TYPE_TUTORIAL_HEADER
        }
        items.addAll(dataSet)
        notifyDataSetChanged()
        return this
    }
}
