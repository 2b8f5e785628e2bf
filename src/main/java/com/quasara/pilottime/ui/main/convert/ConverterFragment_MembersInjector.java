/*
 * Sets two fields on a ConverterFragment, a ConverterFragmentCallback and a Datastore, each taken
 * from its own provider. injectMembers fetches both values and calls the static setters, first for
 * the callback and then for the datastore. Either static setter can also be called on its own to
 * set just one field.
 */
package com.quasara.pilottime.ui.main.convert;

import com.quasara.pilottime.storage.Datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConverterFragment_MembersInjector implements MembersInjector<ConverterFragment> {
  private final Provider<ConverterFragmentCallback> callbackProvider;

  private final Provider<Datastore> dataStoreProvider;

  public ConverterFragment_MembersInjector(Provider<ConverterFragmentCallback> callbackProvider,
      Provider<Datastore> dataStoreProvider) {
    this.callbackProvider = callbackProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<ConverterFragment> create(
      Provider<ConverterFragmentCallback> callbackProvider,
      Provider<Datastore> dataStoreProvider) {
    return new ConverterFragment_MembersInjector(callbackProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(ConverterFragment instance) {
    // This order only decides which provider is asked first, because the two assignments do not
    // depend on each other.
    injectCallback(instance, callbackProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectCallback(ConverterFragment instance,
      ConverterFragmentCallback callback) {
    instance.callback = callback;
  }

  public static void injectDataStore(ConverterFragment instance, Datastore dataStore) {
    instance.dataStore = dataStore;
  }
}
