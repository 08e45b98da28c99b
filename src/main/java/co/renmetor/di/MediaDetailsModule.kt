package co.renmetor.di

import co.renmetor.media.MediaDetailsFactory
import co.renmetor.media.MediaDetailsFactoryImpl
import dagger.Binds
import dagger.Module

@Module
interface MediaDetailsModule {
    /**
     * Unscoped alias: MediaDetailsFactory gets whatever scope MediaDetailsFactoryImpl's own
     * binding declares.
     */
    @Binds
    fun bindMediaDetailsFactory(factory: MediaDetailsFactoryImpl): MediaDetailsFactory
}
