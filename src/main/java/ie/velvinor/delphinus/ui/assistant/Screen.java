/*
 * Drives a help overlay made of a background view plus an ordered list of Sections, shown one per
 * tap. show waits until the layout is ready, which with waitForLayout means after its first global
 * layout. If a non-primary scroll view is set, it also waits for that view's next layout.
 * showHelpDialog then fades the background in, shows section 0 and records the screen as viewed in
 * AppPreferences. Each background tap hides the current section and shows the next; after the last
 * one the screen fades out and the after-last command runs.
 */
package ie.velvinor.delphinus.ui.assistant;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import ie.velvinor.delphinus.repository.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import safetrx.R;

public class Screen {
	
	public interface IOnScreenHideCompleteListener {
		public void onHideComplete();
	}
	
	public String name;
	public Activity activity;
	public ViewGroup layout;
	public View background;
	
	public boolean showing;
	public List<Section> sectionList;
	/**
	 * Index of the section on display. It resets to 0 each time the dialog opens and equals
	 * sectionList.size() once every section has been passed.
	 */
	public int sectionIndex;
	
	public IAfterLastHelpDialogDisplayedCommand afterLastHelpDialogDisplayedListener;
	
	/**
	 * ready gates show. waiting records a show that was requested before the layout was ready, and
	 * the layout listener replays it.
	 */
	public boolean ready = false;
	public boolean waiting = false;
	public boolean waitForScrollViewGlobalLayout;
	public ScrollView scrollView;
	public View limit;
	
	public Screen(
			String name,
			Activity activity,
			View background,
			RelativeLayout layoutSection) {
		this(name, activity, background, layoutSection, false);
	}
	
	public Screen(
			String name,
			Activity activity,
			View background,
			ViewGroup layoutSection,
			boolean waitForLayout) {
		this.name = name;
		this.activity = activity;
		this.layout = layoutSection;
		
		// The listener is never removed, so every later layout also sets ready and, while waiting
		// is still true, retries showIfNotViewed; that retry skips screens already marked viewed.
		if (waitForLayout) {
			layoutSection
			.getViewTreeObserver()
			.addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						Screen.this.ready = true;
						if (Screen.this.waiting) {
							showIfNotViewed();
						}
					}
				});
		} else {
			this.ready = true;
		}
		
		this.background = background;
		
		this.sectionList = new ArrayList<Section>();
		this.sectionIndex = 0;
		this.showing = false;
	}
	
	public Screen addSection(View view, int drawable) {
		// The resource must be a BitmapDrawable, or the cast throws ClassCastException.
		return addSection(view, (BitmapDrawable) this.activity.getResources().getDrawable(drawable));
	}
	
	public Screen addSection(View view, int drawable, int horizontalOffset) {
		return addSection(
				view,
				(BitmapDrawable) this.activity.getResources().getDrawable(drawable),
				horizontalOffset);
	}
	
	private Screen addSection(View view, BitmapDrawable bitmap) {
		// Sections added without an offset get horizontal offset 0.
		this.sectionList.add(new Section(view, this.activity, this.layout, 0, bitmap));
		return this;
	}
	
	private Screen addSection(View view, BitmapDrawable bitmap, int horizontalOffset) {
		this.sectionList.add(new Section(view, this.activity, this.layout, horizontalOffset, bitmap));
		return this;
	}
	
	public Screen addSectionString(View view, int stringResourceId) {
		return addSectionStringFirst(view, this.activity.getResources().getString(stringResourceId), null);
	}
	
	public Screen addSectionString(View view, int stringResourceId, int horizontalOffset) {
		return addSectionStringFirst(view, this.activity.getResources().getString(stringResourceId), null, horizontalOffset);
	}
	
	public Screen addSectionWithStringAndImage(View view, int stringResourceId, int drawableId) {
		Drawable drawable = this.activity.getResources().getDrawable(drawableId);
		return addSectionStringFirst(view, this.activity.getResources().getString(stringResourceId), drawable);
	}
	
	public Screen addSectionWithStringAndImage(View view, int stringResourceId, int drawableId, int horizontalOffset) {
		Drawable drawable = this.activity.getResources().getDrawable(drawableId);
		return addSectionStringFirst(view, this.activity.getResources().getString(stringResourceId), drawable, horizontalOffset);
	}
	
	private Screen addSectionStringFirst(View view, String string, Drawable bitmap) {
		this.sectionList.add(new Section(view, this.activity, this.layout, 0, string, bitmap));
		return this;
	}
	
	private Screen addSectionStringFirst(View view, String string, Drawable bitmap, int horizontalOffset) {
		this.sectionList.add(new Section(view, this.activity, this.layout, horizontalOffset, string, bitmap));
		return this;
	}
	
	public IAfterLastHelpDialogDisplayedCommand getAfterLastHelpDialogDisplayedListener() {
		return afterLastHelpDialogDisplayedListener;
	}
	
	public void hide() {
		hide(null);
	}
	
	public void hideAll(IOnScreenHideCompleteListener listener) {
		// hide only fades the background, so each section is hidden here as well to keep none of
		// them on screen.
		hide(listener);
		if (this.sectionList != null) {
			for (int i = 0; i < this.sectionList.size(); i++) {
				this.sectionList.get(i).hide();
			}
		}
	}
	
	public void hide(final IOnScreenHideCompleteListener listener) {
		// Detached before fading out so that taps during the animation cannot advance sections.
		this.background.setOnClickListener(null);
		Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.help_bg_fade_out);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				Screen.this.background.setVisibility(View.GONE);
				Screen.this.background.setOnClickListener(null);
				// showing clears only when the fade-out ends, so isShowing stays true for the
				// whole animation.
				Screen.applyShowing(Screen.this, false);
				if (listener != null) {
					listener.onHideComplete();
				}
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationStart(Animation animation) {}
		});
		this.background.startAnimation(animation);
	}
	
	public boolean isShowing() {
		return this.showing;
	}
	
	public void setAfterLastHelpDialogDisplayedListener(
			IAfterLastHelpDialogDisplayedCommand AfterLastHelpDialogDisplayedlistener) {
		this.afterLastHelpDialogDisplayedListener = AfterLastHelpDialogDisplayedlistener;
	}
	
	
	public Screen setLimit(View view) {
		this.limit = view;
		return this;
	}
	
	
	public Screen setNonPrimaryScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
		this.waitForScrollViewGlobalLayout = true;
		return this;
	}
	
	public Screen setScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
		return this;
	}
	
	public void show() {
		show(false);
	}
	
	public void show(boolean immediate) {
		if (this.ready) {
			// An immediate show skips waiting for the scroll view's layout.
			if (this.waitForScrollViewGlobalLayout && !immediate) {
				this.scrollView
				.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// The flag is cleared on the first callback. Later layouts of the scroll
						// view therefore do not reopen the dialog, even though the listener stays
						// attached.
						if (Screen.this.waitForScrollViewGlobalLayout) {
							Screen.this.waitForScrollViewGlobalLayout = false;
							Screen.triggerHelpDialog(Screen.this);
						}
					}
				});
			} else {
				showHelpDialog();
			}
		} else {
			// Replayed later through showIfNotViewed, which ignores immediate and skips screens
			// already viewed.
			this.waiting = true;
		}
	}

	public void showIfNotViewed() {
		if (!AppPreferences.getInstance(activity).isHelpScreenViewed(name)) {
			show();
		}
	}

	public static void triggerHelpDialog(Screen screen) {
		screen.showHelpDialog();
	}

	private void showHelpDialog() {
		Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.help_bg_fade_in);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationStart(Animation animation) {
				// Visibility, the showing flag and the tap handler are set when the fade-in
				// starts, not when show is called.
				Screen.this.background.setVisibility(View.VISIBLE);
				Screen.applyShowing(Screen.this, true);
				Screen.this.background.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Screen.advanceSection(Screen.this);
					}
				});
			}
		});
		this.background.startAnimation(animation);
		// Section 0 appears right away, alongside the fade-in and not after it.
		this.sectionIndex = 0;
		showSection(this.sectionIndex);
		
		// The screen is marked viewed as soon as the dialog opens, not when the last section is
		// passed.
		AppPreferences.getInstance(this.activity).setHelpScreenViewed(this.name, true);
		this.waiting = false;
	}

	private void showNextSection() {
		// Example with two sections: at index 0 a tap hides section 0 and shows section 1. The
		// next tap hides section 1 and raises the index to 2, which reaches the size, so the
		// screen hides and the command runs. With no sections, the first tap goes straight to
		// hiding.
		if (this.sectionIndex < this.sectionList.size()) {
			this.sectionList.get(this.sectionIndex).hide();
		}
		this.sectionIndex++;
		if (this.sectionIndex >= this.sectionList.size()) {
			hide();
			if (this.afterLastHelpDialogDisplayedListener != null) {
				this.afterLastHelpDialogDisplayedListener.doCommand();
			}
		} else {
			showSection(this.sectionIndex);
		}
	}

	private void showSection(int index) {
		if (index < this.sectionList.size()) {
			// With a scroll view set, the section gets the limit view, which may still be null,
			// and the scroll view along with the show request.
			if (this.scrollView != null) {
				this.sectionList.get(index).show(this.limit, this.scrollView);
			} else {
				this.sectionList.get(index).show();
			}
		}
	}

	public static void advanceSection(Screen screen) {
		screen.showNextSection();
	}

	public static void applyShowing(Screen screen, boolean showingSetting) {
		screen.setShowing(showingSetting);
	}

	private void setShowing(boolean showingSetting) {
		this.showing = showingSetting;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || Screen.class != obj.getClass()) {
			return false;
		}
		
		Screen other = (Screen) obj;
		// Equality and hashCode use only the name, matching how AppAssistant keys its screens.
		if (!name.equals(other.name)) {
			return false;
		}
					
		return true;
	}
	
	
	@Override
	public int hashCode() {
		return this.name.hashCode();
    }
	
	@Override
	public String toString() {
		return "Screen{" +
				"name='" + name + '\'' +
				'}';
    }
	
}
