/*
 * Contract to deliver a message with a Context and to decode one from JSON, which may throw
 * IOException.
 */
package com.garbeno.composer

import android.content.Context
import java.io.IOException

interface MessagingRepository {
    fun deliver(context: Context, message: Message)

    @Throws(IOException::class)
    suspend fun decodeMessage(messageJson: String)
}
