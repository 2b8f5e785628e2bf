/*
 * Binds the recent-times screen: a UTC time card, two dividers, the empty-state layout, three
 * RecentTimeCard slots and the layout that holds them. inflate optionally adds the root to a
 * parent and hands it to bind. bind fetches the eight child views in declaration order and fails
 * on the first one that is absent. The views are exposed as public final fields, and nothing here
 * changes their visibility or content.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasara.pilottime.R;
import com.quasara.pilottime.widget.RecentTimeCard;
import com.quasara.pilottime.widget.TimeCard;

/**
 * Binds recent_fragment: the UTC card, the holder of the three recent cards and the text shown
 * when there are no recents. Both holders are children of the root LinearLayout.
 */
public final class RecentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimeCard cardUtc;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout noRecentSearches;

  @NonNull
  public final RecentTimeCard recent1;

  @NonNull
  public final RecentTimeCard recent2;

  @NonNull
  public final RecentTimeCard recent3;

  @NonNull
  public final LinearLayout recentsHolder;

  /**
   * Every view argument is non-null, since bind calls this only after all eight lookups succeed.
   */
  private RecentFragmentBinding(@NonNull LinearLayout rootView, @NonNull TimeCard cardUtc,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout noRecentSearches,
      @NonNull RecentTimeCard recent1, @NonNull RecentTimeCard recent2,
      @NonNull RecentTimeCard recent3, @NonNull LinearLayout recentsHolder) {
    this.rootView = rootView;
    this.cardUtc = cardUtc;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.noRecentSearches = noRecentSearches;
    this.recent1 = recent1;
    this.recent2 = recent2;
    this.recent3 = recent3;
    this.recentsHolder = recentsHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the fragment's root itself. When
    // asked, attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With recent1 and recent2 present but recent3 absent, the block breaks with id set to
    // R.id.recent3, and recentsHolder is never searched.
    missingId: {
      id = R.id.card_utc;
      // findChildViewById casts to the variable's type. A card_utc view that is not a TimeCard
      // therefore throws ClassCastException here rather than yielding null.
      TimeCard cardUtc = ViewBindings.findChildViewById(rootView, id);
      if (cardUtc == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.noRecentSearches;
      LinearLayout noRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (noRecentSearches == null) {
        break missingId;
      }

      id = R.id.recent1;
      RecentTimeCard recent1 = ViewBindings.findChildViewById(rootView, id);
      if (recent1 == null) {
        break missingId;
      }

      id = R.id.recent2;
      RecentTimeCard recent2 = ViewBindings.findChildViewById(rootView, id);
      if (recent2 == null) {
        break missingId;
      }

      id = R.id.recent3;
      RecentTimeCard recent3 = ViewBindings.findChildViewById(rootView, id);
      if (recent3 == null) {
        break missingId;
      }

      id = R.id.recentsHolder;
      LinearLayout recentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (recentsHolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new RecentFragmentBinding((LinearLayout) rootView, cardUtc, divider1, divider2,
          noRecentSearches, recent1, recent2, recent3, recentsHolder);
    }
    // Resolving the name needs the root's Resources, and it reports the whole resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
