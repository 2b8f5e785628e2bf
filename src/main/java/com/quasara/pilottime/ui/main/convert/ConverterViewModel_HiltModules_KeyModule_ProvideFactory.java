/*
 * Wraps ConverterViewModel_HiltModules.KeyModule.provide as a Factory of Boolean. get boxes its
 * true result, and create returns one instance that is built when the nested holder class first
 * loads.
 */
package com.quasara.pilottime.ui.main.convert;

import dagger.internal.Factory;

public final class ConverterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConverterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConverterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConverterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConverterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
