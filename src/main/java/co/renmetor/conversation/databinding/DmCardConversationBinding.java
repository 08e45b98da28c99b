/*
 * Holds typed references to the views of the dm_card_conversation layout, built either by
 * inflating that layout or from an already inflated root. Both inflate overloads end in bind. bind
 * passes each of nine ids, together with the root, to b.a. It either returns a fully populated
 * instance or throws a NullPointerException naming the first id that came back null. The root
 * object is stored twice, as rootView for getRoot and as contentLayout.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import sdk.pendo.io.N9.a;
import sdk.pendo.io.N9.b;

public final class DmCardConversationBinding implements a {
  private final ConstraintLayout rootView;

  public final ImageView cameraIcon;

  public final ComposeView meetingAccessAndRecap;

  public final ConstraintLayout contentLayout;

  public final ImageView participantAvatar;

  public final TextView participantCount;

  public final TextView participantState;

  public final TextView phoneNumber;

  public final TextView pin;

  public final ImageView pinIcon;

  public final TextView title;

  private DmCardConversationBinding(
      ConstraintLayout rootView,
      ImageView cameraIcon,
      ComposeView meetingAccessAndRecap,
      ConstraintLayout contentLayout,
      ImageView participantAvatar,
      TextView participantCount,
      TextView participantState,
      TextView phoneNumber,
      TextView pin,
      ImageView pinIcon,
      TextView title) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.meetingAccessAndRecap = meetingAccessAndRecap;
    this.contentLayout = contentLayout;
    this.participantAvatar = participantAvatar;
    this.participantCount = participantCount;
    this.participantState = participantState;
    this.phoneNumber = phoneNumber;
    this.pin = pin;
    this.pinIcon = pinIcon;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DmCardConversationBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static DmCardConversationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added by hand afterwards only
    // when attachToParent is true; in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dm_card_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DmCardConversationBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.cameraIcon;
      ImageView cameraIcon = b.a(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.meetingAccessAndRecap;
      ComposeView meetingAccessAndRecap = b.a(rootView, id);
      if (meetingAccessAndRecap == null) {
        break missingId;
      }

      // The root itself serves as contentLayout. If the layout's root is not a ConstraintLayout,
      // this cast throws ClassCastException, which escapes bind instead of producing the
      // missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.participantAvatar;
      ImageView participantAvatar = b.a(rootView, id);
      if (participantAvatar == null) {
        break missingId;
      }

      id = R.id.participantCount;
      TextView participantCount = b.a(rootView, id);
      if (participantCount == null) {
        break missingId;
      }

      id = R.id.participantState;
      TextView participantState = b.a(rootView, id);
      if (participantState == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = b.a(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView pin = b.a(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = b.a(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = b.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; rootView and contentLayout receive
      // the same object.
      return new DmCardConversationBinding((ConstraintLayout) rootView, cameraIcon,
          meetingAccessAndRecap, contentLayout, participantAvatar, participantCount,
          participantState, phoneNumber, pin, pinIcon, title);
    }
    // Every break lands here with id holding the last id tried; for example, if pin came back
    // null, the message ends with the resource name of R.id.pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
