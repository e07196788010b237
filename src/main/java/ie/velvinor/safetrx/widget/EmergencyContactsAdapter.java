/*
 * Shows a list of Ice contacts by building an EmergencyContactRow for each position. Every row is
 * given the full contact list, which its active switch sends to the server.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ie.velvinor.delphinus.domain.Ice;

import java.util.List;

public class EmergencyContactsAdapter extends ArrayAdapter<Ice> {

    /**
     * The same list given to ArrayAdapter, kept so each row can send every contact when one switch
     * changes.
     */
    public List<Ice> emergencyContacts;

    public EmergencyContactsAdapter(Context context, int resource, List<Ice> emergencyContacts) {
        super(context, resource, emergencyContacts);
        this.emergencyContacts = emergencyContacts;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is built on each call and convertView is ignored; only the first row keeps its
        // top divider.
        EmergencyContactRow emergencyContactRow = new EmergencyContactRow(getContext(), getItem(position), emergencyContacts);
        if (position > 0) {
            emergencyContactRow.hideTopDivider();
        }
        return emergencyContactRow;
    }

}
