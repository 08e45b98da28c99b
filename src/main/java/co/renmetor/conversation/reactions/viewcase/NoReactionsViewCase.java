/*
 * Declares the view case used when an item has no reactions to show.
 */
package co.renmetor.conversation.reactions.viewcase;

import android.view.ViewGroup;

public interface NoReactionsViewCase {
    void hide(ViewGroup container);
}
