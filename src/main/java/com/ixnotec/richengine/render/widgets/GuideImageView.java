/*
 * Shows one image, loaded by Glide from the property URL with a placeholder, inside a vertical
 * full-width wrapper that centres it by default. The constructor builds the image's layout params
 * from the align style, optionally rounds and outlines the image, applies dp sizes, then adds it
 * and registers this view as its click listener. Visibility follows the visible condition whenever
 * onTriggered2 is called.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnotec.chat.R;
import com.ixnotec.richengine.render.CoverImageActivity;

import androidx.annotation.NonNull;
import automaton.UiHelper;
import app.ui.ComponentProps;
import app.ui.ImageProperty;
import app.ui.SizeProperty;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;

/**
 * View that shows an image loaded with Glide.
 */
public class GuideImageView extends LinearLayout implements NamedControlRegistry.ViewControl,
View.OnClickListener {
	public final ImageView imageView;
	public ImageProperty props;
	/**
	 * Gates onClick; when false, tapping the image does nothing.
	 */
	public boolean openCoverOnClick;

	public GuideImageView(final Context context, final ComponentProps uiProps) {
		super(context);
		props = (ImageProperty) uiProps;

		// Add layout to set the alignment
		configureLayout();
		LayoutParams params = getImageLayoutParams();
		imageView = new ImageView(context);

		if (props.getStyles().contains("imageBorderRadius")) {
			// The rounding comes from a background drawable with clip to outline enabled, so the
			// image content is clipped to the rounded shape.
			imageView.setBackground(context.getResources().getDrawable(R.drawable.guide_round_corner_bg));
			imageView.setClipToOutline(true);
			int radius = ViewStyleHelper.dpToPx(context, (int) uiProps.getStyles().get("imageBorderRadius"));
			// mutate() gives this view its own drawable state, so changing radius and stroke does
			// not alter other users of the same drawable resource.
			GradientDrawable gradientDrawable = (GradientDrawable) imageView.getBackground().mutate();
			gradientDrawable.setCornerRadius(radius);
			if (props.getStyles().contains("imageBorderColor")) {
				// A border colour is only drawn when a radius is also set, and its width is fixed
				// at 2dp.
				gradientDrawable.setStroke(ViewStyleHelper.dpToPx(getContext(), 2.0F), Color.parseColor((String) props.getStyles().get("imageBorderColor")));
			}
		}
		imageView.setLayoutParams(params);
		if (props.getSize() != null) {
            applyImageSize(context, props.getSize(), imageView, params);
        }

		((RequestBuilder) Glide.with(getContext()).load(props.getUrl()).placeholder(R.drawable.ic_image_placeholder)).into(imageView);
		this.addView(imageView);

		// Click support to open the image in full screen
		imageView.setOnClickListener(this);
		setTag(R.id.STYLE_LOADED, Boolean.TRUE);
	}

	private boolean isConditionMet(String expression) {
		return UiHelper.getInstance().isExpressionTrue(expression, props.getGuideContext());
	}

	public void configureLayout() {
		this.setOrientation(LinearLayout.VERTICAL);
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		this.setLayoutParams(params);
	}

	public void applyImageSize(Context context, SizeProperty size, ImageView imageView, LayoutParams imageViewParams) {
        imageView.setAdjustViewBounds(true);
        // -1 marks an unset dimension, which keeps WRAP_CONTENT. Example: width 120 sets both the
        // params width and the max width to 120dp in pixels.
        if (size.getWidth() != -1) {
            imageViewParams.width = ViewStyleHelper.dpToPx(context, size.getWidth());
            imageView.setMaxWidth(imageViewParams.width);
        }
        if (size.getHeight() != -1) {
            imageViewParams.height = ViewStyleHelper.dpToPx(context, size.getHeight());
            imageView.setMaxHeight(imageViewParams.height);
        }
        if (size.hasSize()) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        imageView.requestLayout();
    }

	@Override
	public void onTriggered2() {
		// Hidden images use GONE, so they take no space in the layout.
		this.setVisibilityState(isConditionMet(this.props.getVisibleCondition().getExpression()));
	}

	@NonNull
	public LayoutParams getImageLayoutParams() {
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		// Values other than "left" and "right" keep the centred default.
		if (props.getStyles().contains("align")) {
			String alignment = (String) props.getStyles().get("align");
			switch (alignment) {
				case "left":
					params.gravity = Gravity.LEFT;
					break;
				case "right":
					params.gravity = Gravity.RIGHT;
					break;
			}
		}
		return params;
	}

	@Override
	public void onClick(View v) {
		if (openCoverOnClick) {
			Intent intent = new Intent(getContext(), CoverImageActivity.class);
			// The extra carries the image URL under this key, not a bitmap.
			intent.putExtra("COVER_IMAGE_BITMAP", props.getUrl());
			getContext().startActivity(intent);
		}
	}

	public void setVisibilityState(boolean isVisible) {
		this.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
}
