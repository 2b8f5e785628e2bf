/*
 * Wraps the text_date layout, whose single view is a TextClock serving as both the root and the
 * textDate field. inflate optionally attaches the view to the parent, then bind checks that the
 * view is non-null and casts it.
 */
package com.quasara.pilottime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasara.pilottime.R;

public final class TextDateBinding implements ViewBinding {
  @NonNull
  private final TextClock rootView;

  @NonNull
  public final TextClock textDate;

  private TextDateBinding(@NonNull TextClock rootView, @NonNull TextClock textDate) {
    this.rootView = rootView;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public TextClock getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attaching it afterwards with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.text_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDateBinding bind(@NonNull View rootView) {
    // Fails at once with the argument's name instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextClock throws a ClassCastException here.
    TextClock textDate = (TextClock) rootView;

    return new TextDateBinding((TextClock) rootView, textDate);
  }
}
