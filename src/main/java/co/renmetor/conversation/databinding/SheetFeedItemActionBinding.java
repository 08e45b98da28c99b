/*
 * Binds the sheet_feed_item_action layout: nine numbered action items, a set of text views, an
 * avatar image, two plain separator views, a nested ConstraintLayout, a ComposeView and a Group
 * helper, all under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * looks up every child by id in one fixed order and stops at the first id it cannot find. Most
 * field names differ from the ids they are bound to, so the lookup lines in bind, not the field
 * names, decide which view each field holds.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.BottomMenuActionItem;

/**
 * Binds sheet_feed_item_action, with twenty-four required child views plus the root. Fields,
 * constructor parameters and lookups all follow one order, in which deleteFeedItem and
 * deleteAiData sit among the text views rather than after createReminder.
 */
public final class SheetFeedItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Bound to first_action_item. The action fields follow the ordinal ids first through ninth in
   * declaration order, and deleteFeedItem and deleteAiData take the tenth and eleventh.
   */
  @NonNull
  public final BottomMenuActionItem toggleStar;

  @NonNull
  public final BottomMenuActionItem editFeedItem;

  @NonNull
  public final BottomMenuActionItem replyInThread;

  @NonNull
  public final BottomMenuActionItem copyText;

  @NonNull
  public final BottomMenuActionItem copyLink;

  @NonNull
  public final BottomMenuActionItem directReply;

  @NonNull
  public final BottomMenuActionItem markAsUnread;

  @NonNull
  public final BottomMenuActionItem eighthActionItem;

  @NonNull
  public final BottomMenuActionItem createReminder;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BottomMenuActionItem deleteFeedItem;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final BottomMenuActionItem deleteAiData;

  @NonNull
  public final View separatorView;

  /**
   * Bound to the content_layout id, not to an id matching its own name.
   */
  @NonNull
  public final ConstraintLayout translationInfoGroup;

  /**
   * Bound to the sheet_compose_view id.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * topReactions is a ConstraintLayout Group helper. It has an id and is found like any other
   * child, although it draws nothing itself.
   */
  @NonNull
  public final Group topReactions;

  /**
   * Arguments must arrive in exactly field order. Many share the types BottomMenuActionItem or
   * TextView, so a swap among them still compiles and quietly binds the wrong view.
   */
  private SheetFeedItemActionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull BottomMenuActionItem toggleStar,
      @NonNull BottomMenuActionItem editFeedItem,
      @NonNull BottomMenuActionItem replyInThread,
      @NonNull BottomMenuActionItem copyText,
      @NonNull BottomMenuActionItem copyLink,
      @NonNull BottomMenuActionItem directReply,
      @NonNull BottomMenuActionItem markAsUnread,
      @NonNull BottomMenuActionItem eighthActionItem, @NonNull BottomMenuActionItem createReminder,
      @NonNull TextView labelText, @NonNull TextView detailText, @NonNull TextView summaryText,
      @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView countText,
      @NonNull ImageView avatarImage, @NonNull BottomMenuActionItem deleteFeedItem,
      @NonNull TextView extraText, @NonNull BottomMenuActionItem deleteAiData,
      @NonNull View separatorView, @NonNull ConstraintLayout translationInfoGroup,
      @NonNull ComposeView composeView, @NonNull Group topReactions) {
    this.rootView = rootView;
    this.divider = divider;
    this.toggleStar = toggleStar;
    this.editFeedItem = editFeedItem;
    this.replyInThread = replyInThread;
    this.copyText = copyText;
    this.copyLink = copyLink;
    this.directReply = directReply;
    this.markAsUnread = markAsUnread;
    this.eighthActionItem = eighthActionItem;
    this.createReminder = createReminder;
    this.labelText = labelText;
    this.detailText = detailText;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.avatarImage = avatarImage;
    this.deleteFeedItem = deleteFeedItem;
    this.extraText = extraText;
    this.deleteAiData = deleteAiData;
    this.separatorView = separatorView;
    this.translationInfoGroup = translationInfoGroup;
    this.composeView = composeView;
    this.topReactions = topReactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFeedItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens below when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_feed_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFeedItemActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // divider and separatorView are typed as plain View, so any view type carrying these ids
      // satisfies them.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // From here the ids are ordinal while the fields have action names. Renaming a field leaves
      // this lookup unchanged, and renaming an id in the layout also requires renaming it on this
      // line.
      id = R.id.first_action_item;
      BottomMenuActionItem toggleStar = ViewBindings.findChildViewById(rootView, id);
      if (toggleStar == null) {
        break missingId;
      }

      id = R.id.second_action_item;
      BottomMenuActionItem editFeedItem = ViewBindings.findChildViewById(rootView, id);
      if (editFeedItem == null) {
        break missingId;
      }

      id = R.id.third_action_item;
      BottomMenuActionItem replyInThread = ViewBindings.findChildViewById(rootView, id);
      if (replyInThread == null) {
        break missingId;
      }

      id = R.id.fourth_action_item;
      BottomMenuActionItem copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.fifth_action_item;
      BottomMenuActionItem copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.sixth_action_item;
      BottomMenuActionItem directReply = ViewBindings.findChildViewById(rootView, id);
      if (directReply == null) {
        break missingId;
      }

      id = R.id.seventh_action_item;
      BottomMenuActionItem markAsUnread = ViewBindings.findChildViewById(rootView, id);
      if (markAsUnread == null) {
        break missingId;
      }

      id = R.id.eighth_action_item;
      BottomMenuActionItem eighthActionItem = ViewBindings.findChildViewById(rootView, id);
      if (eighthActionItem == null) {
        break missingId;
      }

      id = R.id.ninth_action_item;
      BottomMenuActionItem createReminder = ViewBindings.findChildViewById(rootView, id);
      if (createReminder == null) {
        break missingId;
      }

      // The six text views are found in a run. Any one of them missing stops bind before
      // avatar_image and the later ids are checked.
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // tenth_action_item is looked up between avatar_image and extra_text. This matches where
      // deleteFeedItem sits in the field and parameter order.
      id = R.id.tenth_action_item;
      BottomMenuActionItem deleteFeedItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteFeedItem == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // eleventh_action_item becomes deleteAiData and follows extra_text in the same interleaved
      // order.
      id = R.id.eleventh_action_item;
      BottomMenuActionItem deleteAiData = ViewBindings.findChildViewById(rootView, id);
      if (deleteAiData == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // translationInfoGroup is a nested ConstraintLayout found by id and is distinct from the root.
      // Views inside it are still found by the other lookups because each child's whole subtree is
      // searched.
      id = R.id.content_layout;
      ConstraintLayout translationInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (translationInfoGroup == null) {
        break missingId;
      }

      id = R.id.sheet_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.action_group;
      // A Group extends View, so the generic lookup finds it like any other child. The assignment
      // fails if the id names a different view type.
      Group topReactions = ViewBindings.findChildViewById(rootView, id);
      if (topReactions == null) {
        break missingId;
      }

      // All twenty-four lookups have succeeded by this point. The only remaining failure is a root
      // that is not a ConstraintLayout.
      return new SheetFeedItemActionBinding((ConstraintLayout) rootView, divider, toggleStar,
          editFeedItem, replyInThread, copyText, copyLink, directReply,
          markAsUnread, eighthActionItem, createReminder, labelText, detailText, summaryText,
          timeText, statusText, countText, avatarImage, deleteFeedItem, extraText,
          deleteAiData, separatorView, translationInfoGroup, composeView, topReactions);
    }
    // id holds the first failed lookup. For example, a layout missing both divider and
    // action_group reports only divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
