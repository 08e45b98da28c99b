/*
 * Generates Dagger Android injectors so SearchActivity and SearchFragment receive member
 * injection; each annotated method yields one injector.
 */
package co.renmetor.search.di

import co.renmetor.search.presentation.view.SearchActivity
import co.renmetor.search.presentation.view.SearchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract fun contributesSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    abstract fun contributesSearchFragment(): SearchFragment
}
