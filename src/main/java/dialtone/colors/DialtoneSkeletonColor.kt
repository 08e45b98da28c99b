/*
 * A start and end colour pair for a skeleton placeholder.
 */
package dialtone.colors

import dialtone.tokens.Color

 data class DialtoneSkeletonColor(
     val from: Color,
     val to: Color
 ) {
     companion object
 }
