/*
 * Lets the converter pass its action mode calls to a host.
 */
package com.quasara.pilottime.ui.main.convert

interface ConverterFragmentCallback {
    fun setActionModes(converterActionMode: ConverterFragment.ConverterActionMode)
    fun finishActionMode()
    fun detachActionMode()
    fun setActionModeTitle(title: String)
}
