/*
 * Dagger subcomponent that injects members into GlobalSearchActivity through the dagger.android
 * AndroidInjector contract.
 */
package com.garbeno.searchui.global.di

import com.garbeno.searchui.global.GlobalSearchActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
internal interface GlobalSearchActivitySubcomponent : AndroidInjector<GlobalSearchActivity> {
    /**
     * dagger.android uses this factory to build the subcomponent for an activity.
     */
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<GlobalSearchActivity>
}
