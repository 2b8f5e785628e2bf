/*
 * Hosts a three-level time zone picker whose title and list content come entirely from
 * LocationViewModel LiveData. onCreate registers the observers before calling viewModel.init,
 * which posts the first title and adapter. Back navigation reads the view model's mode to step
 * from sub-region to region to country, and the screen closes only at the country level. The
 * action bar search field feeds each query into countryList. A chosen zone id arrives through
 * selectedResult and ends the activity with RESULT_OK.
 */
package com.quasara.pilottime.ui.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.viewModels
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.ActivityLocationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity() {

    lateinit var binding: ActivityLocationBinding
    val viewModel: LocationViewModel by viewModels()

    /**
     * Tells which list level is on screen; the view model sets it and onBackPressed uses it to
     * choose the previous level.
     */
    enum class SetLocationMode {
        COUNTRY, REGION, SUB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        initObservers()
        viewModel.init(intent.extras, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * Moves up one level instead of leaving: from REGION the country list is rebuilt, and from SUB
     * the region list is rebuilt from the country stored on the view model. Only COUNTRY closes
     * the screen, with RESULT_CANCELED. A search does not change mode, so back from search results
     * behaves as for the level the search started from.
     */
    override fun onBackPressed() {
        when (viewModel.mode) {
            SetLocationMode.COUNTRY -> {
                super.onBackPressed()
                setResult(RESULT_CANCELED)
                finish()

                overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
            }
            SetLocationMode.REGION -> {
                viewModel.countryList(null)
            }
            SetLocationMode.SUB -> {
                viewModel.regionList(viewModel.country)
            }
            else -> { /*no-op*/
            }
        }
    }

    private fun initObservers() {

        viewModel.title.observe(this) {
            supportActionBar!!.title = it
        }

        // A non-null value is the chosen zone id, returned to the caller under the "requestCode"
        // extra. The screen then closes with the same slide-down transition as a cancel.
        viewModel.selectedResult.observe(this) {
            it?.let{
                val returnIntent = Intent()
                returnIntent.putExtra("requestCode", it)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
            }
        }

        // Both adapters target the same list, so whichever LiveData posted last decides what is
        // shown.
        viewModel.concatAdapter.observe(this) {
            binding.list.adapter = it
        }

        viewModel.searchAdapter.observe(this) {
            binding.list.adapter = it
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val searchView = SearchView(this)
        searchView.queryHint = getString(R.string.search_hint)

        // Looks up the SearchView's internal text field and background plate by framework resource
        // name so they can be restyled.
        val searchEditId =
            searchView.context.resources.getIdentifier("android:id/search_src_text", null, null)
        val searchEditFrame =
            searchView.context.resources.getIdentifier("android:id/search_plate", null, null)
        val editText: TextView = searchView.findViewById(searchEditId)
        editText.setHintTextColor(resources.getColor(R.color.light_blue))
        // getDimension returns pixels and the textSize setter expects sp, so dividing by
        // scaledDensity converts between them; for example, 24 px at a scaled density of 1.5 gives
        // 16 sp.
        val size: Float =
            resources.getDimension(R.dimen.search_text_size) / resources.displayMetrics.scaledDensity
        editText.textSize = size
        editText.gravity = Gravity.START or Gravity.BOTTOM
        val searchPlate = searchView.findViewById<View>(searchEditFrame)
        searchPlate.setBackgroundResource(R.drawable.pilot_time_edit_text_bg)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every keystroke refilters. Clearing the text passes null, which rebuilds the full
            // country list instead of showing an empty search result.
            override fun onQueryTextChange(query: String): Boolean {
                viewModel.countryList(if (query.isEmpty()) {
                    null
                } else {
                    query
                })
                return true
            }
        })
        menu.add(resources.getString(R.string.search))
            .setIcon(R.drawable.ic_search)
            .setActionView(searchView)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        return true
    }
}
