/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.quasara.pilottime;

public class DataBindingTriggerClass
{
}
