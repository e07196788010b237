/*
 * Array adapter for message-centre broadcasts that shows each one's formatted creation time and
 * title. A ViewHolder kept in the row's tag avoids repeated view lookups. It can also find a
 * broadcast by message id. The constructors only pass their arguments through to ArrayAdapter.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.safetrx.model.SafeTrxBroadcast;

import java.util.List;

import safetrx.R;

public class MessageCentreAdapter extends ArrayAdapter<SafeTrxBroadcast> {

    public MessageCentreAdapter(Context context, int resource) {
        super(context, resource);
    }

    public MessageCentreAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public MessageCentreAdapter(Context context, int resource, SafeTrxBroadcast[] objects) {
        super(context, resource, objects);
    }

    public MessageCentreAdapter(Context context, int resource, int textViewResourceId, SafeTrxBroadcast[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public MessageCentreAdapter(Context context, int resource, List<SafeTrxBroadcast> objects) {
        super(context, resource, objects);
    }

    public MessageCentreAdapter(Context context, int resource, int textViewResourceId, List<SafeTrxBroadcast> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * Builds a probe broadcast carrying only the id and lets getPosition find an equal item. This
     * works only if SafeTrxBroadcast equality is decided by that id. When nothing matches,
     * getPosition returns -1 and getItem(-1) throws.
     */
    public SafeTrxBroadcast getBroadcastByMessageId(String messageId) {
        SafeTrxBroadcast compareTo = new SafeTrxBroadcast();
        compareTo.set_id(messageId);
        return getItem(getPosition(compareTo));
    }

    /**
     * Caches the row's date, title and divider views; the accessors and the public fields reach
     * the same references.
     */
    public static class ViewHolder {

        public TextView dateTime;

        public TextView getDateTime() {
            return dateTime;
        }

        public void setDateTime(TextView dateTime) {
            this.dateTime = dateTime;
        }

        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }

        public TextView title;
        public View topDivider;
    }

    /**
     * Refers to the holder of the last row bound; each getView call resets it.
     */
    public ViewHolder viewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Viewholder is used to maintain the views in the listview. This is an optimisation technique.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.message_centre_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.dateTime = (TextView)convertView.findViewById(R.id.dateTime);
            viewHolder.title = (TextView)convertView.findViewById(R.id.title);
            viewHolder.topDivider = convertView.findViewById(R.id.topDivider);
            // The tag carries the holder, so a recycled view skips findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        SafeTrxBroadcast broadcast = getItem(position);

        if (broadcast != null) {
            // The creation time is formatted by the shared DateTimeFormatter helper specifically
            // for this list.
            viewHolder.dateTime.setText(DateTimeFormatter.formatForMessageCentre(broadcast.getCreatedDateTime()));
            viewHolder.title.setText(broadcast.getTitle());

            // INVISIBLE, unlike GONE, keeps the divider's space on the first row so all rows have
            // the same height.
            if (position == 0) {
                viewHolder.topDivider.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.topDivider.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

}
