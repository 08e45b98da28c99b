/*
 * Holds nothing; its only constructor takes a DefaultConstructorMarker and ignores it.
 */
package dialtone.internal

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker constructor(
    @Suppress("UNUSED_PARAMETER", "unused")
    marker: DefaultConstructorMarker,
)
