/*
 * Binds Datastore to DatastoreImpl, so any request for a Datastore receives a DatastoreImpl.
 */
package com.quasara.pilottime.di

import com.quasara.pilottime.storage.Datastore
import com.quasara.pilottime.storage.DatastoreImpl
import dagger.Binds
import dagger.Module

@Module
abstract class DatastoreModule {
    @Binds
    abstract fun dataStore(datastoreImpl: DatastoreImpl): Datastore
}
