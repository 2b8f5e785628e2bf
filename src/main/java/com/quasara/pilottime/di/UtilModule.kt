/*
 * Provides one lenient Gson per component; its parser accepts relaxed JSON that strict parsing
 * rejects.
 */
package com.quasara.pilottime.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()
}
