/*
 * Gives RecyclerView rows extra space by reading a padding size from the item bound to each view.
 * getItemOffsets first lets the superclass reset the offsets and skips views that are null, GONE
 * or at position -1. It then asks findPaddingItem for a PaddingItem and puts that item's size on
 * the top or the bottom edge.
 */
package co.renmetor.layout.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Applies padding at the top of a PaddingItem, or at the bottom or top of a
 * DividerItemDecoration.DividerItem depending on its location.
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

  private boolean isItemVisible(View child, int childAdapterPos) {
    return child != null && child.getVisibility() != View.GONE && childAdapterPos != -1;
  }

  @Override public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent,
      RecyclerView.State state) {
    // The default ItemDecoration sets outRect to all zeros, so every side not set below stays
    // zero.
    super.getItemOffsets(outRect, view, parent, state);
    int childAdapterPos = ((RecyclerView.LayoutParams) view.getLayoutParams()).a();
    if (isItemVisible(view, childAdapterPos)) {
      PaddingItem item = findPaddingItem(parent, view);
      if (item != null) {
        if (item instanceof DividerItemDecoration.DividerItem) {
          // Bottom padding case
          if (((DividerItemDecoration.DividerItem) item).getLocation() == 0) {
            // Example: a DividerItem with location 0 and padding size 8 gives bottom 8 and top 0.
            // Any other location puts the 8 on top instead.
            outRect.bottom = item.getPaddingSize();
          } else {
            outRect.top = item.getPaddingSize();
          }
        } else {
          // Default to top padding case
          outRect.top = item.getPaddingSize();
        }
      }
    }
  }

  private PaddingItem findPaddingItem(RecyclerView recyclerView, View itemView) {
    // Returns null for a null view, or when b2 gives something that is not a PaddingItem. b2 is
    // called twice here, once for the test and once for the cast.
    if (itemView != null && recyclerView.b2(itemView) instanceof PaddingItem) {
      return (PaddingItem) recyclerView.b2(itemView);
    }
    return null;
  }

  public interface PaddingItem {
    int getPaddingSize();
  }
}
