/*
 * Builds and drives the checklist screen for a vessel. doOnCreate finds the views and label
 * strings and wires the next, save-and-continue and skip buttons. loadChecklists fetches a
 * VesselChecklist and either inflates one group per category, with a toggle per row, or flips to a
 * message page. Toggles write checked states straight into the Item and CustomChecklistItem
 * objects held in vesselChecklist, which save-and-continue hands back to the view. doOnCreate must
 * run before loadChecklists or reset. The IChecklistView passed in must also be an Activity, since
 * it is cast to Activity and Context throughout.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Category;
import ie.velvinor.delphinus.domain.CustomChecklistItem;
import ie.velvinor.delphinus.domain.Item;
import ie.velvinor.delphinus.domain.VesselChecklist;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.http.HttpStatus;

import safetrx.R;

/**
 * Presenter to manage displaying and populating the Checklist screen.
 */
public class ChecklistPresenter
{
    public final static int EDIT_CHECKLIST = 10999;
    public View checklistBtnContainer;
    public ViewFlipper checklistFlipper;
    public LinearLayout checklistListContainer;
    /**
     * Text the warning view had when doOnCreate ran, kept so it can be put back after the
     * unavailable message has replaced it.
     */
    public String checklistMessage;
    public String checklistUnavailableMessage;
    public String nextBtnLabel;
    public String saveAndContinueBtnLabel;
    public String skipBtnLabel;
    public TextView skip;
    public LayoutInflater inflater;
    public IChecklistView checklistView;
    public Button nextButton;
    public Button saveAndContinueBtn;
    public ProgressBar checklistProgressBar;
    public String safeTrxBlue;
    /**
     * One entry per toggle rendered by the latest successful load, in display order; emptied by
     * detach, reset and the next successful load.
     */
    public List<ToggleButton> toggleButtons;
    public TextView vesselNameTV;
    /**
     * The checklist last rendered, whose items carry the toggled states; null means nothing is
     * shown, which is what hasChecklists reports.
     */
    public VesselChecklist vesselChecklist;
    public String vesselLabel;
    /**
     * Toggle of the first row rendered, built-in or custom; stays null when no category has rows,
     * and is passed to showChecklistHelp as the tooltip anchor.
     */
    public ToggleButton firstToggle;
    /**
     * Used only to reach DelphinusApplication; view lookups go through checklistView instead.
     */
    public Activity activity;
    public TextView checklistWarning;
    public View skipView;

    public ChecklistPresenter(Activity activity, IChecklistView checklistView) {
        this.activity = activity;
        this.checklistView = checklistView;
    }

    /**
     * Free up the listeners held by the views and drop the reference to the checklist view.
     */
    public void detach() {

        // Clearing the listeners stops toggles and buttons from writing into the domain objects or
        // calling the view once the presenter is detached.
        if (toggleButtons != null) {
            for (int i = 0; i < toggleButtons.size(); i++) {
                toggleButtons.get(i).setOnCheckedChangeListener(null);
            }
            toggleButtons.clear();
        }

        if (nextButton != null) {
            nextButton.setOnClickListener(null);
        }

        if (saveAndContinueBtn != null) {
            saveAndContinueBtn.setOnClickListener(null);
        }

        if (skip != null) {
            skip.setOnClickListener(null);
        }

        // The load callbacks and the layout listener check for null here, so a result arriving
        // after detach changes nothing.
        checklistView = null;
    }

    /**
     * Look up the views and labels used by the presenter and attach the button listeners.
     */
    public void doOnCreate() {
        // Each lookup casts checklistView to Activity, so a view that is not an Activity fails
        // here with ClassCastException.
        checklistFlipper = (ViewFlipper) ((Activity) checklistView).findViewById(R.id.checklistFlipper);

        nextButton = (Button) ((Activity) checklistView).findViewById(R.id.nextBtn);
        // Next only moves on; unlike save-and-continue it does not pass vesselChecklist to
        // populateChecklist.
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // first slide the panel closed
                checklistView.animatePagerPanel(true);

                // slide out the confirmation panel
                checklistView.showConfirmation();

                checklistView.prepareToStartTrip();
            }

        });

        saveAndContinueBtn = (Button) ((Activity) checklistView).findViewById(R.id.saveAndContinueBtn);
        // Save-and-continue differs from next and skip only in first handing vesselChecklist,
        // holding the states written by the toggles, to populateChecklist before closing the
        // panel.
        saveAndContinueBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // then populate the checked items
                checklistView.populateChecklist(vesselChecklist);

                // then slide the panel closed
                checklistView.animatePagerPanel(true);

                // slide out the confirmation panel
                checklistView.showConfirmation();

                checklistView.prepareToStartTrip();
            }

        });

        skip = (TextView) ((Activity) checklistView).findViewById(R.id.skip);
        // Skip runs the same steps as next, leaving the item states unreported.
        skip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

                // first slide the panel closed
                checklistView.animatePagerPanel(true);

                // slide out the confirmation panel
                checklistView.showConfirmation();

                checklistView.prepareToStartTrip();
			}

		});

        checklistWarning = (TextView) ((Activity) checklistView).findViewById(R.id.checklistWarning);
        safeTrxBlue = ((Activity) checklistView).getString(R.string.safeTrxBlue);
        // Read before any setText, so this holds the layout's own warning text and lets the
        // no-checklist paths restore it after the unavailable message was shown.
        checklistMessage = checklistWarning.getText().toString();

        vesselNameTV = (TextView) ((Activity) checklistView).findViewById(R.id.vesselName);
        checklistProgressBar = (ProgressBar) ((Activity) checklistView).findViewById(R.id.checklistProgressBar);
        vesselLabel = ((Activity) checklistView).getString(R.string.vesselLabel);
        checklistListContainer = (LinearLayout) ((Activity) checklistView).findViewById(R.id.checklistListContainer);
        checklistBtnContainer = ((Activity) checklistView).findViewById(R.id.checklistBtnContainer);
        checklistUnavailableMessage = ((Activity) checklistView).getString(R.string.noChecklistAvailableMessage);
        saveAndContinueBtnLabel = ((Activity) checklistView).getString(R.string.saveAndContinueBtnLabel);
        nextBtnLabel = ((Activity) checklistView).getString(R.string.nextBtnLabel);
        skipBtnLabel = ((Activity) checklistView).getString(R.string.skipBtnLabel);
        // Inflater reused by loadChecklists for every group and row.
        inflater = LayoutInflater.from((Context) checklistView);
    }

    public ToggleButton getFirstToggle() {
        return firstToggle;
    }

    public View getSkipView() {
        return skipView;
    }

    public boolean hasChecklists() {
        // True only after a load that rendered a checklist and before reset; empty and error
        // results leave the previous value in place.
        return this.vesselChecklist != null;
    }

    /**
     * Fetch the checklist/s for the selected vessel and render them.
     *
     * @param vesselUid The unique id of the selected vessel.
     * @param vesselName The name of the selected vessel.
     */
    public void loadChecklists(final String vesselUid, String vesselName) {

        // With a label of "Vessel:" and a name of "Sea Breeze" the header reads "Vessel: Sea
        // Breeze".
        vesselNameTV.setText(vesselLabel + " " + vesselName);

        // The task is built with the progress bar and a command holding one success callback and
        // two error callbacks; doCall below supplies the request.
        new DelphinusRoboAsyncTask<VesselChecklist>((Context) checklistView, new PostActionCommand<VesselChecklist>() {

            @Override
            public void executeAction(final VesselChecklist vesselChecklist) {

                // After detach there is no view to update, so a late result is dropped.
                if (checklistView == null) {
                    return;
                }

                // Show the list page (child 0) first; the no-checklist branch then switches to the
                // message page (child 1).
                if (checklistFlipper.getDisplayedChild() != 0) {
                    checklistFlipper.setDisplayedChild(0);
                }

                // A checklist is rendered when it has categories, or when the list is empty but
                // isShowOnDevice is set; in that second case no groups are added, firstToggle
                // stays null and only the button bar appears.
                if (vesselChecklist != null && vesselChecklist.getCategories() != null &&
                        (vesselChecklist.getCategories().isEmpty() == false || vesselChecklist.isShowOnDevice())) {

                    // we have checklists returned from the server
                    if (toggleButtons != null) {
                        // Unhook the previous load's toggles so they stop writing into the old
                        // checklist's items.
                        for (int i = 0; i < toggleButtons.size(); i++) {
                            toggleButtons.get(i).setOnCheckedChangeListener(null);
                        }
                        toggleButtons.clear();
                    }

                    // Drop the previous groups so repeated loads do not stack lists.
                    checklistListContainer.removeAllViews();

                    skip.setVisibility(View.VISIBLE);

                    toggleButtons = new ArrayList<ToggleButton>();

                    // skipView is the same view as skip, kept to pass to showChecklistHelp.
                    skipView = ((Activity) checklistView).findViewById(R.id.skip);

                    skipView.setVisibility(View.VISIBLE);

                    ChecklistPresenter.this.vesselChecklist = vesselChecklist;
                    saveAndContinueBtn.setText(saveAndContinueBtnLabel);

                    // Reset so the tooltip anchors to the first row of this load, not to a removed
                    // row of the last one.
                    firstToggle = null;

                    List<Category> categories = vesselChecklist.getCategories();

                    // Custom item names are keyed by category id; a category with no entry gets no
                    // custom rows.
                    Map<String, List<String>> customItems = ChecklistPresenter.this.vesselChecklist.getCustomItems();
                    Locale locale = DelphinusApplication.getInstance(activity).getLocale();
                    final String defaultLanguageCode = DelphinusApplication.getInstance(activity).getClientDefaultLanguageCode();

                    for (int i = 0; i < categories.size(); i++) {

                        Category category = categories.get(i);

                        List<String> customItemsList = customItems.get(category.get_id());

                        LinearLayout group = (LinearLayout) inflater.inflate(R.layout.checklist_group, null);

                        TextView categoryName = (TextView) group.findViewById(R.id.checklistName);
                        categoryName.setText(category.name(locale, defaultLanguageCode));

                        List<Item> items = category.getItems();

                        for (int j = 0; j < items.size(); j++) {

                            final Item item = items.get(j);

                            RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.checklist_group_item, null);
                            TextView itemName = (TextView) row.findViewById(R.id.checklistItemName);
                            final String name = item.name(locale, defaultLanguageCode);
                            itemName.setText(name);

                            ToggleButton checkBox = (ToggleButton) row.findViewById(R.id.checklistItemToggle);

                            // The first row across all categories becomes firstToggle; later rows
                            // leave it unchanged.
                            if (firstToggle == null) {
                                firstToggle = checkBox;
                            }

                            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    // The toggle writes straight into the domain Item, so
                                    // vesselChecklist tracks the UI without a separate collection
                                    // step.
                                    item.setChecked(isChecked);
                                }

                            });

                            toggleButtons.add(checkBox);

                            // dont show the divider on the last row
                            if (j == (items.size() - 1) && (customItemsList == null || customItemsList.isEmpty())) {
                                // A built-in row loses its divider only when it ends the group:
                                // with 3 items and no custom names, index 2 hides it; with 2
                                // custom names as well, all 3 keep theirs and custom index 1 hides
                                // it instead.
                                row.findViewById(R.id.checklistItemDivider).setVisibility(View.GONE);
                            }

                            group.addView(row);
                        }

                        if (customItemsList != null && customItemsList.isEmpty() == false) {

                            for (int j = 0; j < customItemsList.size(); j++) {

                                // Each custom name becomes a CustomChecklistItem stored in
                                // getCustomChecklistItemsMap under the category id, creating the
                                // map and the per-category list on first use; the row's toggle
                                // sets checked on that same object.
                                final String customItemName = customItemsList.get(j);

                                // first we create the CustomChecklistItem so we can attach it to this request
                                final CustomChecklistItem customItem = new CustomChecklistItem();
                                customItem.setName(customItemName);

                                // always guard against null
                                if (vesselChecklist.getCustomChecklistItemsMap() == null) {

                                    // first time around, create it
                                    vesselChecklist.setCustomChecklistItemsMap(new HashMap<String, List<CustomChecklistItem>>());
                                }

                                if (vesselChecklist.getCustomChecklistItemsMap().get(category.get_id()) == null) {
                                    vesselChecklist.getCustomChecklistItemsMap().put(category.get_id(), new ArrayList<CustomChecklistItem>());
                                }

                                // and we add it to the array so we can add the list to the map correctly
                                vesselChecklist.getCustomChecklistItemsMap().get(category.get_id()).add(customItem);

                                RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.checklist_group_item, null);
                                TextView itemName = (TextView) row.findViewById(R.id.checklistItemName);
                                itemName.setText(customItemName);

                                ToggleButton checkBox = (ToggleButton) row.findViewById(R.id.checklistItemToggle);

                                if (firstToggle == null) {
                                    firstToggle = checkBox;
                                }

                                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                        customItem.setChecked(isChecked);
                                    }

                                });

                                toggleButtons.add(checkBox);

                                // dont show the divider on the last row
                                if (j == (customItemsList.size() - 1)) {
                                    row.findViewById(R.id.checklistItemDivider).setVisibility(View.GONE);
                                }

                                group.addView(row);
                            }
                        }

                        checklistListContainer.addView(group);
                    }

                    // reset hides both containers; only this path shows them again.
                    checklistListContainer.setVisibility(View.VISIBLE);

                    checklistBtnContainer.setVisibility(View.VISIBLE);

                    // logic for allowing a tooltip on the checklist
                    final ViewTreeObserver observer = checklistListContainer.getViewTreeObserver();

                    // Runs after the next layout pass, once the rows are placed, and removes
                    // itself so the help shows once per load; a detach before then skips it.
                    observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            if (checklistView != null) {
                                checklistView.showChecklistHelp(firstToggle, skipView);
                            }
                            observer.removeOnGlobalLayoutListener(this);
                        }
                    });
                }
                else {
                    // no checklist to show, so hide the skip option and let the user continue
                    ((Activity) checklistView).findViewById(R.id.skip).setVisibility(View.GONE);
                    // The list stays as it was while child 1 shows the layout's own warning text
                    // with the next label.
                    checklistWarning.setText(checklistMessage);
                    nextButton.setText(nextBtnLabel);
                    checklistFlipper.setDisplayedChild(1);
                }
            }

            @Override
            public void onError(final String errorMessage) {
                if (checklistView == null) {
                    return;
                }
                // neutral action.. just show the unavailable message and allow the user to start the journey
                ((Activity) checklistView).findViewById(R.id.skip).setVisibility(View.GONE);
                // A failure without a status hides skip, shows the unavailable message and
                // relabels next with the skip label so the user can still go on.
                checklistWarning.setText(checklistUnavailableMessage);
                nextButton.setText(skipBtnLabel);
                checklistFlipper.setDisplayedChild(1);
            }

            @Override
            public void onError(HttpStatus status, final String errorMessage) {

                if (checklistView == null) {
                    return;
                }

                // A 404 means no checklist is configured and is handled like an empty result,
                // except skip's visibility is left as it was; any other status, or a null one,
                // takes the unavailable path.
                if (status != null && status.value() == 404) {
                    // no checklists configured
                    checklistWarning.setText(checklistMessage);
                    nextButton.setText(nextBtnLabel);
                    checklistFlipper.setDisplayedChild(1);
                }
                else {
                    // neutral action.. just show the unavailable message and allow the user to start the journey
                    ((Activity) checklistView).findViewById(R.id.skip).setVisibility(View.GONE);
                    checklistWarning.setText(checklistUnavailableMessage);
                    nextButton.setText(skipBtnLabel);
                    checklistFlipper.setDisplayedChild(1);
                }
            }

        }, checklistProgressBar) {

            @Override
            public VesselChecklist doCall() {
                // Requests the checklists for this vessel and the current user's id, so a user
                // must be set on the application.
                return serviceClient.getCheckLists(vesselUid, DelphinusApplication.getInstance(getContext()).getUser().getUserId());
            }

        }.execute();
    }

    public void reset() {
        // Returns the screen to its pre-load state and makes hasChecklists false; unlike detach it
        // forgets the toggles without removing their listeners.
        if (toggleButtons != null) {
            toggleButtons.clear();
        }
        checklistListContainer.setVisibility(View.GONE);
        checklistBtnContainer.setVisibility(View.GONE);
        checklistFlipper.setDisplayedChild(0);
        checklistListContainer.removeAllViews();
        vesselChecklist = null;
    }
}
