/*
 * Renders code block media as a plain TextView. On each call, process inflates a new
 * CodeBlockBinding, puts the model's code text into its codeText view and returns the binding's
 * root. getType ties this plugin to CODE_BLOCK. Only media is used to build the view.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import co.renmetor.conversation.databinding.CodeBlockBinding;
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.CodeBlock;
import co.renmetor.conversation.richmedia.models.RichMediaType;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.s;

public final class CodeBlockPlugin implements BlockRichMediaPlugin<CodeBlock> {
   @Override
   public View process(Context context, BaseConversationItemClickListener clickListener, a<E> callback, RichMediaData<CodeBlock> media, String message, String apiUrl) {
      s.h(context, "context");
      s.h(clickListener, "clickListener");
      s.h(media, "media");
      s.h(message, "message");
      s.h(apiUrl, "apiUrl");
      // Inflated with no parent view, so the caller is free to attach the returned root wherever
      // it needs.
      CodeBlockBinding codeBlock = CodeBlockBinding.inflate(LayoutInflater.from(context));
      s.g(codeBlock, "inflate(layoutInflater)");
      // The code text is set exactly as stored in the model, with no further formatting.
      codeBlock.codeText.setText(media.getItem().getCode());
      TextView root = codeBlock.getRoot();
      s.g(root, "codeBlock.root");
      return root;
   }

   @Override
   public RichMediaType getType() {
      return RichMediaType.CODE_BLOCK;
   }
}
