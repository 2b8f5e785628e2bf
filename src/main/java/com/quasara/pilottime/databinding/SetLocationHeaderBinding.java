/*
 * Holds the two children of the set_location_header layout under a LinearLayout root: a
 * RelativeLayout with id my_time_zone_button and a TextView with id utc_button. inflate builds the
 * layout and passes it to bind. bind checks both children in that order and throws with the first
 * missing id's resource name.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasara.pilottime.R;

public final class SetLocationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myTimeZoneButton;

  @NonNull
  public final TextView utcButton;

  private SetLocationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myTimeZoneButton, @NonNull TextView utcButton) {
    this.rootView = rootView;
    this.myTimeZoneButton = myTimeZoneButton;
    this.utcButton = utcButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to the parent only when attachToParent is true, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.set_location_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLocationHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.my_time_zone_button;
      // The lookup's type is taken from the variable, so a view of another class under this id
      // fails with a ClassCastException instead of returning null.
      RelativeLayout myTimeZoneButton = ViewBindings.findChildViewById(rootView, id);
      if (myTimeZoneButton == null) {
        break missingId;
      }

      id = R.id.utc_button;
      TextView utcButton = ViewBindings.findChildViewById(rootView, id);
      if (utcButton == null) {
        break missingId;
      }

      return new SetLocationHeaderBinding((LinearLayout) rootView, myTimeZoneButton, utcButton);
    }
    // Reached only through a break; id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
