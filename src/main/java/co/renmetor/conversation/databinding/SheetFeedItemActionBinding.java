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
 * constructor parameters and lookups all follow one order, in which tenthActionItem and
 * eleventhActionItem sit among the text views rather than after ninthActionItem.
 */
public final class SheetFeedItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomMenuActionItem firstActionItem;

  @NonNull
  public final BottomMenuActionItem secondActionItem;

  @NonNull
  public final BottomMenuActionItem thirdActionItem;

  @NonNull
  public final BottomMenuActionItem fourthActionItem;

  @NonNull
  public final BottomMenuActionItem fifthActionItem;

  @NonNull
  public final BottomMenuActionItem sixthActionItem;

  @NonNull
  public final BottomMenuActionItem seventhActionItem;

  @NonNull
  public final BottomMenuActionItem eighthActionItem;

  @NonNull
  public final BottomMenuActionItem ninthActionItem;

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
  public final BottomMenuActionItem tenthActionItem;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final BottomMenuActionItem eleventhActionItem;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ComposeView composeView;

  /**
   * actionGroup is a ConstraintLayout Group helper. It has an id and is found like any other
   * child, although it draws nothing itself.
   */
  @NonNull
  public final Group actionGroup;

  /**
   * Parameter order must match the call at the end of bind. Many parameters share a type, so a
   * swapped pair still compiles and silently binds the wrong view.
   */
  private SheetFeedItemActionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull BottomMenuActionItem firstActionItem,
      @NonNull BottomMenuActionItem secondActionItem,
      @NonNull BottomMenuActionItem thirdActionItem,
      @NonNull BottomMenuActionItem fourthActionItem,
      @NonNull BottomMenuActionItem fifthActionItem,
      @NonNull BottomMenuActionItem sixthActionItem,
      @NonNull BottomMenuActionItem seventhActionItem,
      @NonNull BottomMenuActionItem eighthActionItem, @NonNull BottomMenuActionItem ninthActionItem,
      @NonNull TextView labelText, @NonNull TextView detailText, @NonNull TextView summaryText,
      @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView countText,
      @NonNull ImageView avatarImage, @NonNull BottomMenuActionItem tenthActionItem,
      @NonNull TextView extraText, @NonNull BottomMenuActionItem eleventhActionItem,
      @NonNull View separatorView, @NonNull ConstraintLayout contentLayout,
      @NonNull ComposeView composeView, @NonNull Group actionGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.firstActionItem = firstActionItem;
    this.secondActionItem = secondActionItem;
    this.thirdActionItem = thirdActionItem;
    this.fourthActionItem = fourthActionItem;
    this.fifthActionItem = fifthActionItem;
    this.sixthActionItem = sixthActionItem;
    this.seventhActionItem = seventhActionItem;
    this.eighthActionItem = eighthActionItem;
    this.ninthActionItem = ninthActionItem;
    this.labelText = labelText;
    this.detailText = detailText;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.avatarImage = avatarImage;
    this.tenthActionItem = tenthActionItem;
    this.extraText = extraText;
    this.eleventhActionItem = eleventhActionItem;
    this.separatorView = separatorView;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
    this.actionGroup = actionGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFeedItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent lends layout params. The addView below needs a non-null
    // parent when attachToParent is true.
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
    // With twenty-four lookups only the first missing id is reported, and views later in the order
    // are not checked once one fails.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_action_item;
      BottomMenuActionItem firstActionItem = ViewBindings.findChildViewById(rootView, id);
      if (firstActionItem == null) {
        break missingId;
      }

      id = R.id.second_action_item;
      BottomMenuActionItem secondActionItem = ViewBindings.findChildViewById(rootView, id);
      if (secondActionItem == null) {
        break missingId;
      }

      id = R.id.third_action_item;
      BottomMenuActionItem thirdActionItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionItem == null) {
        break missingId;
      }

      id = R.id.fourth_action_item;
      BottomMenuActionItem fourthActionItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthActionItem == null) {
        break missingId;
      }

      id = R.id.fifth_action_item;
      BottomMenuActionItem fifthActionItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthActionItem == null) {
        break missingId;
      }

      id = R.id.sixth_action_item;
      BottomMenuActionItem sixthActionItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthActionItem == null) {
        break missingId;
      }

      id = R.id.seventh_action_item;
      BottomMenuActionItem seventhActionItem = ViewBindings.findChildViewById(rootView, id);
      if (seventhActionItem == null) {
        break missingId;
      }

      id = R.id.eighth_action_item;
      BottomMenuActionItem eighthActionItem = ViewBindings.findChildViewById(rootView, id);
      if (eighthActionItem == null) {
        break missingId;
      }

      id = R.id.ninth_action_item;
      BottomMenuActionItem ninthActionItem = ViewBindings.findChildViewById(rootView, id);
      if (ninthActionItem == null) {
        break missingId;
      }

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

      id = R.id.tenth_action_item;
      BottomMenuActionItem tenthActionItem = ViewBindings.findChildViewById(rootView, id);
      if (tenthActionItem == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.eleventh_action_item;
      BottomMenuActionItem eleventhActionItem = ViewBindings.findChildViewById(rootView, id);
      if (eleventhActionItem == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // contentLayout is a nested ConstraintLayout found by id and is distinct from the root.
      // Views inside it are still found by the other lookups because each child's whole subtree is
      // searched.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The id is sheet_compose_view while the field is composeView, so a missing view is reported
      // under the id name.
      id = R.id.sheet_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.action_group;
      Group actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. Arguments
      // follow the constructor order exactly.
      return new SheetFeedItemActionBinding((ConstraintLayout) rootView, divider, firstActionItem,
          secondActionItem, thirdActionItem, fourthActionItem, fifthActionItem, sixthActionItem,
          seventhActionItem, eighthActionItem, ninthActionItem, labelText, detailText, summaryText,
          timeText, statusText, countText, avatarImage, tenthActionItem, extraText,
          eleventhActionItem, separatorView, contentLayout, composeView, actionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
