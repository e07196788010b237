// Stand-in for com.xwray.groupie.kotlinandroidextensions.Item (groupie, which Maven Central does
// not serve): an item whose holder gives its row view as containerView.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

public abstract class Item extends com.xwray.groupie.Item<GroupieViewHolder> {
    @Override
    public GroupieViewHolder createViewHolder(View itemView) {
        return new GroupieViewHolder(itemView);
    }
}
