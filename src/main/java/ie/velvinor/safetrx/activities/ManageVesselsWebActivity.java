/*
 * Hosts the server's vessel registration page in a WebView so the user can add or edit a vessel,
 * optionally opening straight on its checklist section. doCreate clears the WebView cookies and
 * sets new ones for the server with the user's id, role, credentials, vessel id and language. It
 * then loads the page with a Basic Authorization header and resends that header on later
 * navigations to the same scheme, host and port. File inputs on the page are served by a
 * gallery/camera chooser, and its result returns through onActivityResult into the pending WebView
 * callback. When the page reports a saved vessel through the JavaScript bridge, the user is logged
 * in again to refresh their vessel list, and the activity finishes with RESULT_OK.
 */
package ie.velvinor.safetrx.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.activity.LoginActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.LoginTask;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.ui.assistant.Screen;
import ie.velvinor.delphinus.view.HighResImageContentProvider;
import androidx.annotation.Nullable;
import ie.velvinor.safetrx.widget.SafeTrxJSInterface;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpStatus;
import org.springframework.util.FileCopyUtils;

import safetrx.R;

public class ManageVesselsWebActivity extends DelphinusRoboSherlockActivity implements Assistable {

    public static final String TAG = ManageVesselsWebActivity.class.getSimpleName();
    public static final String HELP_SCREEN_MANAGE_VESSELS = "HELP_SCREEN_MANAGE_VESSELS";
    public WebView webView;
    @Nullable
    public String vesselId;
    public String safetrxServerUrl;
    public String baseMobileServicesUrl;
    public String defaultLanguage;

    public ProgressBar progressBar;

    @Nullable
    public boolean showChecklistPage;

    public String capturedImageFilePath;
    /**
     * Starts true and becomes false once a page finishes loading with the checklist fragment in
     * its URL; only doOnBackPressed sets it back to true.
     */
    public boolean onBasePage = true;
    /**
     * Limits the permission request in onResume to the first resume where permissions are missing,
     * for this activity instance.
     */
    public boolean showChooser = true;

    public static final String CHECKLIST_PAGE = "#ChecklistPage";
    public static final String CAMERA_DIR = "/dcim/";


    @Override
    public boolean doOnBackPressed() {
        boolean handled = true;
        String currentUrl = webView.getUrl();

        if (currentUrl.contains(CHECKLIST_PAGE) && !showChecklistPage && !onBasePage) {
            webView.loadUrl("javascript:vesselDetailsPage()");
            onBasePage = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean isHelpScreenSupported() {
        return true;
    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_manage_vessels_layout);
    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    private void initializeView() {
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    private void initializeResources() {
        safetrxServerUrl = getResources().getString(R.string.safetrxServerUrl);
        baseMobileServicesUrl = getResources().getString(R.string.baseUrl);
        defaultLanguage = getResources().getString(R.string.defaultLanguage);
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        // Both initializers must run first, because everything below reads webView, progressBar
        // and the server URL strings they set.
        initializeView();
        initializeResources();
        helpScreenName = HELP_SCREEN_MANAGE_VESSELS;

        vesselId = getIntent().getStringExtra("safetrx.EXTRA_VESSEL_ID");
        showChecklistPage = getIntent().getBooleanExtra("safetrx.EXTRA_CHECKLIST_PAGE", false);

        AppPreferences preferences = AppPreferences.getInstance(this);

        User user = DelphinusApplication.getInstance(this).getUser();

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears every stored cookie before the new ones are set, so no values remain from an
        // earlier user or vessel.
        cookieManager.removeAllCookies(null);
        cookieManager.setCookie(safetrxServerUrl, "safetrxServer=" + baseMobileServicesUrl + "mobile/");
        cookieManager.setCookie(safetrxServerUrl, "safetrxUserId=" + user.getUserId());
        cookieManager.setCookie(safetrxServerUrl, "safetrxUserRole=" + user.getType());
        // Holds the same credential as the Authorization header, with the word Basic removed and
        // the result trimmed, leaving only the encoded part.
        cookieManager.setCookie(safetrxServerUrl, "safetrxAuth=" + getAuthentication(preferences).replace("Basic", "").trim());
        // A vessel id in the intent means an existing vessel is being edited, so the page also
        // gets the vessel cookie. Without it the screen is for adding a vessel, and only the
        // analytics label differs.
        if (vesselId != null) {
            cookieManager.setCookie(safetrxServerUrl, "safetrxVesselId=" + vesselId);
            flurryEvent = "EditVesselScreen";
        } else {
            flurryEvent = "AddVesselScreen";
        }

        String language = DelphinusApplication.getInstance(this).getLocale().getLanguage();

        //any language other than the default one falls back to English
        if (!language.equals(defaultLanguage)) {
            language = "en";
        }
        cookieManager.setCookie(safetrxServerUrl, "clientlanguage=" + language);

        // Declared final because the WebViewClient below captures it, and the same map is reused
        // for the first load and for every navigation to the server.
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", getAuthentication(preferences));

        webView.setWebChromeClient(new WebChromeClient() {
            // Returning true tells the WebView that this code owns the callback and will answer
            // it. If the permissions are missing, no chooser opens and the callback stays stored
            // until a later request releases it.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                //If a previous callback is still pending, release it with no result
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }

                mFilePathCallback = filePathCallback;

                launchIntentChooser();

                return true;
            }

            // Wraps the gallery pick intent in a chooser and adds a camera capture intent as an
            // extra option, which asks the camera to write to
            // HighResImageContentProvider.CONTENT_URI. The result comes back to onActivityResult
            // under FILECHOOSER_RESULTCODE. Nothing starts unless both camera and storage
            // permissions are granted.
            public void launchIntentChooser() {
                if (permissionGranted(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    Intent chooserIntent = Intent.createChooser(getImagePickIntent(ManageVesselsWebActivity.this), getString(R.string.addImage));
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, HighResImageContentProvider.CONTENT_URI);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent});
                    startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
                }
            }

            // These overloads handle the single-Uri form of the file chooser. Each one routes to
            // the two-argument version, which stores its callback in mUploadMessage rather than
            // mFilePathCallback.
            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                openFileChooser(filePathCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                openFileChooser(filePathCallback, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
                mUploadMessage = filePathCallback;

                launchIntentChooser();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            // Every navigation is loaded here and true is returned, so the WebView never loads a
            // URL by itself. Only URLs that isServerUrl matches get the authorization header.
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //load navigated URLs of the SafeTrx server with the same authorization headers as the initial one
                if (isServerUrl(url)) {
                    webView.loadUrl(url, headers);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }

            // Hides the progress bar that onPageStarted showed. It only ever clears onBasePage, so
            // returning to the base page depends on doOnBackPressed.
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                if (url.contains(CHECKLIST_PAGE)) {
                    onBasePage = false;
                }
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Exposes the bridge to page scripts under the name safetrx. Bridge methods are called off
        // the UI thread, so the refresh is posted with runOnUiThread, because it shows dialogs and
        // starts a task.
        webView.addJavascriptInterface(new SafeTrxJSInterface(new SafeTrxJSInterface.IVesselWebActivityCallback() {
            public void onVesselSavedSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        refreshUserDetails();
                    }
                });
            }

            public void onVesselSavedError() {
            }
        }), "safetrx");

        // For a server URL ending in a slash, this yields vesselregistration.html on that server,
        // with #ChecklistPage appended when the checklist extra was true.
        webView.loadUrl(safetrxServerUrl + "vesselregistration.html"
                + (showChecklistPage ? CHECKLIST_PAGE : ""), headers);
    }

    /**
     * Picks any image type from a gallery-style app. It is used as the chooser's main intent, with
     * camera capture added as an extra option.
     */
    public static Intent getImagePickIntent(ManageVesselsWebActivity activity) {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_PICK);

        return i;
    }

    @Override
    public void displayHelp() {
        // The guard stops a second copy of the help screen from opening; the screen is rebuilt
        // each time it is shown.
        if (!assistant.isScreenShowing(HELP_SCREEN_MANAGE_VESSELS)) {
            initHelpScreen(false);
            assistant.show(HELP_SCREEN_MANAGE_VESSELS);
        }
    }

    private void initHelpScreen(boolean animate) {
        // Attaches to rootLayout when the base activity has one and otherwise to viewContainer.
        // The screen holds a single untitled section with the vessel_info text.
        Screen screen = assistant.newScreen(HELP_SCREEN_MANAGE_VESSELS, this, helpBackgroundView,
                (rootLayout == null) ? viewContainer : rootLayout, animate);

        screen.addSectionString(null, R.string.vessel_info);
    }

    private boolean isServerUrl(String url) {
        Uri server = Uri.parse(safetrxServerUrl);
        Uri target = Uri.parse(url);
        return server.getScheme() != null && server.getScheme().equalsIgnoreCase(target.getScheme())
                && server.getHost() != null && server.getHost().equalsIgnoreCase(target.getHost())
                && server.getPort() == target.getPort();
    }

    private String getAuthentication(AppPreferences preferences) {
        // Builds the Basic credential from the stored username and password. Any "Authorization: "
        // prefix is stripped, so the result can serve both as the header value and, once the
        // scheme is removed, as the cookie.
        HttpBasicAuthentication httpBasicAuthentication = new HttpBasicAuthentication(preferences.getUsername(), preferences.getPassword());

        String authorization = httpBasicAuthentication.getHeaderValue().replace("Authorization: ", "");

        return authorization;
    }

    public static final int INPUT_FILE_REQUEST_CODE = 1;

    /**
     * Holds the callback from the single-Uri openFileChooser overloads, while mFilePathCallback
     * holds the one from onShowFileChooser. Each is set to null once answered, so it is answered
     * at most once.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mFilePathCallback;

    public static final int FILECHOOSER_RESULTCODE = 2;

    /**
     * Builds the path by joining strings: the external storage root, then /dcim/, then the album
     * name.
     */
    public File getAlbumStorageDir(String albumName) {
        return new File(Environment.getExternalStorageDirectory()
                + CAMERA_DIR
                + albumName);
    }

    /**
     * Answers the pending callback with a one-element array and clears it; the caller must make
     * sure mFilePathCallback is not null.
     */
    private void procesImage(final Uri imageUri) {
        mFilePathCallback.onReceiveValue(new Uri[]{imageUri});
        mFilePathCallback = null;
    }

    private File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat")
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File albumF = getAlbumDir();
        File imageF = File.createTempFile(imageFileName, ".jpg", albumF);
        return imageF;
    }

    private File getAlbumDir() {
        // Returns null when external storage is not mounted or the folder can neither be created
        // nor found. mkdirs also returns false for a folder that already exists, which is why
        // exists is checked before giving up.
        File storageDir = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            storageDir = getAlbumStorageDir(getString(R.string.app_name));

            if (storageDir != null) {
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        return null;
                    }
                }
            }

        } else {
            getString(R.string.app_name);
        }

        return storageDir;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Process the result only if this was requested by us
        if (requestCode == FILECHOOSER_RESULTCODE && mFilePathCallback != null) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    procesImage(data.getData());
                } else {
                    new AsyncTask<String, Void, String>() {
                        // Copies the fixed-name tripImage.jpg in the app's files folder to a name
                        // prefixed with the current milliseconds, so each capture keeps its own
                        // file. It records that file's path and returns it, or returns null if the
                        // copy throws.
                        public String copyCapturedImage() {
                            //copy the captured image to a new file in internal storage
                            File oldImageFile = new File(getFilesDir(), "tripImage.jpg");
                            File newImageFile = new File(getFilesDir(), System.currentTimeMillis() + "_tripImage.jpg");

                            try {
                                FileCopyUtils.copy(oldImageFile, newImageFile);
                                capturedImageFilePath = newImageFile.getAbsolutePath();
                            } catch (IOException e) {
                                e.getMessage();
                                return null;
                            }

                            return newImageFile.getAbsolutePath();
                        }

                        protected String doInBackground(String... params) {
                            return copyCapturedImage();
                        }

                        // Runs on the UI thread after the copy, so the WebView callback is
                        // answered from there.
                        protected void onPostExecute(String filePath) {
                            if (filePath == null) {
                                //release the callback with no result when the copy failed
                                mFilePathCallback.onReceiveValue(null);
                                mFilePathCallback = null;
                                return;
                            }
                            //hand the copied image over to the web page's file chooser callback
                            procesImage(Uri.fromFile(new File(filePath)));
                        }
                    }.execute();
                }
            } else if (resultCode == RESULT_CANCELED) {
                //reject the callback/reset it
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }

            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses request code 6. showChooser is cleared only when a request is actually made, so
        // while permissions are granted the check repeats on each resume but requests nothing.
        if (showChooser) {
            //ask for the camera and storage permissions only once
            if (!permissionGranted(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                requestPermissions(6, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});

                showChooser = false;
            }
        }
    }

    /**
     * With no stored username or password, a dialog sends the user to LoginActivity and closes
     * this screen. Otherwise LoginTask logs in again with a progress message. On success it
     * updates the application's vessel list and finishes with RESULT_OK; either error shows a
     * dialog and then finishes without setting a result.
     */
    private void refreshUserDetails() {
        AppPreferences preferences = AppPreferences.getInstance(this);

        String username = preferences.getUsername();
        String password = preferences.getPassword();

        if (preferences.getUsername() == null || preferences.getPassword() == null) {
            showDialog(getString(R.string.noValidUserCredentialsFound), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(ManageVesselsWebActivity.this, LoginActivity.class);
                    startActivity(i);
                    finish();
                    dialog.dismiss();
                }
            });
        } else {
            new LoginTask(this, username, password, new PostActionCommand<User>() {

                public void onError(HttpStatus status, String errorMessage) {
                    ManageVesselsWebActivity.this.showDialog(getString(R.string.retrievingVesselsError), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }

                public void onError(String errorMessage) {
                    ManageVesselsWebActivity.this.showDialog(getString(R.string.retrievingVesselsError), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }

                public void executeAction(User user) {
                    DelphinusApplication.updateVessels(user.getVessels());

                    ManageVesselsWebActivity.this.setResult(RESULT_OK);
                    ManageVesselsWebActivity.this.finish();
                }
            }, getString(R.string.retrievingVessels)).execute();
        }
    }

    public void showDialog(final String errorMessage, DialogInterface.OnClickListener clickListener) {
        // Skips the dialog once the activity is finishing, since it would attach to a window that
        // is going away.
        if (!isFinishing()) {
            AlertDialog.Builder bAll = new AlertDialog.Builder(this);
            bAll.setMessage(errorMessage).setNeutralButton(R.string.OK, clickListener);
            bAll.create().show();
        }
    }
}
