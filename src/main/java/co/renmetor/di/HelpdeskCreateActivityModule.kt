package co.renmetor.di

import co.renmetor.activity.HelpdeskCreateActivity
import co.renmetor.fragment.HelpdeskCreateFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * [Module] which contributes the activity and fragment needed for the help desk ticket creation
 * flow.
 */
@Module
interface HelpdeskCreateActivityModule {

    /**
     * Marks the activity as an injectable.
     */
    @ContributesAndroidInjector
    fun contributeHelpdeskCreateActivity(): HelpdeskCreateActivity

    /**
     * Marks the fragment as an injectable.
     */
    @ContributesAndroidInjector
    fun contributeHelpdeskCreateFragment(): HelpdeskCreateFragment
}
