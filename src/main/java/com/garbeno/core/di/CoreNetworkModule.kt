/*
 * Supplies Retrofit clients and the service interfaces created from them. The two Retrofit
 * builders share the constructor's baseUrl, the OkHttpClient passed in and
 * ApiResponseAdapterFactory, and differ only in body conversion: one uses kotlinx serialization,
 * the other scalars followed by lenient Moshi. Every API provider takes a Retrofit argument and
 * just calls create on it, so the caller picks an API's converter by choosing which Retrofit to
 * pass. Nothing is cached here, and each call builds a new object.
 */
package com.garbeno.core.di

import com.garbeno.core.data.network.api.AppLogApi
import com.garbeno.core.data.network.api.BulkApi
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.api.ChannelApi
import com.garbeno.core.data.network.api.ChannelAuthApi
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.GroupApi
import com.garbeno.core.data.network.api.GroupPagingApi
import com.garbeno.core.data.network.api.LocationApi
import com.garbeno.core.data.network.api.LogoutApi
import com.garbeno.core.data.network.api.MeetingsApi
import com.garbeno.core.data.network.api.PhoneApi
import com.garbeno.core.data.network.api.RecordingApi
import com.garbeno.core.data.network.api.ShadowMappingApi
import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.network.api.UserApi
import com.garbeno.core.data.network.api.UserDeviceApi
import com.garbeno.core.data.network.api.VerifiedPhoneApi
import com.garbeno.core.util.api.ApiResponseAdapterFactory
import com.squareup.moshi.Moshi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit.Builder parses baseUrl only when a Retrofit is built. A malformed URL, or one whose
 * path does not end in a slash, throws IllegalArgumentException at that point, not when this
 * module is constructed.
 */
class CoreNetworkModule(private val baseUrl: String) {
    /**
     * create returns a proxy that implements the interface. Calls through it use the converters
     * and call adapter of the Retrofit passed in.
     */
    fun provideAppLogApi(retrofit: Retrofit): AppLogApi =
        retrofit.create(AppLogApi::class.java)

    fun provideBulkApi(retrofit: Retrofit): BulkApi =
        retrofit.create(BulkApi::class.java)

    fun provideCallApi(retrofit: Retrofit): CallApi =
        retrofit.create(CallApi::class.java)

    fun provideChannelApi(retrofit: Retrofit): ChannelApi =
        retrofit.create(ChannelApi::class.java)

    fun provideChannelAuthApi(retrofit: Retrofit): ChannelAuthApi =
        retrofit.create(ChannelAuthApi::class.java)

    fun provideContactApi(retrofit: Retrofit): ContactApi =
        retrofit.create(ContactApi::class.java)

    fun provideConversationApi(retrofit: Retrofit): ConversationApi =
        retrofit.create(ConversationApi::class.java)

    /**
     * Bodies are encoded and decoded by the given Json instance under the application/json media
     * type, so that instance's settings decide how strict parsing is.
     */
    fun provideJsonRetrofit(okHttpClient: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ApiResponseAdapterFactory())
            .build()

    fun provideFeedItemApi(retrofit: Retrofit): FeedItemApi =
        retrofit.create(FeedItemApi::class.java)

    fun provideGroupApi(retrofit: Retrofit): GroupApi =
        retrofit.create(GroupApi::class.java)

    fun provideGroupPagingApi(retrofit: Retrofit): GroupPagingApi =
        retrofit.create(GroupPagingApi::class.java)

    fun provideLocationApi(retrofit: Retrofit): LocationApi =
        retrofit.create(LocationApi::class.java)

    fun provideLogoutApi(retrofit: Retrofit): LogoutApi =
        retrofit.create(LogoutApi::class.java)

    fun provideMeetingsApi(retrofit: Retrofit): MeetingsApi =
        retrofit.create(MeetingsApi::class.java)

    fun providePhoneApi(retrofit: Retrofit): PhoneApi =
        retrofit.create(PhoneApi::class.java)

    fun provideRecordingApi(retrofit: Retrofit): RecordingApi =
        retrofit.create(RecordingApi::class.java)

    /**
     * Retrofit tries converter factories in the order they were added. ScalarsConverterFactory
     * therefore claims String and primitive bodies first, so a String return type receives the raw
     * response text, and only other types reach Moshi. asLenient lets Moshi accept non-strict JSON
     * such as unquoted names or single-quoted strings.
     */
    fun provideMoshiRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(ApiResponseAdapterFactory())
            .build()

    fun provideShadowMappingApi(retrofit: Retrofit): ShadowMappingApi =
        retrofit.create(ShadowMappingApi::class.java)

    fun provideThreadMemberApi(retrofit: Retrofit): ThreadMemberApi =
        retrofit.create(ThreadMemberApi::class.java)

    fun provideUserApi(retrofit: Retrofit): UserApi =
        retrofit.create(UserApi::class.java)

    fun provideUserDeviceApi(retrofit: Retrofit): UserDeviceApi =
        retrofit.create(UserDeviceApi::class.java)

    fun provideVerifiedPhoneApi(retrofit: Retrofit): VerifiedPhoneApi =
        retrofit.create(VerifiedPhoneApi::class.java)
}
