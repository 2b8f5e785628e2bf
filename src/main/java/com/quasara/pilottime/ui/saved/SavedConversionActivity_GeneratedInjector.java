/*
 * Declares the hook a component calls to inject a SavedConversionActivity.
 */
package com.quasara.pilottime.ui.saved;

public interface SavedConversionActivity_GeneratedInjector {
  void injectSavedConversionActivity(SavedConversionActivity savedConversionActivity);
}
