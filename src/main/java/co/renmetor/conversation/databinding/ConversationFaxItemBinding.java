/*
 * Binds a fax conversation row: a ConstraintLayout root holding a fax icon, an inner content
 * layout, a status icon, a CallerIdVerificationTextView and a fax text. inflate creates the row
 * and hands it to bind, which resolves the five children by id in declaration order and stops at
 * the first one that is absent. A binding is returned only when all five exist. Otherwise a
 * NullPointerException carries the resource name of the failed id.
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

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.CallerIdVerificationTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationFaxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faxIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CallerIdVerificationTextView callerIdText;

  @NonNull
  public final TextView faxText;

  private ConversationFaxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faxIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView statusIcon, @NonNull CallerIdVerificationTextView callerIdText,
      @NonNull TextView faxText) {
    this.rootView = rootView;
    this.faxIcon = faxIcon;
    this.contentLayout = contentLayout;
    this.statusIcon = statusIcon;
    this.callerIdText = callerIdText;
    this.faxText = faxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated row. Attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFaxItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.N;
      ImageView faxIcon = ViewBindings.findChildViewById(rootView, id);
      if (faxIcon == null) {
        break missingId;
      }

      id = R.id.D0;
      // The inner content layout is a child found by id under the root, so contentLayout and
      // getRoot() refer to different views.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.E0;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.Q0;
      CallerIdVerificationTextView callerIdText = ViewBindings.findChildViewById(rootView, id);
      if (callerIdText == null) {
        break missingId;
      }

      id = R.id.w2;
      TextView faxText = ViewBindings.findChildViewById(rootView, id);
      if (faxText == null) {
        break missingId;
      }

      return new ConversationFaxItemBinding((ConstraintLayout) rootView, faxIcon, contentLayout,
          statusIcon, callerIdText, faxText);
    }
    // For example, if the fax icon and content layout resolve but R.id.E0 does not, id holds
    // R.id.E0 and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
