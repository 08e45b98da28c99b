/*
 * Has Dagger generate a subcomponent and injector for InterceptionCallerIdFragment.
 */
package com.garbeno.settings.ui.di

import com.garbeno.settings.ui.InterceptionCallerIdFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InterceptionCallerIdViewBindingModule {
    /**
     * No modules are listed, so the fragment gets every binding from the parent graph.
     */
    @ContributesAndroidInjector
    internal abstract fun contributesInterceptionCallerIdFragment(): InterceptionCallerIdFragment
}
