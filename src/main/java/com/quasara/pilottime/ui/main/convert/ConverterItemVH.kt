/*
 * Shows the converter row with its base and result views: the four click listeners are attached
 * once at creation, and each bind pushes a zone and time, along with datastore, into whichever
 * side has data.
 */
package com.quasara.pilottime.ui.main.convert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quasara.pilottime.databinding.TimezoneConverterBinding
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.Datastore
import java.time.ZonedDateTime

class ConverterItemVH(
    private val binding: TimezoneConverterBinding,
    baseLocationClickListener: View.OnClickListener,
    baseTimeClickListener: View.OnClickListener,
    resultLocationClickListener: View.OnClickListener,
    resultTimeClickListener: View.OnClickListener,
    private val datastore: Datastore
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set here at creation, so repeated binds never attach them again.
     */
    init {
        binding.converterBase.setLocationContainerClickListener(baseLocationClickListener)
        binding.converterBase.setTimeContainerClickListener(baseTimeClickListener)
        binding.converterResult.setLocationContainerClickListener(resultLocationClickListener)
        binding.converterResult.setTimeContainerClickListener(resultTimeClickListener)
    }

    fun bind(item: AdapterItem) {
        if (item is AdapterItem.ConverterViewItem) {
            // A null side is skipped, so a recycled holder keeps showing its last time there.
            item.base?.let {
                binding.converterBase.updateTime(
                    it.first,
                    it.second,
                    datastore
                )
            }
            item.result?.let {
                binding.converterResult.updateTime(
                    it.first,
                    it.second,
                    datastore
                )
            }
        }
    }
}
