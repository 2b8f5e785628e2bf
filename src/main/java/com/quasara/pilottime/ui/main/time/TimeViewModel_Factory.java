/*
 * Creates TimeViewModel objects for the dependency graph from two stored providers, one for the
 * Datastore and one for the DateTimeProvider. get() pulls a value from each provider on every call
 * and forwards both to newInstance, which calls the TimeViewModel constructor. create wraps a pair
 * of providers in a new factory.
 */
package com.quasara.pilottime.ui.main.time;

import com.quasara.pilottime.DateTimeProvider;
import com.quasara.pilottime.storage.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimeViewModel_Factory implements Factory<TimeViewModel> {
  private final Provider<Datastore> datastoreProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public TimeViewModel_Factory(Provider<Datastore> datastoreProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.datastoreProvider = datastoreProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public TimeViewModel get() {
    // Arguments are fetched in constructor order, Datastore first and then DateTimeProvider.
    return newInstance(datastoreProvider.get(), dateTimeProvider.get());
  }

  public static TimeViewModel_Factory create(Provider<Datastore> datastoreProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new TimeViewModel_Factory(datastoreProvider, dateTimeProvider);
  }

  public static TimeViewModel newInstance(Datastore datastore, DateTimeProvider dateTimeProvider) {
    return new TimeViewModel(datastore, dateTimeProvider);
  }
}
