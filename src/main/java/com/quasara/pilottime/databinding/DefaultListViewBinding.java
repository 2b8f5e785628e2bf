/*
 * Abstract data-binding holder for default_list_view. Every static inflate and bind goes through
 * ViewDataBinding, which creates DefaultListViewBindingImpl for this layout id. The constructor
 * only stores the list the subclass takes from its bindings array. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated forms.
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
 * Data-binding base for R.layout.default_list_view, subclassed by DefaultListViewBindingImpl.
 * It exposes the one list.
 */
public abstract class DefaultListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected DefaultListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static DefaultListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all inflate paths reach inflateInternal with this
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.default_list_view under root and has data binding build
    // the binding for it.
    return ViewDataBinding.<DefaultListViewBinding>inflateInternal(inflater, R.layout.default_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the list view detached.
    return ViewDataBinding.<DefaultListViewBinding>inflateInternal(inflater, R.layout.default_list_view, null, false, component);
  }

  public static DefaultListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from default_list_view, because the binding is
    // chosen by that layout id.
    return (DefaultListViewBinding)bind(component, view, R.layout.default_list_view);
  }
}
