/*
 * Wraps SavedConversionViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>. create
 * returns one shared instance from a lazily loaded holder, and get returns provide's constant as a
 * Boolean.
 */
package com.quasara.pilottime.ui.saved;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedConversionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedConversionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedConversionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on its first use, which makes INSTANCE a lazily built
  // singleton.
  private static final class InstanceHolder {
    private static final SavedConversionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedConversionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
