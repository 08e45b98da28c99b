package co.renmetor.di

import co.renmetor.activity.GroupDetailsActivity
import co.renmetor.fragment.GroupDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * [Module] which contributes the activity and fragment needed for the group details
 * flow and provides them to Dagger for Injection.
 */
@Module
interface GroupDetailsActivityModule {

    /**
     * Marks the activity as an injectable.
     */
    @ContributesAndroidInjector
    fun contributeGroupDetailsActivity(): GroupDetailsActivity

    /**
     * Marks the fragment as an injectable.
     */
    @ContributesAndroidInjector
    fun contributeGroupDetailsFragment(): GroupDetailsFragment
}
