/*
 * Gives typed access to the activity_conversation layout: the root ConstraintLayout and its
 * navHostFragment container. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, then passes it to bind. bind looks up the required child by id and throws a
 * NullPointerException naming the resource if it is absent.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import co.renmetor.conversation.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required child; bind never builds a binding without it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by addView below. Passing the parent still lets
    // the inflater create matching layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls to the error path, with id still set
    // to the id that was not found.
    missingId: {
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityConversationBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
