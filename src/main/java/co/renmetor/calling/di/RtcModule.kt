/*
 * Bundles the RTC binding and provider modules for installation together.
 */
package co.renmetor.calling.di

import dagger.Module

@Module(
    includes = [RtcBindingModule::class, RtcProvidesModule::class],
)
class RtcModule
