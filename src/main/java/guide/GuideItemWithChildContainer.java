/*
 * A guide item container that can rebind its inner container's first child to new props without
 * rebuilding the view.
 */
package guide;

import android.content.Context;

import app.ui.ComponentProps;
import com.ixnotec.richengine.render.widgets.CardContent;

public class GuideItemWithChildContainer extends GuideItemContainer {
  public GuideItemWithChildContainer(Context context, ComponentProps props) {
    super(context, props);
  }

  public void updateChildProps(ComponentProps newProps) {
    // Index 0 must exist and be a CardContent, or this throws.
    CardContent childView = (CardContent) getParentContainer().getChildAt(0);
    childView.bind(newProps);
  }
}
