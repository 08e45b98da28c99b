/*
 * Binds the in-app review data store interface to its implementation and exposes that feature's
 * creator as a DataStoreCreator.
 */
package co.renmetor.core.di

import com.garbeno.inappreview.data.datastore.InAppReviewDataStore
import com.garbeno.inappreview.data.datastore.InAppReviewDataStoreImpl
import com.garbeno.datastore.creator.DataStoreCreator
import dagger.Binds
import dagger.Module

@Module
interface DataStoreBindingModule {
    @Binds
    fun bindsInAppReviewDataStore(impl: InAppReviewDataStoreImpl): InAppReviewDataStore

    /**
     * The qualifier separates this creator from any other DataStoreCreator binding, since the
     * bound type is the general interface.
     */
    @Binds
    @InAppReviewDataStoreCreator
    fun bindsInAppReviewDataStoreCreator(
        impl: com.garbeno.inappreview.data.datastore.creator.InAppReviewDataStoreCreator
    ): DataStoreCreator
}
