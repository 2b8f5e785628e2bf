/*
 * Shows a fixed two-row list in one shared layout: row 0 is the user's own time zone with its
 * button and divider shown, and row 1 is UTC with both hidden. A tap reports only the row index to
 * the callback, so the caller maps 0 and 1 to its choice.
 */
package com.quasara.pilottime.ui.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quasara.pilottime.R

class MyLocationAdapter(private val onItemClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<MyLocationAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.location_header, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Both branches set visibility explicitly, because a holder bound as row 0 can be reused
        // for row 1 and would otherwise keep its button and divider shown.
        if (position == 0) {
            holder.title.text = holder.itemView.context.resources.getString(R.string.my_time_zone)
            holder.button.visibility = View.VISIBLE
            holder.divider.visibility = View.VISIBLE
        } else {
            holder.title.text = holder.itemView.context.resources.getString(R.string.utc)
            holder.button.visibility = View.GONE
            holder.divider.visibility = View.GONE
        }
        // The listener captures the position at bind time, which stays valid because the row count
        // is a constant two.
        holder.itemView.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val button: ImageView = view.findViewById(R.id.button)
        val divider: View = view.findViewById(R.id.divider)
    }
}
