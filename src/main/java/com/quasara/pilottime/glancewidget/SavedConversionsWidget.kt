package com.quasara.pilottime.glancewidget

import android.content.Context
import android.preference.PreferenceManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.google.gson.Gson
import com.quasara.pilottime.ClockDateTimeProvider
import com.quasara.pilottime.R
import com.quasara.pilottime.shared_preferences.EncryptedSharedPreferences
import com.quasara.pilottime.model.SavedConversion
import com.quasara.pilottime.model.toGlanceSavedConversionsList
import com.quasara.pilottime.storage.DatastoreImpl
import com.quasara.pilottime.storage.SharedPreferencesKeyValueStore

/**
 * Saved Conversions Widget as a composable
 */
class SavedConversionsWidget : GlanceAppWidget() {

    /**
     * The widget builds its storage chain by hand here. It must read the same default
     * SharedPreferences file as StorageModule, or the widget would show data other than the app's.
     * This plain Gson is strict, unlike UtilModule's lenient one.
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

        // The flow is collected inside the composition, so stored changes re-render the widget.
        // The empty map is the initial state, so the first frame shows no conversions until the
        // first emission.
        provideContent {
            val savedConversionsMapState by datastore.savedConversionsFlow()
                .collectAsState(LinkedHashMap())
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
