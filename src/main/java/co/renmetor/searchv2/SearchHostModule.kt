/*
 * Tells Dagger to use SearchActivityV2 as the SearchHost, and to take SearchVariant from that
 * host's variant.
 */
package co.renmetor.searchv2

import dagger.Module
import dagger.Provides

@Module
object SearchHostModule {
    @Provides
    fun provideSearchHost(activity: SearchActivityV2): SearchHost {
        return activity
    }

    @Provides
    fun providesSearchVariant(host: SearchHost): SearchVariant {
        return host.variant
    }
}
