package com.quasara.pilottime.glancewidget

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.quasara.pilottime.R
import com.quasara.pilottime.model.SavedConversion
import com.quasara.pilottime.model.TimeZoneObject
import com.quasara.pilottime.ui.main.MainActivity

@Composable
internal fun SavedConversions(conversion: SavedConversion) {
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The whole header row is the tap target that opens MainActivity.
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

            // The weight makes the title take the spare width, pushing the open-app icon to the
            // right edge.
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

        // With no saved pairs a message is shown in place of an empty list.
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
                // Each saved pair becomes one card, first region on the left, second on the right.
                items(conversion.conversions) { conversionPair ->
                    ConversionCard(conversionPair)
                }
            }
        }
    }
}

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
        // A 2dp grey line under every card separates consecutive pairs.
        HorizontalDivider()
    }
}

@Composable
private fun HorizontalDivider() {
    Spacer(
        modifier = GlanceModifier.fillMaxWidth().height(2.dp)
            .background(R.color.vertical_divider_grey)
    )
}

@Composable
internal fun VerticalDivider() {
    Spacer(
        modifier = GlanceModifier
            .height(36.dp)
            .width(1.dp)
            .background(R.color.vertical_divider_grey)
    )
}

@Composable
internal fun RegionCard(region: TimeZoneObject) {

    // A fixed 110dp width keeps both regions of a pair, and every pair, in aligned columns. One
    // line for the name keeps each row the same height.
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
        // setString calls the view's setTimeZone method by name with region.zoneId, so this clock
        // shows that region's time. The view in this layout must accept that call through
        // RemoteViews, or the widget fails to render.
        AndroidRemoteViews(RemoteViews(LocalContext.current.packageName, R.layout.text_clock).apply {
            setString(R.id.text_clock, "setTimeZone", region.zoneId)
        })

        // The date takes the same zone as the clock above, so both read for the same region.
        AndroidRemoteViews(RemoteViews(LocalContext.current.packageName, R.layout.text_date).apply {
            setString(R.id.text_date, "setTimeZone", region.zoneId)
        })
    }
}
