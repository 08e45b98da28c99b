/*
 * Binds the fragment_view_mms_v2 layout to typed fields for a ViewPager2 and a ProgressBar under a
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind looks up pager and then
 * progress_bar, and either returns a binding with both fields set or throws naming the first id it
 * did not find.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.renmetor.conversation.R;

public final class FragmentViewMmsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentViewMmsV2Binding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewMmsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. It is added to parent afterwards only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_view_mms_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewMmsV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pager;
      // findChildViewById searches the subtrees of the root's children, not the root itself, so a
      // root that carries the pager id does not satisfy this lookup.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. All fields are final, so the binding
      // never changes after construction.
      return new FragmentViewMmsV2Binding((ConstraintLayout) rootView, pager, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
