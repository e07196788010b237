/*
 * Shows the user's emergency contacts. onActivityCreated finds the list view in the host activity,
 * gives the user an empty contact list if none is set, and binds that list through an
 * EmergencyContactsAdapter. onResume asks the adapter to redraw on every return.
 */
package ie.velvinor.safetrx.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.safetrx.widget.EmergencyContactsAdapter;

import java.util.ArrayList;

import safetrx.R;

public class ListEmergencyContactsFragment extends Fragment {

    public ListView contactsListView;

    private void initializeView(Activity activity) {

        // The lookup runs in the activity's view tree, so it needs the layout inflated in
        // onCreateView to be part of it already.
        contactsListView = (ListView) activity.findViewById(R.id.contactsListView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeView(getActivity());
        User user = DelphinusApplication.getInstance(getContext()).getUser();
        // Replacing a null list with an empty one stored on the user keeps null out of the
        // adapter.
        if (user.getIces() == null) {
            user.setIces(new ArrayList<>());
        }

        EmergencyContactsAdapter emergencyContactsAdapter = new EmergencyContactsAdapter(getActivity(), R.layout.emergency_contact_row, user.getIces());
        contactsListView.setAdapter(emergencyContactsAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.contacts_list_layout, container, false);
        return viewRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast depends on the adapter set in onActivityCreated, which runs before onResume, so
        // the adapter is already in place here.
        BaseAdapter emergencyContactsAdapter = (BaseAdapter) contactsListView.getAdapter();
        emergencyContactsAdapter.notifyDataSetChanged();
    }
}
