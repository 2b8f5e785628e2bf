/*
 * Supplies SharedPreferencesKeyValueStore objects by wrapping a SharedPreferences provider. get
 * fetches the preferences and passes them to newInstance, which only calls the constructor.
 */
package com.quasara.pilottime.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesKeyValueStore_Factory implements Factory<SharedPreferencesKeyValueStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesKeyValueStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesKeyValueStore get() {
    // Each get call builds a new store around whatever SharedPreferences instance the provider
    // returns for that call.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesKeyValueStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesKeyValueStore_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesKeyValueStore newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesKeyValueStore(sharedPreferences);
  }
}
