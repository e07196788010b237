/*
 * Binds the camera screen layout to typed fields. inflate inflates the layout without attaching
 * it, adds the root to the parent only when asked, then hands the root to bind. bind looks up the
 * preview view by its id and wraps it with the root in a new holder. The root must be a
 * RelativeLayout, because bind casts it, and a missing preview view makes bind throw a
 * NullPointerException that names the missing id.
 */
package com.alraro.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.camera.R;

public final class FragmentCameraScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final PreviewView viewFinder;

    private FragmentCameraScreenBinding(@NonNull RelativeLayout relativeLayout, @NonNull PreviewView previewView) {
        this.rootView   = relativeLayout;
        this.viewFinder = previewView;
    }

    @NonNull
    public static FragmentCameraScreenBinding bind(@NonNull View view) {
        // findChildViewById searches the children of the given view for the id; a null result
        // means the layout has no preview view.
        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.viewFinder);
        if (previewView != null) {
            return new FragmentCameraScreenBinding((RelativeLayout) view, previewView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(R.id.viewFinder)));
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent, and it is never attached.
     */
    @NonNull
    public static FragmentCameraScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCameraScreenBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attachToRoot false; attaching happens below only when
        // attachToParent is true, and then viewGroup must not be null.
        View root = layoutInflater.inflate(R.layout.fragment_camera_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
