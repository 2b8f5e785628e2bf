/*
 * Base class that LocationActivity extends to receive its injected members. The constructor
 * registers a context-available listener, so inject() runs inside super.onCreate, before any of
 * the subclass's own onCreate code. inject() casts the activity component to
 * LocationActivity_GeneratedInjector and injects once. componentManager() lazily creates the
 * single ActivityComponentManager that supplies both the component and the saved-state holder, and
 * the view-model factory is wrapped so Hilt view models are built from that component.
 */
package com.quasara.pilottime.ui.location;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand as Hilt's Gradle plugin would generate it: LocationActivity extends this base, which builds
 * its activity component and injects it once a context is available.
 */
public abstract class Hilt_LocationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Set in onCreate and cleared in onDestroy; it stays null if onCreate never reached the
   * assignment, hence the null check there.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LocationActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: the volatile read skips the lock once the field is set, and the
    // second check under the lock keeps two racing callers from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeat calls, such as a second context-available callback, into no-ops, so
    // members are injected at most once.
    if (!injected) {
      injected = true;
      ((LocationActivity_GeneratedInjector) generatedComponent()).injectLocationActivity(UnsafeCasts.<LocationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
