/*
 * Gives typed, non-null references to the views of one inflated layout, so callers use fields
 * instead of searching by id. Both inflate overloads inflate the activity_ra layout, attach it to
 * a parent only when asked, and pass the root to bind. bind looks up 32 required descendants in a
 * fixed order and builds the instance from them. The first absent view stops the lookup and raises
 * an exception naming its resource, so any returned instance has every field filled. Fields are
 * final and assigned once in the constructor, and no other state is kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * Instances come from inflate or bind; the public constructor stores whatever it is given without
 * checking that the views belong to one tree.
 */
public final class CarSelectionBinding implements ViewBinding {
    /**
     * The root the binding was built from; bind casts it to FrameLayout rather than finding it by
     * id, and every other field is one of its descendants.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final RelativeLayout addCar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backPrimary;

    /**
     * car1 to car5, like carNum1 to carNum5 further down, are five separate required ids rather
     * than a list; bind fails if the layout lacks any one of the ten.
     */
    @NonNull
    public final ImageView car1;

    @NonNull
    public final ImageView car2;

    @NonNull
    public final ImageView car3;

    @NonNull
    public final ImageView car4;

    @NonNull
    public final ImageView car5;

    @NonNull
    public final TextView carNum1;

    @NonNull
    public final TextView carNum2;

    @NonNull
    public final TextView carNum3;

    @NonNull
    public final TextView carNum4;

    @NonNull
    public final TextView carNum5;

    @NonNull
    public final TextView cautionText;

    @NonNull
    public final CardView cautionTitle;

    @NonNull
    public final RelativeLayout headerParent;

    @NonNull
    public final RelativeLayout headerParentPrimary;

    @NonNull
    public final ImageView infora;

    @NonNull
    public final ImageView infoura;

    @NonNull
    public final RelativeLayout map;

    @NonNull
    public final RelativeLayout mapContainer;

    /**
     * Typed as the project's GreenButton, as is proceed; the layout view with this id must be that
     * class or a subclass, or bind throws ClassCastException at its lookup.
     */
    @NonNull
    public final GreenButton next;

    @NonNull
    public final TextView numberOfCarsText;

    @NonNull
    public final ConstraintLayout primarySelectionParent;

    @NonNull
    public final GreenButton proceed;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final RelativeLayout removeCar;

    @NonNull
    public final ConstraintLayout rootParent;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titlePrimary;

    @NonNull
    public final TextView unknownAccTerms;

    /**
     * Stores each argument as given. The parameter order must match the argument list in bind
     * exactly: many parameters share a type (ImageView, TextView, RelativeLayout), so a swapped
     * pair still compiles but wires the wrong view to a field.
     */
    public CarSelectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
            @NonNull RelativeLayout addCar, @NonNull ImageView back,
            @NonNull ImageView backPrimary, @NonNull ImageView car1, @NonNull ImageView car2,
            @NonNull ImageView car3, @NonNull ImageView car4, @NonNull ImageView car5,
            @NonNull TextView carNum1, @NonNull TextView carNum2, @NonNull TextView carNum3,
            @NonNull TextView carNum4, @NonNull TextView carNum5, @NonNull TextView cautionText,
            @NonNull CardView cautionTitle, @NonNull RelativeLayout headerParent,
            @NonNull RelativeLayout headerParentPrimary, @NonNull ImageView infora,
            @NonNull ImageView infoura, @NonNull RelativeLayout map,
            @NonNull RelativeLayout mapContainer, @NonNull GreenButton next,
            @NonNull TextView numberOfCarsText, @NonNull ConstraintLayout primarySelectionParent,
            @NonNull GreenButton proceed, @NonNull ImageView remove,
            @NonNull RelativeLayout removeCar, @NonNull ConstraintLayout rootParent,
            @NonNull TextView title, @NonNull TextView titlePrimary,
            @NonNull TextView unknownAccTerms) {
        this.rootView = rootView;
        this.add = add;
        this.addCar = addCar;
        this.back = back;
        this.backPrimary = backPrimary;
        this.car1 = car1;
        this.car2 = car2;
        this.car3 = car3;
        this.car4 = car4;
        this.car5 = car5;
        this.carNum1 = carNum1;
        this.carNum2 = carNum2;
        this.carNum3 = carNum3;
        this.carNum4 = carNum4;
        this.carNum5 = carNum5;
        this.cautionText = cautionText;
        this.cautionTitle = cautionTitle;
        this.headerParent = headerParent;
        this.headerParentPrimary = headerParentPrimary;
        this.infora = infora;
        this.infoura = infoura;
        this.map = map;
        this.mapContainer = mapContainer;
        this.next = next;
        this.numberOfCarsText = numberOfCarsText;
        this.primarySelectionParent = primarySelectionParent;
        this.proceed = proceed;
        this.remove = remove;
        this.removeCar = removeCar;
        this.rootParent = rootParent;
        this.title = title;
        this.titlePrimary = titlePrimary;
        this.unknownAccTerms = unknownAccTerms;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
     * layout params for the root, so the root's own layout_ attributes are dropped and a container
     * that adds it later uses its default params.
     */
    @NonNull
    public static CarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only resolves the root's layout
        // params and the inflater returns the layout root rather than the parent; attachment
        // happens explicitly below.
        View root = inflater.inflate(R.layout.activity_ra, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws while the root is already inside
        // the parent.
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere as well as on one from inflate; rootView must be a
     * FrameLayout whose descendants carry all 32 ids.
     */
    @NonNull
    public static CarSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        missingId: {
            id = R.id.add;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when the root is not a ViewGroup, which makes this first lookup break out. The
            // declared local type fixes the generic result type, so a view of another class under
            // this id throws ClassCastException here instead of yielding null.
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.addCar;
            RelativeLayout addCar = ViewBindings.findChildViewById(rootView, id);
            if (addCar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.backPrimary;
            ImageView backPrimary = ViewBindings.findChildViewById(rootView, id);
            if (backPrimary == null) {
                break missingId;
            }

            id = R.id.car1;
            ImageView car1 = ViewBindings.findChildViewById(rootView, id);
            if (car1 == null) {
                break missingId;
            }

            id = R.id.car2;
            ImageView car2 = ViewBindings.findChildViewById(rootView, id);
            if (car2 == null) {
                break missingId;
            }

            id = R.id.car3;
            ImageView car3 = ViewBindings.findChildViewById(rootView, id);
            if (car3 == null) {
                break missingId;
            }

            id = R.id.car4;
            ImageView car4 = ViewBindings.findChildViewById(rootView, id);
            if (car4 == null) {
                break missingId;
            }

            id = R.id.car5;
            ImageView car5 = ViewBindings.findChildViewById(rootView, id);
            if (car5 == null) {
                break missingId;
            }

            id = R.id.carNum1;
            TextView carNum1 = ViewBindings.findChildViewById(rootView, id);
            if (carNum1 == null) {
                break missingId;
            }

            id = R.id.carNum2;
            TextView carNum2 = ViewBindings.findChildViewById(rootView, id);
            if (carNum2 == null) {
                break missingId;
            }

            id = R.id.carNum3;
            TextView carNum3 = ViewBindings.findChildViewById(rootView, id);
            if (carNum3 == null) {
                break missingId;
            }

            id = R.id.carNum4;
            TextView carNum4 = ViewBindings.findChildViewById(rootView, id);
            if (carNum4 == null) {
                break missingId;
            }

            id = R.id.carNum5;
            TextView carNum5 = ViewBindings.findChildViewById(rootView, id);
            if (carNum5 == null) {
                break missingId;
            }

            id = R.id.cautionText;
            TextView cautionText = ViewBindings.findChildViewById(rootView, id);
            if (cautionText == null) {
                break missingId;
            }

            id = R.id.cautionTitle;
            CardView cautionTitle = ViewBindings.findChildViewById(rootView, id);
            if (cautionTitle == null) {
                break missingId;
            }

            id = R.id.headerParent;
            RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
            if (headerParent == null) {
                break missingId;
            }

            id = R.id.headerParentPrimary;
            RelativeLayout headerParentPrimary = ViewBindings.findChildViewById(rootView, id);
            if (headerParentPrimary == null) {
                break missingId;
            }

            id = R.id.infora;
            ImageView infora = ViewBindings.findChildViewById(rootView, id);
            if (infora == null) {
                break missingId;
            }

            id = R.id.infoura;
            ImageView infoura = ViewBindings.findChildViewById(rootView, id);
            if (infoura == null) {
                break missingId;
            }

            id = R.id.map;
            RelativeLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.next;
            GreenButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.numberOfCarsText;
            TextView numberOfCarsText = ViewBindings.findChildViewById(rootView, id);
            if (numberOfCarsText == null) {
                break missingId;
            }

            id = R.id.primarySelectionParent;
            ConstraintLayout primarySelectionParent = ViewBindings.findChildViewById(rootView, id);
            if (primarySelectionParent == null) {
                break missingId;
            }

            id = R.id.proceed;
            GreenButton proceed = ViewBindings.findChildViewById(rootView, id);
            if (proceed == null) {
                break missingId;
            }

            id = R.id.remove;
            ImageView remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            id = R.id.removeCar;
            RelativeLayout removeCar = ViewBindings.findChildViewById(rootView, id);
            if (removeCar == null) {
                break missingId;
            }

            id = R.id.rootParent;
            ConstraintLayout rootParent = ViewBindings.findChildViewById(rootView, id);
            if (rootParent == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titlePrimary;
            TextView titlePrimary = ViewBindings.findChildViewById(rootView, id);
            if (titlePrimary == null) {
                break missingId;
            }

            id = R.id.unknownAccTerms;
            TextView unknownAccTerms = ViewBindings.findChildViewById(rootView, id);
            if (unknownAccTerms == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeed; the FrameLayout cast comes last, so a root
            // of another ViewGroup type passes every lookup and then throws ClassCastException.
            return new CarSelectionBinding((FrameLayout) rootView, add, addCar, back, backPrimary,
                    car1, car2, car3, car4, car5, carNum1, carNum2, carNum3, carNum4, carNum5,
                    cautionText, cautionTitle, headerParent, headerParentPrimary, infora, infoura,
                    map, mapContainer, next, numberOfCarsText, primarySelectionParent, proceed,
                    remove, removeCar, rootParent, title, titlePrimary, unknownAccTerms);
        }
        // getResourceName returns the qualified package:id/entry form, so a missing cautionTitle
        // yields a message ending in :id/cautionTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null lets callers treat any returned binding as complete.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
