package co.renmetor.di

import co.renmetor.fragment.navigation.HomeNavigationFragment

import dagger.Module

/**
 * Exposes HomeNavigationFragment as Fragment within its own injector subcomponent.
 */
@Module
abstract class HomeNavigationFragmentBindModule : DefaultFragmentBindModule<HomeNavigationFragment>()
