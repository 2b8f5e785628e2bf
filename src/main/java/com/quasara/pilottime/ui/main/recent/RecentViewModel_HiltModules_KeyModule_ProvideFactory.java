/*
 * Exposes KeyModule.provide as a Factory<Boolean>. create always returns one shared instance, and
 * get boxes the true that provide forwards from the module.
 */
package com.quasara.pilottime.ui.main.recent;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the JVM builds INSTANCE on the first create call, once and without
  // explicit locking.
  private static final class InstanceHolder {
    private static final RecentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
