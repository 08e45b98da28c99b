/*
 * Renders channel invite rich media as a ComposeView. process sets content on the view that calls
 * getTheme on the theme provider, passes the result through X0.b, and hands that value to b.a
 * along with an inner content block. When the click listener is a
 * ChannelConversationItemClickListener, the inner block calls ChannelInvite with the model, one
 * callback each for ADD_TO_CHANNEL, DO_NOTHING and SEND_INVITE, and the caller's callback. Each
 * action callback built by onActionClicked sends its action, the invited users' keys and the
 * channel id to the listener. The access$ methods give the anonymous content classes access to the
 * private members.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.presentation.view.ChannelConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.ChannelInviteModel;
import co.renmetor.conversation.richmedia.models.RichMediaType;
import co.renmetor.conversation.richmedia.presentation.ChannelInviteKt;

import com.garbeno.core.data.ChannelInviteAction;
import com.garbeno.core.data.store.model.ChannelInviteUser;
import com.garbeno.theme.ThemeProvider;

import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.C1.X0;
import sdk.pendo.io.C1.f1;
import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.J1.c;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Rh.b;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.ek.p;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.zk.M;

public final class ChannelInvitePlugin implements CustomCardRichMediaPlugin<ChannelInviteModel> {

   /**
    * The only state the plugin holds; it is read inside the composed content, not when process is
    * called.
    */
   private final ThemeProvider themeProvider;

   public ChannelInvitePlugin(ThemeProvider themeProvider) {
      s.h(themeProvider, "themeProvider");
      this.themeProvider = themeProvider;
   }

   // Returns null when the invite has no users or no channel id.
   private final a<E> onActionClicked(final ChannelInviteAction action, final ChannelConversationItemClickListener listener, final ChannelInviteModel model) {
      // The users list is read once; with no list, no keys are gathered and no callback is made.
      List users = model.getUsers();
      a actionCallback = null;
      if (users != null) {
         Iterable iterable = users;
         // A fresh list, so the callback keeps these keys even if the model's users list changes
         // later.
         final ArrayList userKeys = new ArrayList(sdk.pendo.io.Rj.s.u(iterable, 10));

         // One key per user in list order; repeated users give repeated keys.
         for (Object item : iterable) {
            userKeys.add(((ChannelInviteUser) item).getUserKey());
         }

         final String channelId = model.getChannelId();
         if (channelId != null) {
            // The callback captures the action, the key list and the channel id at build time and
            // passes them to the listener each time it is invoked.
            actionCallback = new a() {

               public final void invoke_2() {
                  listener.onChannelInviteAction(action, userKeys, channelId);
               }

               @Override
               public Object invoke() {
                  this.invoke_2();
                  return E.a;
               }
            };
         }
      }

      return actionCallback;
   }

   /**
    * Reads the current value of the state delegate; process passes it as the first argument to
    * b.a.
    */
   private static final sdk.pendo.io.Rh.c process$lambda$3$lambda$2(f1<? extends sdk.pendo.io.Rh.c> $state$delegate) {
      return $state$delegate.getValue();
   }

   @Override
   public RichMediaType getType() {
      return RichMediaType.CHANNEL_INVITE;
   }

   @Override
   public View createView(Context context) {
      s.h(context, "context");
      return null;
   }

   @Override
   public View process(Context context, final BaseConversationItemClickListener clickListener, final a<E> callback, final RichMediaData<ChannelInviteModel> media, String message, String apiUrl) {
      s.h(context, "context");
      s.h(clickListener, "clickListener");
      s.h(media, "media");
      s.h(message, "message");
      s.h(apiUrl, "apiUrl");
      // A new view is built on every call, so each message gets its own composition.
      ComposeView view = new ComposeView(context, null, 0, 6, null);
      view.setViewCompositionStrategy(androidx.compose.ui.platform.s.c.b);
      p content = new p() {
         public final void invoke(k composer, int changed) {
            if ((changed & 0xB) == 2 && composer.i()) {
               composer.I();
            } else {
               if (m.K()) {
                  m.V(744379148, changed, -1, "co.renmetor.conversation.richmedia.plugins.ChannelInvitePlugin.process.<anonymous>.<anonymous> (ChannelInvitePlugin.kt:43)");
               }

               // The theme flow is remembered across recompositions
               composer.y(-492369756);
               Object themeFlow = composer.A();
               if (themeFlow == k.a_4.a()) {
                  themeFlow = ChannelInvitePlugin.access$getThemeProvider$p(ChannelInvitePlugin.this).getTheme();
                  composer.s(themeFlow);
               }

               composer.P();
               f1 state$delegate = X0.b((M) themeFlow, null, composer, 8, 1);
               // The model is taken from media inside the content, so each run of the content uses
               // media.getItem() as it is then.
               final ChannelInviteModel model = media.getItem();
               b.a(process$lambda$3$lambda$2(state$delegate), (p) c.b(composer, 1012919559, true, new p() {
                  public final void invoke(k composer, int changed) {
                     if ((changed & 0xB) == 2 && composer.i()) {
                        composer.I();
                     } else {
                        if (m.K()) {
                           m.V(1012919559, changed, -1, "co.renmetor.conversation.richmedia.plugins.ChannelInvitePlugin.process.<anonymous>.<anonymous>.<anonymous> (ChannelInvitePlugin.kt:46)");
                        }

                        // For any other listener type, the inner content calls nothing, so the
                        // invite card is not drawn.
                        if (clickListener instanceof ChannelConversationItemClickListener) {
                           ChannelConversationItemClickListener listener = (ChannelConversationItemClickListener) clickListener;
                           // The three action callbacks are built again on each run of the inner
                           // content, and any of them may be null when the model lacks users or a
                           // channel id.
                           ChannelInviteKt.ChannelInvite(
                              model,
                              ChannelInvitePlugin.access$onActionClicked(
                                 ChannelInvitePlugin.this, ChannelInviteAction.ADD_TO_CHANNEL, listener, model
                              ),
                              ChannelInvitePlugin.access$onActionClicked(
                                 ChannelInvitePlugin.this, ChannelInviteAction.DO_NOTHING, listener, model
                              ),
                              ChannelInvitePlugin.access$onActionClicked(
                                 ChannelInvitePlugin.this, ChannelInviteAction.SEND_INVITE, listener, model
                              ),
                              callback,
                              null,
                              composer,
                              8,
                              32
                           );
                        }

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
               }), composer, 48, 0);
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
      };
      view.setContent((p) c.c(744379148, true, content));
      return view;
   }

   /**
    * Lets the anonymous content class read the private themeProvider field.
    */
   public static final ThemeProvider access$getThemeProvider$p(ChannelInvitePlugin $this) {
      return $this.themeProvider;
   }

   /**
    * Lets the anonymous content class call the private onActionClicked.
    */
   public static final a access$onActionClicked(ChannelInvitePlugin $this, ChannelInviteAction action, ChannelConversationItemClickListener listener, ChannelInviteModel model) {
      return $this.onActionClicked(action, listener, model);
   }
}
