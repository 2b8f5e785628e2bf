/*
 * Produces SavedConversionViewModel objects for the dependency graph. The factory holds a
 * Datastore provider and a DateTimeProvider provider. Each get() resolves both providers and
 * passes the results to newInstance, which calls the view-model constructor. create builds a
 * factory from two providers, and newInstance can be used on its own when both dependencies are
 * already resolved.
 */
package com.quasara.pilottime.ui.saved;

import com.quasara.pilottime.DateTimeProvider;
import com.quasara.pilottime.storage.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SavedConversionViewModel_Factory implements Factory<SavedConversionViewModel> {
  private final Provider<Datastore> datastoreProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public SavedConversionViewModel_Factory(Provider<Datastore> datastoreProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.datastoreProvider = datastoreProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public SavedConversionViewModel get() {
    // A new view model is constructed on every call; nothing is cached here.
    return newInstance(datastoreProvider.get(), dateTimeProvider.get());
  }

  public static SavedConversionViewModel_Factory create(Provider<Datastore> datastoreProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new SavedConversionViewModel_Factory(datastoreProvider, dateTimeProvider);
  }

  public static SavedConversionViewModel newInstance(Datastore datastore,
      DateTimeProvider dateTimeProvider) {
    return new SavedConversionViewModel(datastore, dateTimeProvider);
  }
}
