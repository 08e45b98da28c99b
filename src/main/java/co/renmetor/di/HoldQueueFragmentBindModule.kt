package co.renmetor.di

import co.renmetor.fragment.pager.HoldQueueFragment

import dagger.Module

/**
 * Exposes HoldQueueFragment as Fragment within its own injector subcomponent.
 */
@Module
abstract class HoldQueueFragmentBindModule : DefaultFragmentBindModule<HoldQueueFragment>()
