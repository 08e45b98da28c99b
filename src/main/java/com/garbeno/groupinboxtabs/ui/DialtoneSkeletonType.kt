/*
 * Describes which placeholder a skeleton loader draws: a line of text, either a heading in one of
 * four heights or body text, or a square or circular shape in a fixed or custom size. Being sealed
 * lets `when` over these types cover every case.
 */
package com.garbeno.groupinboxtabs.ui

import sdk.pendo.io.gi.a

sealed class DialtoneSkeletonType {
    data class Text(val type: Type) : DialtoneSkeletonType() {

        sealed class Type {
            data class Heading(val height: Height) : Type() {
                enum class Height {
                    SMALL,
                    MEDIUM,
                    LARGE,
                    EXTRA_LARGE,
                }
            }

            object Body : Type()
        }
    }

    data class Shape(
        val shape: ShapeKind,
        val size: Size,
    ) : DialtoneSkeletonType() {

        enum class ShapeKind {
            SQUARE,
            CIRCLE,
        }

        sealed class Size {
            object Small : Size()
            object Medium : Size()
            object Large : Size()
            /**
             * Custom lets a caller give its own size instead of the three fixed steps.
             */
            data class Custom(val size: a) : Size()
        }
    }
}
