/*
 * Turns '#'-prefixed references into string values read from the automaton's live state.
 * resolveParameter splits a reference such as #screen.element.property on dots, finds the named
 * Screen in the controller's state store and walks its controls with resolveElement.
 * resolveElement descends through column sets, tables, containers and sections by taking further
 * tokens, until readProperty maps the last token to a getter on the matched component. References
 * that name no screen fall back to the DVS constants registry and then to the controller store.
 * resolveTemplate applies this to one {#...} placeholder inside text.
 */
package app.expression;

import app.model2.Control;
import app.model2.Screen;
import app.nodestore.json.ConstantsRegistry;
import app.ui.ButtonProps2;
import app.ui.CheckboxProperty;
import app.ui.ColumnProperty;
import app.ui.ColumnProps;
import app.ui.ColumnSetProperty;
import app.ui.ComponentProps;
import app.ui.ContainerProps;
import app.ui.DatePickerProperty;
import app.ui.DefaultProperties;
import app.ui.DropdownProps;
import app.ui.ImageGroupProps;
import app.ui.InputProperty;
import app.ui.QuickReplyProps;
import app.ui.RatingProps;
import app.ui.SectionProperties;
import app.ui.SegmentProperty;
import app.ui.SelectProperty;
import app.ui.SliderProperty;
import app.ui.TableProps;
import app.ui.TextLinkProperty;
import app.ui.TimePickerProperty;
import app.ui.ToggleProperty;

import automaton.AutomatonController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class ValueResolver {

	public static String prefix = "d";

	public static Map<String, String> cache = new HashMap<>();

	/**
	 * Matches component p against the id element and, on a match, takes tokens according to p's
	 * type. A column set or table reads a column id, then a child element id searched in that
	 * column's control. A container reads an element id for its single item, and any other type
	 * reads a property name for readProperty. A section that does not match itself passes element
	 * on to its first child with that id. Returns "" when nothing matches. Example:
	 * #s.grid.col1.name.text gives element grid, column col1, child name, property text.
	 */
	public static String resolveElement(ComponentProps p, StringTokenizer tokens, String element) {
		boolean match = false;
		if ((p instanceof DatePickerProperty) && p != null && (p.getId() != null) && p.getId().equals(element)) {
			return readProperty(tokens.nextToken(), p, p.getElementType(), tokens);
		} else if ((p instanceof ColumnSetProperty) && p != null && (p.getId() != null) && p.getId().equals(element)) {
			String be = tokens.nextToken();
			for (ColumnProperty t : ((ColumnSetProperty) p).getColumns()) {
				if (t.getId().equals(be)) {
					Control c = t.getControl();
					String ae = tokens.nextToken();
					for (ComponentProps ct : c.getPropertyList()) {
						// Sections match whatever their id, because they may hold the child whose
						// id is ae. A section that yields "" lets the search go on, while a
						// matched non-section returns its value even when that value is empty.
						match = (ct instanceof SectionProperties)
								|| ((ct.getId() != null) && ct.getId().equals(ae)) ? true : false;
						if (match) {
							String value = resolveElement(ct, tokens, ae);
							if (!value.equals("") || !(ct instanceof SectionProperties)) {
								return value;
							}
						}
					}
				}
			}
		} else if ((p instanceof TableProps) && (p != null) && (p.getId() != null) && p.getId().equals(element)) {
			String be = tokens.nextToken();
			for (ColumnProps t : ((TableProps) p).getColumns()) {
				if (t.getId().equals(be)) {
					Control c = t.getControl();
					String ae = tokens.nextToken();
					for (ComponentProps ct : c.getPropertyList()) {
						match = (ct instanceof SectionProperties)
								|| ((ct.getId() != null) && ct.getId().equals(ae)) ? true : false;
						if (match) {
							String value = resolveElement(ct, tokens, ae);
							if (!value.equals("") || !(ct instanceof SectionProperties)) {
								return value;
							}
						}
					}
				}
			}
		} else if ((p instanceof ContainerProps) && (p != null) && (p.getId() != null) && p.getId().equals(element)) {
			// A container wraps one component; the next token names it, and the recursive call
			// checks that id against the item.
			ComponentProps ct = ((ContainerProps) p).getItem();
			String ae = tokens.nextToken();
			return resolveElement(ct, tokens, ae);
		}

		else if (p != null) {

			if (((p.getId() != null) && p.getId().equals(element))) {
				String property = tokens.nextToken();
				return readProperty(property, p, p.getElementType(), tokens);
			} else if (p instanceof SectionProperties) {
				SectionProperties sp = (SectionProperties) p;
				for (ComponentProps ct : sp.getControl().getPropertyList()) {
					if (ct.getId() != null && ct.getId().equals(element)) {
						return resolveElement(ct, tokens, element);
					}
				}
			}
		}
		return "";
	}

	/**
	 * Maps a property name to a getter. When several types share a property, such as selectedText
	 * or selectedIndex, label (the element type string) picks the subclass to cast to. A cast to
	 * the wrong subclass throws ClassCastException, so property and label must agree with p's real
	 * class.
	 */
	public static String readProperty(String property, ComponentProps p, String label, StringTokenizer tokens) {
		switch (property) {
		case "text":
			InputProperty ip = (InputProperty) p;
			return ip.getText();
		case "selectedText":
			String value = "";
			switch (label) {
			case "Select":
				SelectProperty selectProperty = (SelectProperty) p;
				value = selectProperty.getSelectedValue();
				break;
			case "RadioButton":
				DropdownProps dp = (DropdownProps) p;
				value = dp.getSelectedText();
				break;
			case "Rating":
				RatingProps rp = (RatingProps) p;
				value = rp.getSelectedText();
				break;
			case "TimePicker":
				TimePickerProperty tp = (TimePickerProperty) p;
				value = tp.getSelectedTime();
				break;
			case "QuickReplyButton":
				QuickReplyProps buttonPicker = (QuickReplyProps) p;
				value = buttonPicker.getSelectedText();
				break;
			default:
				DefaultProperties defaultProperties = (DefaultProperties) p;
				value = defaultProperties.getSelectedText();
				break;
			}
			return value;
		case "selectedLinkText":
			TextLinkProperty textLinkProperty = (TextLinkProperty) p;
			return textLinkProperty.getSelectedLink();
		case "selectedDate":
			DatePickerProperty datePickerProperty = (DatePickerProperty) p;
			return datePickerProperty.getSelectedDate();
		case "selectedRating":
			RatingProps rp = (RatingProps) p;
			int rating = rp.getSelectedRating();
			return String.valueOf(rating);
		case "ratingText":
			rp = (RatingProps) p;
			return rp.getSelectedLabel();
		case "rangeStartDate":
			datePickerProperty = (DatePickerProperty) p;
			return datePickerProperty.getRangeStartDate();

		case "rangeEndDate":
			datePickerProperty = (DatePickerProperty) p;
			return datePickerProperty.getRangeEndDate();

		case "state":
			ToggleProperty tp = (ToggleProperty) p;
			return tp.isActive() ? "on" : "off";
		case "selectedIndex":
			int index = 0;
			switch (label) {
			case "Select":
				SelectProperty selectProperty = (SelectProperty) p;
				index = selectProperty.getSelectedIndex();
				break;
			case "Image":
				ImageGroupProps selectedImage = (ImageGroupProps) p;
				index = selectedImage.getSelectedIndex();
				break;
			case "RadioButton":
				DropdownProps dp = (DropdownProps) p;
				index = dp.getSelectedIndex();
				break;
			case "TimePicker":
				TimePickerProperty tp2 = (TimePickerProperty) p;
				index = tp2.getSelectedIndex();
				break;
			case "QuickReplyButton":
				QuickReplyProps quickReplyProperty = (QuickReplyProps) p;
				index = quickReplyProperty.getSelectedIndex();
				break;
			case "ColorPicker":
				SegmentProperty segment = (SegmentProperty) p;
				index = segment.getSelectedIndex();
				break;
			default:
				DefaultProperties sp = (DefaultProperties) p;
				index = sp.getSelectedIndex();
				break;
			}
			return String.valueOf(index);
		case "item":
			// Takes one more token as a zero-based item index, so #f.boxes.item.2 returns "true"
			// or "false" for the third checkbox. A non-integer token throws NumberFormatException,
			// and an index past the last item falls through to "".
			index = Integer.parseInt(tokens.nextToken());
			CheckboxProperty cp = (CheckboxProperty) p;
			int i = 0;
			for (CheckboxProperty.CheckboxItem item : cp.getItems()) {
				if (index == i) {
					return String.valueOf(item.selected);
				}
				i++;
			}
			break;

		case "checkedItemsText":
			cp = (CheckboxProperty) p;
			return cp.getSelectedValues();
		case "selectedColor":
			SegmentProperty sp = (SegmentProperty) p;
			return sp.getColorJson();
		case "selectedImage":
			ImageGroupProps ip2 = (ImageGroupProps) p;
			return ip2.getSelectedImage();
		case "selectedTick":
			SliderProperty sp2 = (SliderProperty) p;
			return sp2.getSelectedTick();
		case "isClicked":
			ButtonProps2 bp = (ButtonProps2) p;
			return String.valueOf(bp.isClicked());
		case "snapShot":
			return getSnapShot(label, p);
		case "selectedValue":
			return getSelectedValue(label, p);

		default:
			// Unlisted properties are read only from FormattedLinkText elements, as the attribute
			// named "vtz-" plus the property; any other element gives "".
			if (label.equals("FormattedLinkText")) {
				TextLinkProperty ip3 = (TextLinkProperty) p;
				return (String) ip3.getAttributes().get("vtz-" + property);
			}
			break;
		}
		return "";
	}

	/**
	 * When content contains '#' and a store exists, looks up content minus its first character in
	 * the controller store. Returns the stored value as text, or content unchanged if nothing is
	 * stored.
	 */
	public static String resolveReference(String content, AutomatonController control) {
		String key = content;
		if (content.indexOf("#", 0) != -1 && control.getStore() != null) {
			Object val = control.getStore().get(key.substring(1));
			if (val != null)
				content = String.valueOf(val);
		}

		return content;
	}

	/**
	 * Only time pickers and quick-reply buttons have a selected value here; any other label gives
	 * "".
	 */
	public static String getSelectedValue(String label, ComponentProps p) {
		String value = "";
		switch (label) {
		case "TimePicker":
			TimePickerProperty tp2 = (TimePickerProperty) p;
			value = tp2.getSelectedTime();
			break;
		case "QuickReplyButton":
			QuickReplyProps qp = (QuickReplyProps) p;
			value = qp.getSelectedValue();
			break;
		default:
			break;
		}
		return value;
	}

	/**
	 * Follows the same label rule as getSelectedValue: a time picker returns its snapshot and a
	 * quick-reply button its button JSON.
	 */
	public static String getSnapShot(String label, ComponentProps p) {
		String value = "";
		switch (label) {
		case "TimePicker":
			TimePickerProperty tp2 = (TimePickerProperty) p;
			value = tp2.getSnapShot();
			break;
		case "QuickReplyButton":
			QuickReplyProps qp = (QuickReplyProps) p;
			value = qp.getButtonJson();
			break;
		default:
			break;
		}
		return value;
	}

	/**
	 * Resolves a value reference of the form #a.b.c or #a.
	 */
	public static String resolveParameter(String content, AutomatonController control) {
		boolean prefixPresent = (content.indexOf("#", 0) != -1) ? true : false;
		if (prefixPresent) {
			// One tokenizer is shared by every nested resolveElement and readProperty call, so
			// each nextToken advances it for all later calls. The first token, minus its leading
			// '#', is the state-store key.
			StringTokenizer tokens = new StringTokenizer(content, ".");
			String key = tokens.nextToken();
			key = key.substring(1);
			Screen screen = (Screen) control.getStateStore().get(key);
			if (screen != null) {
				String ae = tokens.nextToken();
				List<Control> list = screen.getControls();
				// The first control yielding a non-empty value wins; if none does, the result is
				// "" even though the screen exists.
				for (Control c : list) {
					String value = ValueResolver.resolveElement(c.getProperty(), tokens, ae);
					if (!value.equals("")) {
						return value;
					}
				}
				return "";
			} else {
				// With no screen under that key, the DVS constants registry takes precedence over
				// the controller store. If neither holds the key, content comes back unchanged,
				// '#' included, as does any text without '#'.
				ConstantsRegistry dvs = ConstantsRegistry.getInstance(ConstantsRegistry.ConstantsKind.DVS);
				Object val = dvs.get(key);
				if (val != null) {
					return String.valueOf(val);
				}
				if (control.getStore() != null) {
					val = control.getStore().get(key);
					if (val != null)
						content = String.valueOf(val);
				}
			}
		}
		return content;
	}

	/**
	 * Replaces only the first {#...} placeholder, although String.replace also removes every
	 * identical copy of it. For "Hi {#u.name.text}!" the template is {#u.name.text} and var is
	 * #u.name.text, keeping the '#' that resolveParameter needs.
	 */
	public static String resolveTemplate(String expression, AutomatonController control) {
		int from = expression.indexOf("{#");
		int to = expression.indexOf("}", from);
		String var = "";
		String replacement = "";
		String template = "";
		// Without a '}' after "{#", the expression is returned unchanged.
		if (from > -1 && to > -1) {
			template = expression.substring(from, to + 1);
			var = expression.substring(from + 1, to);
			// A #nodeIndex placeholder is answered from the controller's node index instead of the
			// state store.
			if (var.startsWith("#nodeIndex")) {
				return expression.replace(template, String.valueOf(control.getNodeIndex()));
			}
			replacement = ValueResolver.resolveParameter(var, control);
			expression = expression.replace(template, replacement);
		}
		return expression;
	}

}
