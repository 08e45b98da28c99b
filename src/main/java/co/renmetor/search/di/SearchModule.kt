/*
 * Bundles the search feature's injector and ViewModel bindings into one includable module.
 */
package co.renmetor.search.di

import dagger.Module

@Module(includes = [ActivityModule::class, ViewModelModule::class])
class SearchModule
