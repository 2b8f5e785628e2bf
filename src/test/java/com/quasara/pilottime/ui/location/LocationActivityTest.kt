/*
 * Tests the LocationActivity picker and defines helpers that other tests import. appDatastore
 * reads MainApp's private datastore field by reflection, so tests change the same instance the app
 * uses. texts flattens a view into its visible strings, and row renders one adapter position
 * outside the layout. The tests build the zone list, open the activity, compare rendered rows,
 * click by text, step back, search, and read the returned zone from the finishing result.
 */
package com.quasara.pilottime.ui.location

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quasara.pilottime.MainApp
import com.quasara.pilottime.R
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.storage.Datastore
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's own (singleton) datastore, as MainApp holds it. */
internal fun appDatastore(): Datastore = ApplicationProvider.getApplicationContext<MainApp>().let {
    MainApp::class.java.getDeclaredField("datastore").apply { isAccessible = true }.get(it) as Datastore
}

/** Texts of the visible, non-empty TextViews under this view, in layout order. */
internal fun View.texts(): List<String> = when {
    // Any visibility but VISIBLE hides the whole subtree, GONE and INVISIBLE alike.
    visibility != View.VISIBLE -> emptyList()
    // Empty texts are dropped, so rows compare only by what is shown.
    this is TextView -> listOfNotNull(text.toString().ifEmpty { null })
    // Children are visited in index order, depth first.
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Row [pos] of the list as its adapter creates and binds it. */
internal fun RecyclerView.row(pos: Int): View = adapter!!.let { a ->
    a.createViewHolder(this, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }.itemView
}

@RunWith(RobolectricTestRunner::class)
class LocationActivityTest {
    private val ds = appDatastore()

    private fun open(): LocationActivity {
        // The zone list is built before the activity, which lists countries from it.
        runBlocking { ds.buildValidTimeZoneList(ApplicationProvider.getApplicationContext<Context>().assets, "time_zone_ids.json") }
        // Idling runs the work the activity posted while loading its list.
        return Robolectric.buildActivity(LocationActivity::class.java).setup().get().also { shadowOf(getMainLooper()).idle() }
    }

    /**
     * Every adapter position is rendered, not only the laid-out ones, so off-screen rows count
     * too.
     */
    private fun LocationActivity.rows() = binding.list.let { l -> (0 until l.adapter!!.itemCount).map { l.row(it).texts() } }

    private fun LocationActivity.click(text: String) = binding.list.let { l ->
        val row = l.row((0 until l.adapter!!.itemCount).first { l.row(it).texts().firstOrNull() == text })
        (row.findViewById<View?>(R.id.root) ?: row).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Null unless the activity is finishing with RESULT_OK; the zone id comes back under the
     * "requestCode" extra.
     */
    private fun LocationActivity.picked() =
        shadowOf(this).resultIntent?.getStringExtra("requestCode").takeIf { isFinishing && shadowOf(this).resultCode == Activity.RESULT_OK }

    /**
     * Depth-first search for the first SearchView in the hierarchy, null if there is none.
     */
    private fun View.searchView(): SearchView? = this as? SearchView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).searchView() } }

    @Test
    fun browsesByLevelStepsBackAndReturnsPersistedPick() {
        // One recent zone makes the "Recently used" section appear.
        ds.persistRecent(TimeZoneObject("Asia/Tokyo"))
        val a = open()
        val countries = listOf("Africa", "America", "Antarctica", "Asia", "Atlantic", "Australia", "Europe", "Indian", "Pacific", "UTC")
        // Each row lists its visible texts; the recent row shows city, area, a separator and its
        // GMT offset.
        val top = listOf(listOf("My time zone"), listOf("UTC"), listOf("Recently used"), listOf("Tokyo", "Asia", "|", "GMT+09:00"),
            listOf("All locations")) + countries.map { listOf(it) }
        assertEquals(top, a.rows())
        assertEquals("Set location", a.supportActionBar!!.title)
        // Under their headers, the first recent is bold and the last country has the large divider.
        val list = a.binding.list
        // Row 3 is the first recent, just under its header.
        assertEquals(Typeface.BOLD, list.row(3).findViewById<TextView>(R.id.region).typeface.style)
        // The last country row, UTC, carries the large divider and the one before it does not.
        assertEquals(listOf(View.GONE, View.VISIBLE),
            listOf(top.size - 2, top.size - 1).map { list.row(it).findViewById<View>(R.id.large_divider).visibility })

        a.click("America")
        assertEquals("America", a.supportActionBar!!.title)
        assertTrue(a.rows().containsAll(listOf(listOf("Bogota", "GMT-05:00"), listOf("Indiana"))))
        // Indiana has sub-regions, so clicking it opens another level rather than picking.
        a.click("Indiana")
        assertEquals("Indiana", a.supportActionBar!!.title)
        val subs = a.rows()
        assertEquals(listOf("Indianapolis", "Knox", "Marengo", "Petersburg", "Tell City", "Vevay", "Vincennes", "Winamac"), subs.map { it[0] })
        // Each sub-region row shows a GMT-0 offset as its second text.
        assertTrue(subs.all { it[1].startsWith("GMT-0") })

        // Back steps up one level at a time: from Indiana to America, then to the top list.
        a.onBackPressed()
        assertEquals("America", a.supportActionBar!!.title)
        a.onBackPressed()
        assertEquals(top, a.rows())
        a.click("America")
        a.click("Indiana")
        a.click("Knox")
        // A pick both returns the zone and stores it as the time zone and as the newest recent,
        // ahead of Tokyo.
        assertEquals("America/Indiana/Knox", a.picked())
        assertEquals("America/Indiana/Knox", ds.timeTzo().zoneId)
        assertEquals(listOf("America/Indiana/Knox", "Asia/Tokyo"), ds.getRecentLocations().map { it.zoneId })
    }

    @Test
    fun withoutRecentsPicksMyZoneOrRegionAndBackAtCountriesCancels() {
        val a = open()
        // With no recents, the recent header and rows are absent, so All locations is third.
        assertEquals(listOf(listOf("My time zone"), listOf("UTC"), listOf("All locations")), a.rows().take(3))
        a.onBackPressed()
        assertTrue(a.isFinishing)
        // Back at the top level finishes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)

        val mine = open()
        mine.click("My time zone")
        // My time zone returns the device default zone id.
        assertEquals(TimeZone.getDefault().id, mine.picked())

        val region = open()
        region.click("America")
        // A region without sub-regions is picked directly.
        region.click("Bogota")
        assertEquals("America/Bogota", region.picked())
        assertEquals("America/Bogota", ds.timeTzo().zoneId)
    }

    @Test
    fun searchFiltersZonesAndClearingRestoresCountries() {
        val a = open()
        // The search action is found by its content description and clicked to expand the
        // SearchView.
        ArrayList<View>().also { a.window.decorView.findViewsWithText(it, "Search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .single().performClick()
        val search = a.window.decorView.searchView()!!
        // setQuery with submit false filters on the text change alone, and the rows are read right
        // after.
        fun find(query: String) = search.setQuery(query, false).let { a.rows() }

        // Matching ignores case.
        assertEquals(listOf(listOf("Kolkata", "Asia", "|", "GMT+05:30")), find("KOLKATA"))
        assertEquals(listOf("Knox", "Knox IN"), find("knox").map { it[0] })
        // Offset queries match the zones at that offset.
        assertEquals(listOf("Kathmandu", "Katmandu"), find("gmt+05:45").map { it[0] })
        // An area name lists all its zones: twelve rows, each with Atlantic as the second text.
        assertTrue(find("atlantic").let { r -> r.size == 12 && r.all { it[1] == "Atlantic" } })
        // An empty query restores the top list.
        assertEquals(listOf(listOf("My time zone"), listOf("UTC"), listOf("All locations"), listOf("Africa")), find("").take(4))
        find("kolkata")
        // A search result is picked like any other row.
        a.click("Kolkata")
        assertEquals("Asia/Kolkata", a.picked())
    }
}
