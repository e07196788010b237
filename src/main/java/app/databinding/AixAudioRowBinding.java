/*
 * Holds typed references to the children of an audio row layout: a play image, a progress bar and
 * a time label under a LinearLayout root. The inflate methods build the layout and pass its root
 * to bind. bind finds each child by id and builds the binding only when all three are present.
 * Otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class AixAudioRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView time;

    public AixAudioRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView play,
            @NonNull ProgressBar progressBar,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.play = play;
        this.progressBar = progressBar;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AixAudioRowBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // child's id. If play is found but progressBar is not, the exception names progressBar and
        // time is never searched.
        int id = R.id.play;
        ImageView play = ViewBindings.findChildViewById(view, id);
        if (play != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.time;
                TextView time = ViewBindings.findChildViewById(view, id);
                if (time != null) {
                    return new AixAudioRowBinding((LinearLayout) view, play, progressBar, time);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AixAudioRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AixAudioRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so viewGroup must be non-null whenever
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.row_aix_audio, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
