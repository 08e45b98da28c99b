/*
 * Binds the load_state_item layout: a message text, a DotsProgressBar and a retry button under a
 * ConstraintLayout root. It is used standalone through inflate or bind, and is also nested by
 * FragmentThreadsBinding, which passes the view found under its load_state id straight to bind.
 * Lookups run in a fixed order and stop at the first missing id.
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

import com.garbeno.coreui.customViews.DotsProgressBar;

public final class LoadStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final DotsProgressBar progressDots;

  @NonNull
  public final Button retryButton;

  private LoadStateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText,
      @NonNull DotsProgressBar progressDots, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.progressDots = progressDots;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true. A null
    // parent with true would fail at addView.
    View root = inflater.inflate(R.layout.load_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadStateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // The same progress_indicator id appears in image_mms_item as a plain ProgressBar. Here the
      // found view must be a DotsProgressBar.
      DotsProgressBar progressDots = ViewBindings.findChildViewById(rootView, id);
      if (progressDots == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // When nested, rootView is the load_state view of the enclosing layout, so that view must
      // itself be a ConstraintLayout for this cast to succeed.
      return new LoadStateItemBinding((ConstraintLayout) rootView, messageText, progressDots,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
