/*
 * Routes taps on links in text and on native buttons to one OnLinkClickListener, each as an
 * Element. onTouchEvent maps a touch to a text offset and, on ACTION_UP over an ElementURLSpan,
 * calls handleElementUrlSpan. That method notifies the listener and broadcasts any href not
 * starting with "http" through NuanMessaging. NinaNativeListener builds an Element from a button's
 * tag map and its text, and it reports only once a listener is set.
 */
package com.ixnotec.chat;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnotec.chat.span.Element;
import com.ixnotec.chat.span.ElementURLSpan;

import java.util.Map;
import java.util.Set;

/**
 * Link movement method that forwards clicks on Nina element links to a listener.
 */
public class NinaLinkMovementMethod extends LinkMovementMethod {

	public static NinaLinkMovementMethod sInstance;
	
	public NinaNativeListener ninaNativeListner = new NinaNativeListener(); 	

	public interface OnLinkClickListener {
		void onClick(Element element);
	}

	public OnLinkClickListener linkClickListener;

	/**
	 * Created on first call and reused afterwards, so every caller shares one listener.
	 */
	public static NinaLinkMovementMethod getInstance() {
		if (sInstance == null) {
			sInstance = new NinaLinkMovementMethod();
		}
		return sInstance;
	}

	/**
	 * The listener is told first; the broadcast for non-web hrefs happens even when no listener is
	 * set.
	 */
	private void handleElementUrlSpan(final ElementURLSpan link) {
		final Element element = link.getElement();
		if (linkClickListener != null) {
			linkClickListener.onClick(element);
		}

		// non web links are broadcast to the messaging listeners
		if (!element.getAttributeValue("href").startsWith("http")	&& !element.getAttributeValue("href").startsWith("https")) {
			NuanMessaging.getInstance().broadcastNinaClickListener(element.getAttributeValue("href"));
		}
	}
	
	public NinaNativeListener getNativeListenerInstance(){
		return ninaNativeListner;
	}
	
	public class NinaNativeListener implements View.OnClickListener{

		@Override
        public void onClick(View v) {
			
			if(linkClickListener != null){
				
				// Untagged views are ignored; a tagged view must be a Button whose tag is a String
				// map, or the casts throw.
				if(v.getTag() != null){
					// the button tag holds the element attributes
					@SuppressWarnings("unchecked")
                    Map<String,String> tagMap = (Map<String,String>)v.getTag();
					Element tagElemnt = new Element();
					for(String key:(Set<String>)tagMap.keySet()){
						tagElemnt.setAttribute(key, tagMap.get(key));
					}
					tagElemnt.setData(((Button)v).getText().toString());
					linkClickListener.onClick(tagElemnt);
				}
			}
			
			
        }
		
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		
		// called with only the widget when the link span was stored in its tag
		if (buffer == null && event == null) {			
			final ElementURLSpan link = (ElementURLSpan) widget.getTag();
			handleElementUrlSpan(link);
			// Clears the tag so a later call cannot reuse the same span.
			widget.setTag(null);
			return true;
		}

		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Converts view coordinates to layout coordinates: a touch at x=120 with 20 left
			// padding and scrollX 0 gives x=100.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();
			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

			if (link != null && link.length != 0) {
				// Only ACTION_UP fires the link; ACTION_DOWN on a link is consumed so the matching
				// ACTION_UP is delivered.
				if (action == MotionEvent.ACTION_UP) {
					if (link[0] instanceof ElementURLSpan) {

						final ElementURLSpan latLink = (ElementURLSpan) link[0];
						if (latLink != null) {
							handleElementUrlSpan(latLink);
						}
					}

				}
				Selection.removeSelection(buffer);
				return true;

			} else {
				// Outside any link, ACTION_DOWN still returns true to keep the gesture, while
				// ACTION_UP returns false.
				return action == MotionEvent.ACTION_DOWN;

			}
		} else {
			// Other actions, such as moves, go to the parent after the selection is cleared.
			Selection.removeSelection(buffer);
			return super.onTouchEvent(widget, buffer, event);

		}
	}

	public void setOnLinkClickListener(OnLinkClickListener listener) {

		this.linkClickListener = listener;
	}

}
