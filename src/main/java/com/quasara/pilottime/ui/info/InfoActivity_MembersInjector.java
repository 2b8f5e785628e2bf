/*
 * Fills the datastore field of an InfoActivity from a Datastore provider. injectMembers fetches
 * one value and hands it to the static injectDatastore, which does the assignment.
 */
package com.quasara.pilottime.ui.info;

import com.quasara.pilottime.storage.Datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<Datastore> datastoreProvider;

  public InfoActivity_MembersInjector(Provider<Datastore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<InfoActivity> create(Provider<Datastore> datastoreProvider) {
    return new InfoActivity_MembersInjector(datastoreProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    injectDatastore(instance, datastoreProvider.get());
  }

  public static void injectDatastore(InfoActivity instance, Datastore datastore) {
    // This is a plain field write, so the datastore field must be visible within this package, and
    // it stays unset until injection runs.
    instance.datastore = datastore;
  }
}
