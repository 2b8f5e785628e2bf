/*
 * Tests the saved-conversions home-screen widget by rendering its Glance output to RemoteViews,
 * applying them to a host view and reading the texts back. render splits the texts into the header
 * and one list per LazyColumn row, and row builds the six strings expected for one saved pair. The
 * first test checks the empty state from a single composition, then a live one after saving pairs,
 * and clicks the header. The second keeps a live session running while the datastore changes.
 */
package com.quasara.pilottime.glancewidget

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.appwidget.AppWidgetHostView
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextClock
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.glance.appwidget.runComposition
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quasara.pilottime.ClockDateTimeProvider
import com.quasara.pilottime.shared_preferences.EncryptedSharedPreferences
import com.quasara.pilottime.storage.DatastoreImpl
import com.quasara.pilottime.storage.SharedPreferencesKeyValueStore
import com.quasara.pilottime.ui.main.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalGlanceApi::class)
@RunWith(RobolectricTestRunner::class)
class SavedConversionsWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // The app's storage chain, built as the widget builds its own over the same file.
    private val datastore = DatastoreImpl(
        Gson(),
        SharedPreferencesKeyValueStore(
            EncryptedSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context))
        ),
        context,
        ClockDateTimeProvider()
    )

    private class Shown(val root: View, val header: List<String>, val rows: List<List<String>>)

    /** The applied widget's texts (a clock or date as "text_clock/zone"), LazyColumn rows one list each. */
    private fun render(views: RemoteViews): Shown {
        val root = views.apply(context, AppWidgetHostView(context))
        val header = mutableListOf<String>()
        val rows = mutableListOf<List<String>>()
        fun walk(v: View, out: MutableList<String>) {
            // Case order matters: TextClock is a TextView and ListView a ViewGroup, so the
            // narrower types must be tested first.
            when (v) {
                is TextClock -> out.add("${context.resources.getResourceEntryName(v.id)}/${v.timeZone}")
                is TextView -> out.add(v.text.toString())
                is ListView -> for (i in 0 until v.adapter.count) {
                    // A row's views come from the adapter, not from the list's children, and each
                    // row's texts go into a fresh list instead of the header.
                    rows.add(mutableListOf<String>().also { walk(v.adapter.getView(i, null, v), it) })
                }
                is ViewGroup -> for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
            }
        }
        walk(root, header)
        return Shown(root, header, rows)
    }

    /**
     * For example, row("Tokyo", "Asia/Tokyo", "Paris", "Europe/Paris") gives Tokyo, its clock and
     * date, then Paris, its clock and date.
     */
    private fun row(base: String, baseId: String, result: String, resultId: String) = listOf(
        base, "text_clock/$baseId", "text_date/$baseId", result, "text_clock/$resultId", "text_date/$resultId"
    )

    /**
     * Returns a flow of RemoteViews, one per composition, for a single 300 by 200 dp size; unlike
     * compose, it follows later data changes.
     */
    private fun live() = SavedConversionsWidget().runComposition(context, sizes = listOf(DpSize(300.dp, 200.dp)))

    @Test
    fun showsHeaderAndOneRowPerSavedPairOrNoConversions() = runBlocking {
        val empty = render(SavedConversionsWidget().compose(context, size = DpSize(300.dp, 200.dp)))
        assertEquals(listOf("Saved conversions", "No conversions"), empty.header)
        assertTrue(empty.rows.isEmpty())

        datastore.persistSavedConversions(
            mapOf("Europe/London" to arrayListOf("Asia/Tokyo", "UTC"), "America/Indiana/Knox" to arrayListOf("Europe/Paris"))
        )
        // Earlier renders may still show the empty state, so this waits up to ten seconds for the
        // first one with rows.
        val shown = withTimeout(10_000) { live().map(::render).first { it.rows.isNotEmpty() } }
        assertEquals(listOf("Saved conversions"), shown.header)
        // One row per saved pair: London's two targets give two rows and Knox's gives one, in the
        // order they were saved.
        assertEquals(
            listOf(
                row("London", "Europe/London", "Tokyo", "Asia/Tokyo"),
                row("London", "Europe/London", "UTC", "UTC"),
                row("Indiana", "America/Indiana/Knox", "Paris", "Europe/Paris")
            ),
            shown.rows
        )
        // The header opens the app.
        val found = ArrayList<View>()
        shown.root.findViewsWithText(found, "Saved conversions", View.FIND_VIEWS_WITH_TEXT)
        var title = found.single()
        // The click handler may sit on a container rather than on the text, so this climbs parents
        // until one has it.
        while (!title.hasOnClickListeners()) title = title.parent as View
        title.performClick()
        assertEquals(
            MainActivity::class.java.name,
            shadowOf(context as Application).nextStartedActivity.component?.className
        )
    }

    @Test
    fun followsSavesAndDeletesMadeInTheApp() = runBlocking {
        // Holds only the latest RemoteViews, null before the first composition; intermediate ones
        // may be overwritten before they are read.
        val latest = MutableStateFlow<RemoteViews?>(null)
        // Runs in the runBlocking scope, which waits for its children, so the session must be
        // cancelled at the end or the test never returns.
        val session = launch { live().collect { latest.value = it } }
        suspend fun shownWhen(done: (Shown) -> Boolean) =
            withTimeout(10_000) { latest.filterNotNull().map(::render).first(done) }

        datastore.persistSavedConversions(mapOf("Asia/Tokyo" to arrayListOf("Europe/Paris")))
        assertEquals(listOf(row("Tokyo", "Asia/Tokyo", "Paris", "Europe/Paris")), shownWhen { it.rows.isNotEmpty() }.rows)

        // Deleting the only pair empties the list, so the widget returns to its empty header.
        datastore.deleteSavedConversions(mapOf("Asia/Tokyo" to arrayListOf("Europe/Paris")))
        assertEquals(listOf("Saved conversions", "No conversions"), shownWhen { it.rows.isEmpty() }.header)
        session.cancel()
    }
}
