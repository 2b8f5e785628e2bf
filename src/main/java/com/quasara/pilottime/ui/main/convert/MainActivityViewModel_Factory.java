/*
 * Builds MainActivityViewModel objects from a Datastore provider. get fetches the Datastore and
 * passes it to newInstance, which calls the constructor.
 */
package com.quasara.pilottime.ui.main.convert;

import com.quasara.pilottime.storage.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Datastore> datastoreProvider;

  public MainActivityViewModel_Factory(Provider<Datastore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Every get call produces a new view model, with whatever Datastore the provider returns for
    // that call.
    return newInstance(datastoreProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Datastore> datastoreProvider) {
    return new MainActivityViewModel_Factory(datastoreProvider);
  }

  public static MainActivityViewModel newInstance(Datastore datastore) {
    return new MainActivityViewModel(datastore);
  }
}
