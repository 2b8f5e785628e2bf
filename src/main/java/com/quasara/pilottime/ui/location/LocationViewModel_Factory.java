/*
 * Creates LocationViewModel objects from a Datastore provider. get reads the provider and passes
 * the Datastore to newInstance, which calls the constructor; create wraps a provider in a new
 * factory.
 */
package com.quasara.pilottime.ui.location;

import com.quasara.pilottime.storage.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<Datastore> datastoreProvider;

  public LocationViewModel_Factory(Provider<Datastore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public LocationViewModel get() {
    // Each call yields a fresh view model, while the Datastore is whatever the provider returns.
    return newInstance(datastoreProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<Datastore> datastoreProvider) {
    return new LocationViewModel_Factory(datastoreProvider);
  }

  public static LocationViewModel newInstance(Datastore datastore) {
    return new LocationViewModel(datastore);
  }
}
