/*
 * Stores the widget's WidgetInfoState as JSON in one DataStore file for Glance. The fileKey is
 * ignored, so every widget instance shares that file and its state. An absent file reads as
 * Loading, the serializer's default.
 */
package com.garbeno.widget

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object WidgetStateDefinition : GlanceStateDefinition<WidgetInfoState> {

    private const val FILE_NAME = "widget_datastore"

    private val Context.dataStore: DataStore<WidgetInfoState> by dataStore(
        fileName = FILE_NAME,
        serializer = WidgetInfoSerializer
    )

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<WidgetInfoState> {
        return context.dataStore
    }

    /**
     * This must name the same file as the dataStore delegate above, or Glance would look for the
     * state somewhere else.
     */
    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile(FILE_NAME)
    }

    object WidgetInfoSerializer : Serializer<WidgetInfoState> {

        override val defaultValue: WidgetInfoState = WidgetInfoState.Loading

        /**
         * This Json also decodes API replies in WidgetRepositoryImpl. Unknown keys are skipped,
         * invalid values for fields with defaults fall back to those defaults, and null properties
         * are left out when writing.
         */
        val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            explicitNulls = false
        }

        override suspend fun readFrom(input: InputStream): WidgetInfoState {
            try {
                return json.decodeFromString(
                    deserializer = WidgetInfoState.serializer(),
                    string = input.readBytes().decodeToString()
                )
            } catch (exception: SerializationException) {
                // Only decoding errors become CorruptionException; errors from reading the stream
                // propagate unchanged.
                throw CorruptionException("Could not read widget info data: ${exception.message}")
            }
        }

        override suspend fun writeTo(t: WidgetInfoState, output: OutputStream) {
            output.use {
                it.write(
                    json.encodeToString(
                        serializer = WidgetInfoState.serializer(),
                        value = t
                    ).encodeToByteArray()
                )
            }
        }
    }
}
