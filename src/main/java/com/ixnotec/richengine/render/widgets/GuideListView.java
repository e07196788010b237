package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.events2.EventDispatcher;
import app.ui.ComponentProps;
import app.ui.DefaultProperties;
import com.ixnotec.chat.R;

/**
 * Guide Panel GuideListView Widget.
 */
public class GuideListView extends ListView implements ListView.OnItemClickListener {
  public static final String TAG = androidx.fragment.app.Fragment.class.getSimpleName();

  public DefaultProperties props;
  public OnGuideListItemClickListener clickListener;
  public String[] items;

  public static interface OnGuideListItemClickListener {

    void onGuideItemClick(AdapterView<?> parent, View view, int position, long id);

  }

  public GuideListView(Context context, ComponentProps properties) {
    this(context, properties, -1);
  }

  /**
   * An itemLayout of -1 selects R.layout.guide_list_item; any other value is used as the row
   * layout resource.
   */
  public GuideListView(Context context, ComponentProps properties, int itemLayout) {
    super(context);

    this.props = (DefaultProperties) properties;

    if (itemLayout == -1) {
      itemLayout = R.layout.guide_list_item;
    }
    ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(context, itemLayout, props.getItems().toArray(new String[0]));
    setAdapter(itemsAdapter);

    setOnItemClickListener(this);

  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // A header view takes list position 0, so the stored index is shifted down by one and a click
    // on the header itself stores -1. The listener below still receives the raw position.
    if (props.getHeader() != null) {
      props.setSelectedIndex(position - 1);//substract header on index
    } else {
      props.setSelectedIndex(position);
    }

    if (clickListener != null) {
      clickListener.onGuideItemClick(parent, view, position, id);
    }

    // The event is sent only when an event key is set, and only after the listener has run.
    if (props.getEventKey() != null) {
      EventDispatcher.dispatchChange(props.getEventKey(), props.getEventPayload());
    }

  }


  /**
   * Measure the view and its content to determine the measured width and the
   * measured height.
   * We override this methods to make this GuideListView completely expanded instead of a ListView scrollable on its own
   *
   * @param widthMeasureSpec  horizontal space requirements as imposed by the
   *                          parent
   * @param heightMeasureSpec vertical space requirements as imposed by the
   *                          parent
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MAX_VALUE >> 2 still fits in a MeasureSpec's size bits. With AT_MOST, every row is
    // measured, so the list takes its full height and never scrolls itself.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
      MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);

    // Pins the measured full height into the layout params, so the view must already have layout
    // params when it is measured.
    ViewGroup.LayoutParams params = getLayoutParams();
    params.height = getMeasuredHeight();
  }


  public void setGuideListItemClick(OnGuideListItemClickListener l) {
    clickListener = l;
  }

}
