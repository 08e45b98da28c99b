/*
 * Declares how a non-empty reaction map is drawn into a container. It takes the same arguments as
 * ReactionsDecorator.decorate, which forwards them unchanged when the map has entries.
 */
package co.renmetor.conversation.reactions.viewcase;

import android.view.ViewGroup;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;

import com.garbeno.core.domain.model.Reaction;

import java.util.Map;

public interface ReactionsViewCase {
    void render(
            boolean isClickable,
            ViewGroup container,
            String itemKey,
            ViewGroup.LayoutParams itemLayoutParams,
            BaseConversationItemClickListener baseConversationItemClickListener,
            Map<String, Reaction> reactions);
}
