// Stand-in for com.xwray.groupie.GroupAdapter (groupie, which Maven Central does not serve): the
// members the app calls. A RecyclerView adapter over a list of items; an item's layout is its
// view type.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Item<?>> items = new ArrayList<>();

    public void add(Item<?> item) {
        int start = items.size();
        items.add(item);
        notifyItemRangeInserted(start, 1);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (Item<?> item : items) {
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(itemView);
            }
        }
        return (VH) new GroupieViewHolder(itemView);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(VH holder, int position) {
        ((Item) items.get(position)).bind(holder, position);
    }
}
