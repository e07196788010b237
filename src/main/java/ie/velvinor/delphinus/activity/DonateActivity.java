/*
 * Shows a donation screen that sends one fixed SMS to a number from resources and reports the
 * outcome. On create, if the device SIM operator is not supported, the screen only shows a message
 * with an alternative donation URL and its button just closes the activity. Otherwise donate
 * registers a receiver for a sent-status broadcast and sends the SMS with a PendingIntent carrying
 * that action. The receiver then either fades in a thank-you text with a close button or shows a
 * failure dialog. onPause unregisters the receiver and drops it, so the next donate builds a fresh
 * one.
 */
package ie.velvinor.delphinus.activity;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.Spannable;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.util.SpannableUtils;

import safetrx.R;

public class DonateActivity extends DelphinusRoboSherlockActivity {

    /**
     * Action string shared by the sent PendingIntent and the receiver's IntentFilter; both must
     * use the same value or the send status never reaches this screen.
     */
    public static final String SAFETRX_DONATION_SENT = "safetrx.donation_sent";

    @Override
    public boolean isHelpScreenSupported() {
        return true;
    }

    public TextView donateText;
    public Button donateBtn;
    /**
     * Keeps failure dialogs from stacking when several error broadcasts arrive; donate resets it,
     * so each attempt can show at most one dialog.
     */
    public boolean dialogShown;
    /**
     * Created lazily in donate and set back to null in onPause after unregistering, so it exists
     * only between a send and the next pause.
     */
    public BroadcastReceiver sentReceiver;

    public String donateNotAvailableMessage;
    public String altDonationUrl;
    public String donateNumber;
    public String donateSmsMessage;

    private void initializeView() {
        donateBtn = (Button) findViewById(R.id.donatebtn);
        donateText = (TextView) findViewById(R.id.donateText);
    }

    private void initializeResources() {
        donateNumber = getResources().getString(R.string.donateNumber);
        donateSmsMessage = getResources().getString(R.string.donateSmsMessage);
        altDonationUrl = getResources().getString(R.string.altDonationUrl);
        donateNotAvailableMessage = getResources().getString(R.string.donateNotAvailable);
    }

    /**
     * Shows nothing while the flag is already set; the OK button only dismisses the dialog,
     * leaving the donate button usable for another try.
     */
    private void showSmsNotSentDialog() {
        if (!dialogShown) {
            dialogShown = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(DonateActivity.this);
            builder.setMessage(R.string.failedToDonateMessage).setTitle(R.string.failedToDonateTitle)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Fades the text and button out and changes their content only in onAnimationEnd, so the swap
     * is never visible mid-fade; both then fade back in.
     */
    private void showThankYou() {
        donateText.animate().alpha(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                donateText.setText(R.string.donateThankYouMessage);
                // The shown text is cast to Spannable so its underline spans can be stripped in
                // place.
                SpannableUtils.removeUnderlines((Spannable) donateText.getText());
                donateText.animate().alpha(1);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        donateBtn.animate().alpha(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                donateBtn.setText(R.string.closeBtnLabel);
                donateBtn.animate().alpha(1);
                // Replaces the button's click handling, so after a successful send it closes the
                // screen instead of sending another SMS.
                donateBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        initializeView();
        initializeResources();
        // When the operator is unsupported, the message's format placeholder is filled with the
        // alternative URL, which WEB_URLS auto-linking makes tappable in the colour parsed from a
        // colour string resource.
        if (!DelphinusApplication.getInstance(this).deviceSimOperatorSupported()) {
            donateText.setAutoLinkMask(Linkify.WEB_URLS);
            donateText.setLinkTextColor(Color.parseColor(getResources().getString(R.string.safeTrxBlue)));
            donateText.setText(String.format(donateNotAvailableMessage, altDonationUrl));
            SpannableUtils.removeUnderlines((Spannable) donateText.getText());
            // The button is relabelled and its click now only finishes the activity.
            donateBtn.setText(R.string.okBtnLabel);
            donateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public boolean ignoreNullUser() {
        return true;
    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.donate_layout);
    }

    @Override
    public void doOnRestoreInstanceState(Bundle inState) {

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
    public boolean doOnBackPressed() {
        return false;
    }

    @Override
    public void releaseResources() {

    }

    /**
     * Takes a View so it can act as a click handler; the send result arrives later through the
     * broadcast, not from this call.
     */
    public void donate(View view) {
        // Cleared so a failure on this attempt can show its dialog even if an earlier attempt
        // already showed one.
        dialogShown = false;
        String message = donateSmsMessage;
        String number = donateNumber;
        Intent sentIntent = new Intent(SAFETRX_DONATION_SENT);
        int PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated taps reuse the same PendingIntent
        // and update it, rather than create a new one each time.
        PendingIntent sentPI = PendingIntent.getBroadcast(getApplicationContext(), 0,
                sentIntent, PENDING_INTENT_FLAGS);
        // Built once and reused until onPause sets the field back to null.
        if (sentReceiver == null) {
            sentReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // getResultCode is the status the SMS system attached when firing sentPI:
                    // RESULT_OK leads to the thank-you animation, the four listed SmsManager
                    // errors show the failure dialog, and any other code is ignored.
                    switch (getResultCode()) {
                        case Activity.RESULT_OK:
                            showThankYou();
                            break;
                        case SmsManager.RESULT_ERROR_RADIO_OFF:
                            showSmsNotSentDialog();
                            break;
                        case SmsManager.RESULT_ERROR_NULL_PDU:
                            showSmsNotSentDialog();
                            break;
                        case SmsManager.RESULT_ERROR_NO_SERVICE:
                            showSmsNotSentDialog();
                            break;
                        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                            showSmsNotSentDialog();
                            break;
                    }
                }
            };
        }
        // Registered before sending so a status broadcast fired right after the send is not
        // missed.
        registerReceiver(sentReceiver, new IntentFilter(SAFETRX_DONATION_SENT));
        SmsManager sms = SmsManager.getDefault();
        // A null service centre uses the default one, and a null delivery intent means only the
        // sent status is reported, not delivery.
        sms.sendTextMessage(number, null, message, sentPI, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A status that arrives after this point is not received by this screen.
        if (sentReceiver != null) {
            unregisterReceiver(sentReceiver);
            sentReceiver = null;
        }
    }
}
