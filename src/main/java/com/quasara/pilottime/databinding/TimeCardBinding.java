/*
 * Holds the date, hour_label and time text views of the time_card layout under a LinearLayout
 * root. inflate builds the layout and passes it to bind. bind checks each child in that order and
 * throws a NullPointerException with the first missing id's resource name. The binding keeps no
 * state beyond these final view references.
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

public final class TimeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView time;

  private TimeCardBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView hourLabel, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.hourLabel = hourLabel;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent set to true then adds the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run date, hour label, then time; the first one missing sets the id reported below.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.hour_label;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a LinearLayout or a ClassCastException
      // follows.
      return new TimeCardBinding((LinearLayout) rootView, date, hourLabel, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
