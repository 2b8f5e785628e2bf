/*
 * Supplies the ConverterFragmentCallback by casting the injected Activity; the cast throws
 * ClassCastException if that Activity does not implement it.
 */
package com.quasara.pilottime.di

import android.app.Activity
import com.quasara.pilottime.ui.main.convert.ConverterFragmentCallback
import dagger.Module
import dagger.Provides

@Module
class ConverterFragmentCallbackModule {
    @Provides
    fun converterFragmentCallback(activity: Activity) = activity as ConverterFragmentCallback
}
