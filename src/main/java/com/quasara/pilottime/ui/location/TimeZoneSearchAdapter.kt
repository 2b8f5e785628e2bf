/*
 * Binds search results one-to-one to rows, with no header. Each row shows the region (sub-region
 * name preferred), the country and the current offset, and the last row gets the large divider
 * instead of the small one. Tapping a row passes the zone captured at bind time to the callback.
 * The zone is also stored as the root view's tag.
 */
package com.quasara.pilottime.ui.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quasara.pilottime.R
import com.quasara.pilottime.model.TimeZoneObject
import java.time.Instant

/**
 * The list is kept by reference, not copied, so changes the caller makes show up only once the
 * adapter is notified and rows are rebound.
 */
class TimeZoneSearchAdapter(
    private val zones: ArrayList<TimeZoneObject>,
    private val onItemClick: (TimeZoneObject) -> Unit
) :
    RecyclerView.Adapter<TimeZoneSearchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.timezone_search_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeZoneObject = zones[position]
        holder.region.text = timeZoneObject.subRegionName ?: timeZoneObject.regionName
        holder.country.text = timeZoneObject.countryName
        // The offset is computed for the moment of binding and is not refreshed until the row is
        // rebound.
        holder.offset.text = timeZoneObject.getZoneOffset(
            instant = Instant.now(),
        )
        // The tag holds the same zone for code that reads it from the view. The click listener
        // uses the captured object instead.
        holder.root.tag = zones[position]
        holder.smallDivider.visibility = if (lastItem(position)) View.GONE else View.VISIBLE
        holder.largeDivider.visibility = if (lastItem(position)) View.VISIBLE else View.GONE

        holder.root.setOnClickListener { onItemClick.invoke(timeZoneObject) }
    }

    override fun getItemCount(): Int {
        return zones.size
    }

    private fun lastItem(pos: Int): Boolean {
        // With an empty list, size - 1 is -1. The isEmpty check rules that case out before
        // comparing.
        return !zones.isEmpty() && pos == zones.size - 1
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val region: TextView = view.findViewById(R.id.region)
        val country: TextView = view.findViewById(R.id.country)
        val offset: TextView = view.findViewById(R.id.offset)
        val separator: TextView = view.findViewById(R.id.separator)
        val root: RelativeLayout = view.findViewById(R.id.root)

        val smallDivider: View = view.findViewById(R.id.small_divider)
        val largeDivider: View = view.findViewById(R.id.large_divider)
    }
}
