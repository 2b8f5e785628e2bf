package com.quasara.pilottime.storage

private const val TWENTY_FOUR_MODE = "mode"
private const val TIME_TZO = "timeTzo"
private const val VALID_ZONES = "validZones"
private const val RECENT_TZO_1 = "recent1"
private const val RECENT_TZO_2 = "recent2"
private const val RECENT_TZO_3 = "recent3"
private const val ONBOARDING = "onboarding"
private const val SAVED_CONVERSIONS = "saved"
/**
 * Three recent slots, matching the three RECENT_TZO keys above.
 */
private const val MAX_RECENTS: Int = 3
