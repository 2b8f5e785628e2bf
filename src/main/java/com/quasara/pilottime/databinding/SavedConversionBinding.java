/*
 * Collects the two ConverterTimeCard views of a saved conversion from an inflated saved_conversion
 * root. inflate creates the tree without letting the inflater attach it, and adds it to a parent
 * only when asked. It then hands the root to bind, which checks converter_base and then
 * converter_result and throws for the first one missing.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasara.pilottime.R;
import com.quasara.pilottime.widget.ConverterTimeCard;

/**
 * Binds saved_conversion: the base and result ConverterTimeCard of one saved pair.
 */
public final class SavedConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConverterTimeCard converterBase;

  @NonNull
  public final ConverterTimeCard converterResult;

  private SavedConversionBinding(@NonNull LinearLayout rootView,
      @NonNull ConverterTimeCard converterBase, @NonNull ConverterTimeCard converterResult) {
    this.rootView = rootView;
    this.converterBase = converterBase;
    this.converterResult = converterResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is still passed so the layout params resolve. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.saved_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedConversionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If only converter_result is absent, id holds R.id.converter_result at the break and the
    // message names it. If converter_base is absent, converter_result is never searched.
    missingId: {
      id = R.id.converter_base;
      ConverterTimeCard converterBase = ViewBindings.findChildViewById(rootView, id);
      if (converterBase == null) {
        break missingId;
      }

      id = R.id.converter_result;
      ConverterTimeCard converterResult = ViewBindings.findChildViewById(rootView, id);
      if (converterResult == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SavedConversionBinding((LinearLayout) rootView, converterBase, converterResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
