/*
 * Wraps each of the five rendering objects once through c_2.c, passing the same key that object
 * gives o_2.T, and exposes the results as typed fields.
 */
package co.renmetor.calling.components.callControls.view

import g0.l_2

import o0.c_2

import G.I_2

/**
 * c_2.c returns a value that must be cast back to each field's function type, so the unchecked
 * casts are suppressed here.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsAudioOutputSheetKt {
    val lambda1: (String, l_2, Int) -> Unit =
            c_2.c(706689535, false, AudioOutputSheetRenderIcon) as (String, l_2, Int) -> Unit

    val lambda2: (I_2, l_2, Int) -> Unit =
            c_2.c(1201454566, false, AudioOutputSheetRenderButton) as (I_2, l_2, Int) -> Unit

    val lambda3: (l_2, Int) -> Unit =
            c_2.c(-250582797, false, AudioOutputSheetContentFirstDefault) as (l_2, Int) -> Unit

    val lambda4: (l_2, Int) -> Unit =
            c_2.c(-756175785, false, AudioOutputSheetContentSecondDefault) as (l_2, Int) -> Unit

    val lambda5: (l_2, Int) -> Unit =
            c_2.c(91424340, false, AudioOutputSheetContentFlagged) as (l_2, Int) -> Unit
}
