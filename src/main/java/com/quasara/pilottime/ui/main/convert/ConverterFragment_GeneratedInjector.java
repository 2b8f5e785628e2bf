/*
 * Declares the hook through which a ConverterFragment receives its injected fields.
 */
package com.quasara.pilottime.ui.main.convert;

public interface ConverterFragment_GeneratedInjector {
  void injectConverterFragment(ConverterFragment converterFragment);
}
