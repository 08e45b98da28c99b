/*
 * Third CallItem callback, which calls onMissedCallClick on the holder's listener only for missed
 * calls.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.domain.model.ConversationCallViewItem;

import com.garbeno.core.data.store.model.CallItemCategory;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.u;

final class ConversationCallItemViewHolder$bind$1$1$1$1$1$3 extends u implements a {
    final ConversationCallViewItem item;
    final ConversationCallItemViewHolder holder;

    @Override
    public Object invoke() {
        invoke_2();
        return E.a;
    }

    public final void invoke_2() {
        // For any other category the action does nothing, so it can be wired for every row without
        // a category check at the call site.
        if (this.item.getCategory() == CallItemCategory.MISSED) {
            ConversationCallItemViewHolder.getClickListener(this.holder).onMissedCallClick();
        }
    }

    /**
     * Takes item before holder, the reverse of the sibling actions; the parent's creation call
     * follows this order.
     */
    ConversationCallItemViewHolder$bind$1$1$1$1$1$3(ConversationCallViewItem item,
            ConversationCallItemViewHolder holder) {
        super(0);
        this.item = item;
        this.holder = holder;
    }
}
