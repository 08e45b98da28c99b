/*
 * Removes every child view from the container, then sets it GONE so it takes no layout space. A
 * null container fails the Kotlin parameter check before either step.
 */
package co.renmetor.conversation.reactions.viewcase;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;


public final class NoReactionsViewCaseImpl implements NoReactionsViewCase {
    @Override
    public void hide(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
