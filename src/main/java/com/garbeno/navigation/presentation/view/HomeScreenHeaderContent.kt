/*
 * Renders one home screen header entry as a function object that a caller invokes with a scope, a
 * composer and a change mask. Each call either skips through composer.I() or builds a style from a
 * fixed 14f size and theme values, and a full-width modifier wired to onClick. It then passes two
 * slot lambdas to i_2.a: the first wraps the section and the second draws the label text. The
 * object given to the modifier is kept in the composer slot, so repeated calls reuse it.
 */
package com.garbeno.navigation.presentation.view

import F.k_2
import G.I_2
import H.c_2
import Nb.Z_2
import Pb.i_2
import androidx.compose.foundation.layout.J_2
import androidx.compose.ui.d_2
import g0.l_2
import g0.o_2
import k1.h_2
import kotlin.jvm.functions.Function3

/**
 * Holds the three values captured at construction; invoke reads them on every call, and they are
 * vals, so a different label or handler needs a new instance.
 */
private class HomeScreenHeaderContent(
    private val onClick: () -> Unit,
    private val section: Xb.a_2,
    private val label: String,
) : Function3<c_2, l_2, Int, Unit> {
    /**
     * For changed = 0x10, masking with 0x51 gives 16, so the body is skipped only if composer.h()
     * is true; changed = 0x11 gives 0x11, which never equals 16, so the body always runs.
     */
    override fun invoke(
        headerScope: c_2,
        composer: l_2,
        changed: Int,
    ) {
        // Only skips to the end of the group when the composer allows skipping and nothing changed.
        if ((changed and 0x51) != 16 || !composer.h()) {
            // When o_2.K() is true, the T call here uses key -455081093 and the source tag, and
            // the S call at the end runs under the same check, so the two stay paired.
            if (o_2.K()) {
                o_2.T(
                    -455081093,
                    changed,
                    -1,
                    "com.garbeno.navigation.presentation.view.homeScreenItem.<anonymous>.<anonymous> (HomeScreen.kt:531)",
                )
            }
            val styleFactory: nc.u_2.a_2 = nc.u_2.g
            val sizeFactory: lc.a_2.a_3 = lc.a_2.b

            // One value serves three of the six size arguments below, each converted separately
            // through h_2.m and sizeFactory.
            val size = 14f

            val scaledSize: lc.a_2 =
                sizeFactory.a(
                    h_2.m(size),
                )

            // Comes from the theme chain rather than the fixed size and fills the third size slot
            // of headerStyle.
            val themeSize: lc.a_2 = Sb.a_2.f().c().d()

            val headerStyle: nc.u_2 =
                styleFactory.a(
                    scaledSize,
                    Sb
                        .a_2
                        .f()
                        .c()
                        .j(),
                    themeSize,
                    Sb
                        .a_2
                        .f()
                        .c()
                        .j(),
                    sizeFactory.a(h_2.m(size)),
                    sizeFactory.a(h_2.m(size)),
                )

            val fillModifier: d_2 = J_2.h(d_2.a_5, 0f, 1, null)

            // On the first run the slot equals the l_2.a.a() sentinel, so a new k_2.a() value is
            // made and stored with p; later calls get that same object back.
            var rememberedValue = composer.A()

            if (rememberedValue
                == l_2.a.a()
            ) {
                rememberedValue = k_2.a()

                composer.p(rememberedValue)
            }

            // Passes onClick, the remembered value and the Qb.c_2.g result into the full-width
            // modifier, then adds HomeScreenItemSemantics with the flag true.
            val headerModifier: d_2 =
                W0.o_2.c(
                    androidx.compose.foundation.d_2.b(
                        fillModifier,
                        rememberedValue as F.l_2,
                        Qb.c_2.g(
                            false,
                            0f,
                            null,
                            composer,
                            0,
                            7,
                        ),
                        false,
                        null,
                        null,
                        onClick,
                        28,
                        null,
                    ),
                    true,
                    HomeScreenItemSemantics,
                )

            // The section slot is keyed 203625728 and the label slot -1538598113, which matches
            // the key that slot passes to o_2.T.
            i_2.a(
                o0.c_2.b(
                    composer,
                    203625728,
                    true,
                    HomeScreenItemSection(section),
                ),
                o0.c_2.b(
                    composer,
                    -1538598113,
                    true,
                ) { layoutScope: I_2, itemComposer: l_2, itemChanged: Int ->

                    if ((itemChanged and 0x51) != 16 || !itemComposer.h()) {
                        if (o_2.K()) {
                            o_2.T(
                                -1538598113,
                                itemChanged,
                                -1,
                                "com.garbeno.navigation.presentation.view.homeScreenItem.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:540)",
                            )
                        }
                        // Draws label, read from the enclosing instance, with Sb.a_2.h() settings
                        // and a value resolved through itemComposer; the remaining arguments are
                        // null or zero.
                        Z_2.b(
                            label,
                            Sb
                                .a_2
                                .h()
                                .c()
                                .i(),
                            Sb.a_2.a(itemComposer, Sb.a_2.g)
                                .b()
                                .v()
                                .j(),
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            itemComposer,
                            0,
                            504,
                        )
                        if (o_2.K()) {
                            o_2.S()
                        }
                    } else {
                        itemComposer.I()
                    }
                },
                null,
                headerModifier,
                headerStyle,
                composer,
                438,
                0,
            )
            if (o_2.K()) {
                o_2.S()
            }
        } else {
            composer.I()
        }
    }
}
