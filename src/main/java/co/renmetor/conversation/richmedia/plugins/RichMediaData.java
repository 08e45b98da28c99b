/*
 * Wraps the rich media items of one message, exposing the first through getItem and all of them as
 * a list through getItems. Both values come from lambdas passed to k.b.
 */
package co.renmetor.conversation.richmedia.plugins;

import co.renmetor.conversation.richmedia.models.TypedRichMedia;

import java.util.List;

import sdk.pendo.io.Qj.j;
import sdk.pendo.io.Qj.k;
import sdk.pendo.io.Rj.l;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.s;

public final class RichMediaData<S extends TypedRichMedia> {

    private final j item;
    private final j items;

    public RichMediaData(
            final S ...items
    ) {
        s.h(items, "_items");

        this.item = k.b(new a() {
            @Override
            public final S invoke() {
                // Fails with ArrayIndexOutOfBoundsException when no items were given and this
                // lambda runs.
                return items[0];
            }
        });

        this.items = k.b(new a() {
            @Override
            public final List<S> invoke() {
                return l.b1(items);
            }
        });
    }

    public final S getItem() {
        return (S) this.item.getValue();
    }

    public final List<TypedRichMedia> getItems() {
        return (List<TypedRichMedia>) this.items.getValue();
    }
}
