/*
 * Sharing modes that pair link or email with full or recap access.
 */
package com.garbeno.airecap.usecase

enum class AccessType {
    LINK_FULL,
    LINK_RECAP,
    EMAIL_FULL,
    EMAIL_RECAP
}
