/*
 * Binds the channel_initial_item layout to typed fields: a ConstraintLayout root holding two
 * Buttons, a FlexboxLayout and three TextViews. Both inflate methods inflate the layout and funnel
 * into bind, which looks up each child by id and builds the binding only when all six are found.
 * The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind
 * time.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ChannelInitialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMembers;

  @NonNull
  public final FlexboxLayout buttonBox;

  @NonNull
  public final TextView channelDetails;

  @NonNull
  public final TextView channelPrivacy;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final Button editDetails;

  private ChannelInitialItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button addMembers,
      @NonNull FlexboxLayout buttonBox, @NonNull TextView channelDetails,
      @NonNull TextView channelPrivacy, @NonNull TextView channelTitle,
      @NonNull Button editDetails) {
    this.rootView = rootView;
    this.addMembers = addMembers;
    this.buttonBox = buttonBox;
    this.channelDetails = channelDetails;
    this.channelPrivacy = channelPrivacy;
    this.channelTitle = channelTitle;
    this.editDetails = editDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelInitialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelInitialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params;
    // attaching is done by addView below when asked for, and a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.channel_initial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelInitialItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when the labeled block is left early it still names the
    // view that was not found; for example, a missing channelTitle leaves id at R.id.channelTitle
    // after the first four lookups succeed.
    int id;
    missingId: {
      id = R.id.addMembers;
      Button addMembers = ViewBindings.findChildViewById(rootView, id);
      if (addMembers == null) {
        break missingId;
      }

      id = R.id.buttonBox;
      FlexboxLayout buttonBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonBox == null) {
        break missingId;
      }

      id = R.id.channelDetails;
      TextView channelDetails = ViewBindings.findChildViewById(rootView, id);
      if (channelDetails == null) {
        break missingId;
      }

      id = R.id.channelPrivacy;
      TextView channelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (channelPrivacy == null) {
        break missingId;
      }

      id = R.id.channelTitle;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.editDetails;
      Button editDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
        break missingId;
      }

      return new ChannelInitialItemBinding((ConstraintLayout) rootView, addMembers, buttonBox,
          channelDetails, channelPrivacy, channelTitle, editDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
