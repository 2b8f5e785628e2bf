/*
 * Registers RecentViewModel with Hilt's view-model lookup through two nested modules. BindsModule
 * puts the view model into the view-model map under its class key. KeyModule puts a true entry
 * under the same class key into the key set. Neither module can be instantiated, because their
 * constructors are private.
 */
package com.quasara.pilottime.ui.main.recent;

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
public final class RecentViewModel_HiltModules {
  private RecentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is constant; only the presence of the key in the set matters.
      return true;
    }
  }
}
