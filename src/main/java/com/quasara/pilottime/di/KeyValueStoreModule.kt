/*
 * Provides KeyValueStore as a SharedPreferencesKeyValueStore wrapping the injected
 * EncryptedSharedPreferences. The binding has no scope, so each injection builds a new wrapper.
 */
package com.quasara.pilottime.di

import com.quasara.pilottime.shared_preferences.EncryptedSharedPreferences
import com.quasara.pilottime.storage.KeyValueStore
import com.quasara.pilottime.storage.SharedPreferencesKeyValueStore
import dagger.Module
import dagger.Provides

@Module
class KeyValueStoreModule {
    @Provides
    fun sharedPreferencesKeyValueStore(
        encryptedSharedPreferences: EncryptedSharedPreferences
    ): KeyValueStore {
        return SharedPreferencesKeyValueStore(encryptedSharedPreferences)
    }
}
