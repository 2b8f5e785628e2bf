/*
 * Wraps the tutorial_header layout, a LinearLayout holding a single title TextView. It is used on
 * its own through inflate and also nested inside TutorialActivityBinding through bind.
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

public final class TutorialHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private TutorialHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TutorialHeaderBinding.bind(root);
  }

  @NonNull
  public static TutorialHeaderBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block. A missing title throws right away
    // with its resource name.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a root that is not a LinearLayout fails only once title
    // has been found.
    return new TutorialHeaderBinding((LinearLayout) rootView, title);
  }
}
