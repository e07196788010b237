/*
 * Fills a spinner with Activity items, using one routine for both the closed view and each
 * drop-down row. Each item's text comes from Activity.byLanguage, with the language chosen on
 * every call from the app locale and a default-language string resource. Views are recycled
 * through a ViewHolder stored in each view's tag.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.safetrx.domain.Activity;

import safetrx.R;

public class ActivityTypeAdapter extends ArrayAdapter<Activity> {

    /**
     * Both fields are recomputed on each getActivityView call, so any value set from outside is
     * overwritten before it is used.
     */
    public String defaultLanguage;
    public String language;

    /**
     * Holds the holder of the most recently bound view, not one per row.
     */
    public ViewHolder viewHolder;

    public static class ViewHolder {
        public TextView itemView;
    }

    public ActivityTypeAdapter(Context context, int resource, Activity[] objects) {
        super(context, resource, objects);
    }

    /**
     * Shared by getView and getDropDownView, so the spinner's closed view and its drop-down rows
     * are built the same way.
     */
    private View getActivityView(int position, View convertView, ViewGroup parent) {
        defaultLanguage = getContext().getResources().getString(R.string.defaultLanguage);
        language = DelphinusApplication.getInstance(getContext()).getLocale().getLanguage();
        // Any locale language that differs from the defaultLanguage resource is replaced by "en",
        // so byLanguage receives either that resource value or "en".
        if (!language.equals(defaultLanguage)) {
            language = "en";
        }
        // The spinner_item layout's root is itself the TextView, so the holder stores the inflated
        // view directly and a recycled view gets its holder back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemView = (TextView) convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Activity item = getItem(position);
        // A null item leaves a recycled view showing its previous text.
        if (item != null) {
            viewHolder.itemView.setText(item.byLanguage(language));
        }
        return convertView;
    }

    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getActivityView(position, convertView, parent);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        return getActivityView(position, convertView, parent);
    }
}
