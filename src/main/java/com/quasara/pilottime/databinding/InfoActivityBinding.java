/*
 * Typed holder for info_activity, rooted in a ScrollView. inflate always ends in bind, which looks
 * up nine children by id in a fixed order and builds the holder only when all are present. Three
 * of them are header views that are wrapped at once in their own TutorialHeaderBinding. The first
 * id not found is reported by resource name in a NullPointerException.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasara.pilottime.R;

/**
 * Holds the views of R.layout.info_activity under a ScrollView. The three headers are nested
 * TutorialHeaderBinding instances, each needing its own title child.
 */
public final class InfoActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TutorialHeaderBinding aboutHeader;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TutorialHeaderBinding moreHeader;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TutorialHeaderBinding settingsHeader;

  @NonNull
  public final TextView share;

  @NonNull
  public final CheckBox timeToggle;

  @NonNull
  public final TextView tutsAndTips;

  /**
   * Private, so a holder exists only after bind has found every view and wrapped every header; no
   * field is null.
   */
  private InfoActivityBinding(@NonNull ScrollView rootView,
      @NonNull TutorialHeaderBinding aboutHeader, @NonNull TextView feedback,
      @NonNull ImageView logo, @NonNull TutorialHeaderBinding moreHeader,
      @NonNull TextView privacyPolicyLink, @NonNull TutorialHeaderBinding settingsHeader,
      @NonNull TextView share, @NonNull CheckBox timeToggle, @NonNull TextView tutsAndTips) {
    this.rootView = rootView;
    this.aboutHeader = aboutHeader;
    this.feedback = feedback;
    this.logo = logo;
    this.moreHeader = moreHeader;
    this.privacyPolicyLink = privacyPolicyLink;
    this.settingsHeader = settingsHeader;
    this.share = share;
    this.timeToggle = timeToggle;
    this.tutsAndTips = tutsAndTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the ScrollView gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call inflates with attach false and adds the view by hand. That way bind gets the
    // ScrollView root and not the parent. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in the order about_header, feedback, logo, more_header,
      // privacy_policy_link, settings_header, share, time_toggle, tuts_and_tips. The first one
      // missing is the one named in the error.
      id = R.id.about_header;
      // Found as a plain View, because it is handed to TutorialHeaderBinding.bind rather than
      // stored directly.
      View aboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (aboutHeader == null) {
        break missingId;
      }
      // The nested bind runs right away, before the next id is looked up. Anything it throws
      // leaves this method uncaught, ahead of any check on a later id.
      TutorialHeaderBinding binding_aboutHeader = TutorialHeaderBinding.bind(aboutHeader);

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.more_header;
      View moreHeader = ViewBindings.findChildViewById(rootView, id);
      if (moreHeader == null) {
        break missingId;
      }
      // As with the about header, the nested bind runs before privacy_policy_link is looked up.
      TutorialHeaderBinding binding_moreHeader = TutorialHeaderBinding.bind(moreHeader);

      id = R.id.privacy_policy_link;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.settings_header;
      View settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }
      // The last header is wrapped before share, time_toggle and tuts_and_tips are checked.
      TutorialHeaderBinding binding_settingsHeader = TutorialHeaderBinding.bind(settingsHeader);

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time_toggle;
      // Typed CheckBox, so changing time_toggle to another view type in the layout fails here with
      // a ClassCastException rather than a null.
      CheckBox timeToggle = ViewBindings.findChildViewById(rootView, id);
      if (timeToggle == null) {
        break missingId;
      }

      id = R.id.tuts_and_tips;
      TextView tutsAndTips = ViewBindings.findChildViewById(rootView, id);
      if (tutsAndTips == null) {
        break missingId;
      }

      // The holder stores the three TutorialHeaderBinding wrappers, not the raw header views. The
      // cast requires the layout's root to be a ScrollView.
      return new InfoActivityBinding((ScrollView) rootView, binding_aboutHeader, feedback, logo,
          binding_moreHeader, privacyPolicyLink, binding_settingsHeader, share, timeToggle,
          tutsAndTips);
    }
    // id still holds the first id not found, and getResourceName turns it into a package:id/name
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
