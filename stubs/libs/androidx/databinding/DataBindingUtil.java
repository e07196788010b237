// Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime,
// androidx.databinding:databinding-runtime, is not served by Maven Central; only Google's Maven
// has it): the members the app calls. With no generated mapper, a layout's binding class is
// found by name, as the data-binding compiler names it: <package of the layout's R>.databinding.
// <LayoutNameInCamelCase>BindingImpl, built with its (DataBindingComponent, View) constructor.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bind(bindingComponent, parent.getChildAt(parent.getChildCount() - 1), layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        String pkg = root.getResources().getResourcePackageName(layoutId);
        String name = root.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(pkg).append(".databinding.");
        boolean upper = true;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                cls.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        cls.append("BindingImpl");
        try {
            Constructor<?> ctor = Class.forName(cls.toString())
                    .getConstructor(DataBindingComponent.class, View.class);
            return (T) ctor.newInstance(bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding " + cls + " for layout " + name, e);
        }
    }
}
