/*
 * Innermost composable body for a call row. It reads the display fields from the captured item and
 * passes them, with four action objects, to CallItemKt.CallItem. The parent body wraps it with c.b
 * under the same key that is passed to m.V here, and it runs inside that parent's dialpad theme.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.domain.model.ConversationCallViewItem;

import com.garbeno.core.data.store.model.CallItemCategory;

import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.p;
import sdk.pendo.io.fk.u;

final class ConversationCallItemViewHolder$bind$1$1$1$1 extends u implements p {
    final ConversationCallViewItem item;
    final ConversationCallItemViewHolder holder;

    public final void invoke(k composer, int changed) {
        // Example: changed 6 gives 6 & 0xb = 2, so if composer.i() is true only composer.I() runs
        // and CallItem is not called. changed 3 gives 3, so the body always runs.
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.I();
        } else {
            if (m.K()) {
                m.V(-1670441829, changed, -1,
                        "co.renmetor.conversation.presentation.view.ConversationCallItemViewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConversationCallItemViewHolder.kt:34)");
            }
            ConversationCallViewItem item = this.item;
            ConversationCallItemViewHolder holder = this.holder;
            boolean unread = item.isUnread();
            CallItemCategory category = item.getCategory();
            String timeText = item.getTimeText();
            boolean videoCall = item.isVideoCall();
            String title = item.getTitle();
            String subtitle = item.getSubtitle();
            String summary = item.getSummary();
            String durationText = item.getDurationText();
            // The recap action is offered only when the item has a recap and the recap feature is
            // enabled for it.
            boolean showAiRecap = item.hasAiRecap() && item.isAiRecapEnabled();
            boolean hasRecording = item.hasRecording();
            // Argument positions matter: the four actions go in the order recap, call back, missed
            // call, long click, and each new action object captures the same holder and item.
            CallItemKt.CallItem(unread, category, timeText, videoCall, new ConversationCallItemViewHolder$bind$1$1$1$1$1$1(holder, item),
                    new ConversationCallItemViewHolder$bind$1$1$1$1$1$2(holder, item),
                    new ConversationCallItemViewHolder$bind$1$1$1$1$1$3(item, holder),
                    new ConversationCallItemViewHolder$bind$1$1$1$1$1$4(holder, item), title, subtitle, summary, durationText, null,
                    showAiRecap, hasRecording, composer, 0, 0, 4096);
            // m.U sits under the same m.K check as m.V, so the two calls stay paired.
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

    ConversationCallItemViewHolder$bind$1$1$1$1(ConversationCallViewItem item, ConversationCallItemViewHolder holder) {
        super(2);
        this.item = item;
        this.holder = holder;
    }
}
