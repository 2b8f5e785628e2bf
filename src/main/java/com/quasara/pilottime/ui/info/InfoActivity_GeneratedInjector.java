/*
 * Declares the hook through which an InfoActivity receives its injected fields.
 */
package com.quasara.pilottime.ui.info;

public interface InfoActivity_GeneratedInjector {
  void injectInfoActivity(InfoActivity infoActivity);
}
