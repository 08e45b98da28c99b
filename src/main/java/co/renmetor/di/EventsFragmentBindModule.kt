package co.renmetor.di

import co.renmetor.fragment.pager.EventsFragment

import dagger.Module

/**
 * Exposes EventsFragment as Fragment within its own injector subcomponent.
 */
@Module
abstract class EventsFragmentBindModule : DefaultFragmentBindModule<EventsFragment>()
