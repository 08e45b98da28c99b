/*
 * Declares the Dagger Android subcomponent and its factory, which inject members into a
 * DialerSearchFragment.
 */
package co.renmetor.di

import co.renmetor.fragment.DialerSearchFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface DialerSearchFragmentSubcomponent : AndroidInjector<DialerSearchFragment> {
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<DialerSearchFragment>
}
