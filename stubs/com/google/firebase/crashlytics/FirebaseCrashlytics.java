package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics, which cannot start here without the maker's Firebase project
 * settings. It keeps the collection flag that the app sets and sends nothing anywhere.
 */
public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private boolean collectionEnabled;

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public boolean isCrashlyticsCollectionEnabled() {
    return collectionEnabled;
  }
}
