/*
 * An empty final class with no members, paired by name with MainApp.
 */
package com.quasara.pilottime;

public final class MainApp_ComponentTreeDeps
{
}
