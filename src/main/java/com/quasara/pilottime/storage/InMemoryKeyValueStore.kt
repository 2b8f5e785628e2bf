package com.quasara.pilottime.storage

class InMemoryKeyValueStore : KeyValueStore {
    private val values = mutableMapOf<String, Any?>()

    override fun putString(key: String, value: String) {
        values[key] = value
    }

    override fun getString(key: String, defaultValue: String?): String? {
        // A missing key and a stored null both fall back to defaultValue; a non-String value under
        // the key throws ClassCastException.
        return values[key] as String? ?: defaultValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Absent or null keys give the default; a String stored under this key fails the cast.
        return if (values[key] == null) defaultValue else values[key] as Boolean
    }

    override fun remove(key: String) {
        values.remove(key)
    }

    override fun contains(key: String): Boolean {
        return values.containsKey(key)
    }

    override fun registerOnValueChangeListener(key: String, listener: () -> Unit) {
        // No-op, we don't make changes here anyway, so we don't need to respond to any
    }

    override fun unregisterOnValueChangeListener(listener: () -> Unit) {
        // No-op, we don't make changes here anyway, so we don't need to respond to any
    }
}
