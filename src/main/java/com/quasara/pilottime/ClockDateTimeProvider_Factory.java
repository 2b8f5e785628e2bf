/*
 * Supplies ClockDateTimeProvider objects through Dagger's Factory interface. create() hands out
 * one shared factory held in a lazily loaded holder class, while get() and newInstance() build a
 * new provider on every call.
 */
package com.quasara.pilottime;

import dagger.internal.Factory;

public final class ClockDateTimeProvider_Factory implements Factory<ClockDateTimeProvider>
{
	@Override
	public ClockDateTimeProvider get()
	{
		return newInstance();
	}
	
	public static ClockDateTimeProvider_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}
	
	public static ClockDateTimeProvider newInstance()
	{
		return new ClockDateTimeProvider();
	}
	
	private static final class InstanceHolder
	{
		private static final ClockDateTimeProvider_Factory INSTANCE = new ClockDateTimeProvider_Factory();
		
		private InstanceHolder()
		{
		}
	}
}
