/*
 * Shows ListProps items as a list, records the tapped row's index in the props and fires
 * ON_ITEM_CLICKED. It measures itself to its full content height, so it fits inside a scrolling
 * parent without scrolling on its own.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentTransaction;

import com.ixnotec.chat.R;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.store.nodestore.controls.ListProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;

public class GuideListView extends ListView implements AdapterView.OnItemClickListener {


    public static final String TAG = FragmentTransaction.class.getSimpleName();

    public String[] items;

    public ListProps props;


    public GuideListView(Context context, PropsBase props) {
        super(context);

        this.props = (ListProps)props;

        // toArray copies the items once, so later changes to the props' list do not appear in the
        // adapter.
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(context, R.layout.guide_list_item, this.props.getItems().toArray(new String[0]));
        setAdapter(itemsAdapter);
        setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        int index = position;
        this.props.setSelectedIndex(index);
        GlobalBus.fireEventWhenPresent(this.props, GlobalBus.TYPE.ON_ITEM_CLICKED);
    }

    // Measures with an unbounded height so the list shows all its rows
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits store the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) getLayoutParams();
        // Storing the measured height in the layout params makes the parent give the list that
        // full height.
        params.height = getMeasuredHeight();
    }


}
