/*
 * Runs the time-zone converter screen: a RecyclerView whose SavedConversionsAdapter shows
 * converter and button rows, then saved conversions below. The fragment mostly relays: it observes
 * ConverterViewModel LiveData and turns each value into an adapter update, a toast, a Material
 * date or time picker, an activity launch, or an action-mode call on the injected callback. User
 * input goes the other way, from adapter click listeners, picker confirmations and activity
 * results back into the view model. The adapter is built in onViewCreated, and saved conversions
 * are reloaded on every onResume.
 */
package com.quasara.pilottime.ui.main.convert

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.FragmentConverterBinding
import com.quasara.pilottime.storage.Datastore
import com.quasara.pilottime.ui.location.LocationActivity
import com.quasara.pilottime.ui.saved.SavedConversionActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConverterFragment : Hilt_ConverterFragment() {

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: FragmentConverterBinding
    /**
     * Null until initAdapter runs, so observers use safe calls and drop updates that arrive
     * earlier.
     */
    private var adapter: SavedConversionsAdapter? = null
    internal val viewModel: ConverterViewModel by viewModels()

    @Inject
    lateinit var callback: ConverterFragmentCallback

    @Inject
    lateinit var dataStore: Datastore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConverterBinding.inflate(inflater, container, false)
        binding.divider.setVisibility(View.GONE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()

        viewModel.subscribeToViewCreated()

        // The pair's first and second values go to the adapter as two separate arguments.
        viewModel.resultCardValueLiveData.observe(viewLifecycleOwner, Observer { resultCard ->
            adapter?.updateResultTime(resultCard.first, resultCard.second)
        })

        viewModel.baseCardValueLiveData.observe(viewLifecycleOwner, Observer { baseCard ->
            adapter?.updateBaseTime(baseCard.first, baseCard.second)
        })

        viewModel.resetIsSelectedState.observe(viewLifecycleOwner, Observer {
            // The adapter is reset only when the view model emits true and the fragment is visible
            // to the user; a false from either side passes false.
            adapter?.resetSelected(it && userVisibleHint)
        })

        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            context?.let { context ->
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.refreshAdapterLiveData.observe(viewLifecycleOwner, Observer { data ->
            onAdapterRefreshed(data)
        })

        // The emitted millis preselect a day, and the day the user confirms goes back to the view
        // model.
        viewModel.datePickerDialog.observe(viewLifecycleOwner, Observer { currentTimeMillis ->
            val datePicker = MaterialDatePicker.Builder
                .datePicker()
                .setSelection(currentTimeMillis)
                .build()
            datePicker.show(childFragmentManager, null)
            datePicker.addOnPositiveButtonClickListener { timeInMillis ->
                viewModel.onDateSet(timeInMillis)
            }
        })

        // The view model chooses both the clock format and the starting hour and minute.
        viewModel.timePickerDialog.observe(viewLifecycleOwner, Observer { dto ->
            val timePicker = MaterialTimePicker.Builder()
                .setTimeFormat(if(dto.is24Hour) { TimeFormat.CLOCK_24H } else { TimeFormat.CLOCK_12H })
                .setHour(dto.hour)
                .setMinute(dto.minute)
                .build()
            timePicker.show(childFragmentManager, null)
            timePicker.addOnPositiveButtonClickListener {
                // Hour and minute are read from the picker when the user confirms, not from the
                // starting values.
                viewModel.onTimeSet(timePicker.hour, timePicker.minute)
            }
        })

        // The emitted value is the request code, which comes back through onActivityResult to the
        // view model.
        viewModel.startSetLocationActivity.observe(viewLifecycleOwner, Observer {
            val intent = Intent(activity, LocationActivity::class.java)
            startActivityForResult(intent, it)
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        })

        viewModel.startSavedConversionActivity.observe(viewLifecycleOwner, Observer {
            val intent = Intent(context, SavedConversionActivity::class.java).apply {
                // SavedConversionActivity receives the zone ids of both sides of the pair as the
                // "baseKey" and "resultKey" extras.
                putExtra("baseKey", it.first.zoneId)
                putExtra("resultKey", it.second.zoneId)
            }
            context?.startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        })

        viewModel.enableActionModesEvent.observe(viewLifecycleOwner, Observer {
            // Values other than the three ACTION_MODE events are ignored.
            when (it) {
                ConverterViewModel.ACTION_MODE_DETACH -> callback.detachActionMode()
                ConverterViewModel.ACTION_MODE_FINISH -> callback.finishActionMode()
                // Each start event builds a new ConverterActionMode bound to the same view model.
                ConverterViewModel.ACTION_MODE_START -> callback.setActionModes(ConverterActionMode(viewModel))
            }
        })

        viewModel.actionModeTitle.observe(viewLifecycleOwner, Observer {
            callback.setActionModeTitle(it.toString())
        })
    }

    override fun onResume() {
        super.onResume()

        // The view model answers through refreshAdapterLiveData, so saved conversions are reloaded
        // each time the user returns from another activity.
        viewModel.refreshAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on unchanged, and the view model tells base and result location
        // requests apart by requestCode.
        viewModel.subscribeToActivityResult(requestCode, resultCode, data)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // The request code is also put in the intent under REQUEST_CODE, so the launched activity
        // can read it.
        intent.putExtra(REQUEST_CODE, requestCode)
        super.startActivityForResult(intent, requestCode)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Before the fragment is added, the call returns without calling super, so the hint stays
        // as it was.
        if(!isAdded) return
        if (!isVisibleToUser) {
            // Hiding the fragment ends any open action mode.
            viewModel.killActionMode(ConverterViewModel.ACTION_MODE_FINISH)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Always starts from the converter and button rows. When a view is recreated, the existing
     * adapter gets the new data set, otherwise a new adapter is built. Either way it is attached
     * to the new RecyclerView.
     */
    private fun initAdapter() {
        val data = arrayListOf<AdapterItem>(
            AdapterItem.ConverterViewItem(),
            AdapterItem.ConversionButtonsViewItem()
        )
        adapter = adapter?.changeDataSet(data) ?: SavedConversionsAdapter(
            items = data,
            viewModel = viewModel,
            lifecycleOwner = this,
            baseLocationClickListener = { viewModel.onBaseLocationContainerClicked() },
            baseTimeClickListener = { viewModel.onBaseTimeClicked() },
            resultLocationClickListener = { viewModel.onResultLocationContainerClicked() },
            resultTimeClickListener = { viewModel.onResultTimeClicked() },
            dataStore
        )

        binding.recyclerView.adapter = adapter
    }

    /**
     * With three saved conversions, the adapter gets four items, the tutorial header followed by
     * the three saved items. An empty list is passed as it is, so no header is shown.
     */
    private fun onAdapterRefreshed(savedConversionsList: List<AdapterItem.SavedConversionItem>) {
        if (savedConversionsList.isNotEmpty()) {
            // the tutorial header goes before the saved conversions
            val data = arrayListOf<AdapterItem>(AdapterItem.TutorialHeaderViewItem)
            data.addAll(savedConversionsList)

            // The adapter returned by replaceSavedConversionItems takes the place of the current
            // one and is reattached.
            adapter = adapter?.replaceSavedConversionItems(data)
            binding.recyclerView.adapter = adapter
        } else {
            adapter = adapter?.replaceSavedConversionItems(savedConversionsList)
            binding.recyclerView.adapter = adapter
        }
    }

    companion object {
        /**
         * Request codes for the base and the result location pickers.
         */
        const val BASE_LOC_REQUEST = 40
        const val RESULT_LOC_REQUEST = 80

        const val REQUEST_CODE = "requestCode"
    }

    /**
     * Contextual menu for deleting saved conversions. Every method hands its work to the view
     * model.
     */
    class ConverterActionMode(private val viewModel: ConverterViewModel) : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            val inflater: MenuInflater? = mode?.menuInflater
            inflater?.inflate(R.menu.delete_recent_menu, menu)
            // Returning true lets the action mode start with the delete menu.
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // False means the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.delete -> {
                    viewModel.deleteSavedConversions()
                    // After deleting, the action mode is finished through the view model.
                    viewModel.killActionMode(ConverterViewModel.ACTION_MODE_FINISH)
                    return true
                }
                else -> return false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Also runs when the user dismisses the mode, so the view model learns that it has
            // ended.
            viewModel.killActionMode()
        }
    }
}
