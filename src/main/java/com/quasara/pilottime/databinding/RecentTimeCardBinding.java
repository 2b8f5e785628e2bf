/*
 * Holds the text views of one recent-time card, taken from an inflated recent_time_card root.
 * inflate creates the tree without attaching it, optionally adds it to a parent, and calls bind.
 * bind looks up country, date, offset, region, separator and time in that order. It either builds
 * the binding or throws for the first id it cannot find. The views are exposed as final fields,
 * and the binding keeps no other state.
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
 * Binds recent_time_card, inflated into each RecentTimeCard. All six text views are required.
 */
public final class RecentTimeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView offset;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView time;

  private RecentTimeCardBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull TextView date, @NonNull TextView offset, @NonNull TextView region,
      @NonNull TextView separator, @NonNull TextView time) {
    this.rootView = rootView;
    this.country = country;
    this.date = date;
    this.offset = offset;
    this.region = region;
    this.separator = separator;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the card's root rather than the parent, which
    // bind needs. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.recent_time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentTimeCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If date and time are both absent, the block exits at date with id set to R.id.date, so the
    // error names date only.
    missingId: {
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
      // A view with id time that is not a TextView throws ClassCastException on this assignment.
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new RecentTimeCardBinding((LinearLayout) rootView, country, date, offset, region,
          separator, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
