/*
 * Declares one method that takes a MainApp instance to inject its dependencies.
 */
package com.quasara.pilottime;

public interface MainApp_GeneratedInjector
{
	void injectMainApp(final MainApp mainApp);
}
