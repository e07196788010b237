/*
 * Turns taps on links in a TextView, and clicks on attribute-tagged buttons, into one
 * LinkClickListener callback carrying SpanAttributes. onTouchEvent maps a touch point to a text
 * offset, finds the ClickableSpan there and, on finger-up over an ElementURLSpan, hands it to
 * dispatchClick. SpanClickListener builds the same kind of attributes from a button's tag map and
 * text.
 */
package chat.engagement;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnotec.chat.span.ElementURLSpan;
import com.ixnotec.chat.span.SpanAttributes;

import java.util.Map;

public class LinkTouchMethod extends LinkMovementMethod {
  public static LinkTouchMethod instance;
  public SpanClickListener clickListener = new SpanClickListener();
  public LinkClickListener linkClickListener;

  public static LinkTouchMethod getInstance() {
    if (instance == null) {
      instance = new LinkTouchMethod();
    }

    return instance;
  }

  public SpanClickListener getClickListener() {
    return clickListener;
  }

  /**
   * urlSpan must be non-null; with no listener set, the attributes are read and dropped.
   */
  public final void dispatchClick(ElementURLSpan urlSpan) {
    SpanAttributes attributes = urlSpan.getAttributes();
    if (linkClickListener != null) {
      linkClickListener.onLinkClick(attributes);
    }
  }

  public void setLinkClickListener(LinkClickListener linkClickListener) {
    this.linkClickListener = linkClickListener;
  }

  @Override
  public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
    // Both arguments null marks a call made without a real touch: the widget's tag must hold the
    // ElementURLSpan to dispatch, and the tag is cleared afterwards.
    if (buffer == null && event == null) {
      dispatchClick((ElementURLSpan) widget.getTag());
      widget.setTag(null);
      return true;
    }

    int action = event.getAction();

    if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN) {

      int x = (int) event.getX();
      int y = (int) event.getY();

      // Converts view coordinates to layout coordinates: a touch at x=120 with 16 px left padding
      // and scrollX 40 gives 120-16+40=144.
      x -= widget.getTotalPaddingLeft();
      y -= widget.getTotalPaddingTop();

      x += widget.getScrollX();
      y += widget.getScrollY();

      Layout layout = widget.getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, x);

      ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

      if (link != null && link.length != 0) {
        // Only finger-up dispatches, using the first span at the offset; finger-down on a link is
        // consumed too.
        if (action == MotionEvent.ACTION_UP) {
          ClickableSpan clickableSpan = link[0];
          if (clickableSpan instanceof ElementURLSpan) {
            ElementURLSpan urlSpan = (ElementURLSpan) clickableSpan;
            if (urlSpan != null) {
              dispatchClick(urlSpan);
            }
          }
        }

        Selection.removeSelection(buffer);
        return true;
      }
      // Off a link, down is consumed and up is not.
      return action == MotionEvent.ACTION_DOWN;
    }

    // Move, cancel and other actions go to LinkMovementMethod after the selection is cleared.
    Selection.removeSelection(buffer);
    return super.onTouchEvent(widget, buffer, event);
  }


  public class SpanClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      // The clicked view must be a Button whose tag is a Map of String to String; its text becomes
      // the attributes' data.
      if (linkClickListener != null && v.getTag() != null) {
        Map<String, String> attributes = (Map<String, String>) v.getTag();
        SpanAttributes spanAttributes = new SpanAttributes();
        for (String key : attributes.keySet()) {
          spanAttributes.putAttribute(key, attributes.get(key));
        }
        spanAttributes.setData(((Button) v).getText().toString());
        linkClickListener.onLinkClick(spanAttributes);
      }
    }
  }

  public interface LinkClickListener {
    public void onLinkClick(SpanAttributes spanAttributes);
  }

}
