/*
 * Holds typed references to the 62 child views of the activity_drive_mode layout and to its
 * RelativeLayout root, so callers can use fields instead of repeated findViewById calls. The
 * inflate overloads build the view tree with LayoutInflater, add it to a parent if asked, and pass
 * it to bind. bind is the only place where children are found by id and cast. It either hands all
 * of them to the constructor or throws a NullPointerException that names the first id it could not
 * find. Every field is final and set once, so an instance stays tied to the one view tree it was
 * built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.customviews.DModeProgress;
import com.alraro.app.ui.customviews.SlideToConfirm;
import com.alraro.app.ui.drivemode.customviews.DriveModeRoadPath;
import com.alraro.app.utils.GreenButton;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot;
 * every other public member is a field read directly. There are no setters. A layout change that
 * adds, removes, renames or retypes a view with an id therefore needs matching edits in three
 * places: the field list, the constructor signature and its assignments, and the lookup chain in
 * bind.
 */
public final class LabelView
implements ViewBinding {
    /**
     * accidentCard, accidentDialog and accidentText are the first three lookups in bind, because
     * ids are resolved in alphabetical order of their names. A layout that lacks any of them fails
     * before the later ids are searched for.
     */
    @NonNull
    public final CardView accidentCard;
    /**
     * accidentDialog is a ConstraintLayout. The cast in bind is the only place that checks this
     * type against the layout, so changing the widget class in the layout without changing this
     * field fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout accidentDialog;
    @NonNull
    public final TextView accidentText;
    /**
     * back, car and happiness are plain ImageViews. The declared type only fixes what bind casts
     * to. Turning one of them into another widget class in the layout needs the field, the
     * constructor parameter and the cast changed together.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView car;
    @NonNull
    public final ImageView happiness;
    /**
     * header is a RelativeLayout and headerIconLayout a LinearLayout. Each is found directly
     * beneath rootView, so the fields say nothing about which one, if either, contains the other.
     */
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final LinearLayout headerIconLayout;
    @NonNull
    public final ImageView info;
    /**
     * mapContainer is held only as a container reference. Nothing in this class adds children to
     * it or reads its contents.
     */
    @NonNull
    public final RelativeLayout mapContainer;
    /**
     * The fields sharing the mapView prefix are a CardView, TextViews for values, units and
     * titles, ImageViews for icons and a line, and the mapViewTop Guideline. Each is resolved on
     * its own by id, so their nesting in the layout does not matter to bind.
     */
    @NonNull
    public final CardView mapViewDetails;
    @NonNull
    public final TextView mapViewDistance;
    @NonNull
    public final ImageView mapViewDistanceIcon;
    @NonNull
    public final TextView mapViewDistanceTitle;
    @NonNull
    public final TextView mapViewDistanceUnit;
    @NonNull
    public final ImageView mapViewLine;
    @NonNull
    public final TextView mapViewTime;
    @NonNull
    public final ImageView mapViewTimeIcon;
    @NonNull
    public final TextView mapViewTimeTitle;
    /**
     * A ConstraintLayout Guideline is a helper that positions other views and draws nothing. bind
     * still requires its id like any widget. Keeping a reference lets code move it at runtime
     * through setGuidelineBegin, setGuidelineEnd or setGuidelinePercent.
     */
    @NonNull
    public final Guideline mapViewTop;
    @NonNull
    public final TextView mapViewTripTitle;
    /**
     * ownAccidentDialog and ownAccidentText are a second ConstraintLayout and TextView pair,
     * separate from accidentDialog and accidentText. Both pairs are required, so the layout must
     * carry all four ids.
     */
    @NonNull
    public final ConstraintLayout ownAccidentDialog;
    @NonNull
    public final TextView ownAccidentText;
    @NonNull
    public final RelativeLayout requestingSOS;
    /**
     * The road fields mix ImageViews, two ConstraintLayouts (roadLayout and roadMeshLayout) and
     * two Guidelines (roadMeshStart and roadMeshEnd). In bind, roadMeshEnd is searched for before
     * roadMeshLayout and roadMeshStart because the order is alphabetical.
     */
    @NonNull
    public final ImageView road;
    @NonNull
    public final ImageView roadBg;
    @NonNull
    public final ConstraintLayout roadLayout;
    @NonNull
    public final ImageView roadMesh;
    @NonNull
    public final Guideline roadMeshEnd;
    @NonNull
    public final ConstraintLayout roadMeshLayout;
    @NonNull
    public final Guideline roadMeshStart;
    /**
     * Typed as the app's DriveModeRoadPath, so code using this field can call that class's own
     * methods without a cast. A mismatch between this type and the layout shows up as a
     * ClassCastException inside bind.
     */
    @NonNull
    public final DriveModeRoadPath roadPath;
    @NonNull
    public final ImageView routes;
    @NonNull
    public final TextView screenTitle;
    /**
     * The id is spelled skyLineBottom with a capital L, unlike skyline, skylineBg and
     * skylineLayout. Ids are matched exactly, so the layout must use this spelling. In the
     * case-sensitive ordering bind follows, this one is looked up before skyline.
     */
    @NonNull
    public final Guideline skyLineBottom;
    @NonNull
    public final ImageView skyline;
    @NonNull
    public final ImageView skylineBg;
    @NonNull
    public final ConstraintLayout skylineLayout;
    /**
     * Typed as the app's SlideToConfirm custom view. The field gives callers that class's API
     * directly, and the layout must declare that class or a subclass under this id.
     */
    @NonNull
    public final SlideToConfirm slideToCancelSOS;
    /**
     * Typed as the app's DModeProgress custom view. sosProgressLayout, sosText and sosTime follow
     * it as separately bound views.
     */
    @NonNull
    public final DModeProgress sosProgress;
    @NonNull
    public final RelativeLayout sosProgressLayout;
    @NonNull
    public final TextView sosText;
    @NonNull
    public final TextView sosTime;
    /**
     * speedometer is bound as a RelativeLayout. Any views it contains are reachable only through
     * their own fields, or through this reference if they carry no id here.
     */
    @NonNull
    public final RelativeLayout speedometer;
    /**
     * Typed as GreenButton from the app's utils package, so the cast in bind requires the layout
     * to declare that class or a subclass under the switchView id.
     */
    @NonNull
    public final GreenButton switchView;
    /**
     * switchViewLayout is a LinearLayout and switchViewLayoutBg an ImageView. The prefix order
     * means bind looks them up right after switchView and before the trip views.
     */
    @NonNull
    public final LinearLayout switchViewLayout;
    @NonNull
    public final ImageView switchViewLayoutBg;
    /**
     * The trip fields cover distance, time and title TextViews and their icon ImageViews.
     * tripTitleColon is a TextView of its own, so it must exist in the layout even though its role
     * is only implied by its name.
     */
    @NonNull
    public final TextView tripDistance;
    @NonNull
    public final ImageView tripDistanceIcon;
    @NonNull
    public final TextView tripDistanceUnit;
    @NonNull
    public final ImageView tripIcon;
    @NonNull
    public final TextView tripTime;
    @NonNull
    public final ImageView tripTimeIcon;
    @NonNull
    public final TextView tripTitle;
    @NonNull
    public final TextView tripTitleColon;
    /**
     * tripView is a ConstraintLayout, tripViewBottom a Guideline and tripViewDetails a
     * RelativeLayout. They are bound independently even if one contains the others in the layout.
     */
    @NonNull
    public final ConstraintLayout tripView;
    @NonNull
    public final Guideline tripViewBottom;
    @NonNull
    public final RelativeLayout tripViewDetails;
    /**
     * tripViewLine1 to tripViewLine4 are four separate ImageViews rather than a collection. Each
     * has its own field, constructor parameter and lookup, so a fifth line would need edits in all
     * three places.
     */
    @NonNull
    public final ImageView tripViewLine1;
    @NonNull
    public final ImageView tripViewLine2;
    @NonNull
    public final ImageView tripViewLine3;
    @NonNull
    public final ImageView tripViewLine4;
    /**
     * The layout's top-level view, taken from rootView in bind. Unlike the children it is not
     * found by id, so its own id, if it has one, plays no part in binding. It is declared last but
     * passed first to the constructor.
     */
    @NonNull
    public final RelativeLayout root;

    public LabelView(@NonNull RelativeLayout root, @NonNull CardView accidentCard, @NonNull ConstraintLayout accidentDialog, @NonNull TextView accidentText, @NonNull ImageView back, @NonNull ImageView car, @NonNull ImageView happiness, @NonNull RelativeLayout header, @NonNull LinearLayout headerIconLayout, @NonNull ImageView info, @NonNull RelativeLayout mapContainer, @NonNull CardView mapViewDetails, @NonNull TextView mapViewDistance, @NonNull ImageView mapViewDistanceIcon, @NonNull TextView mapViewDistanceTitle, @NonNull TextView mapViewDistanceUnit, @NonNull ImageView mapViewLine, @NonNull TextView mapViewTime, @NonNull ImageView mapViewTimeIcon, @NonNull TextView mapViewTimeTitle, @NonNull Guideline mapViewTop, @NonNull TextView mapViewTripTitle, @NonNull ConstraintLayout ownAccidentDialog, @NonNull TextView ownAccidentText, @NonNull RelativeLayout requestingSOS, @NonNull ImageView road, @NonNull ImageView roadBg, @NonNull ConstraintLayout roadLayout, @NonNull ImageView roadMesh, @NonNull Guideline roadMeshEnd, @NonNull ConstraintLayout roadMeshLayout, @NonNull Guideline roadMeshStart, @NonNull DriveModeRoadPath roadPath, @NonNull ImageView routes, @NonNull TextView screenTitle, @NonNull Guideline skyLineBottom, @NonNull ImageView skyline, @NonNull ImageView skylineBg, @NonNull ConstraintLayout skylineLayout, @NonNull SlideToConfirm slideToCancelSOS, @NonNull DModeProgress sosProgress, @NonNull RelativeLayout sosProgressLayout, @NonNull TextView sosText, @NonNull TextView sosTime, @NonNull RelativeLayout speedometer, @NonNull GreenButton switchView, @NonNull LinearLayout switchViewLayout, @NonNull ImageView switchViewLayoutBg, @NonNull TextView tripDistance, @NonNull ImageView tripDistanceIcon, @NonNull TextView tripDistanceUnit, @NonNull ImageView tripIcon, @NonNull TextView tripTime, @NonNull ImageView tripTimeIcon, @NonNull TextView tripTitle, @NonNull TextView tripTitleColon, @NonNull ConstraintLayout tripView, @NonNull Guideline tripViewBottom, @NonNull RelativeLayout tripViewDetails, @NonNull ImageView tripViewLine1, @NonNull ImageView tripViewLine2, @NonNull ImageView tripViewLine3, @NonNull ImageView tripViewLine4) {
        this.root = root;
        // Each remaining line copies one child into the field of the same name. A parameter added
        // to the signature needs its own line here, because a final field left unassigned makes
        // the constructor fail to compile.
        this.accidentCard = accidentCard;
        this.accidentDialog = accidentDialog;
        this.accidentText = accidentText;
        this.back = back;
        this.car = car;
        this.happiness = happiness;
        this.header = header;
        this.headerIconLayout = headerIconLayout;
        this.info = info;
        this.mapContainer = mapContainer;
        this.mapViewDetails = mapViewDetails;
        this.mapViewDistance = mapViewDistance;
        this.mapViewDistanceIcon = mapViewDistanceIcon;
        this.mapViewDistanceTitle = mapViewDistanceTitle;
        this.mapViewDistanceUnit = mapViewDistanceUnit;
        this.mapViewLine = mapViewLine;
        this.mapViewTime = mapViewTime;
        this.mapViewTimeIcon = mapViewTimeIcon;
        this.mapViewTimeTitle = mapViewTimeTitle;
        this.mapViewTop = mapViewTop;
        this.mapViewTripTitle = mapViewTripTitle;
        this.ownAccidentDialog = ownAccidentDialog;
        this.ownAccidentText = ownAccidentText;
        this.requestingSOS = requestingSOS;
        this.road = road;
        this.roadBg = roadBg;
        this.roadLayout = roadLayout;
        this.roadMesh = roadMesh;
        this.roadMeshEnd = roadMeshEnd;
        this.roadMeshLayout = roadMeshLayout;
        this.roadMeshStart = roadMeshStart;
        this.roadPath = roadPath;
        this.routes = routes;
        this.screenTitle = screenTitle;
        this.skyLineBottom = skyLineBottom;
        this.skyline = skyline;
        this.skylineBg = skylineBg;
        this.skylineLayout = skylineLayout;
        this.slideToCancelSOS = slideToCancelSOS;
        this.sosProgress = sosProgress;
        this.sosProgressLayout = sosProgressLayout;
        this.sosText = sosText;
        this.sosTime = sosTime;
        this.speedometer = speedometer;
        this.switchView = switchView;
        this.switchViewLayout = switchViewLayout;
        this.switchViewLayoutBg = switchViewLayoutBg;
        this.tripDistance = tripDistance;
        this.tripDistanceIcon = tripDistanceIcon;
        this.tripDistanceUnit = tripDistanceUnit;
        this.tripIcon = tripIcon;
        this.tripTime = tripTime;
        this.tripTimeIcon = tripTimeIcon;
        this.tripTitle = tripTitle;
        this.tripTitleColon = tripTitleColon;
        this.tripView = tripView;
        this.tripViewBottom = tripViewBottom;
        this.tripViewDetails = tripViewDetails;
        this.tripViewLine1 = tripViewLine1;
        this.tripViewLine2 = tripViewLine2;
        this.tripViewLine3 = tripViewLine3;
        this.tripViewLine4 = tripViewLine4;
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    @NonNull
    public static LabelView bind(@NonNull View rootView) {
        // id is declared once and overwritten before every lookup. When a lookup returns null and
        // control falls out of the nested ifs, id still holds the identifier that failed, and the
        // throw after the chain depends on that.
        int id = R.id.accidentCard;
        // findChildViewById returns null when nothing beneath rootView carries the id. The cast
        // then fixes the expected type, so a view that exists with the wrong class throws
        // ClassCastException here instead of the NullPointerException at the end.
        CardView accidentCard = (CardView) ViewBindings.findChildViewById(rootView, id);
        // Each nested if goes on only when the previous view was found, so the chain stops at the
        // first null and later ids are never searched for. For example, with accidentCard present
        // and accidentDialog absent, control leaves the chain with id equal to
        // R.id.accidentDialog, and the message names accidentDialog even if other views are also
        // missing.
        if (accidentCard != null) {
            id = R.id.accidentDialog;
            ConstraintLayout accidentDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (accidentDialog != null) {
                id = R.id.accidentText;
                TextView accidentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (accidentText != null) {
                    id = R.id.back;
                    ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (back != null) {
                        id = R.id.car;
                        ImageView car = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (car != null) {
                            id = R.id.happiness;
                            ImageView happiness = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (happiness != null) {
                                id = R.id.header;
                                RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (header != null) {
                                    // Lookups follow the alphabetical order of id names, not the
                                    // layout's nesting. headerIconLayout is searched for beneath
                                    // rootView, not inside header, so moving a view to another
                                    // parent does not affect binding as long as it stays under
                                    // rootView.
                                    id = R.id.headerIconLayout;
                                    LinearLayout headerIconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (headerIconLayout != null) {
                                        id = R.id.info;
                                        ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (info != null) {
                                            id = R.id.mapContainer;
                                            RelativeLayout mapContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (mapContainer != null) {
                                                id = R.id.mapViewDetails;
                                                CardView mapViewDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                if (mapViewDetails != null) {
                                                    id = R.id.mapViewDistance;
                                                    TextView mapViewDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (mapViewDistance != null) {
                                                        id = R.id.mapViewDistanceIcon;
                                                        ImageView mapViewDistanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (mapViewDistanceIcon != null) {
                                                            id = R.id.mapViewDistanceTitle;
                                                            TextView mapViewDistanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (mapViewDistanceTitle != null) {
                                                                id = R.id.mapViewDistanceUnit;
                                                                TextView mapViewDistanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (mapViewDistanceUnit != null) {
                                                                    id = R.id.mapViewLine;
                                                                    ImageView mapViewLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (mapViewLine != null) {
                                                                        id = R.id.mapViewTime;
                                                                        TextView mapViewTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (mapViewTime != null) {
                                                                            id = R.id.mapViewTimeIcon;
                                                                            ImageView mapViewTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (mapViewTimeIcon != null) {
                                                                                id = R.id.mapViewTimeTitle;
                                                                                TextView mapViewTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (mapViewTimeTitle != null) {
                                                                                    id = R.id.mapViewTop;
                                                                                    // A Guideline is found and cast like a drawn widget.
                                                                                    // A Guideline deleted from the layout fails the bind
                                                                                    // exactly as a missing TextView would.
                                                                                    Guideline mapViewTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (mapViewTop != null) {
                                                                                        id = R.id.mapViewTripTitle;
                                                                                        TextView mapViewTripTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (mapViewTripTitle != null) {
                                                                                            id = R.id.ownAccidentDialog;
                                                                                            ConstraintLayout ownAccidentDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ownAccidentDialog != null) {
                                                                                                id = R.id.ownAccidentText;
                                                                                                TextView ownAccidentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ownAccidentText != null) {
                                                                                                    id = R.id.requestingSOS;
                                                                                                    RelativeLayout requestingSOS = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (requestingSOS != null) {
                                                                                                        id = R.id.road;
                                                                                                        ImageView road = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (road != null) {
                                                                                                            id = R.id.roadBg;
                                                                                                            ImageView roadBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (roadBg != null) {
                                                                                                                id = R.id.roadLayout;
                                                                                                                ConstraintLayout roadLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (roadLayout != null) {
                                                                                                                    id = R.id.roadMesh;
                                                                                                                    ImageView roadMesh = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (roadMesh != null) {
                                                                                                                        id = R.id.roadMeshEnd;
                                                                                                                        Guideline roadMeshEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (roadMeshEnd != null) {
                                                                                                                            id = R.id.roadMeshLayout;
                                                                                                                            ConstraintLayout roadMeshLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (roadMeshLayout != null) {
                                                                                                                                id = R.id.roadMeshStart;
                                                                                                                                Guideline roadMeshStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (roadMeshStart != null) {
                                                                                                                                    id = R.id.roadPath;
                                                                                                                                    // The cast succeeds only when the inflated view is
                                                                                                                                    // DriveModeRoadPath or a subclass. A layout that
                                                                                                                                    // gives this id to some other View class throws
                                                                                                                                    // ClassCastException here and never reaches the
                                                                                                                                    // missing-view message.
                                                                                                                                    DriveModeRoadPath roadPath = (DriveModeRoadPath) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (roadPath != null) {
                                                                                                                                        id = R.id.routes;
                                                                                                                                        ImageView routes = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (routes != null) {
                                                                                                                                            id = R.id.screenTitle;
                                                                                                                                            TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (screenTitle != null) {
                                                                                                                                                id = R.id.skyLineBottom;
                                                                                                                                                // skyLineBottom is searched for before skyline
                                                                                                                                                // because upper-case L sorts ahead of lower-case l.
                                                                                                                                                // A failure message naming skyLineBottom therefore
                                                                                                                                                // says nothing about whether the skyline views
                                                                                                                                                // exist.
                                                                                                                                                Guideline skyLineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (skyLineBottom != null) {
                                                                                                                                                    id = R.id.skyline;
                                                                                                                                                    ImageView skyline = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (skyline != null) {
                                                                                                                                                        id = R.id.skylineBg;
                                                                                                                                                        ImageView skylineBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (skylineBg != null) {
                                                                                                                                                            id = R.id.skylineLayout;
                                                                                                                                                            ConstraintLayout skylineLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (skylineLayout != null) {
                                                                                                                                                                id = R.id.slideToCancelSOS;
                                                                                                                                                                // SlideToConfirm here, and DModeProgress in the next
                                                                                                                                                                // lookup, are project classes. Their casts tie the
                                                                                                                                                                // layout to those exact types, in the same way as
                                                                                                                                                                // the DriveModeRoadPath cast earlier in the chain.
                                                                                                                                                                SlideToConfirm slideToCancelSOS = (SlideToConfirm) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (slideToCancelSOS != null) {
                                                                                                                                                                    id = R.id.sosProgress;
                                                                                                                                                                    DModeProgress sosProgress = (DModeProgress) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (sosProgress != null) {
                                                                                                                                                                        id = R.id.sosProgressLayout;
                                                                                                                                                                        RelativeLayout sosProgressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (sosProgressLayout != null) {
                                                                                                                                                                            id = R.id.sosText;
                                                                                                                                                                            TextView sosText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (sosText != null) {
                                                                                                                                                                                id = R.id.sosTime;
                                                                                                                                                                                TextView sosTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (sosTime != null) {
                                                                                                                                                                                    id = R.id.speedometer;
                                                                                                                                                                                    RelativeLayout speedometer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (speedometer != null) {
                                                                                                                                                                                        id = R.id.switchView;
                                                                                                                                                                                        // GreenButton is the last custom-class cast in the
                                                                                                                                                                                        // chain. Every lookup after it casts to a platform
                                                                                                                                                                                        // or ConstraintLayout type.
                                                                                                                                                                                        GreenButton switchView = (GreenButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (switchView != null) {
                                                                                                                                                                                            id = R.id.switchViewLayout;
                                                                                                                                                                                            LinearLayout switchViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (switchViewLayout != null) {
                                                                                                                                                                                                id = R.id.switchViewLayoutBg;
                                                                                                                                                                                                ImageView switchViewLayoutBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (switchViewLayoutBg != null) {
                                                                                                                                                                                                    id = R.id.tripDistance;
                                                                                                                                                                                                    // If two views beneath rootView share an id, only
                                                                                                                                                                                                    // one of them can be bound, and which one depends on
                                                                                                                                                                                                    // the search order. The other is reachable only by
                                                                                                                                                                                                    // walking the tree.
                                                                                                                                                                                                    TextView tripDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tripDistance != null) {
                                                                                                                                                                                                        id = R.id.tripDistanceIcon;
                                                                                                                                                                                                        ImageView tripDistanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tripDistanceIcon != null) {
                                                                                                                                                                                                            id = R.id.tripDistanceUnit;
                                                                                                                                                                                                            TextView tripDistanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tripDistanceUnit != null) {
                                                                                                                                                                                                                id = R.id.tripIcon;
                                                                                                                                                                                                                ImageView tripIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tripIcon != null) {
                                                                                                                                                                                                                    id = R.id.tripTime;
                                                                                                                                                                                                                    TextView tripTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tripTime != null) {
                                                                                                                                                                                                                        id = R.id.tripTimeIcon;
                                                                                                                                                                                                                        ImageView tripTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tripTimeIcon != null) {
                                                                                                                                                                                                                            id = R.id.tripTitle;
                                                                                                                                                                                                                            TextView tripTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tripTitle != null) {
                                                                                                                                                                                                                                id = R.id.tripTitleColon;
                                                                                                                                                                                                                                TextView tripTitleColon = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tripTitleColon != null) {
                                                                                                                                                                                                                                    id = R.id.tripView;
                                                                                                                                                                                                                                    ConstraintLayout tripView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (tripView != null) {
                                                                                                                                                                                                                                        id = R.id.tripViewBottom;
                                                                                                                                                                                                                                        Guideline tripViewBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (tripViewBottom != null) {
                                                                                                                                                                                                                                            id = R.id.tripViewDetails;
                                                                                                                                                                                                                                            RelativeLayout tripViewDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (tripViewDetails != null) {
                                                                                                                                                                                                                                                // The four tripViewLine lookups are the last in the
                                                                                                                                                                                                                                                // chain, so a failure here means every earlier id
                                                                                                                                                                                                                                                // was found and had a castable type.
                                                                                                                                                                                                                                                id = R.id.tripViewLine1;
                                                                                                                                                                                                                                                ImageView tripViewLine1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (tripViewLine1 != null) {
                                                                                                                                                                                                                                                    id = R.id.tripViewLine2;
                                                                                                                                                                                                                                                    ImageView tripViewLine2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (tripViewLine2 != null) {
                                                                                                                                                                                                                                                        id = R.id.tripViewLine3;
                                                                                                                                                                                                                                                        ImageView tripViewLine3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (tripViewLine3 != null) {
                                                                                                                                                                                                                                                            id = R.id.tripViewLine4;
                                                                                                                                                                                                                                                            ImageView tripViewLine4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            // Reaching this body means all 62 lookups found a
                                                                                                                                                                                                                                                            // view. This is the only return in bind.
                                                                                                                                                                                                                                                            if (tripViewLine4 != null) {
                                                                                                                                                                                                                                                                // The root is cast only after every child is found.
                                                                                                                                                                                                                                                                // A layout whose root is not a RelativeLayout throws
                                                                                                                                                                                                                                                                // ClassCastException here even though all children
                                                                                                                                                                                                                                                                // were present. The cast is what lets getRoot return
                                                                                                                                                                                                                                                                // the narrower type.
                                                                                                                                                                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                                                                                                                                                                                                                                // Arguments go in constructor order: the root first,
                                                                                                                                                                                                                                                                // then the children alphabetically. Keeping this
                                                                                                                                                                                                                                                                // call and the constructor signature in the same
                                                                                                                                                                                                                                                                // order is what keeps each field paired with its own
                                                                                                                                                                                                                                                                // view.
                                                                                                                                                                                                                                                                return new LabelView(relativeLayout, accidentCard, accidentDialog, accidentText, back, car, happiness, header, headerIconLayout, info, mapContainer, mapViewDetails, mapViewDistance, mapViewDistanceIcon, mapViewDistanceTitle, mapViewDistanceUnit, mapViewLine, mapViewTime, mapViewTimeIcon, mapViewTimeTitle, mapViewTop, mapViewTripTitle, ownAccidentDialog, ownAccidentText, requestingSOS, road, roadBg, roadLayout, roadMesh, roadMeshEnd, roadMeshLayout, roadMeshStart, roadPath, routes, screenTitle, skyLineBottom, skyline, skylineBg, skylineLayout, slideToCancelSOS, sosProgress, sosProgressLayout, sosText, sosTime, speedometer, switchView, switchViewLayout, switchViewLayoutBg, tripDistance, tripDistanceIcon, tripDistanceUnit, tripIcon, tripTime, tripTimeIcon, tripTitle, tripTitleColon, tripView, tripViewBottom, tripViewDetails, tripViewLine1, tripViewLine2, tripViewLine3, tripViewLine4);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failed id into a
        // name of the form package:type/entry, so a missing tripViewLine4 gives an entry part of
        // id/tripViewLine4. If the id is unknown to rootView's resources, this call throws
        // Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type, so a caller catching it can tell this case
        // from an ordinary null dereference only by the message prefix "Missing required view with
        // ID: ".
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        // Throwing instead of returning null keeps the @NonNull return contract: bind either
        // returns a binding with every field set or does not return.
        throw exception;
    }

    /**
     * Inflates with no parent and no attaching. With no parent passed to the inflater, layout_
     * attributes on the layout's root element are not turned into LayoutParams, so the view takes
     * whatever defaults the container that later adds it supplies.
     */
    @NonNull
    public static LabelView inflate(@NonNull LayoutInflater layoutInflater) {
        return LabelView.inflate(layoutInflater, null, false);
    }

    /**
     * Builds the activity_drive_mode tree and binds it. viewGroup may be null only when
     * attachToParent is false, because addView is called on it otherwise.
     */
    @NonNull
    public static LabelView inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. That way inflate
        // returns the layout's own root instead of viewGroup, which bind needs to cast to
        // RelativeLayout and search beneath. viewGroup is still passed so the inflater builds
        // LayoutParams of the parent's type from the root element's layout_ attributes.
        View view = layoutInflater.inflate(R.layout.activity_drive_mode, viewGroup, false);
        if (attachToParent) {
            // addView with one argument keeps the LayoutParams the inflater already set on the
            // view. The result matches what inflating with attachToRoot true would give, while the
            // caller still holds the layout's own root.
            viewGroup.addView(view);
        }
        // Binding runs after the attach. If bind throws for a missing view, the inflated tree has
        // already been added to viewGroup.
        return LabelView.bind(view);
    }

    /**
     * Returns the RelativeLayout captured in bind, which is the same object inflate produced. The
     * return type narrows ViewBinding's View, so callers get a RelativeLayout without casting.
     * This is the view to hand to whatever hosts this layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
