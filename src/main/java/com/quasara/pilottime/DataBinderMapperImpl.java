/*
 * Connects inflated layout views to their binding classes for the data-binding library.
 * getDataBinder turns an Android layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected string before
 * building the matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns BR variable ids back into names, and
 * collectDependencies returns the base-adapters mapper as this mapper's one dependency.
 */
package com.quasara.pilottime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasara.pilottime.databinding.ActivityMainBindingImpl;
import com.quasara.pilottime.databinding.ConverterButtonsBindingImpl;
import com.quasara.pilottime.databinding.DefaultListViewBindingImpl;
import com.quasara.pilottime.databinding.FragmentConverterBindingImpl;
import com.quasara.pilottime.databinding.ItemTutorialHeaderBindingImpl;
import com.quasara.pilottime.databinding.SavedConversionListItemBindingImpl;
import com.quasara.pilottime.databinding.TimezoneConverterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
	/**
	 * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
	 * getDataBinder reads 0 as "not one of these layouts".
	 */
	private static final int LAYOUT_ACTIVITYMAIN = 1;
	private static final int LAYOUT_CONVERTERBUTTONS = 2;
	private static final int LAYOUT_DEFAULTLISTVIEW = 3;
	private static final int LAYOUT_FRAGMENTCONVERTER = 4;
	private static final int LAYOUT_ITEMTUTORIALHEADER = 5;
	private static final int LAYOUT_SAVEDCONVERSIONLISTITEM = 6;
	private static final int LAYOUT_TIMEZONECONVERTER = 7;
	/**
	 * Keyed by R.layout resource id, with the local codes above as values, one entry for each of
	 * the seven layouts.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
	
	static {
		INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.converter_buttons, LAYOUT_CONVERTERBUTTONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_list_view, LAYOUT_DEFAULTLISTVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_converter, LAYOUT_FRAGMENTCONVERTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_header, LAYOUT_ITEMTUTORIALHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_conversion_list_item, LAYOUT_SAVEDCONVERSIONLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timezone_converter, LAYOUT_TIMEZONECONVERTER);
	}
	
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
	{
		// An unknown layoutId gives 0 here, so the method skips the switch and returns null
		// instead of throwing.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0)
		{
			// Each case matches the tag string exactly, so a view with no tag is rejected with an
			// exception rather than a null result.
			final Object tag = view.getTag();
			if(tag == null)
				throw new RuntimeException("view must have a tag");
			
			switch(localizedLayoutId)
			{
				case LAYOUT_ACTIVITYMAIN:
				{
					// Example: a view inflated from activity_main must carry the tag
					// "layout/activity_main_0"; any other tag value throws
					// IllegalArgumentException naming the received tag.
					if("layout/activity_main_0".equals(tag))
						return new ActivityMainBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
				}
				case LAYOUT_CONVERTERBUTTONS:
				{
					if("layout/converter_buttons_0".equals(tag))
						return new ConverterButtonsBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException("The tag for converter_buttons is invalid. Received: " + tag);
				}
				case LAYOUT_DEFAULTLISTVIEW:
				{
					if("layout/default_list_view_0".equals(tag))
						return new DefaultListViewBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException("The tag for default_list_view is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTCONVERTER:
				{
					if("layout/fragment_converter_0".equals(tag))
						return new FragmentConverterBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException("The tag for fragment_converter is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMTUTORIALHEADER:
				{
					if("layout/item_tutorial_header_0".equals(tag))
						return new ItemTutorialHeaderBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException("The tag for item_tutorial_header is invalid. Received: " + tag);
				}
				case LAYOUT_SAVEDCONVERSIONLISTITEM:
				{
					if("layout/saved_conversion_list_item_0".equals(tag))
						return new SavedConversionListItemBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException("The tag for saved_conversion_list_item is invalid. Received: " + tag);
				}
				case LAYOUT_TIMEZONECONVERTER:
				{
					if("layout/timezone_converter_0".equals(tag))
						return new TimezoneConverterBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException("The tag for timezone_converter is invalid. Received: " + tag);
				}
			}
		}
		// Reached only when layoutId is absent from the lookup, because every case in the switch
		// either returns or throws.
		return null;
	}
	
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
	{
		// A null or empty array returns null before any lookup is done.
		if(views == null || views.length == 0)
			return null;
		
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0)
		{
			// For a known layout, only the first view's tag is checked. A missing tag throws, and
			// a tagged first view still ends in null.
			final Object tag = views[0].getTag();
			if(tag == null)
				throw new RuntimeException("view must have a tag");
		}
		return null;
	}
	
	@Override
	public int getLayoutId(String tag)
	{
		// A null tag and an unknown tag both give 0. For example, "layout/default_list_view_0"
		// returns R.layout.default_list_view.
		if(tag == null)
			return 0;
		
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal.intValue();
	}
	
	@Override
	public String convertBrIdToString(int id)
	{
		// Ids outside 0 to 2 give null, since SparseArray.get returns null for keys it does not
		// hold.
		return InnerBrLookup.sKeys.get(id);
	}
	
	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		// Capacity 1 matches the single entry added, the base-adapters mapper.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
	
	private static class InnerBrLookup
	{
		/**
		 * Must stay in step with the constants in BR: 0 is _all, 1 is item and 2 is viewModel.
		 */
		static final SparseArray<String> sKeys;
		
		static {
			sKeys = new SparseArray<String>(3);
			sKeys.put(0, "_all");
			sKeys.put(1, "item");
			sKeys.put(2, "viewModel");
		}
		
		private InnerBrLookup()
		{
		}
	}
	
	private static class InnerLayoutIdLookup
	{
		/**
		 * Inverse of the tag checks in getDataBinder: each tag string here is the one its switch
		 * case accepts.
		 */
		static final HashMap<String, Integer> sKeys;
		
		static {
			sKeys = new HashMap<String, Integer>(7);
			sKeys.put("layout/activity_main_0", R.layout.activity_main);
			sKeys.put("layout/converter_buttons_0", R.layout.converter_buttons);
			sKeys.put("layout/default_list_view_0", R.layout.default_list_view);
			sKeys.put("layout/fragment_converter_0", R.layout.fragment_converter);
			sKeys.put("layout/item_tutorial_header_0", R.layout.item_tutorial_header);
			sKeys.put("layout/saved_conversion_list_item_0", R.layout.saved_conversion_list_item);
			sKeys.put("layout/timezone_converter_0", R.layout.timezone_converter);
		}
		
		private InnerLayoutIdLookup()
		{
		}
	}
}
