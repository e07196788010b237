/*
 * Binds a case-creation layout: a LinearLayout root holding a back image, a header, a fragment
 * container, progress widgets and three navigation controls (previous, next, review). Each
 * navigation control is a LinearLayout with its own arrow image and title label. inflate builds
 * the layout and passes its root to bind. bind resolves eighteen children by id in a fixed order
 * and builds the binding only if every one is found. The fields are final, so a binding keeps the
 * same views for its whole life, and getRoot returns the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FccNewCaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * A RelativeLayout region that bind only requires to exist; nothing here adds content to it.
     */
    @NonNull
    public final RelativeLayout fragmentContainer;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView line;

    /**
     * The next, previous and review containers are bound alongside their arrow and title children.
     * Callers can therefore change an icon or label directly without searching inside the
     * container.
     */
    @NonNull
    public final LinearLayout next;

    @NonNull
    public final ImageView nextButtonArrow;

    @NonNull
    public final TextView nextButtonTitle;

    @NonNull
    public final LinearLayout nextPageInfoLayout;

    @NonNull
    public final LinearLayout previous;

    @NonNull
    public final ImageView previousButtonArrow;

    @NonNull
    public final TextView previousButtonTitle;

    /**
     * The progress widgets (bar, title and next-step label) are bound as independent views; this
     * class sets none of their values.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressNextStep;

    @NonNull
    public final TextView progressTitle;

    @NonNull
    public final LinearLayout review;

    @NonNull
    public final ImageView reviewButtonArrow;

    @NonNull
    public final TextView reviewButtonTitle;

    @NonNull
    public final TextView serviceTitle;

    /**
     * Stores the views exactly as given, with no lookup or null check. bind is the path that
     * ensures every field refers to a found view.
     */
    public FccNewCaseBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView back,
            @NonNull RelativeLayout fragmentContainer,
            @NonNull LinearLayout header,
            @NonNull ImageView line,
            @NonNull LinearLayout next,
            @NonNull ImageView nextButtonArrow,
            @NonNull TextView nextButtonTitle,
            @NonNull LinearLayout nextPageInfoLayout,
            @NonNull LinearLayout previous,
            @NonNull ImageView previousButtonArrow,
            @NonNull TextView previousButtonTitle,
            @NonNull ProgressBar progressBar,
            @NonNull TextView progressNextStep,
            @NonNull TextView progressTitle,
            @NonNull LinearLayout review,
            @NonNull ImageView reviewButtonArrow,
            @NonNull TextView reviewButtonTitle,
            @NonNull TextView serviceTitle) {
        this.rootView = rootView;
        this.back = back;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.line = line;
        this.next = next;
        this.nextButtonArrow = nextButtonArrow;
        this.nextButtonTitle = nextButtonTitle;
        this.nextPageInfoLayout = nextPageInfoLayout;
        this.previous = previous;
        this.previousButtonArrow = previousButtonArrow;
        this.previousButtonTitle = previousButtonTitle;
        this.progressBar = progressBar;
        this.progressNextStep = progressNextStep;
        this.progressTitle = progressTitle;
        this.review = review;
        this.reviewButtonArrow = reviewButtonArrow;
        this.reviewButtonTitle = reviewButtonTitle;
        this.serviceTitle = serviceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FccNewCaseBinding bind(@NonNull View view) {
        // The same id variable is reused for every lookup. When a lookup fails, it holds the id of
        // the child that was missing when the throw is reached.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.fragmentContainer;
            RelativeLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                id = R.id.header;
                LinearLayout header = ViewBindings.findChildViewById(view, id);
                if (header != null) {
                    id = R.id.line;
                    ImageView line = ViewBindings.findChildViewById(view, id);
                    if (line != null) {
                        id = R.id.next;
                        LinearLayout next = ViewBindings.findChildViewById(view, id);
                        if (next != null) {
                            id = R.id.nextButtonArrow;
                            ImageView nextButtonArrow = ViewBindings.findChildViewById(view, id);
                            if (nextButtonArrow != null) {
                                id = R.id.nextButtonTitle;
                                TextView nextButtonTitle = ViewBindings.findChildViewById(view, id);
                                if (nextButtonTitle != null) {
                                    id = R.id.nextPageInfoLayout;
                                    LinearLayout nextPageInfoLayout = ViewBindings.findChildViewById(view, id);
                                    if (nextPageInfoLayout != null) {
                                        id = R.id.previous;
                                        LinearLayout previous = ViewBindings.findChildViewById(view, id);
                                        if (previous != null) {
                                            id = R.id.previousButtonArrow;
                                            ImageView previousButtonArrow = ViewBindings.findChildViewById(view, id);
                                            if (previousButtonArrow != null) {
                                                id = R.id.previousButtonTitle;
                                                TextView previousButtonTitle = ViewBindings.findChildViewById(view, id);
                                                if (previousButtonTitle != null) {
                                                    id = R.id.progressBar;
                                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                    if (progressBar != null) {
                                                        id = R.id.progressNextStep;
                                                        TextView progressNextStep = ViewBindings.findChildViewById(view, id);
                                                        if (progressNextStep != null) {
                                                            id = R.id.progressTitle;
                                                            TextView progressTitle = ViewBindings.findChildViewById(view, id);
                                                            if (progressTitle != null) {
                                                                id = R.id.review;
                                                                LinearLayout review = ViewBindings.findChildViewById(view, id);
                                                                if (review != null) {
                                                                    id = R.id.reviewButtonArrow;
                                                                    ImageView reviewButtonArrow = ViewBindings.findChildViewById(view, id);
                                                                    if (reviewButtonArrow != null) {
                                                                        id = R.id.reviewButtonTitle;
                                                                        TextView reviewButtonTitle = ViewBindings.findChildViewById(view, id);
                                                                        if (reviewButtonTitle != null) {
                                                                            id = R.id.serviceTitle;
                                                                            TextView serviceTitle = ViewBindings.findChildViewById(view, id);
                                                                            if (serviceTitle != null) {
                                                                                // The root itself is cast to LinearLayout, so a view
                                                                                // of another type fails with ClassCastException even
                                                                                // when all eighteen children are found.
                                                                                return new FccNewCaseBinding((LinearLayout) view, back, fragmentContainer, header, line, next, nextButtonArrow, nextButtonTitle, nextPageInfoLayout, previous, previousButtonArrow, previousButtonTitle, progressBar, progressNextStep, progressTitle, review, reviewButtonArrow, reviewButtonTitle, serviceTitle);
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
        // Reached as soon as any lookup returns null. If back, fragmentContainer, header and line
        // are found but next is missing, the message ends with the resource name of next. The ids
        // after it are never searched, so only the first missing child in lookup order is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FccNewCaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FccNewCaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only to build the root's layout params; attachToParent false keeps
        // the inflater from attaching it. Attaching is done by hand just below, which requires a
        // non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_fcc_new_case, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The freshly inflated root goes through the same checks as an existing view, so a layout
        // lacking any required id throws here.
        return bind(root);
    }
}
