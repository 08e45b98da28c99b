/*
 * Draws a horizontal line over each visible list child that has an adapter position, after the
 * list has drawn its items. If a child's view holder implements DividerItem, that holder sets
 * which edge the line sits on and where it starts and ends. A TargetViewHolder also gets one extra
 * line for each of its child view holders. The canvas is saved before each child and restored
 * after it, so one child's translation does not shift the next.
 */
package co.renmetor.layout.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.viewholder.search.TargetChildViewHolder
import co.renmetor.viewholder.search.TargetViewHolder
import com.garbeno.common.R
import com.garbeno.common.resolveThemeColor
import kotlin.math.roundToInt

/**
 * [RecyclerView.ItemDecoration] implementation to add a divider to separate list items.
 */
class DividerItemDecoration(
    context: Context,
    strokeWidth: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        context.resources.displayMetrics
    ),
) : RecyclerView.ItemDecoration() {

    /**
     * The stroke width defaults to 1dp in pixels, and the color comes from the theme's divider
     * attribute.
     */
    private val paint: Paint = Paint().apply {
        color = context.theme.resolveThemeColor(R.attr.dividerColor)
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
    }

    /**
     * An interface that describes items the [DividerItemDecoration] is able to be drawn on top of.
     */
    interface DividerItem {
        /** 0 draws the divider at the item's bottom edge, any other value at its top edge. */
        val alignment: Int
        val startX: Float
        /**
         * Receives the canvas width as rightEdge and returns where the line ends.
         */
        fun getEndX(rightEdge: Float): Float
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val childAdapterPosition = parent.getChildAdapterPosition(child)
            if (!shouldDrawDivider(child, childAdapterPosition)) {
                continue
            }

            // The rounded translation makes the line follow an item while it animates.
            val offsetY = child.translationY.roundToInt()
            val alignmentOffsetY = child.translationY.roundToInt()

            c.save()

            val dividerItem: DividerItem? = findDividerItem(parent, child)

            val layoutParams = child.layoutParams
            // With bottom 200, translationY 3.4 (rounds to 3) and bottomMargin 8, the bottom line
            // is drawn at y 211.
            var translationY = child.bottom + offsetY
            var alignmentTranslationY = child.top + alignmentOffsetY
            // Margins are only added when the layout params carry them.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                translationY += layoutParams.bottomMargin
                alignmentTranslationY -= layoutParams.topMargin
            }

            if (dividerItem == null) {
                // Without a DividerItem, the line spans from x 0 to the full canvas width.
                c.translate(0f, translationY.toFloat())
                c.drawLine(0f, 0f, c.width.toFloat(), 0f, paint)
            } else {
                val yTrans = if (dividerItem.alignment == 0) {
                    translationY
                } else {
                    alignmentTranslationY
                }
                c.translate(0f, yTrans.toFloat())
                c.drawLine(
                    dividerItem.startX, 0f,
                    dividerItem.getEndX(c.width.toFloat()), 0f, paint
                )

                if (dividerItem is TargetViewHolder) {
                    val targetViewHolder: TargetViewHolder = dividerItem

                    for (j in 0 until targetViewHolder.childViewHolderCount()) {
                        val targetChildViewHolder: TargetChildViewHolder =
                            targetViewHolder.childViewHolderAt(j)
                        c.save()
                        // The canvas already sits at the chosen edge, and this step moves it by
                        // minus the item height plus the nested view's top. With bottom alignment,
                        // no translation and no margins, a top of 100, a bottom of 300 and a
                        // nested top of 40 give 300 - 200 + 40 = 140.
                        c.translate(
                            0f,
                            child.top - child.bottom + targetChildViewHolder.itemView.top.toFloat()
                        )
                        c.drawLine(
                            targetChildViewHolder.getStartX(), 0f, targetChildViewHolder
                                .getEndX(c.width.toFloat()), 0f, paint
                        )
                        c.restore()
                    }
                }
            }
            c.restore()
        }
    }

    /**
     * Returns null when the child is null or its holder does not implement DividerItem.
     */
    private fun findDividerItem(rv: RecyclerView, child: View?): DividerItem? {
        return if (child != null
            && rv.getChildViewHolder(child) is DividerItem
        ) {
            rv.getChildViewHolder(child) as DividerItem
        } else null
    }

    /**
     * Gone views and children with no adapter position get no divider.
     */
    private fun shouldDrawDivider(child: View?, adapterIndex: Int): Boolean {
        return child != null && child.visibility != VISIBILITY_GONE
                && adapterIndex != RecyclerView.NO_POSITION
    }

    companion object {
        /** Same value as [View.GONE]. */
        private const val VISIBILITY_GONE = 8
    }
}
