/*
 * Declares one tracking call per call-disposition action, with implementations deciding how each
 * is reported.
 */
package com.garbeno.wrapup.analytics

interface WrapUpAnalytics {
    fun trackSelectDisposition()
    fun trackAddCallPurpose()
    fun trackAddDispositionMenu()
    fun trackOpen()
    fun trackComplete(dispositionCount: Int)
    fun trackAddNote()
}
