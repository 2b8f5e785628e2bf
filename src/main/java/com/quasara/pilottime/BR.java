/*
 * Integer ids for data-binding variable names, which DataBinderMapperImpl maps back to strings.
 */
package com.quasara.pilottime;

public class BR
{
	public static final int _all = 0;
	public static final int item = 1;
	public static final int viewModel = 2;
}
