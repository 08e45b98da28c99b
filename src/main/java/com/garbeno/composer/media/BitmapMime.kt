/*
 * Bitmap with optional MIME type and filename, all defaulting to null.
 */
package com.garbeno.composer.media

import android.graphics.Bitmap

data class BitmapMime(val bitmap: Bitmap? = null, val mimeType: String? = null, val filename: String? = null)
