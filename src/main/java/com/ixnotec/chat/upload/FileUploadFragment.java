/*
 * Lets the customer pick any document with the system picker, checks it, uploads it and posts a
 * link to it in the chat. The upload button starts ACTION_OPEN_DOCUMENT, and onActivityResult
 * passes the chosen Uri to uploadFile. uploadFile builds a SelectedFile and rejects it, with a
 * toast and an agent system message, when its extension or size fails; otherwise it shows a
 * progress dialog and hands the file to SelectedFile.FileUploader. On success the returned file
 * name becomes a download URL that is sent as a customer message; on failure the log label and the
 * agent both get the error text. The progress dialog is shared state: it is created on first show,
 * hidden on either reply and dismissed on detach.
 */
package com.ixnotec.chat.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.components.NuanceFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.chat.ApiResponse;
import app.chat.util.ChatHelper;
import app.network.ResponseCallback;
import app.network.ResultListener;

import app.json3.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;

public class FileUploadFragment extends NuanceFragment {

    public static final String TAG = FileUploadFragment.class.getSimpleName();
    private static final int READ_REQUEST_CODE = 42;

    private Button btnFileUpload;
    private Button btnClose;
    private TextView lblLog;
    /**
     * Created lazily by showSpinner, hidden after each upload reply and released in onDetach.
     */
    private ProgressDialog progressDialog;

    /**
     * Factory that attaches the given bundle as the fragment's arguments before it is added.
     */
    public static FileUploadFragment getInstance(Bundle bundle) {
        FileUploadFragment fileUploadFragment = new FileUploadFragment();
        fileUploadFragment.setArguments(bundle);
        return fileUploadFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the listener fields and the dialog
        // reference survive while an upload is in flight.
        setRetainInstance(true);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.file_upload_fragment, container, false);
        lblLog = (TextView) view.findViewById(R.id.lbl_file_upload_log);
        btnFileUpload = (Button) view.findViewById(R.id.btn_file_upload);
        btnClose = (Button) view.findViewById(R.id.btn_file_close);
        // Listeners are attached each time the view is created, because the buttons belong to the
        // newly inflated view.
        setButtonListeners();

        return view;

    }

    private void setButtonListeners() {

        btnFileUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker accepts any file; filtering by extension happens only after
                // selection, in uploadFile.
                Intent filePickerIntent = getFileChooserIntent();
                startActivityForResult(filePickerIntent, READ_REQUEST_CODE);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

    }

    /**
     * Informs the agent first, then leaves: a standalone FileUploadActivity is finished, while an
     * embedded fragment notifies the helper and pops itself off the back stack.
     */
    public void close(){
        sendSystemMessageToAgent("Customer closed file upload window");
        if (getActivity() instanceof FileUploadActivity) {
            getActivity().finish();
        } else {
            ChatHelper.notifyFragmentDetached(getActivity());
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private Intent getFileChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // The ACTION_OPEN_DOCUMENT intent was sent with the request code
        // READ_REQUEST_CODE. If the request code seen here doesn't match, it's the
        // response to some other intent, and the code below shouldn't run at all.

        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Without a result intent there is no Uri, so nothing is uploaded.
            if (resultData != null) {
                Uri uri = resultData.getData();
                uploadFile(uri);
            }
        }
    }

    /**
     * Checks run in order: a readable Uri, then the extension, then the size. Each rejection
     * returns before the spinner is shown.
     */
    private void uploadFile(Uri uri) {

        SelectedFile selectedFile = SelectedFile.fromUri(getActivity(), uri);
        // fromUri returns null when the provider gives no row, so the selection is dropped without
        // a message.
        if (selectedFile == null) {
            return;
        }

        if (!SelectedFile.FileUploader.isAllowedType(selectedFile.getExtension())) {
            sendSystemMessageToAgent(getStringResource("msg_file_type_not_allowed", R.string.msg_file_type_not_allowed));
            Toast.makeText(getActivity(),
                    getStringResource("msg_file_type_not_allowed", R.string.msg_file_type_not_allowed),
                    Toast.LENGTH_LONG).show();
            return;
        }

        // A size reported as "Unknown" also fails here, so a file whose size the provider cannot
        // give gets the too-large message.
        if (!SelectedFile.FileUploader.isSizeAllowed(selectedFile.getSize(), getActivity())) {
            // The message appends the configured limit; for example, a limit of 10 gives the
            // string resource followed by " 10MB".
            String fileSizeExceededMsg = getStringResource("msg_file_too_large", R.string.msg_file_too_large) + " " + String.valueOf
                    (getResources().getInteger(R.integer.max_file_upload_size)) + "MB";
            sendSystemMessageToAgent(fileSizeExceededMsg);
            Toast.makeText(getActivity(), fileSizeExceededMsg, Toast.LENGTH_LONG).show();
            return;
        }

        showSpinner();
        SelectedFile.FileUploader fileUploader = new SelectedFile.FileUploader();

        // Completion is reported only through the two listener fields below, and each of them
        // hides the spinner.
        fileUploader.upload(getActivity(), selectedFile, successListener, errorListener);

    }

    /**
     * One dialog is reused for every upload; onDetach clears it so that a new activity gets a
     * fresh dialog.
     */
    private void showSpinner(){
        if(progressDialog == null){
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getStringResource("file_upload_progress_title", R.string.file_upload_progress_title));
        }
        progressDialog.show();
    }

    private void hideSpinner(){
        if(progressDialog != null && progressDialog.isShowing()){
            // hide keeps the dialog for reuse by the next showSpinner; only onDetach dismisses it.
            progressDialog.hide();
        }
    }

    /**
     * Runs only when the reply parsed to a non-null file name; that name is turned into a URL and
     * posted as the customer's message.
     */
    private UploadResponse.UploadListener successListener = new UploadResponse.UploadListener() {
        @Override
        public void onUploadComplete(UploadResponse uploadResponse,  String s) {

            hideSpinner();
            String attachmentUrl = generateFileUrl(uploadResponse);
            sendCustomerMessage(attachmentUrl);
        }
    };

    /**
     * Receives network failures and also the ParseError that FileUploader raises when the reply
     * has no file name.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            hideSpinner();
            String errorMessage = getStringResource("file_upload_error_text", R.string.file_upload_error_text);
            lblLog.setText(errorMessage);
            sendSystemMessageToAgent(errorMessage);
            Logger.error(error.toString());
        }
    };

    /**
     * Sends the agent a status notice without waiting for it; the result listener only logs.
     */
    private void sendSystemMessageToAgent(String statusMessage) {

        NuanceMessaging connectionAgent = NuanceMessaging.getInstance2();

        connectionAgent.sendSystemMessage(statusMessage, null, new ResultListener() {
            @Override
            public void onResult(ApiResponse apiResponse) {
                Logger.error("System message not sent");
            }
        });

    }

    /**
     * Builds apiUrl/chatfiles/<siteId>/<encoded name>?site=<siteId>&agentGroup=<groupId>.
     * URLEncoder turns spaces into "+", which is rewritten to %20 for a path segment, while a
     * literal "+" is already %2B and stays as it is. For example, "my report.pdf" becomes
     * "my%20report.pdf".
     */
    @NonNull
    private String generateFileUrl(UploadResponse uploadResponse) {
        StringBuilder stringBuilder = new StringBuilder(NuanceMessaging.getInstance2().getApiUrl());
        stringBuilder.append("/chatfiles/");
        stringBuilder.append(NuanceMessaging.getInstance2().getSiteId());
        stringBuilder.append("/");

        try {
            stringBuilder.append(URLEncoder.encode(uploadResponse.getFileName(), "UTF-8").replaceAll("\\+", "%20"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run; it falls
            // back to the default-charset overload.
            Logger.warning(e.getMessage());
            stringBuilder.append(URLEncoder.encode(uploadResponse.getFileName()).replaceAll("\\+", "%20"));
        }

        stringBuilder.append("?site=");
        stringBuilder.append(NuanceMessaging.getInstance2().getSiteId());
        stringBuilder.append("&agentGroup=");
        stringBuilder.append(NuanceMessaging.getInstance2().getGroupId());
        return stringBuilder.toString();
    }

    /**
     * With an engagement id, the URL is sent as a text message and the log label reports the
     * outcome. Otherwise an existing hybrid engagement is started with the URL as its first
     * message. With neither, the URL is not sent anywhere.
     */
    public void sendCustomerMessage(String attachmentUrl) {

        NuanceMessaging connectionAgent = NuanceMessaging.getInstance2();
        if(connectionAgent.getEngagementId() != null) {
            connectionAgent.sendTextMessage(attachmentUrl, new ResponseCallback<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    lblLog.setText(getStringResource("file_upload_success_text", R.string.file_upload_success_text));
                }
            }, new ResultListener() {
                @Override
                public void onResult(ApiResponse apiResponse) {
                    lblLog.setText(getStringResource("file_upload_error_text", R.string.file_upload_error_text));
                }
            });
        } else if ((connectionAgent.getHybridEngagement() != null) && (connectionAgent.getEngagementId() == null)) {
            connectionAgent.getHybridEngagement().setInitialMessage(attachmentUrl);
            connectionAgent.getHybridEngagement().ensureStarted();
        }

    }

    @Override
    public void onDetach(){
        super.onDetach();
        // The dialog belongs to the old activity, so it is dismissed and cleared here; when the
        // retained fragment attaches again, showSpinner builds a new one.
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
