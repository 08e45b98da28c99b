/*
 * Qualifier separating the in-app review DataStoreCreator from other DataStoreCreator bindings.
 */
package co.renmetor.core.di

import javax.inject.Qualifier

@Qualifier
annotation class InAppReviewDataStoreCreator
