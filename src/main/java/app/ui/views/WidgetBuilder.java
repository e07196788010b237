package app.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;
import com.ixnotec.richengine.render.widgets.GuideListView;
import com.ixnotec.richengine.render.widgets.WidgetContainer;

import app.ui.ComponentProps;
import app.model2.Control;
import app.model2.Screen;
import app.render.ViewStyleHelper;
import guide.GuideItemContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This is a class keeps widget builder methods
 *
 * @see android.content.Context
 * @see android.view.View
 * @see java.lang.Class
 */
public class WidgetBuilder {

    public static String TAG = "d";
    /**
     * Shared by every render in the process and never reset, so ids keep rising across screens;
     * the first id-bearing view gets 990, the next 991.
     */
    public static int nextViewId = 990;
    /**
     * Method used to add a widget
     */

    public static void addWidget(Context context, ComponentProps properties, ViewGroup parent) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GuideListView listView = new GuideListView(context, properties);
        parent.addView(listView, params);
    }

    /**
     * Does nothing unless style properties were stored on the view. The tag is cleared after
     * binding, so a second call neither rebinds nor adds the view again.
     */
    public static void attachDeferredProperties(View view, ViewGroup parent, HashMap<String, Integer> fieldIds) {
        if (view != null) {
            Object tag = view.getTag(R.id.WIDGET_PROPERTIES_KEY);
            if (tag != null) {
                // deffered, so apply style now to get all properties from style
                PropertyBinder.bind(view, (List) tag, parent, fieldIds);
                view.setTag(R.id.WIDGET_PROPERTIES_KEY, null);
                parent.addView(view);
            }
        }
    }

    /**
     * A Method to assign the Ids and add the view to the parent view
     *
     * @param context          Context to use
     * @param view             The view object to add to the widget tree
     * @param parent           The parent viewgroup
     * @param tagName          This is used for finding the styles in styles files
     * @param fieldIds         A hashmap which contains fields as key and the value as the views id
     * @param properties       The component properties of the view
     * @param layoutProperties The list of properties to apply to the view
     */
    public static void attachView(Context context, final View view, final ViewGroup parent, String tagName, HashMap<String, Integer> fieldIds, ComponentProps properties, ArrayList<LayoutProperty> layoutProperties) {
        Object tagLoaded = view.getTag(R.id.STYLE_LOADED);
        String id = null;
        // A view whose style is already loaded is reused as is: its id comes from its tag rather
        // than from binding. Under a GuideItemContainer it is added to that container's parent
        // container instead.
        if (tagLoaded != null && (Boolean) tagLoaded) {
            // view already created, so no need to apply for style again
            id = (String) view.getTag(R.id.WIDGET_ID_KEY);

            if (parent instanceof GuideItemContainer)
                ((GuideItemContainer)parent).getParentContainer().addView(view);
            else
                parent.addView(view);
        } else {
            // we use 'defered property loading' so in this case
            // store style properties and apply later
            ArrayList<LayoutProperty> props = new ArrayList<LayoutProperty>();
            ViewStyleHelper.loadStyleAttributes(view.getContext(), tagName, props);
            view.setTag(R.id.WIDGET_PROPERTIES_KEY, props);
            id = PropertyBinder.bindProperties(view, layoutProperties);
            attachDeferredProperties(view, parent, fieldIds);
        }
        // Only views whose bound properties yield a non-empty id get an Android id. A repeated id
        // string overwrites its earlier entry, so fieldIds points to the latest view.
        if (!TextUtils.isEmpty(id)) {
            fieldIds.put(id, nextViewId);
            view.setId(nextViewId);
            nextViewId++;
        }
    }

    /**
     * A Method to create a new Linear layout and Add it to the parent
     *
     * @param context      Context to use
     * @param orientation  Orientation of the linear layout
     * @param control      The main container object
     * @param parent       The parent ViewGroup
     * @param fieldIds     A Hashmap to keep Id binding
     * @param defaultProps The List to keep any properties which should be bind
     * @return the layout object
     */
    public static LinearLayout createLinearLayout(Context context, int orientation, Control control, ViewGroup parent, HashMap<String, Integer> fieldIds, ArrayList<LayoutProperty> defaultProps) {
        LinearLayout layout = new GuideItemContainer(context, control.getProperty());
        layout.setOrientation(orientation);

        attachView(context, layout, parent, "linear", fieldIds, control.getProperty(), defaultProps);

        return layout;
    }

    /**
     * A Method to Add one control to the parent layout
     *
     * @param context    The context to use
     * @param rootView   the root object
     * @param fieldIds   A Hashmap to keep Id binding
     * @param resultCode A String Builder to append the control's label to
     * @param control    The Control object to add
     */
    public static void buildControl(Context context, ViewGroup rootView, HashMap<String, Integer> fieldIds, StringBuilder resultCode, Control control) {
        ArrayList<LayoutProperty> properties = new ArrayList<LayoutProperty>();
        // A themed layout wins when one exists. The properties it fills are passed on as defaults
        // for the child widgets.
        ViewGroup layout = LayoutFactory.createForTheme(context, control.resolveResultCode(), control.getProperty(), properties);
        if (layout != null) {
            rootView.addView(layout);
            buildControlViews(context, control, layout, fieldIds, properties);
        } else {
            // createLinearLayout always builds a GuideItemContainer, so this cast holds.
            LinearLayout linearLayout = (LinearLayout) createLinearLayout(context, LinearLayout.VERTICAL, control, rootView, fieldIds, properties);
            buildControlViews(context, control, (GuideItemContainer) linearLayout, fieldIds, properties);
        }
        // Labels are joined with a trailing comma, e.g. "A" and "B" give "A,B,". Null labels are
        // skipped.
        String label = control.resolveLabel();
        if (label != null) {
            resultCode.append(label);
            resultCode.append(",");
        }
    }

    public static View createLabel(Context context, ComponentProps properties, ViewGroup parent, HashMap<String, Integer> fieldIds, ArrayList<LayoutProperty> defaultProps) throws Exception {
        // Text gets a separate label only for types outside this list, compared
        // case-insensitively. A non-null text requires a non-null type.
        if (properties.getText() != null
                && !properties.getType().equalsIgnoreCase("input")
                && !properties.getType().equalsIgnoreCase("CheckBox")
                && !properties.getType().equalsIgnoreCase("Select")
                && !properties.getType().equalsIgnoreCase("TextArea")
                && !properties.getType().equalsIgnoreCase("InputGroup")
                && !properties.getType().equalsIgnoreCase("Calendar")
                && !properties.getType().equalsIgnoreCase("Rating")
                && !properties.getType().equalsIgnoreCase("Items")
                && !properties.getType().equalsIgnoreCase("ImageButton")
                && !properties.getType().equalsIgnoreCase("RadioButton")
                )
        {
            Class cls = ViewStyleHelper.widgetClassFor("label");
            if (cls == null)
                return null;
            // The label widget class must offer a (Context, String) constructor; reflection
            // failures propagate to the caller.
            View view = (View) cls.getConstructor(Context.class, String.class).newInstance(context, properties.getText());
            if (view != null)
                attachView(context, view, parent, "label", fieldIds, properties, defaultProps);
            return view;
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    public static String renderNodeText(Context context, Screen nodeStructure) {

        return renderNode(context, nodeStructure, null, null);
    }

    @SuppressWarnings("rawtypes")
    public static String renderNodeInto(Context context, Screen nodeStructure, ViewGroup parent) {

        return renderNode(context, nodeStructure, parent, null);
    }

    @SuppressWarnings("rawtypes")
    public static String renderNode(Context context, Screen nodeStructure, ViewGroup parent, Class collectionsView) {
        // A null screen gives null, while a screen with no controls gives an empty string.
        if (nodeStructure == null)
            return null;


        HashMap<String, Integer> fieldIds = new HashMap<String, Integer>();

        ArrayList<Control> controls = nodeStructure.getControls();

        StringBuilder resultCode = new StringBuilder();
        WidgetContainer rootView = new WidgetContainer(context, nodeStructure);
        // With no parent the tree is built detached and only the label string is used.
        if (parent != null) {
            parent.addView(rootView);
        }

        //Loop through all the controls
        for (int j = 0; j < controls.size(); j++) {
            final Control control = controls.get(j);

            WidgetBuilder.buildControl(context, rootView, fieldIds, resultCode, control);
        }

        return resultCode.toString();
    }

    public static String renderNodeFor(Context context, Screen nodeStructure, Class collectionsView) {
        return renderNode(context, nodeStructure, null, collectionsView);

    }


    public static View buildControlViews(Context context, Control control, ViewGroup rootView, HashMap<String, Integer> fieldIds, ArrayList<LayoutProperty> parentProperties) {
        View view = null;
        // Any failure stops the loop; the result is the last view created before it, or null.
        try {
            // Without a property list the control becomes a single widget built from its own
            // property.
            if (control.getPropertyList() != null) {

                ViewGroup viewGroup = rootView;
                for (ComponentProps property : control.getPropertyList()) {
                    // Each Button or ImageButton opens a new container nested in the current one
                    // and replaces it, so every later property in the list, button or not, lands
                    // in the deepest button container. This match is case-sensitive, unlike
                    // createLabel.
                    if (property.getType().equals("Button") || property.getType().equals("ImageButton"))  //handle button creation here
                    {
                        ViewGroup buttonGroup = new GuideItemContainer(context, property);
                        viewGroup.addView(buttonGroup);
                        viewGroup = buttonGroup; //new viewgroup for buttons
                    }
                    view = createAndAttach(context,property,viewGroup,fieldIds,parentProperties);
                }
            } else {
                view = createAndAttach(context,control.getProperty(),rootView,fieldIds,parentProperties);
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                String str = e.getMessage();
            }
            Log.e(TAG, "Failed to build control views", e);
        }
        return view;
    }

    public static GradientDrawable createGuideDrawable(Resources resources) {
        GradientDrawable drawable = (GradientDrawable) resources.getDrawable(R.drawable.guide_outline_background);
        drawable.setColor(resources.getColor(android.R.color.transparent)); // transparent inside
        // The stroke is 1 pixel wide with a light grey colour.
        drawable.setStroke(1, Color.parseColor("#DCDCDC"));

        return drawable;
    }


    public static View createWidget(Context context, ComponentProps properties) throws Exception {
        Class cls = ViewStyleHelper.widgetClassFor(properties.getType());
        if (cls == null)
            return null;

        // Registered widget classes must offer a (Context, ComponentProps) constructor. A type
        // with no class yields null and nothing is attached.
        return (View) cls.getConstructor(Context.class, ComponentProps.class).newInstance(context, properties);
    }

    public static View createAndAttach(Context context, ComponentProps properties, ViewGroup rootView, HashMap<String, Integer> fieldIds, ArrayList<LayoutProperty> defaultProps) throws Exception
    {
        View view = createWidget(context,properties);
        if(view!=null)
            attachView(context, view, rootView, properties.getType(), fieldIds, properties, defaultProps);
        return view;
    }

    public static void addLayoutProps(View widget,  Resources resources, ComponentProps properties, ArrayList<LayoutProperty> props) {
        int gravity = Gravity.LEFT;
        // Layout properties are added only when a size is set. Unknown sizes keep the large width
        // and are centred; e.g. "medium-right" gives the medium width with right gravity.
        if(properties.size!=null)
        {
            Float size = resources.getDimension(R.dimen.guide_size_large);
            switch (properties.size)
            {
                case "small-right":
                    size = resources.getDimension(R.dimen.guide_size_small);
                    gravity = Gravity.RIGHT;
                    break;
                case "small-left":
                    size = resources.getDimension(R.dimen.guide_size_small);
                    gravity = Gravity.LEFT;
                    break;
                case "small":
                    size = resources.getDimension(R.dimen.guide_size_small);
                    gravity = Gravity.CENTER;
                    break;
                case "medium-right":
                    size = resources.getDimension(R.dimen.guide_size_medium);
                    gravity = Gravity.RIGHT;
                    break;
                case "medium-left":
                    size = resources.getDimension(R.dimen.guide_size_medium);
                    gravity = Gravity.LEFT;
                    break;
                case "medium":
                    size = resources.getDimension(R.dimen.guide_size_medium);
                    gravity = Gravity.CENTER;
                    break;
                default:
                    gravity = Gravity.CENTER;
                    break;
            }
            props.add(new LayoutProperty("layout_width", LayoutProperty.PropertyType.NO_VALID,size));
            props.add(new LayoutProperty("layout_gravity", LayoutProperty.PropertyType.INTEGER,Integer.valueOf(gravity)));
        }
    }

    public static void applyLayoutStyle(View view, Resources resources, ComponentProps properties, ArrayList<LayoutProperty> defaultProps) {
    }

}
