/*
 * Binds the tutorial_item layout, a LinearLayout with three TextViews: tipTitle, tips and
 * tutorial. inflate inflates without attaching, adds the view to the parent when asked, and then
 * delegates to bind. bind looks up the three views in that order and throws on the first one that
 * is absent.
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

public final class TutorialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tutorial;

  private TutorialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tipTitle,
      @NonNull TextView tips, @NonNull TextView tutorial) {
    this.rootView = rootView;
    this.tipTitle = tipTitle;
    this.tips = tips;
    this.tutorial = tutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, since it only supplies layout parameters. However, attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TutorialItemBinding.bind(root);
  }

  @NonNull
  public static TutorialItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Any failed lookup breaks out with id set to that view, skipping the return.
    missingId: {
      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tutorial;
      TextView tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout throws ClassCastException only
      // when all three texts exist.
      return new TutorialItemBinding((LinearLayout) rootView, tipTitle, tips, tutorial);
    }
    // If tutorial is absent, id is R.id.tutorial and the message ends with its resource name, for
    // example com.quasara.pilottime:id/tutorial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
