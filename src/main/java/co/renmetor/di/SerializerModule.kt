/*
 * Supplies the app serializer by delegating straight to Api.serializer().
 */
package co.renmetor.di

import co.renmetor.network.Api
import com.garbeno.serialization.Serializer

class SerializerModule {
    fun provideSerializer(): Serializer {
        return Api.serializer()
    }
}
