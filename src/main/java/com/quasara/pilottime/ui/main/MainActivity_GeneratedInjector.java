/*
 * Declares the hook through which a MainActivity receives its injected fields.
 */
package com.quasara.pilottime.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
