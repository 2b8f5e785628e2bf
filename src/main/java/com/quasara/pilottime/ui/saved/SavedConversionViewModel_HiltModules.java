/*
 * Registers SavedConversionViewModel for Hilt's view-model lookup using two modules keyed by the
 * same class. BindsModule maps the class key to the view model as a ViewModel. KeyModule adds that
 * key with the value true to the key set. Private constructors keep both module classes from being
 * instantiated.
 */
package com.quasara.pilottime.ui.saved;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedConversionViewModel_HiltModules {
  private SavedConversionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavedConversionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedConversionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedConversionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present in the set.
      return true;
    }
  }
}
