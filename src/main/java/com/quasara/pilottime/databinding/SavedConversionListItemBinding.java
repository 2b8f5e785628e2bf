/*
 * Holds the views of the saved_conversion_list_item layout and two layout variables: a
 * saved-conversion item and a ConverterViewModel. The static inflate and bind methods pass the
 * layout id to the ViewDataBinding library, which returns the concrete subclass. That subclass
 * fills the seven view fields through the protected constructor and implements the two abstract
 * setters. getItem and getViewModel return whatever the subclass last stored in the protected
 * fields.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasara.pilottime.R;
import com.quasara.pilottime.ui.main.convert.AdapterItem;
import com.quasara.pilottime.ui.main.convert.ConverterViewModel;

public abstract class SavedConversionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseRegion;

  @NonNull
  public final TextView baseTime;

  @NonNull
  public final TextView dash;

  @NonNull
  public final View largeDivider;

  @NonNull
  public final TextView resultRegion;

  @NonNull
  public final TextView resultTime;

  @NonNull
  public final View smallDivider;

  /**
   * Written by the subclass's setItem and read by it when it refreshes the row's region texts and
   * dividers.
   */
  @Bindable
  protected AdapterItem.SavedConversionItem mItem;

  @Bindable
  protected ConverterViewModel mViewModel;

  /**
   * The subclass calls this with views it has already located in the inflated layout; the third
   * argument tells the base class how many observable fields it watches.
   */
  protected SavedConversionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseRegion, TextView baseTime, TextView dash, View largeDivider, TextView resultRegion,
      TextView resultTime, View smallDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRegion = baseRegion;
    this.baseTime = baseTime;
    this.dash = dash;
    this.largeDivider = largeDivider;
    this.resultRegion = resultRegion;
    this.resultTime = resultTime;
    this.smallDivider = smallDivider;
  }

  /**
   * Implemented by the subclass, which decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable AdapterItem.SavedConversionItem item);

  @Nullable
  public AdapterItem.SavedConversionItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ConverterViewModel viewModel);

  @Nullable
  public ConverterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SavedConversionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers without a custom one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static SavedConversionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding class the library has registered for
    // that layout; the generic type relies on that registration.
    return ViewDataBinding.<SavedConversionListItemBinding>inflateInternal(inflater, R.layout.saved_conversion_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SavedConversionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static SavedConversionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedConversionListItemBinding>inflateInternal(inflater, R.layout.saved_conversion_list_item, null, false, component);
  }

  public static SavedConversionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static SavedConversionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from saved_conversion_list_item; a view from another
    // layout does not yield this type.
    return (SavedConversionListItemBinding)bind(component, view, R.layout.saved_conversion_list_item);
  }
}
