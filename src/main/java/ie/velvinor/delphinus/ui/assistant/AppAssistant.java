/*
 * Keeps a registry of help-overlay Screens keyed by name. newScreen builds and registers a Screen,
 * show forwards to it, and the query methods report whether a screen is visible or its help is
 * still unviewed. The unviewed check reads the same AppPreferences flag that Screen sets when its
 * help dialog opens. hideScreenIfNecessary hides every Screen that is showing.
 */
package ie.velvinor.delphinus.ui.assistant;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ie.velvinor.delphinus.repository.AppPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class AppAssistant {
	
	public HashMap<String, Screen> screens;
	
	public AppAssistant() {
		this.screens = new HashMap<String, Screen>();
	}
	
	/**
	 * Returns true if a screen was showing
	 * 
	 * @param listener Optional: Callback listener for when screen has been finished hiding
	 * @return true if a screen was visible and is hiding or false if there was no screen visible
	 */
	public boolean hideScreenIfNecessary(Screen.IOnScreenHideCompleteListener listener) {
		// Every showing screen is hidden, not only the first. The listener is handed to each one,
		// so it may be called once per hidden screen.
		Set<String> keySet = screens.keySet();
		boolean hidden = false;
		if (keySet != null) {
			Iterator<String> it = keySet.iterator();
			while (it.hasNext()) {
				String key= it.next();
				if (key != null) {
					Screen currentScreen = this.screens.get(key);
					if (currentScreen.isShowing()) {
						currentScreen.hideAll(listener);
						// Set when hiding starts. A screen's showing flag clears only when its
						// fade-out ends, so calling this again before then hides that screen a
						// second time.
						hidden = true;
					}
				}
			}
		}
		return hidden;
	}
	
	public boolean isScreenShowing(String screenName) {
		if (screenName != null) {
			Screen activeScreen = this.screens.get(screenName);
			if (activeScreen != null) {
				return activeScreen.isShowing();
			}
		}
		return false;
	}
	
	public boolean needsToShowHelpFor(Activity activity, String screenName) {
		return !AppPreferences.getInstance(activity).isHelpScreenViewed(screenName);
	}
	
	/**
	 * A null name returns null and registers nothing; a repeated name replaces the earlier Screen
	 * in the map.
	 */
	public Screen newScreen(String name, Activity activity, View background,  ViewGroup layoutSection, boolean waitForLayout) {
		Screen screen = null;
		if (name != null) {
			screen = new Screen(name, activity, background, layoutSection, waitForLayout);
			this.screens.put(name, screen); 
		}
		return screen;
	}

	public void removeScreen(String screenName) {
		if (this.screens != null) {
			this.screens.remove(screenName);
		}
	}
	
	public void show(String screenName) {
		show(screenName, false);
	}

	/**
	 * Unknown or null names are ignored. This path does not check the viewed flag, so the help
	 * shows even if it was seen before.
	 */
	public void show(String screenName, boolean immediate) {
		if (screenName != null) {
			Screen screen = this.screens.get(screenName);
			if (screen != null) {
				screen.show(immediate);
			}
		}
	}

}
