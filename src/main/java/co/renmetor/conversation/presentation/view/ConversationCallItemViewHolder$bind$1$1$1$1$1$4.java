/*
 * Fourth CallItem callback, which reports a long press by passing the item id and holder.u() to
 * onItemLongClick, the same call the View long-click listener makes.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.domain.model.ConversationCallViewItem;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.u;

final class ConversationCallItemViewHolder$bind$1$1$1$1$1$4 extends u implements a {
    final ConversationCallItemViewHolder holder;
    final ConversationCallViewItem item;

    @Override
    public Object invoke() {
        invoke_2();
        return E.a;
    }

    public final void invoke_2() {
        // The listener's boolean result is discarded here, unlike the View long-click path, which
        // returns it.
        ConversationCallItemViewHolder.getClickListener(this.holder).onItemLongClick(this.item.getId(), this.holder.u());
    }

    ConversationCallItemViewHolder$bind$1$1$1$1$1$4(ConversationCallItemViewHolder holder,
            ConversationCallViewItem item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }
}
