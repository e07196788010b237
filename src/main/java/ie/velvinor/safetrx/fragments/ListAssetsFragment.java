/*
 * Lists the user's assets, fetching them from the server each time the fragment resumes.
 * onCreateView inflates the layout. onActivityCreated finds the list view through the host
 * activity and binds an empty AssetAdapter. onResume runs a background request: on success it
 * replaces the adapter's contents, on either kind of error it shows a dialog. That request shares
 * the progress dialog and adapter made in onActivityCreated.
 */
package ie.velvinor.safetrx.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Asset;
import ie.velvinor.delphinus.net.ServiceClient;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.safetrx.widget.AssetAdapter;

import java.util.LinkedList;
import java.util.List;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class ListAssetsFragment extends Fragment {

    public AssetAdapter assetAdapter;
    public ListView assetListView;
    public ProgressDialog progressDialog;
    public String fetchInProgressMessage;

    private void initializeResources() {

        fetchInProgressMessage = this.getResources().getString(R.string.fetchAssetsInProgressMessage);
    }

    private void initializeView(Activity activity) {

        // The lookup runs in the activity's view tree, so it only finds the list once the
        // fragment's inflated layout is part of that tree.
        assetListView = (ListView) activity.findViewById(R.id.assetListView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeView(getActivity());
        initializeResources();

        // The dialog and adapter are created here, and onActivityCreated runs before onResume, so
        // both exist before the first fetch uses them.
        progressDialog = new ProgressDialog(getContext());
        assetAdapter = new AssetAdapter( getActivity(), R.layout.asset_row, new LinkedList<Asset>());
        assetListView.setAdapter(assetAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.asset_list_layout, container, false);
        return viewRoot;
    }

    @Override
    public void onResume() {
        super.onResume();

        ServiceClient serviceClient = ServiceClient.getInstance(getContext());
        progressDialog.setMessage(fetchInProgressMessage);

        // Each resume starts a new request, and the progress dialog, with the message just set, is
        // handed to the task.
        new DelphinusRoboAsyncTask<List<Asset>>(getContext(), new PostActionCommand<List<Asset>>() {

            @Override
            public void onError(String message) {
                DelphinusActivity.showUnableToCompleteOperationDialog(ListAssetsFragment.this.getContext());
            }

            @Override
            public void executeAction(List<Asset> result) {

                // Clearing before adding makes each successful fetch replace the list instead of
                // appending to it.
                assetAdapter.clear();
                assetAdapter.addAll(result);
            }

            @Override
            public void onError(HttpStatus statusCode, String errorMessage) {
                DelphinusActivity.showUnableToCompleteOperationDialog(ListAssetsFragment.this.getContext());
            }
        }, progressDialog) {

            @Override
            public List<Asset> doCall() {

                return serviceClient.getUserAssets(DelphinusApplication.getInstance(getContext()).getUser().getUserId());
            }
        }.execute();

        // This runs as soon as execute returns, not after the fetch has finished.
        BaseAdapter listAdapter = (BaseAdapter) assetListView.getAdapter();
        listAdapter.notifyDataSetChanged();
    }
}
