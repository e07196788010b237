// Stand-in for com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder (groupie, which Maven
// Central does not serve): a holder that gives its row view as containerView.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

public class GroupieViewHolder extends com.xwray.groupie.GroupieViewHolder {
    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public View getContainerView() {
        return itemView;
    }
}
