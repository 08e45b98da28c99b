/*
 * Middle composable body for a call row. It wraps the innermost body with c.b and renders it
 * through the holder's DialpadThemeProvider.Themed. BindContent creates this object under the key
 * -1450447901, which also appears in this body's m.V call.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.domain.model.ConversationCallViewItem;

import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.J1.c;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.p;
import sdk.pendo.io.fk.u;

final class ConversationCallItemViewHolder$bind$1$1$1 extends u implements p {
    final ConversationCallItemViewHolder holder;
    final ConversationCallViewItem item;

    public final void invoke(k composer, int changed) {
        // Same guard as the other bodies: changed & 0xb equal to 2 with composer.i() true skips
        // Themed entirely.
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.I();
        } else {
            if (m.K()) {
                m.V(-1450447901, changed, -1,
                        "co.renmetor.conversation.presentation.view.ConversationCallItemViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (ConversationCallItemViewHolder.kt:33)");
            }
            // A new inner body object is built on each run, capturing the same item and holder.
            ConversationCallItemViewHolder.getDialpadThemeProvider(this.holder)
                    .Themed((p) c.b(composer, -1670441829, true,
                    new ConversationCallItemViewHolder$bind$1$1$1$1(this.item, this.holder)), composer, 70);
            if (m.K()) {
                m.U();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((k) o, ((Number) o1).intValue());
        return E.a;
    }

    ConversationCallItemViewHolder$bind$1$1$1(ConversationCallItemViewHolder holder, ConversationCallViewItem item) {
        super(2);
        this.holder = holder;
        this.item = item;
    }
}
