/*
 * Holder for the tutorial header row. It only gives the binding a lifecycle owner, so LiveData
 * expressions in the layout can update. Binding an item changes nothing.
 */
package com.quasara.pilottime.ui.main.convert

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.quasara.pilottime.databinding.ItemTutorialHeaderBinding

class TutorialHeaderItemVH (
    binding: ItemTutorialHeaderBinding,
    viewModel: ConverterViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    fun bind(item: AdapterItem) {}
}
