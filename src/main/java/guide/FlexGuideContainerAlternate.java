/*
 * Adds no behavior of its own: it builds a FlexGuideContainer with the same context and props.
 */
package guide;

import android.content.Context;

import app.ui.ComponentProps;

/**
 * {@link FlexGuideContainer} container variant.
 */
public class FlexGuideContainerAlternate extends FlexGuideContainer {
  public FlexGuideContainerAlternate(Context context, ComponentProps componentProps) {
    super(context, componentProps);
  }
}
