package co.renmetor.viewholder.search;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A child row of a [TargetViewHolder]: where its divider starts and ends. */
public abstract class TargetChildViewHolder extends RecyclerView.ViewHolder {
    protected TargetChildViewHolder(View itemView) {
        super(itemView);
    }

    public abstract float getStartX();

    public abstract float getEndX(float rightEdge);
}
