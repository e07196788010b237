/*
 * A string list adapter whose rows report touches as local broadcasts. getView inflates or
 * recycles safetrx_list_row, sets the row text, shows the top divider on the first row only, and
 * attaches a touch listener. When a touch is released, the listener sends an Intent with the
 * action actionName carrying the row position under extraName. Subclasses such as
 * AboutMenuListAdapter supply those two names in their constructors.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import safetrx.R;

public class BasicSafetrxBroadcastListAdapter extends ArrayAdapter<String> {

    public LocalBroadcastManager localBroadcastManager;
    public ViewHolder viewHolder;
    /**
     * Read only when a touch ends, so a subclass may set these after calling super.
     */
    public String actionName;
    public String extraName;

    public BasicSafetrxBroadcastListAdapter(Context context, int viewResourceId, List<String> strings, LocalBroadcastManager localBroadcastManager) {
        super(context, viewResourceId, strings);
        this.localBroadcastManager = localBroadcastManager;
    }

    /**
     * Decides whether an item has a "--" separator whose second part should be shown instead of
     * the whole string.
     */
    private boolean aboutMenuOption(String position) {
        return position.contains("--");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View newView;
        // New views get a holder stored in their tag; a recycled view returns its holder from the
        // tag, so these lookups are done once per view.
        if (convertView == null) {
            newView = LayoutInflater.from(getContext()).inflate(R.layout.safetrx_list_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.valueTextView = (TextView) newView.findViewById(R.id.rowName);
            viewHolder.topDivider   = newView.findViewById(R.id.topDivider);
            viewHolder.chevron      = newView.findViewWithTag("chevron");
            newView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            newView = convertView;
        }

        String aboutMenuText = getItem(position);
        // For example "about--Terms" splits into ["about", "Terms"], and the row shows "Terms"; a
        // string without "--" is shown as it is.
        if(aboutMenuOption(aboutMenuText)){
        	String[] arr = aboutMenuText.split("--");
        	String str =  arr[1];
        	viewHolder.valueTextView.setText(str);
        }else{
        	viewHolder.valueTextView.setText(aboutMenuText);
        }
        // Visibility is set in both branches because a recycled view may carry the state left by a
        // different position.
        if (position > 0) {
            viewHolder.topDivider.setVisibility(View.GONE);
        } else {
            viewHolder.topDivider.setVisibility(View.VISIBLE);
        }

        // Each bind installs a new listener on the view, so a recycled view reports the position
        // it was last bound to.
        newView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // The chevron is found through v, the touched row, and not through the shared
                    // viewHolder field, which may belong to another row by then.
                    case MotionEvent.ACTION_DOWN:
                        ((IconTextView) v.findViewWithTag("chevron")).setText("{icm-chevron-on}");
                        return true;
                    case MotionEvent.ACTION_UP:
                        ((IconTextView) v.findViewWithTag("chevron")).setText("{icm-chevron}");

                        // Listeners receive the position as an int extra and must map it back to
                        // the menu item.
                        Intent intent = new Intent(actionName);
                        intent.putExtra(extraName, position);
                        localBroadcastManager.sendBroadcast(intent);
                        return false;
                    case MotionEvent.ACTION_CANCEL:
                        ((IconTextView) v.findViewWithTag("chevron")).setText("{icm-chevron}");
                        break;
                }
                return false;
            }
        });

        return newView;
    }

    public class ViewHolder {
        public TextView valueTextView;
        public View topDivider;
        public View chevron;
    }

}
