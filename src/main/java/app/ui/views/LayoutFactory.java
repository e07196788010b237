/*
 * Maps an integer theme code to a new ViewGroup for that theme. Each code goes to a small builder
 * that wraps one guide container around the given context and props. Several codes share a
 * builder, and an unknown code gives null. createGuideItemContainer differs from the other
 * builders: it styles a plain LinearLayout through a themed context and does not use props.
 */
package app.ui.views;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.ixnotec.chat.R;

import app.ui.ComponentProps;

import java.util.ArrayList;

import guide.FlexGuideContainerAlternate;
import guide.FlexGuideContainerVariant;
import guide.GuideItemContainer;
import guide.GuideItemContainerSimple;
import guide.GuideRelativeContainer;

public final class LayoutFactory {

	/**
	 * Two pairs of codes share createPanel and createBar, and every other listed code has its own
	 * builder.
	 */
	public static final ViewGroup createForTheme(Context context, int theme, ComponentProps props,
			ArrayList<LayoutProperty> layoutProps) {
		switch (theme) {
		case 400020:
		case 400022:
			return createPanel(context, props);
		case 400019:
		case 400021:
			return createBar(context, props);
		case 400018:
			return createStrip(context, props);
		case 400016:
			return createCard(context, props);
		case 400023:
			return createParamsContainer(context, props);
		case 400015:
			return createVerticalContainer(context, props);
		}
		// Any theme missing from the switch ends here, so callers must handle null instead of
		// getting a default layout.
		return null;
	}

	public static ViewGroup createParamsContainer(Context context, ComponentProps props) {
		GuideItemContainer container = new GuideItemContainer(context, props);
		// One LayoutParams instance is set on both the container and its parent container, so both
		// wrap their content.
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(lp);
		container.getParentContainer().setLayoutParams(lp);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setTopMargin(0);
		return container;
	}

	public static ViewGroup createBar(Context context, ComponentProps props) {
		return new GuideRelativeContainer(context, props);
	}

	public static ViewGroup createStrip(Context context, ComponentProps props) {
		return new FlexGuideContainerAlternate(context, props);
	}

	public static ViewGroup createPanel(Context context, ComponentProps props) {
		return new FlexGuideContainerVariant(context, props);
	}

	public static ViewGroup createGuideItemContainer(Context context, ComponentProps props) {
		// The style reaches the new LinearLayout only through the wrapped context, which supplies
		// its default attributes.
		ContextThemeWrapper ctxWRaper =
				new ContextThemeWrapper(context, R.style.GuideItemContainerDefault_GuideItemContainer);
		return new LinearLayout(ctxWRaper);
	}

	public static ViewGroup createCard(Context context, ComponentProps props) {
		return new GuideItemContainerSimple(context, props);
	}

	public static ViewGroup createVerticalContainer(Context context, ComponentProps props) {
		// Builds the same container as createParamsContainer, but leaves the layout params of the
		// container and its parent untouched.
		GuideItemContainer container = new GuideItemContainer(context, props);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setTopMargin(0);
		return container;
	}

}
