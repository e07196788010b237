/*
 * Routes taps on links in a TextView to a LinkClickListener: URLSpans with a URL go to onUrlClick
 * and ElementURLSpans go to onElementClick with their attributes. onTouchEvent maps the touch
 * point to a text offset and acts on the first clickable span found there. A call with both buffer
 * and event null instead dispatches the ElementURLSpan stored in the widget's tag. One shared
 * instance comes from getInstance, so a listener set on it serves every widget that uses it.
 */
package app.chatui;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.span.ElementURLSpan;
import com.ixnotec.chat.span.SpanAttributes;

public class LinkClickMethod extends LinkMovementMethod {
    public LinkClickListener linkClickListener;
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static LinkClickMethod instance;
    
    public static LinkClickMethod getInstance() {
        if (instance == null)
            instance = new LinkClickMethod();
        
        return instance;
    }
    
    public final void dispatchSpanClick(ElementURLSpan span) {
        final SpanAttributes spanAttrs = span.getAttributes();
        if (linkClickListener != null) {
            linkClickListener.onElementClick(spanAttrs);
        }
    }
    
    public void setLinkClickListener (LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }
    
    public interface LinkClickListener {
        public void onElementClick(SpanAttributes spanAttrs);
        
        public void onUrlClick(String url);
    }

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {

    	// Without buffer and event, dispatch the span kept in the widget's tag
    	if (null == buffer && null == event) {
            // The tag must hold an ElementURLSpan; it is cleared afterwards so the same span is
            // not dispatched again.
            dispatchSpanClick((ElementURLSpan) widget.getTag());
            widget.setTag(null);
            return true;
    	}

    	int action = event.getAction();
        
        // Only ACTION_UP is handled, and only while the messaging SDK has its context; every other event
        // goes straight to the default handling.
        if (action == MotionEvent.ACTION_UP && NuanceMessaging.getInstance().getContext() != null) {
            // The touch point becomes layout coordinates by subtracting padding and adding scroll,
            // e.g. x 50 with left padding 10 and scrollX 30 gives 70.
            int xPos = (int)event.getX();
            int yPos = (int)event.getY();
            
            xPos -= widget.getTotalPaddingLeft();
            yPos -= widget.getTotalPaddingTop();
            
            xPos += widget.getScrollX();
            yPos += widget.getScrollY();
            
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(yPos);
            int off = layout.getOffsetForHorizontal(line, xPos);
            
            ClickableSpan spans[] = (ClickableSpan[]) buffer.getSpans(off, off, ClickableSpan.class);
            if (spans == null || spans.length == 0)
                return super.onTouchEvent(widget, buffer, event);
            
            if (action == MotionEvent.ACTION_UP) {
                // A URLSpan with a non-empty URL is consumed here: the method returns false
                // without clearing the selection or running the default handling.
                if (spans[0] instanceof URLSpan) {
                    String linkUrl = ((URLSpan) spans[0]).getURL();
                    if (linkUrl != null && !linkUrl.isEmpty()){
                        if (linkClickListener != null){
                            linkClickListener.onUrlClick(linkUrl);
                        }
                        return false;
                    }
                }
                    
                // Reached only when the first span is not a URLSpan with a non-empty URL.
                if (spans[0] instanceof ElementURLSpan){

                	ElementURLSpan xSpan = (ElementURLSpan) spans[0];
    
        	    	if (xSpan != null) {
        	    		dispatchSpanClick(xSpan);
                	}
            	}
            }
            
            Selection.removeSelection(buffer);
        }
        
        return super.onTouchEvent(widget, buffer, event);
    }
}
