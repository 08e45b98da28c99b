package co.renmetor.viewholder.search;

/**
 * A row that holds rows of its own (a search target and its children): DividerItemDecoration draws
 * a divider for each child.
 */
public interface TargetViewHolder {
    int childViewHolderCount();

    TargetChildViewHolder childViewHolderAt(int index);
}
