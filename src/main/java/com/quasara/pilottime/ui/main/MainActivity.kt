/*
 * Inflates the main layout through data binding, fills the pager with the time, recent and
 * converter pages and links the tabs to it. The view model drives the rest: an emission on its
 * onboarding LiveData starts the onboarding screen for a result, and every activity result is
 * passed back to it. ConverterFragment reaches the activity through the callback methods, which
 * start the action mode, set its title, finish it and drop the stored reference.
 */
package com.quasara.pilottime.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.ActivityMainBinding
import com.quasara.pilottime.ui.info.InfoActivity
import com.quasara.pilottime.ui.main.convert.ConverterFragment
import com.quasara.pilottime.ui.main.convert.ConverterFragmentCallback
import com.quasara.pilottime.ui.main.convert.MainActivityViewModel
import com.quasara.pilottime.ui.main.recent.RecentFragment
import com.quasara.pilottime.ui.main.time.TimeFragment
import com.quasara.pilottime.ui.onboarding.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the time, recent and converter tabs and the converter's contextual action mode.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ConverterFragmentCallback {

    /**
     * Created lazily on first access in onCreate, after super.onCreate has already injected the
     * activity.
     */
    private val viewModel: MainActivityViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)

        // The pager's default behaviour hands each page setUserVisibleHint, which ConverterFragment
        // uses to end its action mode when its page is left.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = TAB_TITLES.size

            // Positions 0 and 1 give the time and recent pages; any other position, in practice 2,
            // gives the converter.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> TimeFragment()
                1 -> RecentFragment()
                else -> ConverterFragment()
            }

            // Position 2 reads TAB_TITLES[2], the converter string, matching what getItem returns
            // for that position.
            override fun getPageTitle(position: Int): CharSequence = getString(TAB_TITLES[position])
        }
        binding.tabs.setupWithViewPager(binding.viewPager)

        // Each emission launches onboarding with request code 13; its result comes back through
        // onActivityResult to the view model.
        viewModel.watchOnBoardingLiveData.observe(this) {
            startActivityForResult(Intent(this, OnBoardingActivity::class.java), ON_BOARDING_REQUEST)
        }
        // The zone list is stored after this returns; the zone test polls the datastore until it
        // appears.
        viewModel.initTimeZones(assets)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.info) return super.onOptionsItemSelected(item)
        startActivityForResult(Intent(this, InfoActivity::class.java), INFO_REQUEST)
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model takes the result code first and the request code second.
        viewModel.subscribeToActivityResult(resultCode, requestCode)
    }

    override fun setActionModes(converterActionMode: ConverterFragment.ConverterActionMode) {
        actionMode = startSupportActionMode(converterActionMode)
    }

    override fun finishActionMode() {
        // Does nothing when no action mode is active.
        actionMode?.finish()
    }

    override fun detachActionMode() {
        // Only forgets the reference and does not finish the mode, so finishActionMode is a no-op
        // afterwards.
        actionMode = null
    }

    override fun setActionModeTitle(title: String) {
        actionMode?.title = title
    }

    companion object {
        const val ON_BOARDING_REQUEST = 13
        private const val INFO_REQUEST = 14
        private val TAB_TITLES = intArrayOf(R.string.time, R.string.recent, R.string.converter)
    }
}
