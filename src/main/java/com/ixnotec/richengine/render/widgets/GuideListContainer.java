/*
 * Wraps a GuideListView in a full-width vertical layout, giving the list an outline background
 * and, when the props have a header, a styled header row added as a header view.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ComponentProps;
import app.ui.ListGroupProperty;

import com.ixnotec.chat.R;

public class GuideListContainer extends LinearLayout {
    public ListGroupProperty props;
    public final GuideListView listView;

    public GuideListContainer(Context context, ComponentProps item) {
        // Passes -1 as the group type when none is given.
        this(context, item, -1);
    }

    public GuideListContainer(Context context, ComponentProps item, int groupType) {
        super(context);
        initLayout();

        props = (ListGroupProperty) item;

        listView = new GuideListView(context, item, groupType);
        listView.setBackground(getResources().getDrawable(R.drawable.guide_outline_list_background));
        listView.setPadding(5,5,5,5);

        //add header if specified
        if(props.getHeader() != null) {

            //add header
            TextView headerView = new TextView(new ContextThemeWrapper(context, R.style.GuideListHeaderDefault_GuideListHeader));
            headerView.setText(props.getHeader());
            // The false flag makes the header row not selectable; it also takes position 0, so
            // item positions start at 1, which SelectableListContainer allows for.
            listView.addHeaderView(headerView, null, false);
        }

        this.addView(listView);

        setTag(R.id.STYLE_LOADED, true);
    }

    public void initLayout() {
        setOrientation(VERTICAL);
        this.setLayoutParams(new LayoutParams(-1, -2));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
