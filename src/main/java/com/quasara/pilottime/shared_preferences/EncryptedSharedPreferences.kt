/*
 * Implements SharedPreferences over another SharedPreferences, encrypting values through its
 * Editor and decrypting them on reads. encrypt and decrypt use the install key that the companion
 * loads when each wrapper is built. Every typed getter goes through getString and every typed put
 * through putString, so one text format covers all types. contains, remove, clear and listener
 * registration pass straight to the wrapped instance, since keys are stored plain.
 */
package com.quasara.pilottime.shared_preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Wraps sharedPreferences so every value is stored AES/GCM-encrypted (random IV per value, Base64)
 * under its plain key, and read back decrypted. Booleans and numbers are stored as encrypted text.
 * The key is made once per install and kept in its own private file, so every wrapper over the
 * same file (app and widget) reads the others' values.
 */
class EncryptedSharedPreferences(
    context: Context,
    private val sharedPreferences: SharedPreferences
) : SharedPreferences {

    private val secretKey: SecretKey = key(context)

    private fun encrypt(value: String): String {
        // A fresh random 12-byte IV per call makes the same value encrypt to different text each
        // time.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(TAG_BITS, iv))
        // The stored bytes are the IV, then the ciphertext, then the 16-byte GCM tag. For example,
        // "abc" gives 12 + 3 + 16 = 31 bytes, which Base64 turns into 44 characters.
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(value: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first IV_SIZE bytes are the IV, and the rest, tag included, is decrypted. A wrong
        // key or altered text makes doFinal throw AEADBadTagException.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }

    override fun getAll(): MutableMap<String, *> =
        sharedPreferences.all.mapValuesTo(HashMap()) { (_, value) -> (value as? String)?.let(::decrypt) }

    /**
     * The raw read uses a null default, so defValue is returned as given rather than passed to
     * decrypt.
     */
    override fun getString(key: String?, defValue: String?): String? =
        sharedPreferences.getString(key, null)?.let(::decrypt) ?: defValue

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        sharedPreferences.getStringSet(key, null)?.mapTo(HashSet(), ::decrypt) ?: defValues

    /**
     * Stored text that does not parse, such as a value written with putString("x"), makes toInt
     * throw NumberFormatException instead of returning defValue.
     */
    override fun getInt(key: String?, defValue: Int) = getString(key, null)?.toInt() ?: defValue

    override fun getLong(key: String?, defValue: Long) = getString(key, null)?.toLong() ?: defValue

    override fun getFloat(key: String?, defValue: Float) = getString(key, null)?.toFloat() ?: defValue

    /**
     * toBoolean is true only for "true" in any letter case, and any other stored text reads as
     * false.
     */
    override fun getBoolean(key: String?, defValue: Boolean) = getString(key, null)?.toBoolean() ?: defValue

    override fun contains(key: String?) = sharedPreferences.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor(sharedPreferences.edit())

    /**
     * Listeners are registered on the wrapped instance, so the SharedPreferences passed to them
     * returns encrypted text.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        // Returning this Editor rather than the wrapped one keeps chained puts encrypted.
        override fun putString(key: String?, value: String?) = also { editor.putString(key, value?.let(::encrypt)) }

        override fun putStringSet(key: String?, values: MutableSet<String>?) =
            also { editor.putStringSet(key, values?.mapTo(HashSet(), ::encrypt)) }

        // Numbers and booleans are stored as their toString text, encrypted like any string; for
        // example, 42 is stored as encrypted "42".
        override fun putInt(key: String?, value: Int) = putString(key, value.toString())

        override fun putLong(key: String?, value: Long) = putString(key, value.toString())

        override fun putFloat(key: String?, value: Float) = putString(key, value.toString())

        override fun putBoolean(key: String?, value: Boolean) = putString(key, value.toString())

        override fun remove(key: String?) = also { editor.remove(key) }

        override fun clear() = also { editor.clear() }

        override fun commit() = editor.commit()

        override fun apply() = editor.apply()
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
        const val KEY_FILE = "encrypted_shared_preferences_key"
        const val KEY_NAME = "key"

        /**
         * Reads the install's AES key, making and storing it on first use.
         */
        @Synchronized
        fun key(context: Context): SecretKey {
            val keyFile = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE)
            // On first use, a 256-bit AES key is generated, Base64-encoded and committed
            // synchronously, so it is on disk before any value is encrypted with it. @Synchronized
            // stops two wrappers in one process from each making a different key.
            val stored = keyFile.getString(KEY_NAME, null)
                ?: Base64.encodeToString(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().encoded, Base64.NO_WRAP)
                    .also { keyFile.edit().putString(KEY_NAME, it).commit() }
            return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        }
    }
}
