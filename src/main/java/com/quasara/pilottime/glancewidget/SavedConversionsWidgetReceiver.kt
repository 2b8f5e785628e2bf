/*
 * Receives app-widget broadcasts and hands them to a SavedConversionsWidget. When the first
 * instance is added, it also starts a background coroutine that refreshes every placed instance of
 * that widget class.
 */
package com.quasara.pilottime.glancewidget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BroadCast Receiver for Widget
 */
class SavedConversionsWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = SavedConversionsWidget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // updateAll is a suspend function, so it runs inside a new coroutine rather than directly
        // in onEnabled.
        CoroutineScope(Dispatchers.Default).launch {
            SavedConversionsWidget().updateAll(context)
        }
    }
}
