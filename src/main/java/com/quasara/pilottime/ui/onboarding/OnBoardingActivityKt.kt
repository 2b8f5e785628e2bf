package com.quasara.pilottime.ui.onboarding

/**
 * Must match the indicator views and the five content entries per list in OnBoardingFragment.
 */
const val PAGE_COUNT = 5
