/*
 * Generic base module whose single Binds method exposes a concrete fragment type T as Fragment,
 * and each subclass fixes T for one fragment. It works only in a graph where T itself is bound,
 * such as a dagger.android injector subcomponent that binds the fragment being injected.
 */
package co.renmetor.di

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

@Module
abstract class DefaultFragmentBindModule<T : Fragment> {

    @Binds
    abstract fun bindToBaseFragment(fragment: T): Fragment
}
