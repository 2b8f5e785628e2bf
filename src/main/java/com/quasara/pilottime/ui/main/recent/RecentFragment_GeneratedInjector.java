/*
 * Declares the hook a dependency component calls to inject fields into a RecentFragment.
 */
package com.quasara.pilottime.ui.main.recent;

public interface RecentFragment_GeneratedInjector {
  void injectRecentFragment(RecentFragment recentFragment);
}
