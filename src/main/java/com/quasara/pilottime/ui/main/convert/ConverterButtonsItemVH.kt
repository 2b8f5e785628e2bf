/*
 * Shows the converter buttons row by wiring the shared ConverterViewModel and lifecycle owner into
 * its data binding once at creation, then on each bind syncing only the reset button's selected
 * state.
 */
package com.quasara.pilottime.ui.main.convert

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quasara.pilottime.databinding.ConverterButtonsBinding

class ConverterButtonsItemVH(
    private val binding: ConverterButtonsBinding,
    private val viewModel: ConverterViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
    }

    fun bind(item: AdapterItem) {
        if (item is AdapterItem.ConversionButtonsViewItem) {
            item.selected?.let {
                binding.reset.isSelected = it
            }
        }

    }
}
