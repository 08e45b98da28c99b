/*
 * Exposes the DialerActivity as a SearchHost and also exposes its variant, each cached for the
 * feature scope.
 */
package co.renmetor.di

import co.renmetor.activity.DialerActivity
import co.renmetor.core.di.FeatureScope
import co.renmetor.searchv2.SearchHost
import co.renmetor.searchv2.SearchVariant
import dagger.Module
import dagger.Provides

@Module
private object SearchHostModule {
    @FeatureScope
    @Provides
    fun providesSearchHost(activity: DialerActivity): SearchHost = activity as SearchHost

    /**
     * The variant is read once per scope and is not refreshed afterwards.
     */
    @FeatureScope
    @Provides
    fun providesSearchVariant(host: SearchHost): SearchVariant = host.variant
}
