/*
 * Builds DatastoreImpl instances for Dagger from four providers: Gson, KeyValueStore, Context and
 * DateTimeProvider. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor in that same argument order. The static create method
 * is how a new factory is wired to those providers.
 */
package com.quasara.pilottime.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.quasara.pilottime.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatastoreImpl_Factory implements Factory<DatastoreImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public DatastoreImpl_Factory(Provider<Gson> gsonProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<Context> contextProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.gsonProvider = gsonProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.contextProvider = contextProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public DatastoreImpl get() {
    // Every provider is asked again on each call, so whether the store or its dependencies are
    // shared depends on how those providers are scoped.
    return newInstance(gsonProvider.get(), keyValueStoreProvider.get(), contextProvider.get(), dateTimeProvider.get());
  }

  public static DatastoreImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<Context> contextProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new DatastoreImpl_Factory(gsonProvider, keyValueStoreProvider, contextProvider, dateTimeProvider);
  }

  public static DatastoreImpl newInstance(Gson gson, KeyValueStore keyValueStore, Context context,
      DateTimeProvider dateTimeProvider) {
    return new DatastoreImpl(gson, keyValueStore, context, dateTimeProvider);
  }
}
