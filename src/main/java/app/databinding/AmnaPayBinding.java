/*
 * Binds the views of R.layout.activity_amnapay to typed final fields so callers reach the back
 * button, header, network status layout, title and web view without their own lookups. Either
 * inflate overload inflates the layout and hands the root to bind, which looks up each child by id
 * in a fixed order and either returns a filled instance or throws, naming the first id not found.
 * getRoot returns the same RelativeLayout that bind was given as root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.main.tabs.services.ObservableWebView;

public final class AmnaPayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final LinearLayout networkStatusLayout;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final ObservableWebView webView;

    public AmnaPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
            @NonNull RelativeLayout header, @NonNull LinearLayout networkStatusLayout,
            @NonNull TextView screenTitle, @NonNull ObservableWebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.header = header;
        this.networkStatusLayout = networkStatusLayout;
        this.screenTitle = screenTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmnaPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmnaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; passing false
        // keeps inflate from attaching and from returning the parent instead of the inflated view,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_amnapay, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmnaPayBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last searched, so a break out of this labelled block lets the
        // code below name exactly the view that was absent; views after it are not checked.
        missingId: {
            id = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.networkStatusLayout;
            LinearLayout networkStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (networkStatusLayout == null) {
                break missingId;
            }

            id = R.id.screenTitle;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            // The result type is inferred from this variable, so a view with this id that is not
            // an ObservableWebView fails here with ClassCastException rather than reaching the
            // null check.
            ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new AmnaPayBinding((RelativeLayout) rootView, backButton, header, networkStatusLayout,
                    screenTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
