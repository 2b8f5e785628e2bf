/*
 * Key-based storage of strings and booleans with removal, presence checks and per-key change
 * callbacks, which the Datastore logic runs on.
 */
package com.quasara.pilottime.storage

interface KeyValueStore {
    fun putString(key: String, value: String)
    fun getString(key: String, defaultValue: String?): String?
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun remove(key: String)
    fun contains(key: String): Boolean
    fun registerOnValueChangeListener(key: String, listener: () -> Unit)
    fun unregisterOnValueChangeListener(listener: () -> Unit)
}
