/*
 * Declares the data-binding holder for the timezone_converter layout, exposing its two
 * ConverterTimeCard views as public fields. Every inflate and bind overload ends in the
 * ViewDataBinding inflateInternal or bind helper with this layout's id. When the caller gives no
 * component, the overloads use the default component from DataBindingUtil.
 * TimezoneConverterBindingImpl is the concrete class that fills the two fields.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasara.pilottime.R;
import com.quasara.pilottime.widget.ConverterTimeCard;

public abstract class TimezoneConverterBinding extends ViewDataBinding {
  @NonNull
  public final ConverterTimeCard converterBase;

  @NonNull
  public final ConverterTimeCard converterResult;

  /**
   * _localFieldCount tells the base class how many observed local fields the layout has. The two
   * cards are stored exactly as they are passed in.
   */
  protected TimezoneConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConverterTimeCard converterBase, ConverterTimeCard converterResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.converterBase = converterBase;
    this.converterResult = converterResult;
  }

  @NonNull
  public static TimezoneConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimezoneConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimezoneConverterBinding>inflateInternal(inflater, R.layout.timezone_converter, root, attachToRoot, component);
  }

  @NonNull
  public static TimezoneConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, which may be null if none was set, and uses the detached path
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimezoneConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimezoneConverterBinding>inflateInternal(inflater, R.layout.timezone_converter, null, false, component);
  }

  public static TimezoneConverterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimezoneConverterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base helper can build this layout's binding from a view that is
    // already inflated.
    return (TimezoneConverterBinding)bind(component, view, R.layout.timezone_converter);
  }
}
