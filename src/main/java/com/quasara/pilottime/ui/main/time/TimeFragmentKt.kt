package com.quasara.pilottime.ui.main.time

/**
 * Request code for location; a result is matched back to its request by this value, so keep it
 * distinct from other codes in use.
 */
private const val LOCATION_REQUEST = 100
