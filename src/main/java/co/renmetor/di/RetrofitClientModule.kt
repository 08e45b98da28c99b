package co.renmetor.di

import co.renmetor.network.client.GroupApiClient
import co.renmetor.network.client.HelpdeskApiClient
import co.renmetor.network.client.LoginApi
import co.renmetor.network.client.MediaApiClient
import co.renmetor.network.client.ProfileApiClient
import co.renmetor.network.client.SalesforceApiClient
import co.renmetor.uclogin.network.UcLoginApi
import com.garbeno.ably.data.network.api.AblyAuthApi
import com.garbeno.ably.data.network.api.AblyAuthDPApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** Makes the app's Retrofit clients from the legacy Retrofit. */
@Module
class RetrofitClientModule {

    /**
     * AblyAuthApi is internal to the app; the JVM name stays the one the factory calls. Made as AblyAuthDPApi, which
     * holds the HTTP method (POST /api/realtime/channelauth); AblyAuthApi itself declares none.
     */
    @Provides
    @JvmName("provideAblyAuthApi")
    internal fun provideAblyAuthApi(retrofit: Retrofit): AblyAuthApi = retrofit.create(AblyAuthDPApi::class.java)

    @Provides
    fun provideGroupApiClient(retrofit: Retrofit): GroupApiClient = retrofit.create(GroupApiClient::class.java)

    @Provides
    fun helpdeskApi(retrofit: Retrofit): HelpdeskApiClient = retrofit.create(HelpdeskApiClient::class.java)

    @Provides
    fun loginApi(retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    @Provides
    fun mediaApi(retrofit: Retrofit): MediaApiClient = retrofit.create(MediaApiClient::class.java)

    @Provides
    fun profileApi(retrofit: Retrofit): ProfileApiClient = retrofit.create(ProfileApiClient::class.java)

    @Provides
    fun salesforceApi(retrofit: Retrofit): SalesforceApiClient = retrofit.create(SalesforceApiClient::class.java)

    @Provides
    fun ucLoginApi(retrofit: Retrofit): UcLoginApi = retrofit.create(UcLoginApi::class.java)
}
