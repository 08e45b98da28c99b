/*
 * Measures a Bundle's serialized byte size by writing it into a pooled Parcel.
 */
package com.garbeno.core.util

import android.os.Bundle
import android.os.Parcel

fun Bundle.measureBundleSize(): Int {
    val parcel = Parcel.obtain()
    return try {
        parcel.writeBundle(this)
        parcel.dataSize()
    } finally {
        parcel.recycle()
    }
}
