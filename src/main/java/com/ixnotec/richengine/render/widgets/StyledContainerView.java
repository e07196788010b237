/*
 * Hosts a vertical inner container inside a vertical layout. When the section props carry an
 * adaptation, WidgetBuilder builds those controls into the container. Its three control callbacks
 * do nothing.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.widget.LinearLayout;

import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.SectionProperties;
import app.ui.views.WidgetBuilder;
import com.ixnotec.chat.R;

import java.util.HashMap;

public class StyledContainerView extends LinearLayout
        implements NamedControlRegistry.ViewControl, ControlRegistry.Control {
    public final LinearLayout container;
    public SectionProperties props;

    public StyledContainerView(Context context,
            ComponentProps base) {
        super(context);
        props = (SectionProperties) base;
        ViewStyleHelper.setupVertical(this);
        container = new LinearLayout(context);
        ViewStyleHelper.setupVertical(container);
        addView(container);
        if (props.getAdaptation() != null) {
            // A new HashMap and StringBuilder are passed for this build alone, so nothing is
            // shared with other builds from here.
            WidgetBuilder.buildControl(context, container, new HashMap<>(),
                    new StringBuilder(), props.getAdaptation());
        }
        setTag(R.id.STYLE_LOADED, true);
    }

    @Override
    public void onTriggered() {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onTriggered2() {

    }
}
