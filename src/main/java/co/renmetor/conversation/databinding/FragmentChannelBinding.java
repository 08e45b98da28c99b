/*
 * Binds the fragment_channel layout to typed fields: the root ConstraintLayout, a RecyclerView, an
 * ActionPill, a MessageToolbarV2, a ChannelPreviewBanner, four edit-message views, and a nested
 * LoadStateItemBinding for the loadingBanner view. inflate creates the layout and hands its root
 * to bind, which resolves each id in turn and stops at the first one not found, throwing a
 * NullPointerException that carries its resource name. The root is exposed twice: as rootView
 * behind getRoot and as the public conversationChannelView, both the same object.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;
import co.renmetor.conversation.messaging.MessageToolbarV2;
import co.renmetor.conversation.presentation.view.ChannelPreviewBanner;
import co.renmetor.core.ui.customViews.ActionPill;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionPill actionPill;

  @NonNull
  public final RecyclerView conversation;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout conversationChannelView;

  @NonNull
  public final Group editMessageComponents;

  @NonNull
  public final ImageView editMessageIcon;

  @NonNull
  public final TextView editMessageLabel;

  @NonNull
  public final View editMessageLabelTopShadow;

  /**
   * A child binding rather than a view: LoadStateItemBinding.bind resolves its own children from
   * the view with id loadingBanner.
   */
  @NonNull
  public final LoadStateItemBinding loadingBanner;

  @NonNull
  public final MessageToolbarV2 messageToolbar;

  @NonNull
  public final ChannelPreviewBanner previewBanner;

  private FragmentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionPill actionPill, @NonNull RecyclerView conversation,
      @NonNull ConstraintLayout conversationChannelView, @NonNull Group editMessageComponents,
      @NonNull ImageView editMessageIcon, @NonNull TextView editMessageLabel,
      @NonNull View editMessageLabelTopShadow, @NonNull LoadStateItemBinding loadingBanner,
      @NonNull MessageToolbarV2 messageToolbar, @NonNull ChannelPreviewBanner previewBanner) {
    this.rootView = rootView;
    this.actionPill = actionPill;
    this.conversation = conversation;
    this.conversationChannelView = conversationChannelView;
    this.editMessageComponents = editMessageComponents;
    this.editMessageIcon = editMessageIcon;
    this.editMessageLabel = editMessageLabel;
    this.editMessageLabelTopShadow = editMessageLabelTopShadow;
    this.loadingBanner = loadingBanner;
    this.messageToolbar = messageToolbar;
    this.previewBanner = previewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; a true attachToParent adds
    // the view afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionPill;
      ActionPill actionPill = ViewBindings.findChildViewById(rootView, id);
      if (actionPill == null) {
        break missingId;
      }

      id = R.id.conversation;
      RecyclerView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      // The root becomes conversationChannelView through a cast instead of a lookup, so a root
      // that is not a ConstraintLayout fails here with a ClassCastException before the remaining
      // ids are checked.
      ConstraintLayout conversationChannelView = (ConstraintLayout) rootView;

      id = R.id.editMessageComponents;
      Group editMessageComponents = ViewBindings.findChildViewById(rootView, id);
      if (editMessageComponents == null) {
        break missingId;
      }

      id = R.id.editMessageIcon;
      ImageView editMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (editMessageIcon == null) {
        break missingId;
      }

      id = R.id.editMessageLabel;
      TextView editMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (editMessageLabel == null) {
        break missingId;
      }

      id = R.id.editMessageLabelTopShadow;
      View editMessageLabelTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (editMessageLabelTopShadow == null) {
        break missingId;
      }

      id = R.id.loadingBanner;
      // Looked up as a plain View first so that a missing view is reported by id like the others;
      // only a found view is passed on to the nested bind.
      View loadingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingBannerView == null) {
        break missingId;
      }
      LoadStateItemBinding loadingBanner = LoadStateItemBinding.bind(loadingBannerView);

      id = R.id.messageToolbar;
      MessageToolbarV2 messageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbar == null) {
        break missingId;
      }

      id = R.id.previewBanner;
      ChannelPreviewBanner previewBanner = ViewBindings.findChildViewById(rootView, id);
      if (previewBanner == null) {
        break missingId;
      }

      return new FragmentChannelBinding((ConstraintLayout) rootView, actionPill, conversation,
          conversationChannelView, editMessageComponents, editMessageIcon, editMessageLabel,
          editMessageLabelTopShadow, loadingBanner, messageToolbar, previewBanner);
    }
    // id still holds the last id tried, so the message names exactly the first view not found;
    // getResourceName turns the integer into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
