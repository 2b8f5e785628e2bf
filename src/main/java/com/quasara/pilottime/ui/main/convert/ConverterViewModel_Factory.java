/*
 * Creates ConverterViewModel objects from a Datastore provider and a DateTimeProvider provider.
 * get pulls one value from each and passes them to newInstance, which calls the constructor with
 * the datastore first and the time source second. create only wraps the two providers in a new
 * factory.
 */
package com.quasara.pilottime.ui.main.convert;

import com.quasara.pilottime.DateTimeProvider;
import com.quasara.pilottime.storage.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConverterViewModel_Factory implements Factory<ConverterViewModel> {
  private final Provider<Datastore> datastoreProvider;

  /**
   * Holds the Provider that yields the DateTimeProvider dependency, not a time source itself.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  public ConverterViewModel_Factory(Provider<Datastore> datastoreProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.datastoreProvider = datastoreProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public ConverterViewModel get() {
    return newInstance(datastoreProvider.get(), dateTimeProvider.get());
  }

  public static ConverterViewModel_Factory create(Provider<Datastore> datastoreProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new ConverterViewModel_Factory(datastoreProvider, dateTimeProvider);
  }

  public static ConverterViewModel newInstance(Datastore datastore,
      DateTimeProvider dateTimeProvider) {
    return new ConverterViewModel(datastore, dateTimeProvider);
  }
}
