package co.renmetor.core.di

import co.renmetor.core.data.datastore.InAppReviewDataStore
import co.renmetor.core.data.datastore.InAppReviewDataStoreImpl
import co.renmetor.core.data.datastore.creator.DataStoreCreator
import dagger.Binds
import dagger.Module

@Module
interface DataStoreBindingModule {
    @Binds
    fun bindsInAppReviewDataStore(impl: InAppReviewDataStoreImpl): InAppReviewDataStore

    /**
     * The impl type is fully qualified because it shares its simple name with the qualifier
     * annotation used here.
     */
    @Binds
    @InAppReviewDataStoreCreator
    fun bindsInAppReviewDataStoreCreator(
        impl: co.renmetor.core.data.datastore.creator.InAppReviewDataStoreCreator
    ): DataStoreCreator
}
