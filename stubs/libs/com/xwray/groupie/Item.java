// Stand-in for com.xwray.groupie.Item (groupie, which Maven Central does not serve): one row of a
// GroupAdapter, naming its layout and binding its holder.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> {
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }
}
