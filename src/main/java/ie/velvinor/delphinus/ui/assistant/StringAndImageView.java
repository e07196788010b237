/*
 * Inflates the string_and_image layout into this LinearLayout and keeps its image and text
 * children, which the getters hand out for filling after construction.
 */
package ie.velvinor.delphinus.ui.assistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import safetrx.R;

public class StringAndImageView extends LinearLayout {
	public ImageView imageView;
	public TextView textView;

	public StringAndImageView(Context context) {
		super(context);
		init();
	}

	/**
	 * Inflates with this view as the attached root, so findViewById below finds the new children;
	 * a missing id leaves that field null.
	 */
	private void init() {
		// Inflate the layout
		LayoutInflater.from(getContext()).inflate(R.layout.string_and_image, this, true);
		
		// Find references to the TextView and ImageView
		imageView = (ImageView) findViewById(R.id.image);
		textView = (TextView) findViewById(R.id.text);
	}
	public ImageView getImageView(){
		return imageView;
	}
	public TextView getTextView(){
		return textView;
	}
	
}
