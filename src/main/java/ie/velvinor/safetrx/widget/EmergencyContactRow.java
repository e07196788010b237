/*
 * Builds the row for one emergency contact (Ice) in the contacts list, showing the name, an
 * underlined phone number and an active switch. Tapping the number offers to text or call the
 * contact. Flipping the switch updates the Ice and then sends the whole contact list to the server
 * in a background task; on either error callback the switch and the Ice are turned back. Releasing
 * a touch on the row logs two analytics events and opens ManageContactActivity for the contact.
 */
package ie.velvinor.safetrx.widget;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.joanzapata.iconify.widget.IconTextView;

import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Ice;
import ie.velvinor.delphinus.domain.UpdateIceListRequest;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.safetrx.activities.ManageContactActivity;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.util.List;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

public class EmergencyContactRow extends LinearLayout {

    /**
     * Replaced by a new dialog on each switch click and handed to the background task for that
     * request.
     */
    public ProgressDialog progressDialog;

    private void showUnableToCompleteOperationDialog() {
        DelphinusActivity.showUnableToCompleteOperationDialog(getContext());
    }

    public EmergencyContactRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EmergencyContactRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmergencyContactRow(Context context) {
        super(context);
    }

    /**
     * emergencyContacts is the adapter's whole list, so a change to one contact's active flag is
     * sent to the server together with every other contact.
     */
    public EmergencyContactRow(Context context, final Ice ice, final List<Ice> emergencyContacts) {
        super(context);
        init(context, ice, emergencyContacts);
    }

    private void init(final Context context, final Ice ice, final List<Ice> emergencyContacts) {
        this.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.emergency_contact_row, this, true);

        // The underline spans the whole number to mark it as tappable.
        SpannableString spanString = new SpannableString(ice.getPhone());
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

        TextView phoneNumberView = (TextView) this.findViewById(R.id.phoneNumber);
        final SwitchCompat activeToggle = (SwitchCompat) this.findViewById(R.id.isActiveToggle);

        phoneNumberView.setText(spanString);
        // The dialog offers three choices: cancel, which only dismisses; SMS, which opens a
        // message; and call, which places the call.
        phoneNumberView.setOnClickListener(
            new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog dialog = new AlertDialog.Builder(context)
                            .setMessage(R.string.iceVerificationOptionMessage)
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNeutralButton(R.string.iceVerificationSmsOption, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The message body is the iceSmsVerificationMessage string
                                    // with the contact's name put in its format placeholder.
                                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + Uri.parse(ice.getPhone())));
                                    sendIntent.putExtra("sms_body", String.format(getResources().getString(R.string.iceSmsVerificationMessage), ice.getName()));
                                    context.startActivity(sendIntent);
                                }
                            })
                            .setPositiveButton(R.string.iceVerificationCallOption,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int id) {
                                            // ACTION_CALL places the call without a dialler step,
                                            // and setPackage limits resolution to the platform
                                            // phone app.
                                            Intent intent = new Intent(Intent.ACTION_CALL);
                                            intent.setPackage("com.android.phone");
                                            intent.setData(Uri.parse("tel:" + Uri.parse(ice.getPhone())));

                                            context.startActivity(intent);
                                        }
                                    }
                            ).create();

                    dialog.show();
                }
            }
        );

        // The switch starts from the contact's stored active state.
        activeToggle.setChecked(ice.isActive());

        activeToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Ice is updated from the switch before the request is built, so the list sent
                // to the server already holds the new value.
                ice.setActive(activeToggle.isChecked());
                progressDialog = new ProgressDialog(context);

                new DelphinusRoboAsyncTask<Void>(context, new PostActionCommand<Void>() {
                    @Override
                    public void onError(String msg) {
                        showUnableToCompleteOperationDialog();
                        activeToggle.toggle();
                        ice.setActive(activeToggle.isChecked());
                    }

                    @Override
                    public void executeAction(Void obj) {
                        Toast.makeText(context, String.format(context.getString(R.string.updateIceActiveSuccessMessage), ice.getName()), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(HttpStatus statusCode, String msg) {
                        showUnableToCompleteOperationDialog();
                        activeToggle.toggle();
                        ice.setActive(activeToggle.isChecked());
                    }
                }, progressDialog) {
                    @Override
                    public Void doCall() {
                        // The request holds the full list, not only this contact, and its result
                        // is discarded.
                        serviceClient.updateIceActive(new UpdateIceListRequest(emergencyContacts));
                        return null;
                    }
                }.execute();
            }
        });

        TextView contactNameView = (TextView) this.findViewById(R.id.contactName);
        contactNameView.setText(ice.getName());

        // This row listener follows the same press, release and cancel pattern as the other list
        // rows.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((IconTextView) EmergencyContactRow.this.findViewWithTag("chevron")).setText("{icm-chevron-on}");
                        return true;
                    case MotionEvent.ACTION_UP:
                        ((IconTextView) EmergencyContactRow.this.findViewWithTag("chevron")).setText("{icm-chevron}");
                        Intent intent = new Intent(EmergencyContactRow.this.getContext(), ManageContactActivity.class);
                        // Two analytics events are logged on each release, both keyed by the
                        // contact's reference id: one for viewing the edit screen and one for the
                        // details button press.
                        FlurryAgentUtils.logEvent(context, "EditEmergencyContactScreen",
                                ImmutableMap.<String, Object>builder()
                                        .put("Action", "Viewed")
                                        .put("ListItemID", ice.getReferenceId())
                                        .build()
                        );

                        FlurryAgentUtils.logEvent(context, "EmergencyContactDetailsButton",
                                ImmutableMap.<String, Object>builder()
                                        .put("Action", "Pressed")
                                        .put("CurrentScreen", "EmergencyContatsListScreen")
                                        .put("ListItemID", ice.getReferenceId())
                                        .build()
                        );

                        // The contact is passed to ManageContactActivity under
                        // "safetrx.EXTRA_EMERGENCY_CONTACT".
                        intent.putExtra("safetrx.EXTRA_EMERGENCY_CONTACT", ice);
                        EmergencyContactRow.this.getContext().startActivity(intent);
                        return false;
                    case MotionEvent.ACTION_CANCEL:
                        ((IconTextView) EmergencyContactRow.this.findViewWithTag("chevron")).setText("{icm-chevron}");
                        break;
                }
                return false;
            }
        });
    }

    public void hideTopDivider() {
        this.findViewById(R.id.topDivider).setVisibility(View.GONE);
    }
}
