package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.render.util.VisibilityHandler;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.Visible;

/**
 * A layout that follows the visibility guard of its child control: shown while the guard holds,
 * gone otherwise.
 */
public class ContainerView extends LinearLayout implements VisibilityHandler.OnVisibilityChangeListener {
        // The props of the child control whose visibility this container follows
        public PropsBase childProps;

        public ContainerView(Context context, PropsBase props) {
            // Wrapping the context applies the container style as the theme for this layout.
            super(new ContextThemeWrapper(context, R.style.GuideItemContainerDefault_GuideItemContainer));
            this.childProps = props;
            Visible visible = null;
            if (childProps != null) {
                visible = childProps.getVisible();
            }
            // Without a visible rule the container keeps its default visibility and listens to no
            // trigger.
            if (visible != null) {
                // The guard is checked once here, so the state is right before any trigger fires.
                setVisibilityState(checkCondition(visible.getGuard()));
                VisibilityHandler.getInstance().setOnVisibilityChangeListener(visible.getTrigger(), this);
            }
        }

        /**
         * Checks a the boolean condition contained in {@param condition} using the
         * {GuideManager}.
         *
         * @param condition The condition to check
         * @return Whether the Guide condition is true or false
         */
        private boolean checkCondition(String condition) {
            return GuideManager.getInstance().checkCondition(condition);
        }

        @Override
        public void onVisibilityChange() {
            // Only registered when the props carry a visible rule, so getVisible() is non-null
            // here.
            setVisibilityState(checkCondition(childProps.getVisible().getGuard()));
        }

        /**
         * This method sets the visibility state of this ContainerView.
         *
         * @param state True for visible; false for hidden
         */
        public void setVisibilityState(boolean state) {
            setVisibility(state ? View.VISIBLE : View.GONE);
        }
}
