/*
 * Registers ConverterViewModel in Hilt's view model map through two Dagger modules. BindsModule
 * binds the class as a ViewModel entry keyed by ConverterViewModel.class, and KeyModule adds that
 * same class key to the key set.
 */
package com.quasara.pilottime.ui.main.convert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConverterViewModel_HiltModules {
  private ConverterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConverterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConverterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConverterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only goes with the key in the key set map.
      return true;
    }
  }
}
