/*
 * Action passed to CallItem as its first callback. It packs the row's call data, together with the
 * holder's apiUrl, into an AiRecapInfo and hands that to the holder's click listener through
 * onAiRecapClick.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.domain.model.AiRecapInfo;
import co.renmetor.conversation.domain.model.ConversationCallViewItem;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Rj.s;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.u;

final class ConversationCallItemViewHolder$bind$1$1$1$1$1$1 extends u implements a {
    final ConversationCallItemViewHolder holder;
    final ConversationCallViewItem item;

    @Override
    public Object invoke() {
        // invoke only delegates to invoke_2 and returns E.a, so all of the action's work lives in
        // invoke_2.
        invoke_2();
        return E.a;
    }

    public final void invoke_2() {
        // Item values are read when the action runs. The call id is boxed as a Long before going
        // through s.e, and the two false flags and trailing arguments are fixed.
        ConversationCallItemViewHolder.getClickListener(this.holder)
                .onAiRecapClick(new AiRecapInfo(ConversationCallItemViewHolder.getApiUrl(this.holder), this.item.getConversationId(),
                this.item.getTargetId(), this.item.getTargetType(), this.item.getContactId(),
                s.e(Long.valueOf(this.item.getCallId())), this.item.getStartTime(), this.item.getCallDuration(), false,
                this.item.getRecordingUrl(), false, this.item.getPhoneNumber(), this.item.getContactName(),
                this.item.getSummary(), null, null, null, 115712, null));
    }

    ConversationCallItemViewHolder$bind$1$1$1$1$1$1(ConversationCallItemViewHolder holder,
            ConversationCallViewItem item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }
}
