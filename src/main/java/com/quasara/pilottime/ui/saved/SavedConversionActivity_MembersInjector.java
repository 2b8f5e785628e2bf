/*
 * Sets the datastore field of a SavedConversionActivity that has already been constructed.
 * injectMembers obtains a Datastore from the stored provider and delegates to the static
 * injectDatastore, which assigns the field. The static method lets a caller supply its own
 * Datastore directly.
 */
package com.quasara.pilottime.ui.saved;

import com.quasara.pilottime.storage.Datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedConversionActivity_MembersInjector implements MembersInjector<SavedConversionActivity> {
  private final Provider<Datastore> datastoreProvider;

  public SavedConversionActivity_MembersInjector(Provider<Datastore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<SavedConversionActivity> create(
      Provider<Datastore> datastoreProvider) {
    return new SavedConversionActivity_MembersInjector(datastoreProvider);
  }

  @Override
  public void injectMembers(SavedConversionActivity instance) {
    injectDatastore(instance, datastoreProvider.get());
  }

  public static void injectDatastore(SavedConversionActivity instance, Datastore datastore) {
    // Direct assignment: the activity's field must be visible to this package and is only usable
    // after this runs.
    instance.datastore = datastore;
  }
}
