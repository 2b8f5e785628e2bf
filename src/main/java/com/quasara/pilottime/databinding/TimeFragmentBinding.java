/*
 * Holds the time_fragment layout: a ScrollView root containing a divider view, three TimeCard
 * views and a SetLocationButton. inflate creates the layout, and bind looks up the five children
 * by id. Each lookup takes its type from the variable, so a child of the wrong class fails with a
 * ClassCastException. An absent child ends in a NullPointerException naming its id.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasara.pilottime.R;
import com.quasara.pilottime.widget.SetLocationButton;
import com.quasara.pilottime.widget.TimeCard;

public final class TimeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View card12Divider;

  @NonNull
  public final TimeCard card12Hr;

  @NonNull
  public final TimeCard card24Hr;

  @NonNull
  public final TimeCard cardUtc;

  @NonNull
  public final SetLocationButton timeZone;

  private TimeFragmentBinding(@NonNull ScrollView rootView, @NonNull View card12Divider,
      @NonNull TimeCard card12Hr, @NonNull TimeCard card24Hr, @NonNull TimeCard cardUtc,
      @NonNull SetLocationButton timeZone) {
    this.rootView = rootView;
    this.card12Divider = card12Divider;
    this.card12Hr = card12Hr;
    this.card24Hr = card24Hr;
    this.cardUtc = cardUtc;
    this.timeZone = timeZone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_fragment, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The five children are checked in the order divider, 12-hour card, 24-hour card, UTC card,
      // then the location button; that order picks the id reported when several are missing.
      id = R.id.card12Divider;
      View card12Divider = ViewBindings.findChildViewById(rootView, id);
      if (card12Divider == null) {
        break missingId;
      }

      id = R.id.card12Hr;
      TimeCard card12Hr = ViewBindings.findChildViewById(rootView, id);
      if (card12Hr == null) {
        break missingId;
      }

      id = R.id.card24Hr;
      TimeCard card24Hr = ViewBindings.findChildViewById(rootView, id);
      if (card24Hr == null) {
        break missingId;
      }

      id = R.id.cardUtc;
      TimeCard cardUtc = ViewBindings.findChildViewById(rootView, id);
      if (cardUtc == null) {
        break missingId;
      }

      id = R.id.timeZone;
      SetLocationButton timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      // The root is cast without a lookup and must be a ScrollView.
      return new TimeFragmentBinding((ScrollView) rootView, card12Divider, card12Hr, card24Hr,
          cardUtc, timeZone);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
