/*
 * Names one trackable event; subclasses fix the name, and trackers prepend their own prefix to it.
 */
package com.garbeno.dialtrack.core

open class Event(val name: String)
