/*
 * Builds a screen of link sections from a JSON raw resource. Each time the screen resumes, the
 * JSON is parsed with Gson into AppAndLinks; one section view is inflated per section and one item
 * view per organisation, each filled with its title and description. The container is cleared
 * first, so repeated resumes rebuild the list instead of appending to it. onResume depends on the
 * inflater and view fields that doCreate sets.
 */
package ie.velvinor.safetrx.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.safetrx.model.AppAndLinkOrganisation;
import ie.velvinor.safetrx.model.AppAndLinkSection;
import ie.velvinor.safetrx.model.AppAndLinks;

import safetrx.R;

public class AppAndLinksActivity extends DelphinusRoboSherlockActivity {

    public LinearLayout  linksContainer;
    public ScrollView linksScrollView;
    public LayoutInflater layoutInflater;

    @Override
    public boolean isHelpScreenSupported() {
        return false;
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        initializeView();
        // Kept as a field because onResume inflates every section and item with it.
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        flurryEvent = "UsefulLinksListScreen";
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_app_and_link_layout);
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The JSON is read and parsed on every resume, so changes to the resource show up without
        // recreating the activity.
        Gson gson = new Gson();
        String jsonString = DelphinusApplication.resourceToString(this, R.raw.app_and_links);
        AppAndLinks appAndLinks = gson.fromJson(jsonString, AppAndLinks.class);

        // Without this, each return to the screen would add a second copy of every section.
        linksContainer.removeAllViews();
        for (int i = 0; i < appAndLinks.getList().size(); i++) {
            AppAndLinkSection section = appAndLinks.getList().get(i);
            // Inflated with no parent, so layout_ attributes on the layout's root element are not
            // applied; addView below gives the view default layout params instead.
            View sectionView = layoutInflater.inflate(R.layout.app_and_link_section_layout, null);
            TextView sectionName = (TextView) sectionView.findViewById(R.id.sectionName);
            sectionName.setText(section.getSectionName());
            LinearLayout sectioItemContainer = (LinearLayout) sectionView.findViewById(R.id.appLinkSectionItemContainer);
            for (int j = 0; j < section.getAppAndLinkOrganisationList().size(); j++) {
                AppAndLinkOrganisation appAndLinkOrganisation = section.getAppAndLinkOrganisationList().get(j);
                View appLinkSectionItem = layoutInflater.inflate(R.layout.app_link_section_item, null);

                TextView organisationName = (TextView) appLinkSectionItem.findViewById(R.id.organisationName);
                organisationName.setText(appAndLinkOrganisation.getTitle());
                TextView organisationDescription = (TextView) appLinkSectionItem.findViewById(R.id.organisationDescription);
                organisationDescription.setText(appAndLinkOrganisation.getDescription());
                // The last item in a section has no divider below it.
                if (j == (section.getAppAndLinkOrganisationList().size() - 1)) {
                    View divider = appLinkSectionItem.findViewById(R.id.divider);
                    divider.setVisibility(View.GONE);
                }
                sectioItemContainer.addView(appLinkSectionItem);
            }
            linksContainer.addView(sectionView);
        }
        // The scroll view is revealed only after all sections are added.
        linksScrollView.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean doOnBackPressed() {
        // Returning false leaves back handling to the base class, since this screen has no
        // overlays to close.
        return false;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    private void initializeView() {
        linksScrollView = (ScrollView) findViewById(R.id.appLinkScrollViewContainer);
        linksContainer = (LinearLayout) findViewById(R.id.appAndLinksContainer);
    }
}
