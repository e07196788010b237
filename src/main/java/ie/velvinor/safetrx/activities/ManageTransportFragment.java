/*
 * Provides a form for creating, editing and deleting a user's transport record, with sections for
 * vessel, motor-vehicle and communications details. On onActivityCreated it binds the views and
 * reads a reference id from the host intent. If an id is present, it fetches that transport in an
 * async task, fills the form, and then downloads the transport's image with HTTP Basic auth. The
 * vehicle-type spinner listener shows or hides sections by type. saveVehicle first runs valid(),
 * which copies every input into the public value fields and collects errors; only then does it
 * build a Transport from those fields and start an update or create task, while deleteTransport
 * sends a delete for the current reference id.
 */
package ie.velvinor.safetrx.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.StandardActivityBehaviour;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.RegisterTransportRequest;
import ie.velvinor.delphinus.domain.Transport;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.net.ServiceClient;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.CreateTransportTask;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.safetrx.model.UpdateTransportRequest;
import ie.velvinor.safetrx.tasks.UpdateTransportTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

/**
 * The host activity must implement StandardActivityBehaviour, since every dialog, error message
 * and navigation call goes through a cast of getActivity().
 */
public class ManageTransportFragment extends Fragment {

    /**
     * Id of the transport being edited, read from the host intent; null means no record was
     * loaded. deleteTransport and the update path send it as it stands.
     */
    @Nullable
    public String referenceId;
    public EditText vehicleName, vehicleRegistration, vehicleMake, vehicleModel, vehicleColour, vhfInput,
            plbInput, satNumberInput, epirbInput, vehicleMMSI, vehicleSailColour, vehicleBottomHullColour, vehicleBoardColour;

    public Spinner vehicleTypeSpinner;
    public Button saveVehicleBtn;

    public Button deleteVehicleBtn;
    public Button updateVehicleBtn;
    public ImageView vehicleImageView;
    public CheckBox vhfCheckbox, vhfDscCheckbox, vhfHandheldCheckbox, vhfHandheldDscCheckbox,plbCheckbox, aisReceiverCheckbox, satNumCheckbox, epirbCheckbox;
    public TextView satNumberInputContainer, vhfCallsignInputContainer, plbInputContainer, epirbInputContainer,communicationsLabel;
    public LinearLayout marineVehicleContainer, motorVehicleContainer,marineVehicleCommsContainer, motorVehicleCommsContainer ;
    public RelativeLayout vehicleImageContainer;
    public ImageButton vehiclePhotoButton, updateVehiclePhotoButton;
    /**
     * Set from the vehicleEditMode XML attribute in onInflate, false if absent; valid() skips the
     * required-name check when it is true. saveVehicle takes its own editMode argument and does
     * not read this field.
     */
    public boolean editMode;
    public static final String TAG = ManageTransportFragment.class.getSimpleName();
    public String vehicleNameHint;
    /**
     * Its user id is part of the image URL and of the fetch and delete calls.
     */
    public final User user = DelphinusApplication.getInstance(getContext()).getUser();

    /**
     * The value fields from here down are written by valid() from the current inputs and read by
     * saveVehicle straight after, so they hold a snapshot of the last validation rather than live
     * input.
     */
    public String nameValue;
    public String vhfCallsignValue;
    public String plbIdValue;
    public String epirbIdValue;
    public String satNumberValue;
    public String vehicleRegistrationValue;
    public String vehicleMakeValue;
    public String vehicleModelValue;
    public String vehicleColourValue;
    public String mmsiValue;
    public String bottomHullColourValue;
    public String sailColourValue;
    public String boardColourValue;
    /**
     * Stored type code derived from the spinner position; position 7 is stored as 9, while for
     * example position 3 stays 3.
     */
    public int typeValue;
    public String imagePath;

    /**
     * Static entry used by the fetch callback in onActivityCreated to fill the form from a fetched
     * Transport.
     */
    public static void populateFieldsFromTransport(ManageTransportFragment fragment, Transport transport){
        fragment.populateFieldsWithVehicleData(transport);
    }

    /**
     * Each error goes on its own line; the leading newline of the first one is removed later by
     * trim() in valid().
     */
    private void addError(StringBuffer buffer, String errorMessage) {
        buffer.append("\n");
        buffer.append(errorMessage);
    }

    /**
     * Static entry used by both save paths for every reported failure.
     */
    public static void reportGenericError(ManageTransportFragment fragment){
        fragment.showGenericErrorMessage();
    }

    /**
     * Builds the HTTP Basic credential from the stored username and password, then strips any
     * "Authorization: " prefix from the header text so that only the value is left for
     * setRequestProperty.
     */
    public static String getAuthentication(AppPreferences appPreferences) {
        HttpBasicAuthentication auth = new HttpBasicAuthentication(appPreferences.getUsername(), appPreferences.getPassword());
        String authValue = auth.getHeaderValue().replace("Authorization: ", "");
        return authValue;
    }
    /**
     * Fetches image bytes with a blocking GET that carries Basic auth and decodes them into a
     * Bitmap. Returns null when connecting or reading throws IOException, and
     * BitmapFactory.decodeStream also yields null for data it cannot decode, so callers must check
     * for null. The nested finally blocks close the input stream before the connection is
     * disconnected. It is called from the image task's doCall in populateFieldsWithVehicleData.
     */
    public static Bitmap getBitmapFromURL(String azureStorageUrl, Context context) {
        HttpURLConnection connection = null;
        try {
            AppPreferences appPreferences = AppPreferences.getInstance(context);
            URL url = new URL(azureStorageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            String auth =getAuthentication(appPreferences);
            connection.setRequestProperty("Authorization", auth);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            } finally {
                input.close();
            }
        } catch (IOException e) {
            String message = e.getMessage();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Throws ClassCastException if the host activity does not implement StandardActivityBehaviour.
     */
    private StandardActivityBehaviour getStandardActivityBehaviour() {
        return (StandardActivityBehaviour) getActivity();
    }

    /**
     * The hint text serves as the field label in the required-name error message.
     */
    private void initializeResources() {
        vehicleNameHint = getResources().getString(R.string.vehicleNameHint);
    }

    /**
     * Looks up widgets in the activity's view tree rather than this fragment's own view, so it
     * needs the layout already attached; it is called from onActivityCreated. Every populate,
     * validate and save method below assumes these fields are set.
     */
    private void initializeView(Activity activity) {
        vehicleName = (EditText) activity.findViewById(R.id.vehicleName);
        vehicleTypeSpinner = activity.findViewById(R.id.vehicleTypeSpinner);
        vehicleMMSI=activity.findViewById(R.id.vehicleMMSI);
        vehicleSailColour=activity.findViewById(R.id.vehicleSailColour);
        vehicleBottomHullColour=activity.findViewById(R.id.vehicleBottomHullColour);
        vehicleBoardColour=activity.findViewById(R.id.vehicleBoardColour);
        vehicleRegistration = (EditText) activity.findViewById(R.id.vehicleRegistration);
        vehicleMake = (EditText) activity.findViewById(R.id.vehicleMake);
        vehicleModel = (EditText) activity.findViewById(R.id.vehicleModel);
        vehicleColour = (EditText) activity.findViewById(R.id.vehicleColour);
        deleteVehicleBtn = activity.findViewById(R.id.deleteVehicleBtn);
        saveVehicleBtn = (Button) activity.findViewById(R.id.saveVehicleBtn);
        vhfInput = (EditText) activity.findViewById(R.id.vhfInput);
        plbInput = (EditText) activity.findViewById(R.id.plbInput);
        epirbInput = (EditText) activity.findViewById(R.id.epirbInput);
        satNumberInput = (EditText) activity.findViewById(R.id.satNumberReceiverInput);
        marineVehicleContainer = (LinearLayout) activity.findViewById(R.id.marineVehicleContainer);
        motorVehicleContainer = (LinearLayout) activity.findViewById(R.id.motorVehicleContainer);
        marineVehicleCommsContainer=(LinearLayout) activity.findViewById(R.id.marineVehicleCommsContainer);
        motorVehicleCommsContainer=(LinearLayout) activity.findViewById(R.id.motorVehicleCommsContainer);
        vehiclePhotoButton = (ImageButton) activity.findViewById(R.id.vehiclePhotoButton);
        updateVehiclePhotoButton = (ImageButton) activity.findViewById(R.id.updateVehiclePhotoButton);
        communicationsLabel=activity.findViewById(R.id.vehicleCommunicationsLabel);
        vhfCheckbox = activity.findViewById(R.id.vhfCheckbox);
        vhfDscCheckbox = activity.findViewById(R.id.vhfDscCheckbox);
        vhfHandheldCheckbox = activity.findViewById(R.id.vhfHandheldCheckbox);
        vhfHandheldDscCheckbox = activity.findViewById(R.id.vhfHandheldDscCheckbox);
        epirbCheckbox = activity.findViewById(R.id.epirbCheckbox);
        plbCheckbox = activity.findViewById(R.id.plbCheckbox);
        aisReceiverCheckbox = activity.findViewById(R.id.aisReceiverCheckbox);
        satNumCheckbox = activity.findViewById(R.id.satNumCheckbox);
        satNumberInputContainer = activity.findViewById(R.id.satNumberInputContainer);
        vhfCallsignInputContainer = activity.findViewById(R.id.vhfInputContainer);
        plbInputContainer = activity.findViewById(R.id.plbInputContainer);
        epirbInputContainer = activity.findViewById(R.id.epirbInputContainer);
        updateVehicleBtn = activity.findViewById(R.id.updateVehicleBtn);
        vehicleImageView = activity.findViewById(R.id.vehicleImageView);
        vehicleImageContainer = activity.findViewById(R.id.vehicleImageContainer);
    }

    /**
     * Views are only ever made visible here, never hidden, so the order of the checks does not
     * matter. Inputs whose flags are unset keep whatever state the layout gave them.
     */
    private void populateFieldsWithVehicleData(Transport transport) {
        vehicleName.setText(transport.getName());
        int storedType = transport.getType();
        // Inverse of the mapping in valid(): stored type 9 selects position 7, while for example
        // type 2 selects position 2.
        vehicleTypeSpinner.setSelection(storedType == 9 ? 7 : storedType);
        vehicleMMSI.setText(transport.getMmsi());
        vehicleSailColour.setText(transport.getSailColour());
        vehicleBottomHullColour.setText(transport.getBottomHullColour());
        vehicleBoardColour.setText(transport.getBoardColour());
        vehicleRegistration.setText(transport.getVehicleRegistration());
        vehicleMake.setText(transport.getVehicleMake());
        vehicleModel.setText(transport.getVehicleModel());
        vehicleColour.setText(transport.getVehicleColour());
        vhfInput.setText(transport.getVhfCallSign());
        plbInput.setText(transport.getPlbId());
        epirbInput.setText(transport.getEpirbId());
        satNumberInput.setText(transport.getSatNumber());
        // Any of the four VHF flags reveals the shared callsign input; it stays hidden only if all
        // four are false.
        if (transport.isHasVhf())
        {
            vhfCheckbox.setChecked(true);
            vhfCallsignInputContainer.setVisibility(View.VISIBLE);
            vhfInput.setVisibility(View.VISIBLE);
        }
        if (transport.isHasDSCVhf())
        {
            vhfDscCheckbox.setChecked(true);
            vhfCallsignInputContainer.setVisibility(View.VISIBLE);
            vhfInput.setVisibility(View.VISIBLE);
        }
        if (transport.isHasHandheldVhf())
        {
            vhfHandheldCheckbox.setChecked(true);
            vhfCallsignInputContainer.setVisibility(View.VISIBLE);
            vhfInput.setVisibility(View.VISIBLE);
        }
        if (transport.isHasHandheldDSCVhf())
        {
            vhfHandheldDscCheckbox.setChecked(true);
            vhfCallsignInputContainer.setVisibility(View.VISIBLE);
            vhfInput.setVisibility(View.VISIBLE);
        }
        // PLB and EPIRB boxes are ticked either by a non-null id here or by their has-flag below.
        // A set flag with a null id therefore ticks the box but leaves the input hidden.
        if (transport.getPlbId() != null)
        {
            plbCheckbox.setChecked(true);
            plbInputContainer.setVisibility(View.VISIBLE);
            plbInput.setVisibility(View.VISIBLE);
        }
        if (transport.getEpirbId() != null)
        {
            epirbCheckbox.setChecked(true);
            epirbInputContainer.setVisibility(View.VISIBLE);
            epirbInput.setVisibility(View.VISIBLE);
        }
        if (transport.isHasAis())
        {
            aisReceiverCheckbox.setChecked(true);
        }
        if (transport.isHasEpirb())
        {
            epirbCheckbox.setChecked(true);
        }
        if (transport.isHasSatNumber()){
            satNumCheckbox.setChecked(true);
        }
        if (transport.isHasPlb())
        {
            plbCheckbox.setChecked(true);
        }
        // Likewise, a non-null satellite number both ticks its box and shows its input.
        if (transport.getSatNumber() != null)
        {
            satNumCheckbox.setChecked(true);
            satNumberInputContainer.setVisibility(View.VISIBLE);
            satNumberInput.setVisibility(View.VISIBLE);
        }
        // The image endpoint is built from the baseUrl string resource plus the user id and
        // reference id, for example baseUrl + "/mobile/users/42/transports/abc/image".
        String azureStorageUrl=  getString(R.string.baseUrl)+ "/mobile/users/"+user.getUserId()+"/transports/" +transport.getReferenceId() + "/image";

        AppPreferences appPreferences = AppPreferences.getInstance(this.getContext());
        String auth = getAuthentication(appPreferences);
        Map<String,String> param = new HashMap<String, String>();
        param.put("Authorization",auth);
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.transportImageProgressDialog));
        // Loads the vehicle image in the background
        new DelphinusRoboAsyncTask<Bitmap>(getContext(),new PostActionCommand<Bitmap>() {
            @Override
            public void executeAction(Bitmap receipt) {
                // A null bitmap from a failed or undecodable download leaves the photo button
                // showing. Both error callbacks are empty, so a failed image load shows nothing to
                // the user.
                if (receipt!=null)
                {
                    Bitmap resized = getScaledBitmap(receipt);
                    vehicleImageView.setImageBitmap(resized);
                    vehicleImageContainer.setVisibility(View.VISIBLE);
                    vehiclePhotoButton.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(String message) {            }
            @Override
            public void onError(HttpStatus statusCode, String message) {            }
        },progressDialog){
            @Override
            public Bitmap doCall() {
                return getBitmapFromURL(azureStorageUrl,getContext());
            }
        }.execute();
        // Switches from create to edit controls: delete and update are shown, save is hidden.
        deleteVehicleBtn.setVisibility(View.VISIBLE);
        saveVehicleBtn.setVisibility(View.GONE);
        updateVehicleBtn.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("SameParameterValue")
    private String requiredFieldErrorMessage(String field) {
        return getStandardActivityBehaviour().requiredFieldErrorMessage(field);
    }

    private void showAlertDialog(int requiredFieldsTitle, int errorsPleaseClickHelp) {
        getStandardActivityBehaviour().showAlertDialog(requiredFieldsTitle, errorsPleaseClickHelp);
    }

    private void showGenericErrorMessage() {
        getStandardActivityBehaviour().showGenericErrorMessage();
    }

    /**
     * Copies every input into the value fields, then checks them. Returns true only if no error
     * was collected; otherwise it marks each bad field with setError and shows all messages
     * together in one alert. saveVehicle reads the fields written here, so this must run before
     * any Transport is built.
     */
    private boolean valid() {

        nameValue = StringBuilderFactory.getText(vehicleName);
        // The spinner position becomes the stored type code; only position 7 is changed.
        int x=vehicleTypeSpinner.getSelectedItemPosition();
        // Position 7 is stored as type 9
        if (x==7)
        { x=x+2;}
        typeValue=x;
        // The MMSI, colour and vehicle fields are copied as typed; of these, only the MMSI is
        // checked below.
        mmsiValue=StringBuilderFactory.getText(vehicleMMSI);
        sailColourValue=StringBuilderFactory.getText(vehicleSailColour);
        bottomHullColourValue=StringBuilderFactory.getText(vehicleBottomHullColour);
        boardColourValue=StringBuilderFactory.getText(vehicleBoardColour);
        vehicleRegistrationValue=StringBuilderFactory.getText(vehicleRegistration);
        vehicleMakeValue=StringBuilderFactory.getText(vehicleMake);
        vehicleModelValue=StringBuilderFactory.getText(vehicleModel);
        vehicleColourValue=StringBuilderFactory.getText(vehicleColour);
        vhfCallsignValue =StringBuilderFactory.getText(vhfInput);
        plbIdValue = StringBuilderFactory.getText(plbInput);
        epirbIdValue = StringBuilderFactory.getText(epirbInput);
        satNumberValue=StringBuilderFactory.getText(satNumberInput);

        StringBuffer errorMessages = new StringBuffer();

        // The name is required only when the fragment's editMode field is false, that is, when
        // creating.
        if (!editMode) {
            if (TextUtils.isEmpty(nameValue)) {
                String errorMessage = requiredFieldErrorMessage(vehicleNameHint);
                vehicleName.setError(errorMessage);
                // Appended directly because this is always the first possible error; later errors
                // come through addError with a newline in front.
                errorMessages.append(errorMessage);
            }
        }
        // Equipment ids are checked only when their input is visible and non-empty, so hidden or
        // blank fields never block a save.
        if (vhfInput.getVisibility()== View.VISIBLE) {
            if ( !(TextUtils.isEmpty(vhfCallsignValue))){
                // A callsign of up to 7 characters passes; an 8-character one adds the length
                // error.
                if (TextUtils.isEmpty (vhfCallsignValue) || vhfCallsignValue.length() > 7)
                {
                    String errorMessage = getString(R.string.vhfCallSignLength);
                    addError(errorMessages, errorMessage);
                    vhfInput.setError(errorMessage);
                }
            }

        }
        if (plbInput.getVisibility()== View.VISIBLE) {
            if ( !(TextUtils.isEmpty(plbIdValue)))
            {
                validateHexId(errorMessages, plbInput, plbIdValue);
            }
        }
        if (epirbInput.getVisibility()== View.VISIBLE)
        {
            if ( !(TextUtils.isEmpty(epirbIdValue)))
            {
                validateHexId(errorMessages, epirbInput, epirbIdValue);
            }
        }
        // The MMSI is optional. A non-empty value must have at most 9 characters and, as a number,
        // lie between 201000000 and 877599999 inclusive. For example, 250123456 passes, while
        // 123456789 is below the lower bound and fails.
        if ( !(TextUtils.isEmpty(mmsiValue))) {
            // Checking length first keeps the parse within int range, since 9 digits are at most
            // 999999999.
            if (mmsiValue.length() > 9) {
                String errorMessage = getString(R.string.invalidMMSI);
                addError(errorMessages, errorMessage);
                vehicleMMSI.setError(errorMessage);
            } else {
                int mmsiInt = Integer.parseInt(mmsiValue);
                if ((mmsiInt < 201000000) || (mmsiInt > 877599999)) {
                    String errorMessage = getString(R.string.invalidMMSI);
                    addError(errorMessages, errorMessage);
                    vehicleMMSI.setError(errorMessage);
                }
            }
        }

        // An empty buffer means every check passed.
        String message = errorMessages.toString();
        if (TextUtils.isEmpty(message)) {
            return true;
        }
        // trim() removes the leading newline that addError puts before the first message when the
        // name check did not fire.
        showAlertDialog(message.trim());
        return false;
    }

    /**
     * Hex ids must be exactly 15 characters, counted on the EditText's text, and must then match
     * the hex pattern, which also admits one leading minus sign. For example, "1A2B3C4D5E6F708"
     * passes, a 14-character id gets the length error, and "1A2B3C4D5E6F70G" gets the invalid-hex
     * error. At most one of the two errors is reported per field.
     */
    private void validateHexId(StringBuffer errorMessages, EditText editText, String hexId) {
        if (editText.length() != 15) {
            String errorMessage = getString(R.string.hexIdLength);
            addError(errorMessages, errorMessage);
            editText.setError(errorMessage);
        } else {
            if (!hexId.matches("-?[0-9a-fA-F]+")) {
                String errorMessage = getString(R.string.invalidHexId);
                addError(errorMessages, errorMessage);
                editText.setError(errorMessage);
            }
        }
    }

    /**
     * Leaves the form through the host's login-screen navigation; the view argument is not read,
     * which matches the signature of an XML onClick handler.
     */
    public void cancel(View view) {
        getStandardActivityBehaviour().goToLoginScreen();
    }


    /**
     * Sends a delete for the current user and referenceId through the task's inherited
     * serviceClient. No progress dialog is passed and all callbacks are empty, so the form does
     * not change and no message is shown, whatever the outcome.
     */
    public void deleteTransport() {
        new DelphinusRoboAsyncTask<Void>(
                getContext(),
                new PostActionCommand<Void>() {
                    @Override
                    public void executeAction(Void x) {            }
                    @Override
                    public void onError(String message) {            }

                    @Override
                    public void onError(HttpStatus httpStatus, String error) { }
                }
        ) {
            @Override
            public Void doCall() {
                serviceClient.deleteTransport(user.getUserId(), referenceId);
                return null;
            }
        }.execute();

    }

    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Views and resources are bound first because the fetch callback and spinner setup below use
     * them. With a reference id it loads the transport under a progress dialog and fills the form;
     * without one the form stays blank for a new entry.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeView(getActivity());
        initializeResources();
        ServiceClient.getInstance(getContext());
        // The cast relies on the context being the hosting Activity, which holds while the
        // fragment is attached.
        referenceId = ((Activity) getContext()).getIntent().getStringExtra("safetrx.EXTRA_VESSEL_ID");
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.transportProgressDialog));
        if (referenceId != null) {
            new DelphinusRoboAsyncTask<Transport>(
                    getContext(),
                    new PostActionCommand<Transport>() {
                        @Override
                        public void executeAction(Transport vehicle) {
                            populateFieldsFromTransport(ManageTransportFragment.this, vehicle);

                        }
                        @Override
                        public void onError(String message) {            }

                        @Override
                        public void onError(HttpStatus httpStatus, String error) {}
                    }
                    ,progressDialog
            ) {
                @Override
                public Transport doCall() {
                    return serviceClient.getTransport(referenceId, user.getUserId());
                }
            }.execute();
        }

        // The adapter and listener are attached only when the spinner is visible in the layout.
        if (vehicleTypeSpinner.getVisibility() == View.VISIBLE) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(), R.array.transportOptions, R.layout.spinner_item);
            vehicleTypeSpinner.setAdapter(adapter);

                vehicleTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // transportOptionsValues must line up index by index with the displayed
                        // transportOptions array, because the position from one is used to index
                        // the other. The value found is then compared with the identifier strings
                        // to pick which sections show.
                        String selected = getResources().getStringArray(R.array.transportOptionsValues)[position];
                        // Vessel shows the marine details and both comms sections. Vehicle and on
                        // foot hide the marine sections and show motor comms, and only vehicle
                        // also shows the motor details. Other shows everything; any unmatched
                        // value hides everything, including the communications label.
                        if (selected.equals(getResources().getString(R.string.vesselIdentifier))) {
                            communicationsLabel.setVisibility(View.VISIBLE);
                            marineVehicleCommsContainer.setVisibility(View.VISIBLE);
                            motorVehicleCommsContainer.setVisibility(View.VISIBLE);
                            marineVehicleContainer.setVisibility(View.VISIBLE);
                            motorVehicleContainer.setVisibility(View.GONE);
                        } else if (selected.equals(getResources().getString(R.string.vehicleIdentifier))) {
                            communicationsLabel.setVisibility(View.VISIBLE);
                            marineVehicleCommsContainer.setVisibility(View.GONE);
                            motorVehicleCommsContainer.setVisibility(View.VISIBLE);
                            marineVehicleContainer.setVisibility(View.GONE);
                            motorVehicleContainer.setVisibility(View.VISIBLE);
                        } else if (selected.equals(getResources().getString(R.string.onFootIdentifier))) {
                            communicationsLabel.setVisibility(View.VISIBLE);
                            marineVehicleCommsContainer.setVisibility(View.GONE);
                            motorVehicleCommsContainer.setVisibility(View.VISIBLE);
                            marineVehicleContainer.setVisibility(View.GONE);
                            motorVehicleContainer.setVisibility(View.GONE);
                        } else if (selected.equals(getResources().getString(R.string.otherIdentifier))) {
                            communicationsLabel.setVisibility(View.VISIBLE);
                            marineVehicleCommsContainer.setVisibility(View.VISIBLE);
                            motorVehicleCommsContainer.setVisibility(View.VISIBLE);
                            marineVehicleContainer.setVisibility(View.VISIBLE);
                            motorVehicleContainer.setVisibility(View.VISIBLE);
                        } else {
                            communicationsLabel.setVisibility(View.GONE);
                            marineVehicleCommsContainer.setVisibility(View.GONE);
                            motorVehicleCommsContainer.setVisibility(View.GONE);
                            marineVehicleContainer.setVisibility(View.GONE);
                            motorVehicleContainer.setVisibility(View.GONE);
                        }

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

        }
        // Button icons are set in code once the views are bound.
        vehiclePhotoButton.setImageResource(R.drawable.ic_vehicle_photo);
        updateVehiclePhotoButton.setImageResource(R.drawable.ic_update_vehicle_photo);
    }

    /**
     * Inflates without attaching (false) because the fragment manager adds the returned view
     * itself.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.manage_transport_fragment_layout, container, false);
    }

    /**
     * Reads vehicleEditMode from the fragment's XML tag when it is declared in a layout,
     * defaulting to false. recycle() returns the TypedArray to the framework and must follow the
     * read.
     */
    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        TypedArray a = activity.obtainStyledAttributes(attrs, R.styleable.ManageVehicleFragment);
        editMode = a.getBoolean(R.styleable.ManageVehicleFragment_vehicleEditMode, false);
        a.recycle();
    }

    /**
     * Always returns false, so it never reports the back press as handled.
     */
    public boolean doOnBackPressed() {
        return false;
    }

    /**
     * Returns whether the form was valid and the save action was started.
     *
     * @param item      view that triggered the save
     * @param editMode  whether an existing vehicle is updated instead of a new one created
     * @param imageData vehicle image data which is to be saved
     */
    public boolean saveVehicle(View item, boolean editMode, byte[] imageData) {
        // True only means validation passed and a task was started; server success or failure
        // arrives later through the callbacks.
        boolean saveVehicleSuccessful;
        Transport transport=new Transport();

        // valid() must run before the setters below, since it fills the value fields they read.
        if (valid()) {
            saveVehicleSuccessful = true;
            transport.setName(nameValue);
            transport.setType(typeValue);
            transport.setName(nameValue);
            transport.setImagePath(imagePath);
            transport.setVhfCallSign(vhfCallsignValue);
            transport.setPlbId(plbIdValue);
            transport.setEpirbId(epirbIdValue);
            transport.setSatNumber(satNumberValue);
            transport.setMmsi(mmsiValue);
            transport.setBottomHullColour(bottomHullColourValue);
            transport.setBoardColour(boardColourValue);
            transport.setSailColour(sailColourValue);
            transport.setVehicleColour(vehicleColourValue);
            transport.setVehicleMake(vehicleMakeValue);
            transport.setVehicleModel(vehicleModelValue);
            transport.setVehicleRegistration(vehicleRegistrationValue);
            // Equipment flags come straight from the checkboxes, whether or not ids were typed.
            transport.setHasVhf(vhfCheckbox.isChecked());
            transport.setHasDSCVhf(vhfDscCheckbox.isChecked());
            transport.setHasHandheldVhf(vhfHandheldCheckbox.isChecked());
            transport.setHasHandheldDSCVhf(vhfHandheldDscCheckbox.isChecked());
            transport.setHasAis(aisReceiverCheckbox.isChecked());
            transport.setHasEpirb(epirbCheckbox.isChecked());
            transport.setHasSatNumber(satNumCheckbox.isChecked());
            transport.setHasPlb(plbCheckbox.isChecked());
            // The editMode argument, not the field, chooses update or create. Update sends the
            // referenceId and no image data, while create passes imageData to CreateTransportTask.
            if (editMode) {
                transport.setReferenceId(referenceId);

                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getResources().getString(R.string.updateTransportProgressDialog));
                new UpdateTransportTask(getActivity(), UpdateTransportRequest.from(transport), new PostActionCommand<Void>() {
                    @Override
                    public void executeAction(Void result) {            }

                    @Override
                    public void onError(String message) {
                        reportGenericError(ManageTransportFragment.this);
                    }

                    @Override
                    public void onError(HttpStatus statusCode, String message) {
                        // Every failure, a conflict status included, ends in the same generic
                        // error message, and the success callback does nothing.
                        if (HttpStatus.CONFLICT.equals(statusCode)) {
                            reportGenericError(ManageTransportFragment.this);
                        } else {
                            reportGenericError(ManageTransportFragment.this);
                        }
                    }
                }, progressDialog).execute();

            } else {
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getResources().getString(R.string.createTransportProgressDialog));
                new CreateTransportTask(getActivity(), RegisterTransportRequest.from(transport), new PostActionCommand<Void>() {
                    @Override
                    public void executeAction(Void result) {            }

                    @Override
                    public void onError(String message) {
                        reportGenericError(ManageTransportFragment.this);
                    }

                    @Override
                    public void onError(HttpStatus statusCode, String message) {
                        if (HttpStatus.CONFLICT.equals(statusCode)) {
                            reportGenericError(ManageTransportFragment.this);
                        } else {
                            reportGenericError(ManageTransportFragment.this);
                        }
                    }
                }, progressDialog, imageData).execute();
            }
        } else {
            saveVehicleSuccessful = false;
        }

        return saveVehicleSuccessful;
    }





    /**
     * Message overload used by valid(); the two-int overload passes resource ids straight to the
     * host.
     */
    private void showAlertDialog(String message) {
        getStandardActivityBehaviour().showAlertDialog(message);
    }
    /**
     * Resizes so the longer side is 900 pixels and the other side keeps the aspect ratio, with
     * integer division truncating. For example, 1800x1200 gives 900x600 and 1200x1600 gives
     * 675x900. Smaller images are scaled up, and a square image takes the portrait branch and
     * becomes 900x900.
     */
    public static Bitmap getScaledBitmap(Bitmap source){
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        int baseLength = 900;
        int targetWidth = baseLength;
        int targetHeight = baseLength;

        if (sourceWidth > sourceHeight){
            // landscape
            targetHeight = sourceHeight * targetWidth / sourceWidth;

        } else {
            //portrait
            targetWidth = sourceWidth * targetHeight / sourceHeight;
        }
        // filter=false gives nearest-neighbour sampling, which is faster but coarser than bilinear
        // filtering.
        return Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
    }
}
