/*
 * Holds the four text views of the set_location_button layout under a LinearLayout root:
 * separator, time_zone_country, time_zone_offset and time_zone_region. inflate produces the view,
 * and bind checks that all four children exist before it builds the binding. If one is missing,
 * bind throws a NullPointerException carrying that view's resource name.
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

public final class SetLocationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView timeZoneCountry;

  @NonNull
  public final TextView timeZoneOffset;

  @NonNull
  public final TextView timeZoneRegion;

  private SetLocationButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView separator,
      @NonNull TextView timeZoneCountry, @NonNull TextView timeZoneOffset,
      @NonNull TextView timeZoneRegion) {
    this.rootView = rootView;
    this.separator = separator;
    this.timeZoneCountry = timeZoneCountry;
    this.timeZoneOffset = timeZoneOffset;
    this.timeZoneRegion = timeZoneRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the next step attaches the view when asked, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.set_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLocationButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run separator, country, offset, then region; the first missing one fixes the id
      // that is reported.
      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.time_zone_country;
      TextView timeZoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneCountry == null) {
        break missingId;
      }

      id = R.id.time_zone_offset;
      TextView timeZoneOffset = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneOffset == null) {
        break missingId;
      }

      id = R.id.time_zone_region;
      TextView timeZoneRegion = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneRegion == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, otherwise this cast throws a
      // ClassCastException.
      return new SetLocationButtonBinding((LinearLayout) rootView, separator, timeZoneCountry,
          timeZoneOffset, timeZoneRegion);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
