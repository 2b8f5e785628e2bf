package com.quasara.pilottime.ui.onboarding

/**
 * Bundle key for the page index passed from the adapter to the fragment.
 */
const val PAGE_POS = "position"
