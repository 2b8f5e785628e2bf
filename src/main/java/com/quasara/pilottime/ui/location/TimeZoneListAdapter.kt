/*
 * Renders a list of TimeZoneObject rows whose layout is chosen by a ZoneListMode fixed at
 * construction. In RECENT and COUNTRY a header sits at adapter position 0, so getItemCount adds
 * one and onBindViewHolder shifts adapter positions down by one to index zones; REGION and SUB
 * have no header. Each mode has its own row function, which decides which text fields show and
 * gives the last zone the large divider instead of the small one. Taps pass the bound zone to the
 * optional callback, and when the callback is null a tap does nothing.
 */
package com.quasara.pilottime.ui.location

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quasara.pilottime.R
import com.quasara.pilottime.model.TimeZoneObject
import java.time.Instant

class TimeZoneListAdapter(
    private val mode: ZoneListMode,
    private val zones: List<TimeZoneObject>,
    private val onItemClick: ((TimeZoneObject) -> Unit)?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Any view type other than TYPE_ITEM is inflated as the header layout.
            TYPE_ITEM -> ItemViewHolder(
                inflater.inflate(
                    R.layout.timezone_search_item,
                    parent,
                    false
                )
            )
            else -> HeaderViewHolder(
                inflater.inflate(R.layout.tutorial_header, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This turns the adapter position into a zones index. For example, with a header, adapter
        // position 3 maps to zones[2]. For the header itself pos is -1, but it is only read in the
        // item branch.
        val pos = if (isHeaderExist()) position-1 else position

        // In the header branch, COUNTRY gets the all-locations title and every other mode gets
        // recently-used. Only RECENT and COUNTRY have a header, so the else case means RECENT.
        if (holder is ItemViewHolder) {
            val zone = zones[pos]

            when (mode) {
                ZoneListMode.COUNTRY -> countryRow(holder, pos, zone)
                ZoneListMode.RECENT -> recentRow(holder, pos, zone)
                // REGION and SUB have no header, so position equals pos here.
                ZoneListMode.REGION -> regionRow(holder, position, zone)
                ZoneListMode.SUB -> subRegionRow(holder, position, zone)
            }

        } else {
            (holder as HeaderViewHolder).title.text =
                if (mode == ZoneListMode.COUNTRY) holder.itemView.context.resources.getString(R.string.all_locations)
                else  holder.itemView.context.resources.getString(R.string.recently_used)
        }
    }

    override fun getItemCount(): Int {
        // For example, 5 zones in COUNTRY mode give 6 rows, and 5 zones in REGION mode give 5.
        return if (isHeaderExist()) zones.size + 1
               else zones.size
    }

    override fun getItemViewType(position: Int): Int {

        // Position 0 is the header only in header modes. In REGION and SUB, every position is an
        // item.
        return if (position == 0 && isHeaderExist()) TYPE_HEADER
                else TYPE_ITEM
    }

    private fun isHeaderExist(): Boolean {
        return mode == ZoneListMode.RECENT || mode == ZoneListMode.COUNTRY
    }

    /**
     * A COUNTRY row shows only the country name, in the region field. The mode is fixed per
     * adapter, so holders never move between modes, and the views hidden here do not need
     * restoring.
     */
    private fun countryRow(holderItem: ItemViewHolder, pos: Int, timeZoneObject: TimeZoneObject) {
        holderItem.region.text = timeZoneObject.countryName
        holderItem.country.visibility = View.GONE
        holderItem.offset.visibility = View.GONE
        holderItem.separator.visibility = View.GONE
        // lastItem compares a zones index, not an adapter position. For example, with 5 zones and
        // a header, the last adapter position is 5, which gives pos 4 == size - 1.
        holderItem.smallDivider.visibility = if (lastItem(pos)) View.GONE else View.VISIBLE
        holderItem.largeDivider.visibility = if (lastItem(pos)) View.VISIBLE else View.GONE
        holderItem.root.setOnClickListener { onItemClick?.invoke(timeZoneObject) }
    }

    /**
     * The most recent zone (pos 0) is drawn in bold in all four text fields and the rest in normal
     * style. Passing the current typeface keeps the font family and changes only the style.
     */
    private fun recentRow(holderItem: ItemViewHolder, pos: Int, timeZoneObject: TimeZoneObject) {
        holderItem.region.setTypeface(holderItem.region.typeface, if (pos == 0) Typeface.BOLD else Typeface.NORMAL)
        holderItem.country.setTypeface(holderItem.country.typeface, if (pos == 0) Typeface.BOLD else Typeface.NORMAL)
        holderItem.offset.setTypeface(holderItem.offset.typeface, if (pos == 0) Typeface.BOLD else Typeface.NORMAL)
        holderItem.separator.setTypeface(holderItem.separator.typeface, if (pos == 0) Typeface.BOLD else Typeface.NORMAL)
        // The sub-region name is preferred, falling back to the region name when it is null.
        holderItem.region.text = timeZoneObject.subRegionName ?: timeZoneObject.regionName
        holderItem.country.text = timeZoneObject.countryName
        // The offset is computed for the current instant at bind time, so the text changes only
        // when the row is rebound.
        holderItem.offset.text = timeZoneObject.getZoneOffset(
            instant = Instant.now(),
        )
        holderItem.smallDivider.visibility = if (lastItem(pos)) View.GONE else View.VISIBLE
        // RECENT rows never show the large divider, not even on the last row.
        holderItem.largeDivider.visibility = View.GONE
        holderItem.root.setOnClickListener { onItemClick?.invoke(timeZoneObject) }
    }

    private fun regionRow(holderItem: ItemViewHolder, pos: Int, timeZoneObject: TimeZoneObject) {
        holderItem.region.text = timeZoneObject.regionName
        // The offset appears only for regions without a sub-region name. Both branches set
        // visibility because holders are recycled between rows of this mode.
        if (timeZoneObject.subRegionName == null) {
            holderItem.offset.visibility = View.VISIBLE
            holderItem.offset.text = timeZoneObject.getZoneOffset(
                instant = Instant.now(),
            )
        } else {
            holderItem.offset.visibility = View.GONE
        }
        holderItem.country.visibility = View.GONE
        holderItem.separator.visibility = View.GONE
        holderItem.smallDivider.visibility = if (lastItem(pos)) View.GONE else View.VISIBLE
        holderItem.largeDivider.visibility = if (lastItem(pos)) View.VISIBLE else View.GONE
        holderItem.root.setOnClickListener { onItemClick?.invoke(timeZoneObject) }
    }

    /**
     * A sub-region row shows the sub-region name and its current offset. The country and separator
     * fields are hidden.
     */
    private fun subRegionRow(holderItem: ItemViewHolder, pos: Int, timeZoneObject: TimeZoneObject) {
        holderItem.region.text = timeZoneObject.subRegionName
        holderItem.offset.text = timeZoneObject.getZoneOffset(
            instant = Instant.now(),
        )
        holderItem.country.visibility = View.GONE
        holderItem.separator.visibility = View.GONE
        holderItem.smallDivider.visibility = if (lastItem(pos)) View.GONE else View.VISIBLE
        holderItem.largeDivider.visibility = if (lastItem(pos)) View.VISIBLE else View.GONE
        holderItem.root.setOnClickListener { onItemClick?.invoke(timeZoneObject) }
    }

    /**
     * pos must already be a zones index. With an empty zones list, size - 1 is -1, so no bound pos
     * matches.
     */
    private fun lastItem(pos: Int): Boolean {
        return pos == zones.size - 1
    }

    enum class ZoneListMode {
        RECENT, COUNTRY, REGION, SUB
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val region: TextView = view.findViewById(R.id.region)
        val country: TextView = view.findViewById(R.id.country)
        val offset: TextView = view.findViewById(R.id.offset)
        val separator: TextView = view.findViewById(R.id.separator)
        val root: RelativeLayout = view.findViewById(R.id.root)

        val smallDivider: View = view.findViewById(R.id.small_divider)
        val largeDivider: View = view.findViewById(R.id.large_divider)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)

    }

    companion object {
        /**
         * The header type is 1 and the item type is 0. onCreateViewHolder branches only on
         * TYPE_ITEM.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 0

    }
}
