/*
 * Makes MediaDetailsFactoryImpl the binding for MediaDetailsFactory; the module is internal, so
 * only this module can install it.
 */
package co.renmetor.di

import com.garbeno.composer.media.MediaDetailsFactory
import com.garbeno.composer.media.MediaDetailsFactoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface MediaDetailsModule {
    @Binds
    fun bindMediaDetailsFactory(factory: MediaDetailsFactoryImpl): MediaDetailsFactory
}
