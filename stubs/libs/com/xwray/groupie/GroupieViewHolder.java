// Stand-in for com.xwray.groupie.GroupieViewHolder (groupie, which Maven Central does not serve):
// the view holder of a GroupAdapter row.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
