/*
 * Gives typed entry points for inflating or binding the item_tutorial_header layout through data
 * binding. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins. Those twins hand the layout id to ViewDataBinding, which creates the binding
 * object for that layout.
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

/**
 * Data-binding base for R.layout.item_tutorial_header, subclassed by ItemTutorialHeaderBindingImpl.
 * The header has no views looked up by id.
 */
public abstract class ItemTutorialHeaderBinding extends ViewDataBinding {
  /**
   * The local field count is passed up unchanged and tells ViewDataBinding how many observable
   * fields the subclass watches.
   */
  protected ItemTutorialHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTutorialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialHeaderBinding>inflateInternal(inflater, R.layout.item_tutorial_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against one.
    return ViewDataBinding.<ItemTutorialHeaderBinding>inflateInternal(inflater, R.layout.item_tutorial_header, null, false, component);
  }

  public static ItemTutorialHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to build the binding for the view, and the result is cast
    // to this base type.
    return (ItemTutorialHeaderBinding)bind(component, view, R.layout.item_tutorial_header);
  }
}
