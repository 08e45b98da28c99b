/*
 * Declares a single call that lays out a conversation item's reactions in a container from a
 * string-keyed Reaction map, with a clickability flag, item key, item layout params and click
 * listener.
 */
package co.renmetor.conversation.reactions;

import android.view.ViewGroup;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;

import com.garbeno.core.domain.model.Reaction;

import java.util.Map;

public interface ReactionsDecorator {

    void decorate(
            boolean isClickable,
            ViewGroup container,
            String itemKey,
            ViewGroup.LayoutParams itemLayoutParams,
            BaseConversationItemClickListener baseConversationItemClickListener,
            Map<String, Reaction> reactions
    );
}
