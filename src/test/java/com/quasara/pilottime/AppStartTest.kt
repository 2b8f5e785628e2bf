/*
 * Checks app start under Robolectric: the stored display mode, the three tabs and the page each
 * one shows, the onboarding screen on a first start and not after it completes, and the time-zone
 * list built from the bundled asset. Each test starts MainActivity with setup() and idles the main
 * looper, so LiveData and pager work has run before the assertions.
 */
package com.quasara.pilottime

import android.app.Activity
import android.os.Looper.getMainLooper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quasara.pilottime.ui.main.MainActivity
import com.quasara.pilottime.ui.main.convert.ConverterFragment
import com.quasara.pilottime.ui.main.recent.RecentFragment
import com.quasara.pilottime.ui.main.time.TimeFragment
import com.quasara.pilottime.ui.onboarding.OnBoardingActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    @Test
    fun startShowsThreeTabsAndPersistsTwentyFourMode() {
        // MainApp.onCreate wrote the mode it reads back under its plain key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).contains("mode"))
        // The isTwentyFourMode overloads, with and without a context, must agree.
        assertEquals(app.datastore.isTwentyFourMode(app), app.datastore.isTwentyFourMode())

        // Marked complete first so the activity starts without launching the onboarding screen.
        app.datastore.onBoardingComplete()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(listOf("Time", "Recent", "Converter"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        listOf(TimeFragment::class.java, RecentFragment::class.java, ConverterFragment::class.java)
            .forEachIndexed { i, expected ->
                pager.setCurrentItem(i, false)
                shadowOf(getMainLooper()).idle()
                assertEquals(i, tabs.selectedTabPosition)
                // The page scrolled into view is the one at the pager's scroll position.
                val shown = activity.supportFragmentManager.fragments.single { it.view?.left == pager.scrollX }
                assertEquals(expected, shown.javaClass)
                // A width of zero would mean no layout had happened, leaving every left and
                // scrollX at 0.
                assertTrue(shown.isResumed && pager.width > 0)
            }
    }

    @Test
    fun onboardingShownOnFreshInstallUntilCompleted() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(first).nextStartedActivityForResult
        // 13 is MainActivity.ON_BOARDING_REQUEST.
        assertEquals(13, started.requestCode)
        assertEquals(OnBoardingActivity::class.java.name, started.intent.component!!.className)

        // Delivers RESULT_OK through onActivityResult, which the view model turns into the stored
        // onboarding state checked next.
        shadowOf(first).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertFalse(app.datastore.watchOnBoarding())
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(second).nextStartedActivityForResult)
    }

    @Test
    fun zoneListBuiltFromAsset() {
        app.datastore.onBoardingComplete()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The list is built on Dispatchers.IO; wait for it to be stored.
        var zones = app.datastore.validZones()
        // Polls up to 200 times at 50 ms, about ten seconds; if the list never appears, zones!!
        // below throws.
        for (i in 0 until 200) {
            if (zones != null) break
            Thread.sleep(50)
            zones = app.datastore.validZones()
        }
        val asset = JSONArray(app.assets.open("time_zone_ids.json").bufferedReader().readText())
        assertEquals(asset.length(), zones!!.size)
        // The sizes are equal and the first id matches, so the list keeps the asset's first entry
        // first.
        assertEquals(asset.getString(0), zones[0].zoneId)
    }
}
