/*
 * Provides EncryptedSharedPreferences built from the application context and the app's default
 * SharedPreferences. The binding is unscoped, so each injection builds a new wrapper around that
 * same preferences file.
 */
package com.quasara.pilottime.di

import android.content.Context
import android.preference.PreferenceManager
import com.quasara.pilottime.shared_preferences.EncryptedSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class StorageModule {
    @Provides
    fun provideEncryptedSharedPreferences(@ApplicationContext context: Context): EncryptedSharedPreferences =
        EncryptedSharedPreferences(
            context,
            PreferenceManager.getDefaultSharedPreferences(context)
        )
}
