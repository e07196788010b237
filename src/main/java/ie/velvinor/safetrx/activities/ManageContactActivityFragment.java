/*
 * Fragment whose only behaviour is inflating the fragment_manage_contact layout; attachToRoot is
 * false because the fragment manager attaches the returned view itself.
 */
package ie.velvinor.safetrx.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import safetrx.R;

public class ManageContactActivityFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_contact, container, false);
    }
}
