/*
 * Binds the block_sections_frame layout, whose root is itself a LinearLayout. inflate creates the
 * view and hands it to bind. bind casts the root and stores it both as the root and as
 * blockSectionsLayout.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.renmetor.conversation.R;

import sdk.pendo.io.N9.a;

public final class BlockSectionsFrameBinding implements a {
    /**
     * The same object as rootView, since the layout's root is the only view bound.
     */
    public final LinearLayout blockSectionsLayout;
    private final LinearLayout rootView;

    private BlockSectionsFrameBinding(LinearLayout rootView, LinearLayout blockSectionsLayout) {
        this.rootView = rootView;
        this.blockSectionsLayout = blockSectionsLayout;
    }

    public static BlockSectionsFrameBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout linearLayout = (LinearLayout) view;
        return new BlockSectionsFrameBinding(linearLayout, linearLayout);
    }

    public static BlockSectionsFrameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BlockSectionsFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view itself. A null viewGroup therefore
        // works only when attachToParent is false, and bind always receives the inflated view
        // rather than the parent.
        View view = layoutInflater.inflate(R.layout.block_sections_frame, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
