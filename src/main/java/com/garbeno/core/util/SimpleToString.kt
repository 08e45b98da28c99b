/*
 * Turns a class into its simple Java name, without the package, through toString.
 */
package com.garbeno.core.util

import kotlin.reflect.KClass

class SimpleToString<T : Any>(
    private val clazz: KClass<T>
) {
    override fun toString(): String = clazz.java.simpleName
}
