/*
 * Typed holder for converter_time_card. inflate always ends in bind, which looks up eight children
 * by id in a fixed order and builds the holder only if every one is present. The first absent id
 * stops the lookup and is reported by resource name in a NullPointerException. A layout edit that
 * drops or renames one of these views therefore fails when the card is bound, not when the field
 * is first used.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasara.pilottime.R;

/**
 * Binds converter_time_card, inflated into each ConverterTimeCard. The two containers take the
 * location and time clicks.
 */
public final class ConverterTimeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView offset;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * Private, so a holder exists only after bind has found every view; no field can be null.
   */
  private ConverterTimeCardBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull TextView date, @NonNull LinearLayout locationContainer, @NonNull TextView offset,
      @NonNull TextView region, @NonNull TextView separator, @NonNull TextView time,
      @NonNull LinearLayout timeContainer) {
    this.rootView = rootView;
    this.country = country;
    this.date = date;
    this.locationContainer = locationContainer;
    this.offset = offset;
    this.region = region;
    this.separator = separator;
    this.time = time;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConverterTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConverterTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call inflates with attach false and adds the view by hand. The parent still supplies
    // layout params, while bind gets the card's root rather than the parent. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.converter_time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConverterTimeCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in the order country, date, location_container, offset, region, separator,
      // time, time_container. If date and time were both missing, the error would name date,
      // because it is checked first.
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location_container;
      // The two containers are typed LinearLayout, so changing their tag in the layout to another
      // view type fails with a ClassCastException rather than a null.
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.offset;
      TextView offset = ViewBindings.findChildViewById(rootView, id);
      if (offset == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ConverterTimeCardBinding((LinearLayout) rootView, country, date, locationContainer,
          offset, region, separator, time, timeContainer);
    }
    // The id left in id is the first one not found. getResourceName turns it into a
    // package:id/region style name, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
