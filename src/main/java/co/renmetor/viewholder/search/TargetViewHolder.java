package co.renmetor.viewholder.search;

/**
 * A row that holds rows of its own (a search target and its children): DividerItemDecoration draws
 * a divider for each child. Written from DividerItemDecoration, its one caller; no file of the tree
 * declares it.
 */
public interface TargetViewHolder {
    int childViewHolderCount();

    TargetChildViewHolder childViewHolderAt(int index);
}
