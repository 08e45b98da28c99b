/*
 * Generates a dagger.android injector subcomponent so that CallRatingFragment instances can be
 * member-injected.
 */
package co.renmetor.di

import co.renmetor.conversation.callrating.presentation.view.CallRatingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CallRatingActivityFragmentModule {

    /**
     * Dagger reads only the return type to choose the class to inject, which here is
     * CallRatingFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributesSettingsFragment(): CallRatingFragment
}
