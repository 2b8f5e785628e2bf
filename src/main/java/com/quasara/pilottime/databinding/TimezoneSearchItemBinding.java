/*
 * Binds the timezone_search_item layout the same way the list item is bound: country, region,
 * offset and separator texts, two dividers, and a RelativeLayout child with id root, all under an
 * outer LinearLayout. Both inflate overloads end in bind. bind checks the seven children in a
 * fixed order and reports the first missing one by resource name in a NullPointerException.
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

public final class TimezoneSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final View largeDivider;

  @NonNull
  public final TextView offset;

  @NonNull
  public final TextView region;

  /**
   * A child found by id, not the outer view; getRoot returns rootView, which is a different
   * object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView separator;

  @NonNull
  public final View smallDivider;

  private TimezoneSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull View largeDivider, @NonNull TextView offset, @NonNull TextView region,
      @NonNull RelativeLayout root, @NonNull TextView separator, @NonNull View smallDivider) {
    this.rootView = rootView;
    this.country = country;
    this.largeDivider = largeDivider;
    this.offset = offset;
    this.region = region;
    this.root = root;
    this.separator = separator;
    this.smallDivider = smallDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimezoneSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimezoneSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; attaching is done by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.timezone_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TimezoneSearchItemBinding.bind(root);
  }

  @NonNull
  public static TimezoneSearchItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // A run where all seven lookups succeed returns from inside this block. Any break skips to the
    // exception with id naming the absent view.
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.large_divider;
      View largeDivider = ViewBindings.findChildViewById(rootView, id);
      if (largeDivider == null) {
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

      // findChildViewById searches below rootView, so this needs a descendant with id root, not
      // the outer view.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.small_divider;
      View smallDivider = ViewBindings.findChildViewById(rootView, id);
      if (smallDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout is only checked at this point, after all children are found.
      return new TimezoneSearchItemBinding((LinearLayout) rootView, country, largeDivider, offset,
          region, root, separator, smallDivider);
    }
    // For example, with separator missing, id is R.id.separator and the message ends with
    // com.quasara.pilottime:id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
