/*
 * Lets bindings inside the fragment's subcomponent obtain the hosting activity and the search
 * settings from the injected fragment itself.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.fragment.DialerSearchFragment
import co.renmetor.searchv2.SearchHost
import co.renmetor.searchv2.SearchVariant
import dagger.Module
import dagger.Provides

/**
 * Provides the activity, the [SearchHost] and its [SearchVariant] for a [DialerSearchFragment].
 */
@Module
object DialerSearchHostModule {
    @Provides
    fun provideActivity(fragment: DialerSearchFragment): FragmentActivity {
        // requireActivity throws if the fragment is not attached, so injection must happen while
        // it is attached.
        return fragment.requireActivity()
    }

    @Provides
    fun provideSearchHost(fragment: DialerSearchFragment): SearchHost {
        // The fragment itself serves as the SearchHost.
        return fragment
    }

    @Provides
    fun provideSearchVariant(host: SearchHost): SearchVariant {
        // The variant is read from the host each time it is injected.
        return host.variant
    }
}
