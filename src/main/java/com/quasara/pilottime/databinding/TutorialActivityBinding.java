/*
 * Binds the tutorial_activity layout, a ScrollView holding three header-and-tips pairs. Each
 * header is an included layout: bind finds its root view by id and wraps it in a nested
 * TutorialHeaderBinding, while each tips view is a plain TextView. Lookups run header, tips,
 * header, tips, header, tips, and the first absent view stops bind with its resource name.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasara.pilottime.R;

public final class TutorialActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a view. Its getRoot gives the header's LinearLayout, and its
   * title field gives the header text.
   */
  @NonNull
  public final TutorialHeaderBinding converterHeader;

  @NonNull
  public final TextView converterTips;

  @NonNull
  public final TutorialHeaderBinding recentHeader;

  @NonNull
  public final TextView recentTips;

  @NonNull
  public final TutorialHeaderBinding timeHeader;

  @NonNull
  public final TextView timeTips;

  private TutorialActivityBinding(@NonNull ScrollView rootView,
      @NonNull TutorialHeaderBinding converterHeader, @NonNull TextView converterTips,
      @NonNull TutorialHeaderBinding recentHeader, @NonNull TextView recentTips,
      @NonNull TutorialHeaderBinding timeHeader, @NonNull TextView timeTips) {
    this.rootView = rootView;
    this.converterHeader = converterHeader;
    this.converterTips = converterTips;
    this.recentHeader = recentHeader;
    this.recentTips = recentTips;
    this.timeHeader = timeHeader;
    this.timeTips = timeTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tutorial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TutorialActivityBinding.bind(root);
  }

  @NonNull
  public static TutorialActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // A pass that finds everything returns from inside this block. Any break leaves id naming the
    // missing view for the exception after it.
    missingId: {
      id = R.id.converter_header;
      View converterHeader = ViewBindings.findChildViewById(rootView, id);
      if (converterHeader == null) {
        break missingId;
      }
      // If this header has no title child, TutorialHeaderBinding.bind throws here with the title's
      // id before any later view is searched. The header's root must also be a LinearLayout.
      TutorialHeaderBinding binding_converterHeader = TutorialHeaderBinding.bind(converterHeader);

      id = R.id.converter_tips;
      TextView converterTips = ViewBindings.findChildViewById(rootView, id);
      if (converterTips == null) {
        break missingId;
      }

      id = R.id.recent_header;
      View recentHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentHeader == null) {
        break missingId;
      }
      TutorialHeaderBinding binding_recentHeader = TutorialHeaderBinding.bind(recentHeader);

      id = R.id.recent_tips;
      TextView recentTips = ViewBindings.findChildViewById(rootView, id);
      if (recentTips == null) {
        break missingId;
      }

      id = R.id.time_header;
      View timeHeader = ViewBindings.findChildViewById(rootView, id);
      if (timeHeader == null) {
        break missingId;
      }
      // The last of the three nested header bindings; it fails the same way as the two before it.
      TutorialHeaderBinding binding_timeHeader = TutorialHeaderBinding.bind(timeHeader);

      id = R.id.time_tips;
      TextView timeTips = ViewBindings.findChildViewById(rootView, id);
      if (timeTips == null) {
        break missingId;
      }

      // The ScrollView cast is checked only here, after every child and nested header has been
      // bound.
      return new TutorialActivityBinding((ScrollView) rootView, binding_converterHeader, converterTips,
          binding_recentHeader, recentTips, binding_timeHeader, timeTips);
    }
    // For example, if recent_tips is missing, the message ends with
    // com.quasara.pilottime:id/recent_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
