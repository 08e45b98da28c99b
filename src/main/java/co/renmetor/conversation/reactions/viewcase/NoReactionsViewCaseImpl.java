package co.renmetor.conversation.reactions.viewcase;

import android.view.View;
import android.view.ViewGroup;

import sdk.pendo.io.fk.s;

public final class NoReactionsViewCaseImpl implements NoReactionsViewCase {
    @Override
    public void hide(ViewGroup container) {
        s.h(container, "container");
        // Children are removed before hiding so that stale reaction views are not left in the
        // container.
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
