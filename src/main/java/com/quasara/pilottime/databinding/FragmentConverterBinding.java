/*
 * Abstract data-binding holder for fragment_converter. The static inflate and bind methods route
 * through ViewDataBinding, which creates the concrete subclass for this layout id. The constructor
 * stores the divider and the converter list that the subclass pulls from its bindings array.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasara.pilottime.R;

/**
 * Data-binding base for R.layout.fragment_converter, subclassed by FragmentConverterBindingImpl.
 * It exposes the list of converter rows and the divider above it.
 */
public abstract class FragmentConverterBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout may use any view type for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields tracked; FragmentConverterBindingImpl
   * passes 0.
   */
  protected FragmentConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_converter under root and has data binding create
    // this layout's binding.
    return ViewDataBinding.<FragmentConverterBinding>inflateInternal(inflater, R.layout.fragment_converter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the tree detached.
    return ViewDataBinding.<FragmentConverterBinding>inflateInternal(inflater, R.layout.fragment_converter, null, false, component);
  }

  public static FragmentConverterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConverterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_converter, since the binding is chosen
    // by that layout id.
    return (FragmentConverterBinding)bind(component, view, R.layout.fragment_converter);
  }
}
