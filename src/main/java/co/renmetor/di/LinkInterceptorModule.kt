/*
 * Makes LinkInterceptorFactoryImpl the implementation for LinkInterceptorFactory, so callers
 * depend only on the interface.
 */
package co.renmetor.di

import co.renmetor.interceptor.LinkInterceptorFactory
import co.renmetor.interceptor.LinkInterceptorFactoryImpl
import dagger.Binds
import dagger.Module

@Module
interface LinkInterceptorModule {
    @Binds
    fun bindsLinkInterceptorFactory(impl: LinkInterceptorFactoryImpl): LinkInterceptorFactory
}
