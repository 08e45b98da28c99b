/*
 * Lets callers test whether a throwable is Intune's ContentResolverFileAccessDeniedException.
 */
package com.garbeno.utilimpl.intune

import com.microsoft.intune.mam.client.content.ContentResolverFileAccessDeniedException

val Throwable.isFileAccessDenied
    get() = (this is ContentResolverFileAccessDeniedException)
