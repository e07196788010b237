package ie.velvinor.delphinus.ui.assistant;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import safetrx.R;

/**
 * Places help for one anchor view, either as a bitmap button or as a text box with an optional
 * image. Either one is added to `layout` with RelativeLayout params, so `layout` is expected to be
 * a RelativeLayout.
 */
public class Section{
	public static final String LOG_TAG = "Section";
	
	// STATIC VARIABLES
	public static final int ANCHOR_LEFT_TOP = 0;       // Top-left corner
	/**
	 * The anchor values are only `switch` keys and must stay distinct. An unmatched value keeps
	 * only the default left margin.
	 */
	public static final int ANCHOR_LEFT_MIDDLE = 1;    // The vertical midpoint of the left border
	public static final int ANCHOR_LEFT_BOTTOM = 2;    
	public static final int ANCHOR_RIGHT_TOP = 13;
	public static final int ANCHOR_TOP_RIGHT = 5;      // Top-right corner
	public static final int ANCHOR_RIGHT_ADJUSTED = 8;
	public static final int ANCHOR_RIGHT_MIDDLE = 11;  //  vertical midpoint of right border  
	public static final int ANCHOR_BOTTOM_RIGHT = 3;   // Bottom-right corner
	public static final int ANCHOR_TOP_MIDDLE = 9;
	public static final int ANCHOR_BOTTOM_MIDDLE = 6;        // Horizontal midpoint of bottom border
	public static final int ANCHOR_BOTTOM_LEFT = 12; // Bottom-left corner
	public static final int NON_SCROLLING_ANCHOR_BOTTOM_RIGHT = 4;  // Position ignores any scroll adjustment.
	public static final int NON_SCROLLING_ANCHOR_BOTTOM_LEFT = 7;  // Position ignores any scroll adjustment.
	public static final int ANCHOR_LEFT_ADJUSTED = 10;

	// INSTANCE VARIABLES
	public int anchorPoint;       // One of the above anchor point values, denoting where from on the anchor view the help button will appear.
	public BitmapDrawable bitmap; // A bitmap that represents the help button
	public View anchor; // The view to be explained by this help button.
	public Context context;      // The current activity
	public ViewGroup layout; // The layout containing the anchor view.
	public String helpText = "";    // Text shown when there is no bitmap.
	public Drawable stringDrawable; // Image to display alongside text. Only used if there is text.
	/**
	 * This value goes straight to `addRule`, so it must be a RelativeLayout rule verb rather than
	 * one of the anchor values above.
	 */
	public int defaultNullAnchorPosition = ANCHOR_RIGHT_TOP;
	public ImageView helpImage;
	public StringAndImageView helpTextView;
	

	
	// Constructors
	public Section(View anchor, Context context, ViewGroup layout, int anchorPoint, BitmapDrawable bitmap){
		this.anchor = anchor;
		this.bitmap = bitmap;
		this.context = context;
		this.layout = layout;
		this.anchorPoint = anchorPoint;
	}
	public Section(View anchor, Context context, ViewGroup layout, int anchorPoint, String helpText){
		this.anchor = anchor;
		this.helpText = helpText;
		this.context = context;
		this.layout = layout;
		this.anchorPoint = anchorPoint;
	}
	public Section(View anchor, Context context, ViewGroup layout, int anchorPoint, String helpText, Drawable stringDrawable){
		this.anchor = anchor;
		this.helpText = helpText;
		this.stringDrawable = stringDrawable;
		this.context = context;
		this.layout = layout;
		this.anchorPoint = anchorPoint;
	}
	
	/**
	 * Must run on the UI thread, and `context` must be an Activity or the casts throw. If
	 * `scrollBottomView` is null, the bottom of the visible area is taken as the layout's top plus
	 * the scroll view's height.
	 */
	private void showStringBasedHelp(View scrollBottomView, ScrollView scrollView) {
		helpTextView = new StringAndImageView(context);
		helpTextView.getTextView().setText(helpText);
		helpTextView.getImageView().setImageDrawable(stringDrawable);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// `params.height` is still WRAP_CONTENT (-2) here. So below, `imageHeight/2` is -1 and
		// `imageHeight/4` is 0, and the text view's measured height is never used.
		int imageHeight = params.height;
		int scrollAdjustment = 0;
		
		if(anchor == null){ // If no anchor point given, default to specified default anchor point.
			// With no anchor, the box position comes only from this rule and the 100px side
			// margins.
			params.addRule(defaultNullAnchorPosition);
			// Decide where to put text.
			params.leftMargin=100;
			params.rightMargin=100;
		}
		else{
			int[] anchorCoords = new int[2];
			anchor.getLocationOnScreen(anchorCoords); // Find the coordinates of the anchor point
			// Find where on the screen the layout is, so we can reference everything off an absolute starting point.
			int[] layoutCoords = new int[2];
			layout.getLocationOnScreen(layoutCoords);
			int imageWidth = anchor.getWidth();
			int imageHeight2 = anchor.getHeight();
			// Screen metrics are read only by the ANCHOR_RIGHT_TOP case.
			DisplayMetrics metrics = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);	


			if(scrollView != null){ // If help button doesn't scroll with screen, no need to scroll.

				// Adjust scroll (if necessary) so that the whole frame will be visible.
				int anchorMaxHeight = anchorCoords[1]+imageHeight2; // The lowest point of this navigation info.
				int bottomOfScroll=0;

				if(scrollBottomView!=null){
					int[] coords = new int[2];
					scrollBottomView.getLocationOnScreen(coords);
					bottomOfScroll = coords[1];
				}
				else{
					bottomOfScroll = layoutCoords[1] + scrollView.getHeight();
				}
				
				// The anchor's bottom is below the visible area, so scroll down by the overhang.
				// For example, anchor top 900 + height 100 = 1000 against a bottom of 950 scrolls
				// by 50.
				if(anchorMaxHeight >bottomOfScroll){
					scrollAdjustment = anchorMaxHeight - bottomOfScroll;
					scrollView.smoothScrollBy(0,scrollAdjustment);
					
				}
				else if(anchorCoords[1] - imageHeight2 - layoutCoords[1] < 0){
					// Scroll up when the anchor lies above the top of the layout.
					scrollAdjustment = anchorCoords[1] - imageHeight2 - layoutCoords[1];
					scrollView.smoothScrollBy(0, scrollAdjustment);
				}
				else scrollAdjustment = 0;


			}

			// Decide where to put text.
			params.leftMargin = anchorCoords[0] + imageWidth;



			switch(anchorPoint){
			case ANCHOR_LEFT_TOP:
				// Margins are relative to the layout's top, so the layout's screen Y is subtracted
				// from the anchor's screen Y.
				params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight2/2;
				break;
			case ANCHOR_LEFT_MIDDLE:
				params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight/2 + imageHeight2/2;
				break;
			case ANCHOR_LEFT_BOTTOM:
				params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight + imageHeight2;
				break;
			// Unlike most cases, this one does not subtract `scrollAdjustment`.
			case ANCHOR_TOP_RIGHT:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params.leftMargin = 0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] + imageHeight2;
				break;
			case ANCHOR_RIGHT_MIDDLE:
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params.leftMargin=0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] - (imageHeight/2) - scrollAdjustment + (imageHeight2/2);
				break;
			case ANCHOR_BOTTOM_RIGHT:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params.leftMargin=0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight - scrollAdjustment;
				break;
			case NON_SCROLLING_ANCHOR_BOTTOM_RIGHT:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params.leftMargin=0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight;
				break;
			case ANCHOR_TOP_MIDDLE:
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.leftMargin=0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] + imageHeight2 - scrollAdjustment;
				break;
			case ANCHOR_BOTTOM_MIDDLE:
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.leftMargin=0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight - scrollAdjustment;
				break;
			// Only the horizontal rule is set, so `topMargin` stays 0.
			case ANCHOR_LEFT_ADJUSTED:
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params.rightMargin = 0;
				break;				
			case ANCHOR_RIGHT_ADJUSTED:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight/2 + (imageHeight2/2);
				params.leftMargin = 0;
				break;				

			case ANCHOR_RIGHT_TOP:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params.leftMargin = 0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight/4;	
				// Size the box so that it reaches the edge of the screen
				params.rightMargin = metrics.widthPixels - anchorCoords[0];
				break;
			case ANCHOR_BOTTOM_LEFT:
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params.leftMargin=0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight - scrollAdjustment;
				break;
			// The NON_SCROLLING cases ignore `scrollAdjustment` even if a scroll was just started.
			case NON_SCROLLING_ANCHOR_BOTTOM_LEFT:
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params.leftMargin=0;
				params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight;
				break;
			default:
				break;
			}

		}

		// The params must be set before `addView` so the first layout pass uses them.
		helpTextView.setLayoutParams(params);

		layout.addView(helpTextView);
		
		Animation fade = AnimationUtils.loadAnimation(context,R.anim.fade_in);
		helpTextView.startAnimation(fade);
		
				
	}
	
	/**
	 * Fades out and removes whichever views `show` created. It does nothing before `show`, and it
	 * does not clear the fields.
	 */
	public void hide(){
		if(helpTextView!=null){
			final StringAndImageView shownTextView = helpTextView;
			Animation fade = AnimationUtils.loadAnimation(context,R.anim.fade_out);
			fade.setAnimationListener(new Animation.AnimationListener(){
	
				@Override
				public void onAnimationEnd(Animation animation) {
					// Removal is posted, so it runs after the animation callback returns rather
					// than while the view is still being drawn. `new Handler()` needs a Looper on
					// the calling thread.
					Handler handler =  new Handler();
					handler.post(new Runnable(){
					      public void run() {
					    	  // This removes the view that was animating, not whatever the
					    	  // field holds when it runs.
					    	  layout.removeView(shownTextView);
					      }
					});
	
									
				}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationStart(Animation animation) {}
	
			});
			
			helpTextView.startAnimation(fade);
		}
		if(helpImage !=null){
			final ImageView shownImage = helpImage;
			Animation fade = AnimationUtils.loadAnimation(context,R.anim.fade_out);
			fade.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationEnd(Animation animation) {
					Handler handler =  new Handler();
				     handler.post(new Runnable(){
					      public void run() {
					    	layout.removeView(shownImage);
					      }
					});
					
										
				}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationStart(Animation animation) {}

			});
			helpImage.startAnimation(fade);
		}
		
	}
	
	public void setDefaultNullAnchorPosition(int defaultNullAnchorPosition) {
		this.defaultNullAnchorPosition = defaultNullAnchorPosition;
	}

	/**
	 * Show without any consideration to scrolling.
	 */

	public void show(){
		show(null,null);
	}
	
	/**
	 * `tv` marks the bottom of the visible scroll area, and `scrollView` is the view to scroll, if
	 * any. A null bitmap selects the text-based help.
	 */
	public void show(View tv, ScrollView scrollView){
		if(bitmap == null){
			showStringBasedHelp(tv, scrollView);
		}
		else{
			helpImage = new ImageView(context);
			helpImage.setImageDrawable(bitmap);
			helpImage.setPadding(0, 0, 0, 0);
			// The LayoutParams size is the bitmap's own pixel size.
			int imageHeight = bitmap.getBitmap().getHeight();
			int imageWidth = bitmap.getBitmap().getWidth();
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
			int scrollAdjustment = 0;
			if(anchor == null){ // If no anchor point given, default to specified default anchor point.
				params.addRule(defaultNullAnchorPosition);
			}
			else{
				int[] anchorCoords = new int[2];
				anchor.getLocationOnScreen(anchorCoords); // Find the coordinates of the anchor point
				// Find where on the screen the layout is, so we can reference everything off an absolute starting point.
				int[] layoutCoords = new int[2];
				layout.getLocationOnScreen(layoutCoords);
				// From here `imageWidth` is the anchor's width, used only for the left margin.
				// `imageHeight` stays the bitmap's height.
				imageWidth = anchor.getWidth();
				int imageHeight2 = anchor.getHeight();
				DisplayMetrics metrics = new DisplayMetrics();
				((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);	


				if(scrollView != null){ // If help button doesn't scroll with screen, no need to scroll.

				
					
					// Adjust scroll (if necessary) so that the whole frame will be visible.
					int anchorMaxHeight = anchorCoords[1]+imageHeight2; // The lowest point of this navigation info.
					int bottomOfScroll=0;

					if(tv!=null){
						int[] coords = new int[2];
						tv.getLocationOnScreen(coords);
						bottomOfScroll = coords[1];
					}
					else{
						bottomOfScroll = layoutCoords[1] + scrollView.getHeight();
					}
					
					if(anchorMaxHeight >bottomOfScroll){
						scrollAdjustment = anchorMaxHeight - bottomOfScroll;
						scrollView.smoothScrollBy(0,scrollAdjustment);
					}
					else if(anchorCoords[1] - imageHeight2 - layoutCoords[1] < 0){
						// Scroll up when the anchor lies above the top of the layout.
						scrollAdjustment = anchorCoords[1] - imageHeight2 - layoutCoords[1];
						scrollView.smoothScrollBy(0, scrollAdjustment);
					}
					else scrollAdjustment = 0;
					
					
				}
				
				// Decide where to put the image.
				params.leftMargin = anchorCoords[0] + imageWidth;
				
				switch(anchorPoint){
				case ANCHOR_LEFT_TOP:
					params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight2/2;
					break;  
				case ANCHOR_LEFT_MIDDLE:
					// `imageHeight` here is the bitmap height, so this centres the image on the
					// anchor's vertical midpoint.
					params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight/2 + imageHeight2/2;
					break; 
				case ANCHOR_LEFT_BOTTOM:
					params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight + imageHeight2;
					break; 
				case ANCHOR_TOP_RIGHT:
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					params.leftMargin=0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] + imageHeight2;
					break; 
				case ANCHOR_RIGHT_MIDDLE:
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					params.leftMargin=0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] - (imageHeight/2) - scrollAdjustment + (imageHeight2/2);
					break;
				case ANCHOR_BOTTOM_RIGHT:
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					params.leftMargin=0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight - scrollAdjustment;
					break;
				case NON_SCROLLING_ANCHOR_BOTTOM_RIGHT:
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					params.leftMargin=0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight;
					break;
				case ANCHOR_TOP_MIDDLE:
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					params.leftMargin=0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] + imageHeight2 - scrollAdjustment;
					break;
				case ANCHOR_BOTTOM_MIDDLE:
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					params.leftMargin=0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight - scrollAdjustment;
					break;
				case ANCHOR_BOTTOM_LEFT:
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					params.leftMargin=0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight - scrollAdjustment;
					break;
				case NON_SCROLLING_ANCHOR_BOTTOM_LEFT:
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					params.leftMargin=0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] - imageHeight;
					break;
				case ANCHOR_LEFT_ADJUSTED:
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					params.rightMargin = 0;
					break;				
				case ANCHOR_RIGHT_ADJUSTED:
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight/2 + (imageHeight2/2);
					params.leftMargin = 0;
					break;				
				case ANCHOR_RIGHT_TOP:
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					params.leftMargin = 0;
					params.topMargin = anchorCoords[1] - layoutCoords[1] - scrollAdjustment - imageHeight/4;	
					// Size the box so that it reaches the edge of the screen
					params.rightMargin = metrics.widthPixels - anchorCoords[0];
					break;
				default:
					break;
				}

			}
			
			helpImage.setLayoutParams(params);
			
			layout.addView(helpImage);
			
			Animation fade = AnimationUtils.loadAnimation(context,R.anim.fade_in);
			helpImage.startAnimation(fade);
			
			
		
		
		}
		// The soft keyboard is hidden after either branch so it does not cover the help. The
		// window token comes from the Activity's decor view.
		InputMethodManager imm = (InputMethodManager) ((Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(((Activity)context).getWindow().getDecorView().getWindowToken(), 0);
		

	}

}
