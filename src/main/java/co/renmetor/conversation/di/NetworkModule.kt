/*
 * Dagger module that turns the injected Retrofit instance into the QuickReplyApi and RemindersApi
 * interfaces through Retrofit.create. The base URL and converters come from that Retrofit binding.
 */
package co.renmetor.conversation.di

import retrofit2.Retrofit

import co.renmetor.conversation.data.network.api.QuickReplyApi
import co.renmetor.conversation.data.network.api.RemindersApi

import dagger.Module
import dagger.Provides

@Module
class NetworkModule {

    @Provides
    fun provideQuickReplyApi(retrofit: Retrofit): QuickReplyApi {
        return retrofit.create(QuickReplyApi::class.java)
    }

    @Provides
    fun provideRemindersApi(retrofit: Retrofit): RemindersApi {
        return retrofit.create(RemindersApi::class.java)
    }
}
