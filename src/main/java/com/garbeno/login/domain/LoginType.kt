/*
 * Names the three login types the login code tells apart.
 */
package com.garbeno.login.domain

internal enum class LoginType {
    GOOGLE,
    MICROSOFT,
    DIALPAD
}
