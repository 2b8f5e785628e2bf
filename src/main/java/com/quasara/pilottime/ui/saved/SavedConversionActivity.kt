/*
 * Shows one moment in two saved time zones side by side and lets the user change that moment or
 * delete the saved pair. onCreate inflates the layout, registers observers and then hands the
 * intent extras to the view model, which publishes the base and result times that the observers
 * push into the two converter views. Tapping either time opens a time picker, and its result goes
 * to onTimeSet. The view model then raises showDialog, whose observer opens a date picker whose
 * result goes back through onDateSet. The delete menu item removes the pair from storage through
 * the view model and closes the screen.
 */
package com.quasara.pilottime.ui.saved

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog
import com.doomonafireball.betterpickers.radialtimepicker.RadialTimePickerDialog
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.SavedConversionBinding
import com.quasara.pilottime.storage.Datastore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extra keys holding the zone id strings that the view model reads in init.
 */
const val BASE_KEY = "baseKey"
const val RESULT_KEY = "resultKey"
/**
 * Passed to updateCalendar for a field that must stay unchanged.
 */
const val NONE = -1

@AndroidEntryPoint
class SavedConversionActivity : Hilt_SavedConversionActivity() {
    @Inject
    lateinit var datastore: Datastore
    lateinit var binding: SavedConversionBinding
    val viewModel: SavedConversionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SavedConversionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.saved_conversion)

        initObservers()
        initClickListeners()

        // The activity must be started with extras holding BASE_KEY and RESULT_KEY; with no extras
        // at all, the !! throws.
        viewModel.init(intent.extras!!)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.delete_conversion_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                this.viewModel.deleteSavedConversion()
                // The delete runs as a coroutine in the view model's scope, and the screen closes
                // without waiting for it.
                onBackPressed()
                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Applied after finish so that the closing screen uses the slide-down exit animation.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

    private fun initObservers() {
        // Each view gets its own zone object and the datastore along with the converted time, so
        // it can format the time for that zone.
        this.viewModel.baseDateTime.observe(this, { time ->
            binding.converterBase.updateTime(viewModel.baseTzo, time, datastore)
        })

        this.viewModel.resultDateTime.observe(this, { time ->
            binding.converterResult.updateTime(viewModel.resultTzo, time, datastore)
        })

        // showDialog becomes true after a time is picked, so picking a time leads straight into
        // picking the date.
        this.viewModel.showDialog.observe(this, { showDialog ->
            if (showDialog) {
                val year = viewModel.dateTime.year
                // The picker counts months from zero
                val monthOfYear = viewModel.dateTime.monthValue - 1
                val dayOfMonth = viewModel.dateTime.dayOfMonth
                // The month is shifted back by one on the way out, so March shows as 2 in the
                // picker and arrives in onDateSet as 3.
                CalendarDatePickerDialog
                        .newInstance({_, year, monthOfYear, dayOfMonth -> this.viewModel.onDateSet(year, monthOfYear + 1, dayOfMonth) }, year, monthOfYear, dayOfMonth)
                        .show(supportFragmentManager, null)
                // Reset at once, because LiveData hands its last value to a new observer and would
                // otherwise reopen the picker, for example after a rotation.
                viewModel.showDialog.value = false
            }
        })
    }

    private fun initClickListeners() {
        binding.converterBase.setRegionColor(resources.getColor(R.color.grey))
        binding.converterResult.setRegionColor(resources.getColor(R.color.grey))

        // The picker starts from the hour and minute of dateTime in whichever zone it was last
        // moved to, and takes its 12/24-hour mode from the base zone.
        binding.converterBase.setTimeContainerClickListener {
            RadialTimePickerDialog
                .newInstance({ _, hourOfDay, minute -> this.viewModel.onTimeSet(hourOfDay, minute, SavedConversionViewModel.TimeType.BASE) },
                    viewModel.dateTime.hour,
                    viewModel.dateTime.minute,
                    this.viewModel.baseTZOIs24Hour())
                .show(supportFragmentManager, null)
        }

        // Same as the base picker, but the chosen time is applied in the result zone and the mode
        // follows that zone.
        binding.converterResult.setTimeContainerClickListener {
            RadialTimePickerDialog
                .newInstance({ _, hourOfDay, minute -> this.viewModel.onTimeSet(hourOfDay, minute, SavedConversionViewModel.TimeType.RESULT) },
                    viewModel.dateTime.hour,
                    viewModel.dateTime.minute,
                    viewModel.resultTZOIs24Hour())
                .show(supportFragmentManager, null)
        }
    }
}
