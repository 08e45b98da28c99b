/*
 * Renders block-type rich media into a FrameLayout canvas. prepareLayout clears the canvas and
 * inflates the block sections frame into it. processBlock then looks up the block plugin for the
 * media's type, has the plugin build a view, and appends it to the ViewGroup that
 * findChildViewGroup returns for the canvas. The calls must come in that order, and each
 * processBlock between two prepareLayout calls adds to the same group.
 */
package co.renmetor.conversation.richmedia.processors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import co.renmetor.conversation.databinding.BlockSectionsFrameBinding;
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.RichMediaSupportCenter;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;
import co.renmetor.conversation.richmedia.plugins.BlockRichMediaPlugin;
import co.renmetor.conversation.richmedia.plugins.RichMediaData;
import co.renmetor.conversation.richmedia.plugins.RichMediaPlugin;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.fk.s;

public final class BlockProcessorImpl implements BlockProcessor {
    private final String apiUrl;
    private final RichMediaSupportCenter supportCenter;

    public BlockProcessorImpl(RichMediaSupportCenter richMediaSupportCenter, String apiUrl) {
        s.h(richMediaSupportCenter, "richMediaSupportCenter");
        s.h(apiUrl, "apiUrl");
        this.supportCenter = richMediaSupportCenter;
        this.apiUrl = apiUrl;
    }

    @Override
    public void prepareLayout(FrameLayout canvas) {
        s.h(canvas, "canvas");
        // Clearing first leaves exactly one inflated frame on the canvas and drops every block
        // added by earlier processBlock calls.
        canvas.removeAllViews();
        BlockSectionsFrameBinding binding = BlockSectionsFrameBinding.inflate(LayoutInflater.from(canvas.getContext()));
        s.g(binding, "inflate(layoutInflater)");
        canvas.addView(binding.getRoot());
    }

    @Override
    public void processBlock(FrameLayout canvas, BaseConversationItemClickListener clickListener, String message, TypedRichMedia blockRichMedia) {
        s.h(canvas, "canvas");
        s.h(clickListener, "clickListener");
        s.h(message, "message");
        s.h(blockRichMedia, "blockRichMedia");
        BlockRichMediaPlugin blockPlugin = this.supportCenter.getBlockPlugin(blockRichMedia.getType());
        // A type with no block plugin is skipped silently. Only a plugin without a frame to add
        // into is an error.
        if (blockPlugin != null) {
            E added = null;
            ViewGroup group = ProcessorsUtilsKt.findChildViewGroup(canvas);
            if (group != null) {
                Context context = canvas.getContext();
                s.g(context, "canvas.context");
                // Mask 4 marks the third value argument, the null listener, as omitted. This
                // follows the bit layout of CustomCardProcessor.DefaultImpls, where 32 marks the
                // sixth.
                group.addView((View) RichMediaPlugin.DefaultImpls.process(blockPlugin, context, clickListener, null, new RichMediaData<>(blockRichMedia), message, this.apiUrl, 4, null));
                added = E.a;
            }
            // added stays null only when a plugin exists but findChildViewGroup found nothing on
            // the canvas.
            if (added == null) {
                throw new IllegalStateException("Can't process a block in a layout without a frame. The method prepareLayout must be called once before processing any message with block rich media.");
            }
        }
    }
}
