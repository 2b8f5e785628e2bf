/*
 * Fills MainApp's datastore field. injectMembers takes one Datastore from the provider per call
 * and assigns it through the static helper.
 */
package com.quasara.pilottime;

import com.quasara.pilottime.storage.Datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<Datastore> datastoreProvider;

  public MainApp_MembersInjector(Provider<Datastore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<MainApp> create(Provider<Datastore> datastoreProvider) {
    return new MainApp_MembersInjector(datastoreProvider);
  }

  @Override
  public void injectMembers(MainApp instance) {
    injectDatastore(instance, datastoreProvider.get());
  }

  public static void injectDatastore(MainApp instance, Datastore datastore) {
    // The field is written directly, so it cannot be private in MainApp.
    instance.datastore = datastore;
  }
}
