/*
 * A FlexGuideContainer subclass that passes its context and props straight through, adding no
 * behavior.
 */
package guide;

import android.content.Context;

import app.ui.ComponentProps;

/**
 * {@link FlexGuideContainer} container variant.
 */
public class FlexGuideContainerVariant extends FlexGuideContainer {
  public FlexGuideContainerVariant(Context context, ComponentProps props) {
    super(context, props);
  }
}
