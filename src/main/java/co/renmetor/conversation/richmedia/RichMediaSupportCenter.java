/*
 * Defines a registry of rich media plugins and default lookups over it. Each DefaultImpls lookup
 * takes the center explicitly and filters getPlugins() down to one plugin kind: block, inline or
 * custom card. It returns the first plugin, in the set's iteration order, whose getType() is the
 * requested RichMediaType, or null if none matches. The has checks call the matching getter on the
 * center, so an override of that getter changes their answer too.
 */
package co.renmetor.conversation.richmedia;

import co.renmetor.conversation.richmedia.models.RichMediaType;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;
import co.renmetor.conversation.richmedia.plugins.BlockRichMediaPlugin;
import co.renmetor.conversation.richmedia.plugins.CustomCardRichMediaPlugin;
import co.renmetor.conversation.richmedia.plugins.InlineRichMediaPlugin;
import co.renmetor.conversation.richmedia.plugins.RichMediaPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import sdk.pendo.io.fk.s;

public interface RichMediaSupportCenter {
    /**
     * The wildcard element type lets one set mix all plugin kinds; the lookups tell them apart
     * with instanceof.
     */
    Set<RichMediaPlugin<?, Object, ?>> getPlugins();

    <T extends TypedRichMedia> BlockRichMediaPlugin<T> getBlockPlugin(RichMediaType type);

    <T extends TypedRichMedia> InlineRichMediaPlugin<T> getInlinePlugin(RichMediaType type);

    <T extends TypedRichMedia> CustomCardRichMediaPlugin<T> getCustomCardPlugin(RichMediaType type);

    boolean hasBlockPlugin(RichMediaType type);

    boolean hasCustomCardPlugin(RichMediaType type);

    final class DefaultImpls {
        public static <T extends TypedRichMedia> BlockRichMediaPlugin<T> getBlockPlugin(RichMediaSupportCenter center, RichMediaType type) {
            s.h(type, "type");
            Iterable iterable = center.getPlugins();
            // Everything is filtered into a new list in one full pass before any type is compared.
            ArrayList list = new ArrayList();
            for (Object it : iterable) {
                if (it instanceof BlockRichMediaPlugin) {
                    list.add(it);
                }
            }
            Iterator it2 = list.iterator();
            Object found;
            // Example: block plugins of types X then Y, with Y requested. X is read and fails the
            // type test, then Y matches and breaks out. Had neither matched, found would end as
            // null.
            while (true) {
                if (!it2.hasNext()) {
                    found = null;
                    break;
                }
                found = it2.next();
                // Types are compared by reference with ==, not with equals.
                if (((BlockRichMediaPlugin) found).getType() == type) {
                    break;
                }
            }
            // Unchecked cast: T is whatever the caller names, and the plugin's own media type is
            // not checked against it.
            return (BlockRichMediaPlugin) found;
        }

        /**
         * Same filter-then-search as getBlockPlugin, limited to custom card plugins.
         */
        public static <T extends TypedRichMedia> CustomCardRichMediaPlugin<T> getCustomCardPlugin(RichMediaSupportCenter center, RichMediaType type) {
            s.h(type, "type");
            Iterable iterable = center.getPlugins();
            ArrayList list = new ArrayList();
            for (Object it : iterable) {
                if (it instanceof CustomCardRichMediaPlugin) {
                    list.add(it);
                }
            }
            Iterator it2 = list.iterator();
            Object found;
            while (true) {
                if (!it2.hasNext()) {
                    found = null;
                    break;
                }
                found = it2.next();
                if (((CustomCardRichMediaPlugin) found).getType() == type) {
                    break;
                }
            }
            return (CustomCardRichMediaPlugin) found;
        }

        /**
         * Same filter-then-search, limited to inline plugins.
         */
        public static <T extends TypedRichMedia> InlineRichMediaPlugin<T> getInlinePlugin(RichMediaSupportCenter center, RichMediaType type) {
            s.h(type, "type");
            Iterable iterable = center.getPlugins();
            ArrayList list = new ArrayList();
            for (Object it : iterable) {
                if (it instanceof InlineRichMediaPlugin) {
                    list.add(it);
                }
            }
            Iterator it2 = list.iterator();
            Object found;
            while (true) {
                if (!it2.hasNext()) {
                    found = null;
                    break;
                }
                found = it2.next();
                if (((InlineRichMediaPlugin) found).getType() == type) {
                    break;
                }
            }
            return (InlineRichMediaPlugin) found;
        }

        /**
         * Returns false for every type when the plugin set holds no block plugin.
         */
        public static boolean hasBlockPlugin(RichMediaSupportCenter center, RichMediaType type) {
            s.h(type, "type");
            return center.getBlockPlugin(type) != null;
        }

        public static boolean hasCustomCardPlugin(RichMediaSupportCenter center, RichMediaType type) {
            s.h(type, "type");
            return center.getCustomCardPlugin(type) != null;
        }
    }
}
