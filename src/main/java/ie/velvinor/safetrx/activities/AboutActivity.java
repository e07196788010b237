/*
 * Shows an About screen whose list entries come from a string array, and handles taps on them,
 * which arrive as local broadcasts carrying a list position. Each entry's key is the text before
 * "--", and the receiver maps that key to an action. Each action logs an analytics event and then
 * does one of three things: opens a URL in another app, reveals one of the hidden scroll
 * containers in this layout, or loads a language-specific PDF asset into the PDF view. The
 * receiver is registered in onResume and unregistered in onPause, and it indexes aboutMenuOptions,
 * which doCreate fills. Back presses hide the overlays one at a time.
 */
package ie.velvinor.safetrx.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.barteksc.pdfviewer.PDFView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.util.SpannableUtils;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.widget.AboutMenuListAdapter;

import java.util.Arrays;
import java.util.Locale;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class AboutActivity extends DelphinusRoboSherlockActivity implements Assistable {


    public ListView aboutListView;
    /**
     * Entries have the form "key--text". The index of each entry is the position the receiver gets
     * in its broadcast, so the array order must match the list order.
     */
    public String[] aboutMenuOptions;
    public TextView version;
    public PDFView pdfView;
    public TextView emailTextView;
    public ScrollView eulaContainer;
    public TextView eulaTitle;
    public ScrollView disclaimerContainer;
    public ScrollView faqContainer;
    public TextView faqTextView;
    /**
     * faqLink empty means the FAQ falls back to text or PDF, so an empty resource here is
     * meaningful, not missing.
     */
    public String faqWebAddress;
    public String websiteAddress;
    public String privacyCharterLink;
    public String faqLink;
    /**
     * Language code used for the sail-plan PDF when loading with the locale's language throws.
     */
    public String defaultLanguage;
    public String appName;
    /**
     * Used both to register this screen's receiver and by the adapter, which gets the same
     * instance.
     */
    public LocalBroadcastManager localBroadcastManager;

    @Override
    public boolean isHelpScreenSupported() {
        return false;
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        initializeView();
        initializeResources();
        // Created before the adapter is built because the adapter is handed this manager.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        for(int i = 0; i < aboutMenuOptions.length; i++) {
            // Only the text before the first "--" is the key; an entry without "--" is its own
            // key, so "web--Visit %s" gives "web".
            String name = aboutMenuOptions[i].split("--")[0];
            if(name.equals("web")) {
                // Fills the format specifiers of "web" entries with the app name in place. For
                // example, "web--Visit %s" becomes "web--Visit " followed by the app name, while
                // the key before "--" stays "web" for the receiver.
                aboutMenuOptions[i] = String.format(aboutMenuOptions[i], appName);
            }
            // Arrays.asList wraps the array without copying, so the list the adapter shows
            // reflects the in-place formatting done in this loop.
            aboutListView.setAdapter(new AboutMenuListAdapter(this, R.layout.safetrx_list_row, Arrays.asList(aboutMenuOptions), localBroadcastManager));
        }
        version.setText(DelphinusApplication.getVersionName());
        // The cast requires the email view to hold spannable text; a plain string there makes this
        // throw ClassCastException.
        SpannableUtils.removeUnderlines((Spannable) emailTextView.getText());
        // The eulaTitle resource is a format string that takes the client name, and the result is
        // parsed as HTML before display.
        eulaTitle.setText(Html.fromHtml(String.format(getString(R.string.eulaTitle), getString(R.string.client))));
        // Sets the inherited flurryEvent field that names this screen.
        flurryEvent = "AboutScreen";
    }

    private void initializeResources() {
        aboutMenuOptions = getResources().getStringArray(R.array.aboutMenuOptions);
        faqWebAddress = getResources().getString(R.string.faqWebAddress);
        websiteAddress = getResources().getString(R.string.websiteAddress);
        privacyCharterLink = getResources().getString(R.string.privacyCharterLink);
        faqLink = getResources().getString(R.string.faqLink);
        defaultLanguage = getResources().getString(R.string.defaultLanguage);
        appName = getResources().getString(R.string.app_name);
    }

    private void initializeView() {
        version = (TextView) findViewById(R.id.version);
        aboutListView = (ListView) findViewById(R.id.aboutListView);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        emailTextView = (TextView) findViewById(R.id.email);
        eulaContainer = (ScrollView) findViewById(R.id.eulaContainer);
        eulaTitle = (TextView) findViewById(R.id.eulaTitle);
        disclaimerContainer = (ScrollView) findViewById(R.id.disclaimerContainer);
        faqContainer = (ScrollView) findViewById(R.id.faqContainer);
        faqTextView = (TextView) findViewById(R.id.faqTextView);
    }

    @Override
    public boolean doOnBackPressed() {
        // Hides only one overlay per press, checked in the order PDF, EULA, disclaimer, FAQ. It
        // returns true when it hid something and false when none was visible.
        if (pdfView.getVisibility() == View.VISIBLE) {
            pdfView.setVisibility(View.GONE);
        } else if (eulaContainer.getVisibility() == View.VISIBLE) {
            eulaContainer.setVisibility(View.GONE);
        } else if (disclaimerContainer.getVisibility() == View.VISIBLE) {
            disclaimerContainer.setVisibility(View.GONE);
        } else if (faqContainer.getVisibility() == View.VISIBLE) {
            faqContainer.setVisibility(View.GONE);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_about_layout);
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so list taps are handled only while the screen
        // is resumed.
        if(localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(aboutMenuItemClickedListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreated here if still null, so the registration below always has a manager.
        if(localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
        }
        registerForOnItemClickEvents();
    }

    private void registerForOnItemClickEvents() {
        // Only broadcasts with this action reach the receiver; onReceive reads the position from
        // the matching extra.
        localBroadcastManager.registerReceiver(aboutMenuItemClickedListener, new IntentFilter("safetrx.ACTION_ABOUT_MENU_POSITION"));

    }

    public BroadcastReceiver aboutMenuItemClickedListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra yields -1, and the array lookup on the next line then
            // throws ArrayIndexOutOfBoundsException.
            int position = intent.getIntExtra("safetrx.EXTRA_ABOUT_MENU_POSITION", -1);
            String menuName = aboutMenuOptions[position].split("--")[0];
            // Keys with no case here are ignored, so a new array entry needs a matching case to do
            // anything.
            switch (menuName) {
                case "operationalArea":
                    openOpAreaPdf();
                    break;
                case "userManual":
                    openUserManualPdf();
                    break;
                case "web":
                    openSafetyTrxWeb();
                    break;
                case "escalation":
                    openSailPlanEscalationPdf();
                    break;
                case "refGuide":
                    openRegGuidePdf();
                    break;
                case "eula":
                    openEulaScreen();
                    break;
                case "disclaimer":
                    openDisclaimerScreen();
                    break;
                case "privacy":
                    openPrivacyCharterWeb();
                    break;
                case "faq":
                    openFaqScreen();
                    break;
            }
        }
    };

    private void openFaqScreen() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "faq")
                .build());
        String faqText = StringBuilderFactory.combine(getResources().getString(R.string.faqText),
                getResources().getString(R.string.faqText2));
        // Priority is link, then text, then PDF. A non-empty faqLink opens the web page; otherwise
        // non-empty combined text is shown in the FAQ container; otherwise the PDF
        // "faq_<language>.pdf" is loaded.
        if(!faqLink.equals("")) {
            openWeb(this, faqLink);
        } else if(!faqText.equals(""))  {
            faqTextView.setText(faqText);
            openFaq(this);
        } else {
            openPdf(this, "faq");
        }
    }

    private void openPrivacyCharterWeb() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "privacy")
                .build());
        openWeb(this, privacyCharterLink);
    }

    private void openDisclaimerScreen() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "disclaimer")
                .build());
        openDisclaimer(this);
    }

    private void openOpAreaPdf() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "operationalArea")
                .build());
        openPdf(this, "op_area");
    }

    private void openUserManualPdf() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "userManual")
                .build());
        openPdf(this, "user_manual");
    }

    private void openSafetyTrxWeb() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "web")
                .build());
        openWeb(this, websiteAddress);
    }

    private void openSailPlanEscalationPdf() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "escalation")
                .build());
        openSailPlanPdf(this);
    }

    private void openRegGuidePdf() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "refGuide")
                .build());
        openPdf(this, "quick_reference");
    }

    private void openEulaScreen() {
        FlurryAgentUtils.logEvent(this, "AboutItemButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", "AboutScreen")
                .put("ListItemName", "eula")
                .build());
        openEula(this);
    }

    /**
     * These static helpers take the activity and call its private methods; they add no logic of
     * their own.
     */
    public static void openEula(AboutActivity activity) {
        activity.showEULA();
    }

    public static void openDisclaimer(AboutActivity activity) {
        activity.showDisclaimer();
    }

    public static void openWeb(AboutActivity activity, String webAddress) {
        activity.launchWebIntent(webAddress);
    }

    public static void openFaq(AboutActivity activity) {
        activity.showFAQ();
    }

    public static void openPdf(AboutActivity activity, String pdfName) {
        activity.loadPdf(pdfName);
    }

    public static void openSailPlanPdf(AboutActivity activity) {
        activity.loadSailPlanPDFAsset();
    }

    private void launchWebIntent(String websiteAddress) {
        // The address is handed to whatever app handles ACTION_VIEW for it. If no app can,
        // startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(websiteAddress);
        Intent safetyTrxWebIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(safetyTrxWebIntent);

    }


    private void loadPdf(String fileName) {
        // The asset name is the base name plus the locale's language code. For example,
        // "user_manual" with language "fr" loads "user_manual_fr.pdf". Unlike the sail-plan PDF,
        // there is no fallback language here.
        Locale locale = DelphinusApplication.getInstance(this).getLocale();
        String lang = locale.getLanguage();
        StringBuilder filename = new StringBuilder().append(fileName).append("_").append(lang).append(".pdf");
        pdfView.fromAsset(filename.toString())
                .defaultPage(0)
                .load();
        pdfView.setSwipeEnabled(true);
        pdfView.useBestQuality(true);
        pdfView.setVisibility(View.VISIBLE);
    }

    private void loadPdfAssetWithLanguage(String language) {
        StringBuilder stringBuilder = new StringBuilder();
        // With language "en" this builds "safety_info_en_sail_plan_mode.pdf", a different naming
        // pattern from loadPdf.
        stringBuilder.append("safety_info_").append(language).append("_sail_plan_mode.pdf");
        pdfView.fromAsset(stringBuilder.toString())
                .defaultPage(0)
                .load();
        pdfView.useBestQuality(true);
        pdfView.setSwipeEnabled(true);
        pdfView.setVisibility(View.VISIBLE);
    }

    private void loadSailPlanPDFAsset() {
        // Logged in addition to the "escalation" tap event, so a single tap on that entry records
        // two events.
        FlurryAgentUtils.logEvent(this, "SailPlanEscalationPDFScreen", ImmutableMap.<String, String>builder()
                .put("Action", "Viewed")
                .build());
        Locale locale = DelphinusApplication.getInstance(this).getLocale();
        String lang = locale.getLanguage();
        // Retries with defaultLanguage only if the first call throws. An exception from the retry
        // propagates to the caller.
        try {
            loadPdfAssetWithLanguage(lang);
        } catch (Exception e) {
            loadPdfAssetWithLanguage(defaultLanguage);
        }
    }

    private void showFAQ() {
        faqContainer.setVisibility(View.VISIBLE);
    }

    private void showDisclaimer() {
        disclaimerContainer.setVisibility(View.VISIBLE);
    }

    private void showEULA() {
        eulaContainer.setVisibility(View.VISIBLE);
    }
}
