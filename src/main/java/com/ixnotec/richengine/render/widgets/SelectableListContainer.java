/*
 * Makes a guide list single-select: tapping a row clears the previous highlight and colors the
 * tapped row, and a preset selected index is highlighted shortly after construction. A disabled
 * list ignores taps, dims its preset row and is not added to the screen's control registry.
 * Clearing dims the selection and turns off taps, a named trigger on the selection reference
 * deselects, and when the view becomes GONE with a selected index that differs from the last
 * index, the props are reset and a change event is dispatched.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixnotec.chat.R;

import app.events2.EventDispatcher;
import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.ui.ComponentProps;
import app.ui.SelectableListProps;

public class SelectableListContainer extends GuideListContainer implements ControlRegistry.Control, GuideListView.OnGuideListItemClickListener, NamedControlRegistry.ViewControl {

    /**
     * The same props object the parent holds, cast to the selectable type.
     */
    public final SelectableListProps props2;
    /**
     * The one highlighted row, or null when nothing is selected.
     */
    public View selectedView;

    public SelectableListContainer(Context context, final ComponentProps item) {
        super(context, item);

        listView.setGuideListItemClick(this);

        props2 = (SelectableListProps)item;
        final boolean isDisabled = props2.isDisabled();
        //check if we need to set the selection or not
        if(props2.getSelectedIndex() >= 0) {
            (new Handler()).postDelayed(
                new Runnable() {
                    public void run() {
                        int selectedIndex = props2.getSelectedIndex();

                        //auto select the selected index
                        if(props2.getHeader() != null) {
                            // The header row takes position 0, so with a header index 2 becomes
                            // position 3.
                            selectedIndex++;
                        }

                        listView.setSelection(selectedIndex);
                        View view = listView.getChildAt(selectedIndex);
                        if(view != null) {
                            select(view);

                            if(isDisabled) {
                                selectedView.setAlpha(0.5f);
                            }
                        }
                    }
                }, 100);
        }

        //add control if we aren't disabled
        if(isDisabled) {
            //disable item click
            listView.setGuideListItemClick(null);
        } else {
            item.getScreen().getRegistry().addControl(this);
        }

        //register condition if available
        if(props2.getSelectionRef() != null) {
            props2.getScreen().getNamedRegistry().register(props2.getSelectionRef().getName(), this);
        }
    }

    @Override
    public void onGuideItemClick(AdapterView<?> parent, View view, int position, long id) {
        //check if we have selected item
        if(this.selectedView != null) {
            deselect();
        }

        select(view);
    }

    public void select(View view) {
        view.setBackgroundResource(R.color.guidelistitemSelectedBackground);
        ((TextView)view).setTextColor(getResources().getColor(R.color.guidelistitemSelectedTextColor));
        this.selectedView = view;
    }

    public void deselect() {
        if(this.selectedView != null) {
            this.selectedView.setBackgroundResource(R.color.guidelistitemBackground);
            ((TextView)this.selectedView).setTextColor(getResources().getColor(R.color.guidelistitemTextColor));
            this.selectedView = null;
        }
    }

    @Override
    public void onTriggered() {

    }

    @Override
    public void onCleared() {
        props2.setCleared(true);

        if(this.selectedView != null) {
            this.selectedView.setAlpha(0.5f);
        }

        //disable item click
        listView.setGuideListItemClick(null);
    }

    @Override
    public void onTriggered2() {

        //deselect
        deselect();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if(visibility == View.GONE) {

            //check if our active is different than our selected
            if(props2.getSelectedIndex() != props2.getLastIndex()) {

                //reset
                props2.reset();

                //dispatch change
                if(props2.getChangeEvent() != null) {
                    EventDispatcher.dispatchChange(props2.getChangeEvent(), props2.getScreen());
                }
            }
        }
    }
}
