/*
 * Declares an empty listener interface that has no methods.
 */
package com.garbeno.composer.toolbar

interface InputConnectionListener {
}
