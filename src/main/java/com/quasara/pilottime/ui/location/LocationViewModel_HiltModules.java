/*
 * Registers LocationViewModel in Hilt's view model map through two Dagger modules. BindsModule
 * binds the concrete class as a ViewModel entry keyed by LocationViewModel.class, and KeyModule
 * adds that same class key to the key set.
 */
package com.quasara.pilottime.ui.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only pairs with the class key in the key set map.
      return true;
    }
  }
}
