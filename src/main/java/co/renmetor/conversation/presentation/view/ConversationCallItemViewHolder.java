/*
 * Binds one call entry of a RecyclerView list: it fills the header views, optionally highlights
 * the row, and renders the call row with Compose inside the binding's callItem view. Rendering
 * uses three nested bodies. BindContent passes the value of ThemeProvider's theme flow to b.a,
 * ConversationCallItemViewHolder$bind$1$1$1 applies the dialpad theme, and
 * ConversationCallItemViewHolder$bind$1$1$1$1 builds CallItem with four action objects. Every row
 * action, including the plain View long press, ends at the one
 * RegularConversationItemClickListener. The static getters let those separate classes read the
 * holder's private fields.
 */
package co.renmetor.conversation.presentation.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.renmetor.conversation.databinding.ConversationCallItemBinding;
import co.renmetor.conversation.databinding.ConversationItemHeaderBinding;
import co.renmetor.conversation.domain.model.ConversationCallViewItem;

import com.garbeno.core.domain.model.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

import sdk.pendo.io.C1.X0;
import sdk.pendo.io.C1.f1;
import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.J1.c;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Rh.b;
import sdk.pendo.io.ek.p;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.fk.u;
import sdk.pendo.io.zk.M;

public final class ConversationCallItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Copied into every AiRecapInfo built by the recap action.
     */
    private final String apiUrl;
    private final ConversationCallItemBinding binding;
    /**
     * Receives every row action: recap, call back, missed call and both long-press paths.
     */
    private final RegularConversationItemClickListener clickListener;
    private final DialpadThemeProvider dialpadThemeProvider;
    /**
     * Header views filled by bindHeader on each bind, separately from the main binding.
     */
    private final ConversationItemHeaderBinding headerBinding;
    private final ThemeProvider themeProvider;

    /**
     * The binding's root goes to ViewHolder, so itemView is that root; each argument then goes
     * through s.h with its parameter name before being stored.
     */
    public ConversationCallItemViewHolder(ConversationCallItemBinding conversationCallItemBinding, RegularConversationItemClickListener regularConversationItemClickListener, DialpadThemeProvider dialpadThemeProvider, ConversationItemHeaderBinding conversationItemHeaderBinding, ThemeProvider themeProvider, String apiUrl) {
        super(conversationCallItemBinding.getRoot());
        s.h(conversationCallItemBinding, "binding");
        s.h(regularConversationItemClickListener, "clickListener");
        s.h(dialpadThemeProvider, "dialpadThemeProvider");
        s.h(conversationItemHeaderBinding, "headerBinding");
        s.h(themeProvider, "themeProvider");
        s.h(apiUrl, "apiUrl");
        this.binding = conversationCallItemBinding;
        this.clickListener = regularConversationItemClickListener;
        this.dialpadThemeProvider = dialpadThemeProvider;
        this.headerBinding = conversationItemHeaderBinding;
        this.themeProvider = themeProvider;
        this.apiUrl = apiUrl;
    }

    /**
     * These accessors exist because the action and body classes hold only a holder reference and
     * cannot reach the private fields directly.
     */
    public static final String getApiUrl(ConversationCallItemViewHolder holder) {
        return holder.apiUrl;
    }

    public static final RegularConversationItemClickListener getClickListener(ConversationCallItemViewHolder holder) {
        return holder.clickListener;
    }

    public static final DialpadThemeProvider getDialpadThemeProvider(ConversationCallItemViewHolder holder) {
        return holder.dialpadThemeProvider;
    }

    public static final ThemeProvider getThemeProvider(ConversationCallItemViewHolder holder) {
        return holder.themeProvider;
    }

    /**
     * Returns the listener's answer, which the View long-click mechanism treats as whether the
     * press was consumed.
     */
    private static final boolean onItemLongClick$lambda$0(ConversationCallItemViewHolder conversationCallItemViewHolder, ConversationCallViewItem conversationCallViewItem, View view) {
        s.h(conversationCallItemViewHolder, "this$0");
        s.h(conversationCallViewItem, "$item");
        return conversationCallItemViewHolder.clickListener.onItemLongClick(conversationCallViewItem.getId(), conversationCallItemViewHolder.u());
    }

    /**
     * Each call redoes everything in order: header, optional highlight, then fresh Compose content
     * and a new long-click listener capturing this item, replacing whatever an earlier item left
     * behind.
     */
    public final void bind(ConversationCallViewItem conversationCallViewItem, boolean highlighted) {
        s.h(conversationCallViewItem, "item");
        ConversationItemViewBindingExtensionsKt.bindHeader(this.headerBinding, conversationCallViewItem, this.themeProvider);
        ConversationCallItemBinding conversationCallItemBinding = this.binding;
        // Highlighting targets the call item's root, not the header's.
        if (highlighted) {
            ConstraintLayout root = conversationCallItemBinding.getRoot();
            s.g(root, "root");
            ConversationItemViewBindingExtensionsKt.highlight$default(root, 0L, 0, 0, 7, (Object) null);
        }
        // Outer composable body set as the ComposeView content. It collects the theme and nests
        // the dialpad-themed body, and its key -1554706776 matches the c.c call below.
        final class BindContent extends u implements p {
            public final void invoke(k composer, int changed) {
                // Skip when the composer reports that nothing changed
                if ((changed & 0xb) == 2 && composer.i()) {
                    composer.I();
                } else {
                    if (m.K()) {
                        m.V(-1554706776, changed, -1,
                                "co.renmetor.conversation.presentation.view.ConversationCallItemViewHolder.bind.<anonymous>.<anonymous> (ConversationCallItemViewHolder.kt:31)");
                    }
                    ConversationCallItemViewHolder holder = ConversationCallItemViewHolder.this;
                    // composer.y and composer.P bracket the stored-value lookup and must stay
                    // paired.
                    composer.y(-492369756);
                    // Remembers the theme flow across recompositions
                    Object themeFlow = composer.A();
                    // getThemeFlow runs only when composer.A() returns k.a_4.a(); otherwise the
                    // flow stored earlier through composer.s is reused.
                    if (themeFlow == k.a_4.a()) {
                        themeFlow = ConversationCallItemViewHolder.getThemeProvider(holder).getThemeFlow();
                        composer.s(themeFlow);
                    }
                    composer.P();
                    // The flow is cast to M and handed to X0.b. The resulting f1 is read through
                    // invoke$lambda$1 and passed to b.a together with the nested body.
                    b.a(invoke$lambda$1(X0.b((M) themeFlow, null, composer, 8, 1)),
                            (p) c.b(composer, -1450447901, true,
                            new ConversationCallItemViewHolder$bind$1$1$1(ConversationCallItemViewHolder.this, conversationCallViewItem)), composer,
                            48, 0);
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

            BindContent() {
                super(2);
            }

            /**
             * Reads the current value of the f1 returned by X0.b.
             */
            private static final sdk.pendo.io.Rh.c invoke$lambda$1(f1<? extends sdk.pendo.io.Rh.c> state) {
                return state.getValue();
            }
        }
        // setContent replaces the previous content on every bind, so a recycled holder shows only
        // the newest item.
        conversationCallItemBinding.callItem.setContent((p) c.c(-1554706776, true, new BindContent()));
        // The lambda captures this item, so each bind must replace it or a long press would report
        // the previous item's id.
        this.itemView.setOnLongClickListener(view -> onItemLongClick$lambda$0(this, conversationCallViewItem, view));
    }
}
