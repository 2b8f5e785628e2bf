/*
 * Application class set up for Hilt. onCreate first calls the superclass, which injects the
 * datastore. It then loads Joda time zone data, writes back the current 24-hour setting and turns
 * on Crashlytics collection.
 */
package com.quasara.pilottime;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quasara.pilottime.storage.Datastore;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

@HiltAndroidApp
public class MainApp extends Hilt_MainApp
{
	@Inject
	Datastore datastore;
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		JodaTimeAndroid.init(this);
		datastore.persistTwentyFourMode(datastore.isTwentyFourMode(this));
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
	}
}
