/*
 * Builds RecentViewModel objects for the dependency graph. The constructor keeps one provider for
 * each view-model constructor argument. Each get() asks both providers for a value and hands the
 * pair to newInstance, which calls the constructor. create is the static way to wrap two
 * providers, and newInstance skips the providers when the arguments are already known.
 */
package com.quasara.pilottime.ui.main.recent;

import com.quasara.pilottime.DateTimeProvider;
import com.quasara.pilottime.storage.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
  private final Provider<Datastore> datastoreProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public RecentViewModel_Factory(Provider<Datastore> datastoreProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.datastoreProvider = datastoreProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public RecentViewModel get() {
    // The providers are queried on every call, so whether two view models share a Datastore
    // depends on how those providers are scoped.
    return newInstance(datastoreProvider.get(), dateTimeProvider.get());
  }

  public static RecentViewModel_Factory create(Provider<Datastore> datastoreProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new RecentViewModel_Factory(datastoreProvider, dateTimeProvider);
  }

  public static RecentViewModel newInstance(Datastore datastore, DateTimeProvider dateTimeProvider) {
    return new RecentViewModel(datastore, dateTimeProvider);
  }
}
