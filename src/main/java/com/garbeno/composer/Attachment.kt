/*
 * Base type for message attachments, each identified by a string key.
 */
package com.garbeno.composer

sealed class Attachment {
    abstract val key: String
}
