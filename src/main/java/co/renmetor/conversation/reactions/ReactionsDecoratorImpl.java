/*
 * Decorates reactions by picking one of two view cases. An empty reaction map sends the container
 * to NoReactionsViewCase.hide. Any other map goes to ReactionsViewCase.render, together with every
 * other argument. The class keeps no state beyond the two injected view cases.
 */
package co.renmetor.conversation.reactions;

import android.view.ViewGroup;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.reactions.viewcase.NoReactionsViewCase;
import co.renmetor.conversation.reactions.viewcase.ReactionsViewCase;

import com.garbeno.core.domain.model.Reaction;

import java.util.Map;

import sdk.pendo.io.fk.s;

public final class ReactionsDecoratorImpl implements ReactionsDecorator {

    private final NoReactionsViewCase noReactionsViewCase;

    private final ReactionsViewCase reactionsViewCase;

    public ReactionsDecoratorImpl(NoReactionsViewCase noReactionsViewCase, ReactionsViewCase reactionsViewCase) {
        s.h(noReactionsViewCase, "noReactionsViewCase");
        s.h(reactionsViewCase, "reactionsViewCase");
        this.noReactionsViewCase = noReactionsViewCase;
        this.reactionsViewCase = reactionsViewCase;
    }

    @Override
    public void decorate(
            boolean isClickable,
            ViewGroup container,
            String itemKey,
            ViewGroup.LayoutParams itemLayoutParams,
            BaseConversationItemClickListener clickListener,
            Map<String, Reaction> reactions
    ) {
        s.h(container, "container");
        s.h(itemKey, "itemKey");
        s.h(itemLayoutParams, "itemLayoutParams");
        s.h(clickListener, "clickListener");
        s.h(reactions, "reactions");
        // Only the map's size decides the branch: one entry or more goes to render, and zero
        // entries goes to hide. On the empty path isClickable, itemKey, the layout params and the
        // listener are never used.
        if (reactions.isEmpty()) {
            noReactionsViewCase.hide(container);
        } else {
            reactionsViewCase.render(isClickable, container, itemKey, itemLayoutParams, clickListener, reactions);
        }
    }
}
