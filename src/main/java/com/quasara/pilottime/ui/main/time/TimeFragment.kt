/*
 * Shows the current time on three cards and the selected time zone, all driven by TimeViewModel.
 * The view model is added as a lifecycle observer when the view is created. initView then sets
 * each card's type, collects the time flow and observes the zone and the 24-hour flag. Tapping the
 * zone opens the location screen for a result, and an OK result makes the view model fetch the
 * zone again.
 */
package com.quasara.pilottime.ui.main.time

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.TimeFragmentBinding
import com.quasara.pilottime.ui.location.LocationActivity
import com.quasara.pilottime.widget.TimeCard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Request code that ties the location screen's result back to this fragment in onActivityResult.
 */
private const val LOCATION_REQUEST = 100

@AndroidEntryPoint
class TimeFragment : Hilt_TimeFragment() {

    private val timeViewModel: TimeViewModel by viewModels()
    lateinit var binding: TimeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TimeFragmentBinding.inflate(inflater, container, false)
        // Uses the fragment's lifecycle, not the view's, so the view model's callbacks follow the
        // fragment.
        lifecycle.addObserver(timeViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than the location screen's OK leaves the current zone unchanged.
        if (requestCode == LOCATION_REQUEST && resultCode == Activity.RESULT_OK){
            timeViewModel.fetchCurrentTimeZone()
        }
    }

    private fun initView() {
        binding.card12Hr.setType(TimeCard.CardType.TWELVE_HOUR)
        binding.card24Hr.setType(TimeCard.CardType.TWENTYFOUR_HOUR)
        binding.cardUtc.setType(TimeCard.CardType.UTC)

        // Collecting in the view's lifecycle scope stops the ticking when the view is destroyed; a
        // recreated view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            timeViewModel.time.collect {
                binding.card12Hr.updateTime(it)
                binding.card24Hr.updateTime(it)
                binding.cardUtc.updateTime(it)
            }
        }

        timeViewModel.timeZone.observe(viewLifecycleOwner) {
            binding.timeZone.update(it)
        }

        timeViewModel.twentyFourMode.observe(viewLifecycleOwner) {
            // GONE takes the 12-hour card and its divider out of the layout in 24-hour mode;
            // otherwise both are shown.
            binding.card12Divider.visibility = if (it) View.GONE else View.VISIBLE
            binding.card12Hr.visibility = if (it) View.GONE else View.VISIBLE
        }

        binding.timeZone.setOnClickListener {
            startActivityForResult(Intent(activity, LocationActivity::class.java), LOCATION_REQUEST)
            // This must follow the start call so that it overrides the transition of the activity
            // just launched.
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }
}
