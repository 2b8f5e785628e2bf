/*
 * Abstract data-binding holder for converter_buttons. The static inflate and bind methods go
 * through ViewDataBinding to build the concrete subclass, and the constructor stores the two
 * buttons. mViewModel is the layout's one variable: the subclass decides how it is set, and
 * getViewModel just returns the stored reference, which stays null until something sets it.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasara.pilottime.R;
import com.quasara.pilottime.ui.main.convert.ConverterViewModel;

/**
 * Holds the Reset and Save buttons of converter_buttons and the view model their clicks call;
 * ConverterButtonsBindingImpl sets the click listeners.
 */
public abstract class ConverterButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button reset;

  @NonNull
  public final Button save;

  @Bindable
  protected ConverterViewModel mViewModel;

  protected ConverterButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reset, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reset = reset;
    this.save = save;
  }

  /**
   * ConverterButtonsBindingImpl implements this by storing the reference only, with no dirty bit
   * or rebind.
   */
  public abstract void setViewModel(@Nullable ConverterViewModel viewModel);

  @Nullable
  public ConverterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConverterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all inflate paths end in inflateInternal with this
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConverterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.converter_buttons and has data binding create the binding
    // for that layout id.
    return ViewDataBinding.<ConverterButtonsBinding>inflateInternal(inflater, R.layout.converter_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ConverterButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConverterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the buttons row detached.
    return ViewDataBinding.<ConverterButtonsBinding>inflateInternal(inflater, R.layout.converter_buttons, null, false, component);
  }

  public static ConverterButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConverterButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from converter_buttons, since the binding is
    // chosen by that layout id.
    return (ConverterButtonsBinding)bind(component, view, R.layout.converter_buttons);
  }
}
