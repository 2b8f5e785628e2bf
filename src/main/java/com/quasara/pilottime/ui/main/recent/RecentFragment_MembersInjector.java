/*
 * Fills the datastore field of a RecentFragment once the fragment already exists. injectMembers
 * asks the stored provider for a Datastore and passes it to the static injectDatastore, which
 * writes the field. The static method can also be called on its own when a Datastore is already at
 * hand.
 */
package com.quasara.pilottime.ui.main.recent;

import com.quasara.pilottime.storage.Datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentFragment_MembersInjector implements MembersInjector<RecentFragment> {
  private final Provider<Datastore> datastoreProvider;

  public RecentFragment_MembersInjector(Provider<Datastore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<RecentFragment> create(Provider<Datastore> datastoreProvider) {
    return new RecentFragment_MembersInjector(datastoreProvider);
  }

  @Override
  public void injectMembers(RecentFragment instance) {
    injectDatastore(instance, datastoreProvider.get());
  }

  public static void injectDatastore(RecentFragment instance, Datastore datastore) {
    // Writes the field directly, so the field must be reachable from this package, and the
    // fragment can only use it after injection has run.
    instance.datastore = datastore;
  }
}
