/*
 * Holds the six text views of the saved_widget_row layout under a LinearLayout root: a date, a
 * region and a time for the base side and for the result side. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and hands it to bind. bind looks the children up
 * in a fixed order and stops at the first one missing. The error therefore names only that id,
 * even when later views are also absent.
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

public final class SavedWidgetRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseDate;

  @NonNull
  public final TextView baseRegion;

  @NonNull
  public final TextView baseTime;

  @NonNull
  public final TextView resultDate;

  @NonNull
  public final TextView resultRegion;

  @NonNull
  public final TextView resultTime;

  @NonNull
  public final LinearLayout root;

  private SavedWidgetRowBinding(@NonNull LinearLayout rootView, @NonNull TextView baseDate,
      @NonNull TextView baseRegion, @NonNull TextView baseTime, @NonNull TextView resultDate,
      @NonNull TextView resultRegion, @NonNull TextView resultTime, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.baseDate = baseDate;
    this.baseRegion = baseRegion;
    this.baseTime = baseTime;
    this.resultDate = resultDate;
    this.resultRegion = resultRegion;
    this.resultTime = resultTime;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedWidgetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedWidgetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_widget_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedWidgetRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run base date, base region and base time, then the same three for the result side;
      // this order decides which id is reported when several views are missing.
      id = R.id.base_date;
      TextView baseDate = ViewBindings.findChildViewById(rootView, id);
      if (baseDate == null) {
        break missingId;
      }

      id = R.id.base_region;
      TextView baseRegion = ViewBindings.findChildViewById(rootView, id);
      if (baseRegion == null) {
        break missingId;
      }

      id = R.id.base_time;
      TextView baseTime = ViewBindings.findChildViewById(rootView, id);
      if (baseTime == null) {
        break missingId;
      }

      id = R.id.result_date;
      TextView resultDate = ViewBindings.findChildViewById(rootView, id);
      if (resultDate == null) {
        break missingId;
      }

      id = R.id.result_region;
      TextView resultRegion = ViewBindings.findChildViewById(rootView, id);
      if (resultRegion == null) {
        break missingId;
      }

      id = R.id.result_time;
      TextView resultTime = ViewBindings.findChildViewById(rootView, id);
      if (resultTime == null) {
        break missingId;
      }

      // No lookup here; the root itself is cast, so it must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new SavedWidgetRowBinding((LinearLayout) rootView, baseDate, baseRegion, baseTime,
          resultDate, resultRegion, resultTime, root);
    }
    // Reached only through a break, when id holds the first absent view; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
