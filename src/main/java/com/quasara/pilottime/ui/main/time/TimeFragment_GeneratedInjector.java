/*
 * Declares the hook a dependency component calls to inject a TimeFragment.
 */
package com.quasara.pilottime.ui.main.time;

public interface TimeFragment_GeneratedInjector {
  void injectTimeFragment(TimeFragment timeFragment);
}
