/*
 * Builds Android views at runtime from a Node's list of Control objects. createView walks the
 * controls, optionally rendering the first one as a heading, and gives each remaining control a
 * vertical container, an optional label and a widget whose class is found by element name and
 * built by reflection. applyProperties stores each view's dynamic properties in a view tag,
 * applies style properties and, when a style id comes back, assigns the next id from the shared
 * static counter and records it in the mapping. applyLayoutProperties then reads that tag, applies
 * the layout properties, clears the tag and adds the view to its container.
 */
package com.ixnotec.guide.render;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnotec.guide.render.util.WidgetUtil;
import com.ixnotec.guide.render.widgets.ContainerView;
import com.ixnotec.guide.render.widgets.GuideListView;
import com.ixnotec.guide.store.nodestore.Control;
import com.ixnotec.guide.store.nodestore.Node;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import safetrx.R;

public class DynamicView {

	public static String TAG = "DynamicView";
	/**
	 * Static and shared by every createView call, and nothing here resets it, so ids keep rising
	 * across screens, starting at 990.
	 */
	public static int nextViewId = 990;

	/**
	 * Returns only the last view built; with a property list, one widget is created and added per
	 * PropsBase. containerView must be a LinearLayout when the element is a Button or the control
	 * has a property list, because it is cast.
	 */
	public static View createViewInternal(Context context, Control control, ViewGroup containerView,
										  HashMap<String, Integer> viewIdMappings)  {
		View v = null;

		try {
			String elementName = control.getElementName();

			Class<?> clazz = WidgetUtil.getWidgetClass(elementName);

			// The list element is added as a GuideListView
			if(elementName.equals("List") ) {
				// The GuideListView is added even if no widget class is found; processing
				// continues when a class exists.
				addListViewFragment(context, control, containerView);
			}

			// An unknown element name gives null, and nothing is added to the container apart from
			// a List's list view.
			if(clazz == null) {
				return null;
			}

			if(elementName.equals("Button")) {
				((LinearLayout)containerView).setGravity(Gravity.CENTER_HORIZONTAL);
				((LinearLayout)containerView).setOrientation(LinearLayout.VERTICAL);
			}


			if (control.getProperties() != null) {
				((LinearLayout)containerView).setGravity(Gravity.CENTER_HORIZONTAL);
				ArrayList<PropsBase> listOfProps = control.getProperties();
				for(PropsBase prop: listOfProps){
					String tmp= prop.getOutputText();
					// The widget class needs a (Context, PropsBase) constructor; if one call
					// fails, the loop stops and v keeps the previously built view.
					v = (View) clazz.getConstructor(Context.class,PropsBase.class).newInstance(context, prop);

					if(v != null) {
						applyProperties(context, v, containerView, elementName, viewIdMappings);
					}
				}
			}
			else {
				v = (View) clazz.getConstructor(Context.class,PropsBase.class).newInstance(context, control.getProperty());


			if(v != null) {
				applyProperties(context, v, containerView, elementName, viewIdMappings);
			}
			}
		} catch(NoSuchMethodException roe) {
			roe.printStackTrace();
		} catch(InvocationTargetException roe) {
			roe.printStackTrace();
		} catch(InstantiationException roe) {
			roe.printStackTrace();
		} catch(IllegalAccessException roe) {
			roe.printStackTrace();
		}
		return v;
	}



	/**
	 * The new layout is added to viewGroup through applyProperties under the "linear" element
	 * name, so it is attached before its label and widget are added to it.
	 */
	public static LinearLayout createDynamicContainerLayout(Context context, int Orientation, Control control, ViewGroup viewGroup,
											   HashMap<String, Integer> viewIdMappings) {
		/* 1 = vertical, 0 = horizontal */
		LinearLayout layout = new ContainerView(context, control.getProperty());
		layout.setOrientation(Orientation);
		applyProperties(context, layout, viewGroup, "linear", viewIdMappings);


		return layout;
	}


	/**
	 * A null label produces no view; the label widget class needs a (Context, String) constructor.
	 */
	public static View createLabelView(Context context, String labelText,  ViewGroup containerView, HashMap<String, Integer>
			viewIdMappings) {
		if (labelText == null) {
			return null;
		}

		String elementName = "label";

		Class<?> clazz = WidgetUtil.getWidgetClass(elementName);
		if (clazz == null) {
			return null;
		}

		View v = null;
		try {
			/*
			 * Use the constructor matching the signature of the sub class and initialize
			 * the object.
			 */
			v = (View) clazz.getConstructor(Context.class, String.class).newInstance(context, labelText);
		} catch(InstantiationException e) {
			e.printStackTrace();
		} catch(IllegalAccessException e) {
			e.printStackTrace();
		} catch(InvocationTargetException e) {
			e.printStackTrace();
		} catch(NoSuchMethodException e) {
			e.printStackTrace();
		}

		if(v == null) {
			return null;
		}

		applyProperties(context, v, containerView, elementName, viewIdMappings);

		return v;
	}

	/**
	 * The list view fills the width, wraps its height and bypasses applyProperties, so it gets no
	 * style id or mapping entry.
	 */
	public static void addListViewFragment( Context context, Control control, ViewGroup containerView){

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		GuideListView listView = new GuideListView(context, control.getProperty());
		containerView.addView(listView, lp);

	}


	//When applying styles from theme, we keep track of the style's name and its assigned
	//view id as a key value pair.
	public static void applyProperties(Context context, View v, ViewGroup containerView,
										String elementName, HashMap<String, Integer> viewIdMappings) {
		ArrayList<DynamicProperty> dynamicProperties = new ArrayList<DynamicProperty>();
		WidgetUtil.getDynamicProperties(v.getContext(),elementName, dynamicProperties);
		// The tag carries the property list to applyLayoutProperties; that method adds only views
		// that carry this tag.
		v.setTag(R.animator.design_appbar_state_list_animator, dynamicProperties);
		String styleid = DynamicHelper.applyStyleProperties(v, dynamicProperties);

		// With a null or empty style id the view keeps its default id. Otherwise, for example, the
		// first styled view gets 990, its style id maps to 990 and the counter moves to 991; a
		// repeated style id is overwritten with the newer id.
		if(false == TextUtils.isEmpty(styleid)) {
			viewIdMappings.put(styleid, nextViewId);
			v.setId(nextViewId);
			nextViewId++;
		}

		// Add the control with its container view
		applyLayoutProperties(v, containerView, viewIdMappings);
	}


	public static  void applyLayoutProperties(View v, ViewGroup containerView, HashMap<String, Integer> viewIdMappings){

		// Applies the layout properties stored in the view's tag, then adds the view to its container
		List<DynamicProperty> dprop;
		if(null != v && v.getTag(R.animator.design_appbar_state_list_animator) != null) {
			String devValues = "Add childview: " +viewIdMappings;
			dprop = (List<DynamicProperty>) v.getTag(R.animator.design_appbar_state_list_animator);
			DynamicHelper.applyLayoutProperties(v, dprop, containerView, viewIdMappings);
			// Clearing the tag drops the stored list, so a second call for the same view would not
			// add it again.
			v.setTag(R.animator.design_appbar_state_list_animator, null);
			containerView.addView(v);

			String debugValues = v.getClass().getSimpleName() + ", visiibility: "+v.getVisibility();
		}

	}

	public static void displayHeading(Context context, ViewGroup containerView, Control control) {
		// The heading gets its own mapping, so later controls cannot resolve its style ids, and it
		// is placed directly in the container without a label.
		createViewInternal(context, control, containerView, new HashMap<String, Integer>());
	}

	public static String createView(Context context, Node node, Class myClass) {
		// Delegates with a null root container.
		return createView(context, node, null, myClass);
	}

	public static String createView(Context context, Node node) {
		return createView(context, node, null, null);
	}


	public static String createView(Context context, Node node, ViewGroup viewGroup) {
		return createView(context, node, viewGroup, null);
	}

	/* Main logic to display views. */
	public static String createView(Context context, Node node, ViewGroup rootControl,
									Class myClass) {
		// A null node gives null rather than an empty string.
		if(node == null) {
			return null;
		}

		//Used to map numerically assigned internal viewid to the style selectors.
		HashMap<String, Integer> viewIdMappings = new HashMap<String, Integer>();
		String questionArray ="";
		ArrayList<Control> controlList = node.getControls();
		int i = 0;

		//Handling heading, if provided with the input conversation.
		//Assuming heading will always be the first item in the list.
		if(node.isShowHeading()) {
			// Requires a non-empty control list when the heading flag is set; for example, with
			// three controls, control 0 becomes the heading and the loop handles controls 1 and 2.
			displayHeading(context, rootControl, controlList.get(0));
			i = 1;  // Start loop from second item
		}


		for(; i < controlList.size() ; i++) {
			// The label is created before the widget so it sits above it in the vertical
			// container.
			Control control = controlList.get(i); //Every child (question) under node

			//Container layout for this control
			LinearLayout containerLayout = DynamicView.createDynamicContainerLayout(context,LinearLayout.VERTICAL,control, rootControl, viewIdMappings);

			// Each question is followed by a comma, so questions "a" and "b" give "a,b,", and a
			// null question is appended as "null".
			questionArray += control.getQuestion()+",";

			//Label, if the control has one
			createLabelView(context, control.getLabel(), containerLayout,  viewIdMappings);

			//Instantiate the view
			createViewInternal(context, control, containerLayout, viewIdMappings);
		} //loop for

		return questionArray;
	}


}
