/*
 * Binds DateTimeProvider to ClockDateTimeProvider, so injected clock queries go straight to the
 * system clock.
 */
package com.quasara.pilottime.di

import com.quasara.pilottime.ClockDateTimeProvider
import com.quasara.pilottime.DateTimeProvider
import dagger.Binds
import dagger.Module

@Module
abstract class DateTimeProviderModule {
    @Binds
    abstract fun dateTimeProvider(clockDateTimeProvider: ClockDateTimeProvider): DateTimeProvider
}
