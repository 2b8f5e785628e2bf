/*
 * Holds typed references to the views of the time_widget layout: a LinearLayout root with two
 * groups of date clock, time clock and region text, one group for the current zone and one for
 * UTC. Each inflate overload inflates the layout and then passes the new view to bind. bind finds
 * each required child by id in a fixed order and stops at the first one that is absent, so a
 * constructed binding never holds a null view.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasara.pilottime.R;

public final class TimeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock currentDate;

  @NonNull
  public final TextView currentRegion;

  @NonNull
  public final TextClock currentTime;

  /**
   * This is the same object as rootView. bind fills both fields from the one view and exposes it
   * here under the layout's root id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextClock utcDate;

  @NonNull
  public final TextView utcRegion;

  @NonNull
  public final TextClock utcTime;

  private TimeWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextClock currentDate,
      @NonNull TextView currentRegion, @NonNull TextClock currentTime,
      @NonNull LinearLayout root, @NonNull TextClock utcDate, @NonNull TextView utcRegion,
      @NonNull TextClock utcTime) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.currentRegion = currentRegion;
    this.currentTime = currentTime;
    this.root = root;
    this.utcDate = utcDate;
    this.utcRegion = utcRegion;
    this.utcTime = utcTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching the view.
    // Attachment is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.time_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TimeWidgetBinding.bind(root);
  }

  @NonNull
  public static TimeWidgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // The lookup chain returns from inside this labeled block when every view is found. Reaching
    // the code after the block means a break left id set to the view that was absent.
    missingId: {
      id = R.id.current_date;
      TextClock currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.current_region;
      TextView currentRegion = ViewBindings.findChildViewById(rootView, id);
      if (currentRegion == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextClock currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      // The root is the inflated view itself rather than a child, so it is cast instead of
      // searched. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.utc_date;
      TextClock utcDate = ViewBindings.findChildViewById(rootView, id);
      if (utcDate == null) {
        break missingId;
      }

      id = R.id.utc_region;
      TextView utcRegion = ViewBindings.findChildViewById(rootView, id);
      if (utcRegion == null) {
        break missingId;
      }

      id = R.id.utc_time;
      TextClock utcTime = ViewBindings.findChildViewById(rootView, id);
      if (utcTime == null) {
        break missingId;
      }

      return new TimeWidgetBinding((LinearLayout) rootView, currentDate, currentRegion, currentTime,
          root, utcDate, utcRegion, utcTime);
    }
    // For example, with current_region absent, id still holds R.id.current_region, and
    // getResourceName gives a name such as com.quasara.pilottime:id/current_region for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
