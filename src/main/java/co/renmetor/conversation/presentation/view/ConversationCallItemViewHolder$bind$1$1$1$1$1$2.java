/*
 * Action passed to CallItem as its second callback; it forwards the row's phone number and contact
 * id to the holder's listener through onCallBackClick.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.domain.model.ConversationCallViewItem;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.u;

final class ConversationCallItemViewHolder$bind$1$1$1$1$1$2 extends u implements a {
    final ConversationCallItemViewHolder holder;
    final ConversationCallViewItem item;

    @Override
    public Object invoke() {
        invoke_2();
        return E.a;
    }

    public final void invoke_2() {
        // Both values are read from item when the action runs, not when this object is built.
        ConversationCallItemViewHolder.getClickListener(this.holder).onCallBackClick(this.item.getPhoneNumber(), this.item.getContactId());
    }

    ConversationCallItemViewHolder$bind$1$1$1$1$1$2(ConversationCallItemViewHolder holder,
            ConversationCallViewItem item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }
}
