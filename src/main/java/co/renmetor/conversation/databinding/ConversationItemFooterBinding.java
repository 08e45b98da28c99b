/*
 * Wraps a footer view holding three required TextViews: errorMessage, learnMoreLink and
 * statusMessage. There is no inflate method, so callers must bind a view built elsewhere. The root
 * is kept as a plain View with no cast.
 */
package co.renmetor.conversation.databinding;

import android.view.View;
import android.widget.TextView;

import co.renmetor.conversation.R;

import sdk.pendo.io.N9.a;
import sdk.pendo.io.N9.b;

public final class ConversationItemFooterBinding implements a {
    public final TextView errorMessage;
    public final TextView learnMoreLink;
    private final View rootView;
    public final TextView statusMessage;

    private ConversationItemFooterBinding(View rootView, TextView errorMessage, TextView learnMoreLink, TextView statusMessage) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.learnMoreLink = learnMoreLink;
        this.statusMessage = statusMessage;
    }

    /**
     * Children are checked in field order and id tracks the current one, so the thrown message
     * names the first missing child. For example, a view lacking both learnMoreLink and
     * statusMessage reports learnMoreLink.
     */
    public static ConversationItemFooterBinding bind(View view) {
        int id = R.id.errorMessage;
        TextView errorMessage = (TextView) b.a(view, id);
        if (errorMessage != null) {
            id = R.id.learnMoreLink;
            TextView learnMoreLink = (TextView) b.a(view, id);
            if (learnMoreLink != null) {
                id = R.id.statusMessage;
                TextView statusMessage = (TextView) b.a(view, id);
                if (statusMessage != null) {
                    return new ConversationItemFooterBinding(view, errorMessage, learnMoreLink, statusMessage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
