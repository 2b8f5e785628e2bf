package com.quasara.pilottime.ui.main.time

/**
 * Tick period of the time flow: one emission per second.
 */
internal const val refreshIntervalMs = 1000L
