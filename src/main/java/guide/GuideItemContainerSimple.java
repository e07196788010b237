/*
 * A GuideItemContainer subclass that forwards its context and props and adds no behavior.
 */
package guide;

import android.content.Context;

import app.ui.ComponentProps;

/**
 * {@link GuideItemContainer} container variant.
 */
public class GuideItemContainerSimple extends GuideItemContainer {
  public GuideItemContainerSimple(Context context, ComponentProps componentProps) {
    super(context, componentProps);
  }
}
