/*
 * Holds typed views for the timezone_list_item layout: country, region, offset and separator
 * texts, two divider views, and an inner RelativeLayout with id root. inflate always inflates
 * detached, adds the view to the parent only on request, and then calls bind. bind searches for
 * each required child in the order shown and throws on the first one it cannot find. The outer
 * LinearLayout is kept privately and returned by getRoot.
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

public final class TimezoneListItemBinding implements ViewBinding {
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
   * Distinct from rootView: this is a child view with id root, found by lookup, while getRoot
   * returns the outer LinearLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView separator;

  @NonNull
  public final View smallDivider;

  private TimezoneListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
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
  public static TimezoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimezoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.timezone_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TimezoneListItemBinding.bind(root);
  }

  @NonNull
  public static TimezoneListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Every failed lookup breaks out of this block with id set to that view's id. Only a complete
    // set of views reaches the return.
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

      // This view is found the same way as the others, so a view with this id must sit below
      // rootView. The outer view's own id does not satisfy the lookup.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup succeeded.
      return new TimezoneListItemBinding((LinearLayout) rootView, country, largeDivider, offset,
          region, root, separator, smallDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // com.quasara.pilottime:id/offset when offset is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
