/*
 * Shows a UTC card above up to three recent time-zone cards and lets the user select recent cards
 * and delete them from a contextual action bar. The cards' own isSelected flags hold the
 * selection, and actionMode holds the open action bar. initView collects the view model's time
 * flow. On each tick it re-attaches an observer on recentList so that every card draws with that
 * tick's time. A second recentList observer sets which cards are shown, and twentyFourMode sets
 * the layout weights.
 */
package com.quasara.pilottime.ui.main.recent

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.RecentFragmentBinding
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.Datastore
import com.quasara.pilottime.widget.TimeCard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecentFragment : Hilt_RecentFragment(), View.OnClickListener {

    /**
     * Non-null only while the action bar is open; onClick checks it for null to start at most one,
     * and onDestroyActionMode sets it back to null.
     */
    private var actionMode: ActionMode? = null
    internal val viewModel: RecentViewModel by viewModels()

    internal lateinit var binding: RecentFragmentBinding

    /** The recent cards' observer of the latest tick; each tick replaces it. */
    private var recentCardsObserver: Observer<List<TimeZoneObject>?>? = null

    @Inject
    lateinit var datastore:Datastore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecentFragmentBinding.inflate(inflater, container, false)
        // The observer is tied to the fragment's lifecycle, not to the view's lifecycle.
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.recent1,
            R.id.recent2,
            R.id.recent3 -> {
                toggleSelection(v.id)
                // For example, tapping recent1 gives a count of 1 and opens the bar titled "1".
                // Tapping it again gives 0, and finish() runs onDestroyActionMode, which nulls
                // actionMode, so the title update below is skipped.
                if (getSelectedCount() > 0 && actionMode == null) {
                    actionMode = requireActivity().startActionMode(ActionModeCallback())
                } else if (getSelectedCount() == 0) {
                    actionMode?.finish()
                }
                actionMode?.title = getSelectedCount().toString()
            }
        }
    }

    private fun initView() {
        // Setting the UTC time for the Top of the recent
        binding.cardUtc.setType(TimeCard.CardType.UTC)
        binding.recent1.setOnClickListener(this)
        binding.recent2.setOnClickListener(this)
        binding.recent3.setOnClickListener(this)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.time.collect {
                // Makes sure the time is the same between all cards in recents
                binding.cardUtc.updateTime(it)
                // Removing the previous tick's observer stops observers from piling up, so a list
                // change redraws the cards only with the latest time. A new observer on LiveData
                // that already holds a value gets that value at once while the view is active, so
                // the cards refresh on every tick.
                recentCardsObserver?.let { old -> viewModel.recentList.removeObserver(old) }
                recentCardsObserver = Observer<List<TimeZoneObject>?> { list ->
                    val recents = list.orEmpty()
                    if(recents.isNotEmpty()) {
                        // Here it is the tick's time from collect, not the list; a card with no
                        // matching entry keeps its old content, and the visibility observer below
                        // hides it.
                        binding.recent1.updateTime(recents[0], it,datastore)
                    }
                    if(recents.size >= 2){
                        binding.recent2.updateTime(recents[1], it,datastore)
                    }
                    if(recents.size >= 3){
                        binding.recent3.updateTime(recents[2], it,datastore)
                    }
                }.also { observer -> viewModel.recentList.observe(viewLifecycleOwner, observer) }
            }
        }

        // INVISIBLE keeps each card's space so the cards stay in place. With two entries, recent1,
        // recent2 and both dividers show and recent3 is hidden. An empty list swaps the holder for
        // the placeholder.
        viewModel.recentList.observe(viewLifecycleOwner) { list ->
            val recents = list.orEmpty()
            binding.recent1.visibility = if (recents.isEmpty()) View.INVISIBLE else  View.VISIBLE
            binding.divider1.visibility = if (recents.isEmpty()) View.INVISIBLE else  View.VISIBLE
            binding.recent2.visibility = if (recents.size < 2) View.INVISIBLE else  View.VISIBLE
            binding.divider2.visibility = if (recents.size < 2) View.INVISIBLE else  View.VISIBLE
            binding.recent3.visibility = if (recents.size >= 3) View.VISIBLE else  View.INVISIBLE
            binding.noRecentSearches.visibility = if(recents.isEmpty()) View.VISIBLE else View.GONE
            binding.recentsHolder.visibility = if(recents.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.twentyFourMode.observe(viewLifecycleOwner){
            // The height is 0, so the weight (2 in twenty-four mode, 3 otherwise) sets the height
            // inside the parent LinearLayout; both views get the same weight because only one of
            // them is visible.
            binding.recentsHolder.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, if(it) 2f else 3f)
            binding.noRecentSearches.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, if(it) 2f else 3f)
        }

    }

    private fun toggleSelection(viewId: Int) {
        when (viewId) {
            R.id.recent1 -> binding.recent1.isSelected = !binding.recent1.isSelected
            R.id.recent2 -> binding.recent2.isSelected = !binding.recent2.isSelected
            R.id.recent3 -> binding.recent3.isSelected = !binding.recent3.isSelected
        }
    }

    /**
     * Returns 0 to 3; onClick uses the count to open, close and title the action bar.
     */
    private fun getSelectedCount(): Int {
        var count = 0
        if (binding.recent1.isSelected) {
            ++count
        }
        if (binding.recent2.isSelected) {
            ++count
        }
        if (binding.recent3.isSelected) {
            ++count
        }
        return count
    }

    inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.delete_recent_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false reports that the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.delete -> {
                    viewModel.deleteSelectedCards(
                        binding.recent1.isSelected,
                        binding.recent2.isSelected,
                        binding.recent3.isSelected
                    )
                    // Finishing runs onDestroyActionMode, which clears the selection after the
                    // delete.
                    actionMode?.finish()
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Runs both after a delete and when the user dismisses the bar, so the selection flags are
         * cleared either way.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            binding.recent1.isSelected = false
            binding.recent2.isSelected = false
            binding.recent3.isSelected = false
            actionMode = null
        }
    }
}
