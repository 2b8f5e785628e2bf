/*
 * Wraps the text_clock layout, whose root view is itself a TextClock, so the textClock field and
 * getRoot return the same view. bind does no child lookup; it only rejects a null view and casts
 * it.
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

public final class TextClockBinding implements ViewBinding {
  @NonNull
  private final TextClock rootView;

  @NonNull
  public final TextClock textClock;

  private TextClockBinding(@NonNull TextClock rootView, @NonNull TextClock textClock) {
    this.rootView = rootView;
    this.textClock = textClock;
  }

  @Override
  @NonNull
  public TextClock getRoot() {
    return rootView;
  }

  @NonNull
  public static TextClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextClockBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else here would fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException at this cast.
    TextClock textClock = (TextClock) rootView;

    return new TextClockBinding((TextClock) rootView, textClock);
  }
}
