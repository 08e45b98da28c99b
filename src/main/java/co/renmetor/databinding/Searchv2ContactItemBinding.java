/*
 * Binds the views of the searchv2_contact_item layout to typed fields so callers need not look
 * them up again. inflate builds the view tree and hands its root to bind, which finds each
 * required child by ID, casts it to its widget type and passes all of them to the private
 * constructor. If any required child is absent, bind throws instead of returning a partly filled
 * binding, so every public field of a returned instance refers to a real view.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.R$id;
import co.renmetor.R$layout;

/** View binding for the searchv2_contact_item layout. */
public final class Searchv2ContactItemBinding implements ViewBinding {
  /**
   * Same object as contactLayout: bind casts the root view itself to LinearLayout and passes it as
   * both constructor arguments.
   */
  private final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final ComposeView composeView;

  public final LinearLayout contactLayout;

  public final TextView nameText;

  public final ProgressBar progressBar;

  public final TextView numberText;

  public final ImageView avatarImage;

  public final TextView statusText;

  public final ConstraintLayout contentLayout;

  private Searchv2ContactItemBinding(LinearLayout rootView,
      LinearLayout bodyLayout, ComposeView composeView, LinearLayout contactLayout,
      TextView nameText, ProgressBar progressBar, TextView numberText,
      ImageView avatarImage, TextView statusText, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.composeView = composeView;
    this.contactLayout = contactLayout;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.numberText = numberText;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Searchv2ContactItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false so the item root, not parent, is returned and
    // can be passed to bind. When attachToParent is true the root is added by hand below, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.searchv2_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, since the root is used as
   * contactLayout.
   */
  public static Searchv2ContactItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A successful lookup falls through to the next one, and a break jumps to the throw below with
    // id still holding the failed ID. Example: if name_text is absent, the bodyLayout and
    // composeView checks pass, id becomes R$id.name_text, and that ID's resource name goes into
    // the message.
    missingId: {
      id = R$id.bodyLayout;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R$id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the contact layout, so id is left as it was and
      // this step never breaks out.
      LinearLayout contactLayout = (LinearLayout) rootView;

      id = R$id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R$id.contact_progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R$id.number_text;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R$id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R$id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R$id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new Searchv2ContactItemBinding(contactLayout, bodyLayout, composeView,
          contactLayout, nameText, progressBar, numberText, avatarImage, statusText, contentLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
