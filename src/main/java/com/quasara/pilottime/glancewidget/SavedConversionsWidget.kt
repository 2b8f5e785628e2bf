/*
 * Shows the saved time-zone conversions as a Glance home-screen widget. provideGlance builds its
 * own Datastore from the context. Inside provideContent it collects the datastore's
 * saved-conversions flow as state, turns the map into a list of zone pairs, and passes that list
 * to SavedConversions. SavedConversions draws a blue header that opens MainActivity when tapped,
 * followed by either a no-conversions message or a lazy list of ConversionCard rows. Each row
 * holds two RegionCards separated by dividers. Each RegionCard shows its clock and date as
 * RemoteViews layouts that receive the zone id through setTimeZone.
 */
package com.quasara.pilottime.glancewidget

import android.content.Context
import android.preference.PreferenceManager
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.google.gson.Gson
import com.quasara.pilottime.ClockDateTimeProvider
import com.quasara.pilottime.R
import com.quasara.pilottime.model.SavedConversion
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.model.toGlanceSavedConversionsList
import com.quasara.pilottime.shared_preferences.EncryptedSharedPreferences
import com.quasara.pilottime.storage.DatastoreImpl
import com.quasara.pilottime.storage.SharedPreferencesKeyValueStore
import com.quasara.pilottime.ui.main.MainActivity

/**
 * Saved Conversions Widget as a composable
 */
class SavedConversionsWidget : GlanceAppWidget() {

    /**
     * Nothing is injected here, because the receiver creates the widget with a plain constructor.
     * The objects mirror what StorageModule, KeyValueStoreModule and DateTimeProviderModule
     * provide, except that a plain Gson() is used in place of the lenient one from UtilModule.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val datastore = DatastoreImpl(
            Gson(),
            SharedPreferencesKeyValueStore(
                EncryptedSharedPreferences(
                    context,
                    PreferenceManager.getDefaultSharedPreferences(context)
                )
            ),
            context,
            ClockDateTimeProvider()
        )

        provideContent {
            // The state starts as an empty LinkedHashMap until the flow's first emission, and each
            // later emission recomposes the content.
            val savedConversionsMapState by datastore.savedConversionsFlow()
                .collectAsState(LinkedHashMap())
            // The map is converted into the list of zone pairs that SavedConversions reads through
            // conversion.conversions.
            SavedConversions(SavedConversion(savedConversionsMapState.toGlanceSavedConversionsList()))
        }
    }
}

// Header row content: app icon followed by the widget title.
internal val savedConversionsHeader: @Composable RowScope.() -> Unit = {
    Image(
        provider = ImageProvider(R.drawable.ic_launcher),
        contentDescription = "App icon",
        modifier = GlanceModifier.size(36.dp),
        contentScale = ContentScale.Crop
    )
    Text(
        text = "Saved Conversions",
        modifier = GlanceModifier.wrapContentWidth().padding(horizontal = 4.dp),
        style = TextStyle(color = ColorProvider(R.color.white), fontSize = 16.sp),
        maxLines = 2
    )
}

/**
 * Lays out the whole widget on a white background that fills it: a fixed 56dp header, then the
 * body.
 */
@Composable
internal fun SavedConversions(conversion: SavedConversion) {
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The click action sits on the whole row, so a tap anywhere in the header, including on
        // the open-app icon, starts MainActivity.
        Row(
            modifier = GlanceModifier
                .clickable(actionStartActivity<MainActivity>())
                .height(56.dp)
                .background(R.color.blue)
                .fillMaxWidth()
                .padding(10.dp),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                provider = ImageProvider(R.drawable.ic_logo),
                colorFilter = ColorFilter.tint(ColorProvider(Color.White)),
                contentDescription = LocalContext.current.getString(R.string.content_description_widget_logo)
            )

            // defaultWeight gives the title the space left between the two icons, which pushes the
            // open-app icon to the end of the row.
            Text(
                text = LocalContext.current.getString(R.string.widget_title),
                modifier = GlanceModifier
                    .defaultWeight()
                    .padding(start = 8.dp),
                style = TextStyle(
                    color = ColorProvider(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            Image(
                provider = ImageProvider(R.drawable.ic_open_app),
                colorFilter = ColorFilter.tint(ColorProvider(Color.White)),
                contentDescription = LocalContext.current.getString(R.string.content_description_open_app)
            )
        }

        // An empty list shows one padded message in place of an empty LazyColumn.
        if (conversion.conversions.isEmpty()) {
            Text(
                text = LocalContext.current.getString(R.string.no_conversions),
                modifier = GlanceModifier.padding(8.dp),
                style = TextStyle(
                    color = ColorProvider(R.color.black),
                    fontSize = 16.sp
                )
            )
        } else {
            LazyColumn {
                // Draws one ConversionCard per pair, in list order.
                items(conversion.conversions) { conversionPair ->
                    ConversionCard(conversionPair)
                }
            }
        }
    }
}

/**
 * Draws one conversion row: the first and second zones side by side with a 1dp vertical rule
 * between them, and a 2dp horizontal rule under the row.
 */
@Composable
internal fun ConversionCard(conversion: Pair<TimeZoneObject, TimeZoneObject>) {

    Column(
        modifier = GlanceModifier
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(Color.White)
                .padding(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RegionCard(conversion.first)
            VerticalDivider()
            RegionCard(conversion.second)

        }
        HorizontalDivider()
    }
}

/**
 * A full-width 2dp grey rule drawn under each conversion row, including the last one.
 */
@Composable
private fun HorizontalDivider() {
    Spacer(
        modifier = GlanceModifier.fillMaxWidth().height(2.dp)
            .background(R.color.vertical_divider_grey)
    )
}

/**
 * A grey rule 36dp tall and 1dp wide that sits between the two RegionCards of a row.
 */
@Composable
internal fun VerticalDivider() {
    Spacer(
        modifier = GlanceModifier
            .height(36.dp)
            .width(1.dp)
            .background(R.color.vertical_divider_grey)
    )
}

/**
 * Shows one zone: its region name on a single line, then a clock and a date taken from XML
 * layouts, both set to region.zoneId.
 */
@Composable
internal fun RegionCard(region: TimeZoneObject) {

    // The fixed 110dp width keeps the cards aligned from row to row however long a region name is.
    // With maxLines = 1, longer names are cut rather than wrapped.
    Column(
        modifier = GlanceModifier
            .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
            .width(110.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = region.regionName,
            style = TextStyle(
                color = ColorProvider(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            ),
            maxLines = 1
        )
        // Each RemoteViews inflates a layout from this app's package. setString has the system
        // call setTimeZone(String) on the view with that id when the widget is applied, so that
        // view must expose such a method for the call to apply.
        AndroidRemoteViews(RemoteViews(LocalContext.current.packageName, R.layout.text_clock).apply {
            setString(R.id.text_clock, "setTimeZone", region.zoneId)
        })

        // The date view uses the same mechanism and the same zone id, so the date and the clock
        // stay in the same zone.
        AndroidRemoteViews(RemoteViews(LocalContext.current.packageName, R.layout.text_date).apply {
            setString(R.id.text_date, "setTimeZone", region.zoneId)
        })
    }
}
