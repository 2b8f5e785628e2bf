/*
 * Backs KeyValueStore with SharedPreferences. Every write is committed synchronously, so a read
 * right after it sees the new value, and change callbacks are filtered to one key.
 */
package com.quasara.pilottime.storage

import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferencesKeyValueStore @Inject constructor(
        private val sharedPreferences: SharedPreferences) : KeyValueStore {

    /**
     * Maps each caller's lambda to its wrapper, so unregister can find the wrapper from the same
     * lambda and a strong reference to each registered wrapper is kept here.
     */
    private val changeListeners = mutableMapOf<() -> Unit, SharedPreferences.OnSharedPreferenceChangeListener>()

    override fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).commit()
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).commit()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    override fun remove(key: String) {
        sharedPreferences.edit().remove(key).commit()
    }

    override fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    override fun registerOnValueChangeListener(key: String, listener: () -> Unit) {
        // The wrapper calls the lambda only when the changed key equals the registered key.
        changeListeners[listener] = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                listener.invoke()
            }
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(changeListeners[listener])
    }

    override fun unregisterOnValueChangeListener(listener: () -> Unit) {
        // Removing the entry from the map also releases the wrapper.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(changeListeners.remove(listener))
    }
}
