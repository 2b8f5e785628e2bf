/*
 * Backs the main activity's onboarding and setup by delegating to Datastore: a LiveData signals
 * when onboarding should show, a result hook records completion, and a coroutine builds the valid
 * time zone list from a bundled JSON asset.
 */
package com.quasara.pilottime.ui.main.convert

import android.app.Activity
import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quasara.pilottime.storage.Datastore
import com.quasara.pilottime.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val JSON_TIME_ZONE_FILE = "time_zone_ids.json"

class MainActivityViewModel @Inject constructor(
    private val datastore: Datastore
) : ViewModel() {

    val watchOnBoardingLiveData: LiveData<Unit> = liveData {
        // Emits one Unit only when onboarding is due; otherwise observers receive nothing.
        if (datastore.watchOnBoarding()) {
            emit(Unit)
        }
    }

    fun subscribeToActivityResult(resultCode: Int, requestCode: Int) {
        if (resultCode == Activity.RESULT_OK && requestCode == MainActivity.ON_BOARDING_REQUEST) {
            datastore.onBoardingComplete()
        }
    }

    fun initTimeZones(assetManager: AssetManager) {
        viewModelScope.launch {
            datastore.buildValidTimeZoneList(assetManager, JSON_TIME_ZONE_FILE)
        }
    }
}
