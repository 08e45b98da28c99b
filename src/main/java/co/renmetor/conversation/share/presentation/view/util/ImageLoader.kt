package co.renmetor.conversation.share.presentation.view.util

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import m6.b_2
import m6.e_2

import p6.q_2
import p6.v_2

@Composable
fun imageLoader(context: Context): e_2 {
    // Keyed on context, so the loader is rebuilt only when the context changes, not on every
    // recomposition.
    return remember(context) {
        e_2.a_2(context)
            .c(
                b_2.a_2()
                    .apply {
                        a(q_2.a_2())
                        a(v_2.b_2())
                    }
                    .e()
            )
            .b()
    }
}
