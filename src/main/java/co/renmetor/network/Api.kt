package co.renmetor.network

import android.content.Context
import com.garbeno.serialization.MoshiSerializer
import com.garbeno.serialization.Serializer
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The legacy network layer's one instance: it holds the application context and hands out the
 * JSON tools that the co.renmetor classes share (the Moshi-backed [serializer], the same as
 * [moshi], and the Gson of [json] that reads the legacy entities' @SerializedName fields).
 * [init] runs once, from the application's start, before any caller reads [instance].
 */
class Api private constructor(private val context: Context) {

    fun context(): Context = context

    companion object {
        @Volatile
        private var current: Api? = null

        private val moshiSerializer: Serializer by lazy {
            MoshiSerializer(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build())
        }

        /** The server's snake_case names map to the entities' camelCase fields. */
        private val gson: Gson by lazy {
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        }

        @JvmStatic
        fun init(context: Context): Api =
            Api(context.applicationContext ?: context).also { current = it }

        /** The instance made by [init]. */
        @get:JvmName("instance")
        val instance: Api
            get() = current ?: error("Api.init has not run")

        @JvmStatic
        fun getInstance(): Api = instance

        @JvmStatic
        val serializer: Serializer
            get() = moshiSerializer

        @JvmStatic
        fun serializer(): Serializer = moshiSerializer

        @JvmStatic
        val moshi: Serializer
            get() = moshiSerializer

        @JvmStatic
        fun json(): Gson = gson
    }
}
