/*
 * Holds typed references to the views of the fragment_threads layout: a load-state block, an
 * empty-state text, a swipe-refresh container and the threads list. Callers either call inflate,
 * which builds the view tree and passes it to bind, or call bind directly on an existing root.
 * bind resolves each child by id in a fixed order and wraps the load_state subtree in its own
 * LoadStateItemBinding. It throws on the first id it cannot find, so a returned binding has every
 * field set.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

public final class FragmentThreadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadStateItemBinding loadStateBinding;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView threadsList;

  private FragmentThreadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadStateItemBinding loadStateBinding, @NonNull TextView emptyText,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView threadsList) {
    this.rootView = rootView;
    this.loadStateBinding = loadStateBinding;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
    this.threadsList = threadsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater build layout
    // params for the root from that parent. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.load_state;
      View loadStateBinding = ViewBindings.findChildViewById(rootView, id);
      if (loadStateBinding == null) {
        break missingId;
      }
      // The view found under load_state is passed to LoadStateItemBinding.bind, which casts it to
      // ConstraintLayout and looks up message_text, progress_indicator and retry_button beneath
      // it. A miss there throws from that call, before empty_text is checked.
      LoadStateItemBinding binding_loadStateBinding = LoadStateItemBinding.bind(loadStateBinding);

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.threads_list;
      RecyclerView threadsList = ViewBindings.findChildViewById(rootView, id);
      if (threadsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new FragmentThreadsBinding((ConstraintLayout) rootView, binding_loadStateBinding,
          emptyText, refreshLayout, threadsList);
    }
    // id still holds the lookup that failed. For example, if load_state and empty_text were found,
    // it holds refresh_layout. getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
