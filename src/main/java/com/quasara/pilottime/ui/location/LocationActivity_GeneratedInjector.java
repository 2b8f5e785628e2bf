/*
 * Declares the hook through which a LocationActivity receives its injected fields.
 */
package com.quasara.pilottime.ui.location;

public interface LocationActivity_GeneratedInjector {
  void injectLocationActivity(LocationActivity locationActivity);
}
