/*
 * Declares an empty interface; implementers share a type but inherit no members.
 */
package com.garbeno.core.domain.model

interface LegacyContactWrapper
