/*
 * Turns an expression operand into a string. A key containing '#' is read as a dotted reference:
 * the first segment names a node in the NodeStore, the second the id of one of its control props,
 * the third the property to read, and for checkbox items a fourth gives the item index. For
 * example, "#n1.name.text" returns the text of the InputProps with id "name" in node n1. When no
 * node matches, the first segment is looked up in the DynamicVariableStore instead. Unresolved
 * references become an empty string, and other keys pass through unchanged.
 */
package com.ixnotec.guide.jexpp;

import com.ixnotec.guide.store.DynamicVariableStore;
import com.ixnotec.guide.store.NodeStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.nodestore.Control;
import com.ixnotec.guide.store.nodestore.Node;
import com.ixnotec.guide.store.nodestore.controls.ButtonProps;
import com.ixnotec.guide.store.nodestore.controls.CheckboxProps;
import com.ixnotec.guide.store.nodestore.controls.InputProps;
import com.ixnotec.guide.store.nodestore.controls.ListProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.RadioProps;
import com.ixnotec.guide.store.nodestore.controls.SelectProps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class ValueMapper {

  public static  String TAG = "ValueMapper";
  public static Map<String, String> values = new HashMap<>();
  /**
   * Both stores are fetched once when the class loads and reused by every lookup.
   */
  public static NodeStore nodeStore = (NodeStore)StoreFactory.getStoreFromFactory(StoreFactory.Type.NS);
  public static DynamicVariableStore dynamicVariableStore = (DynamicVariableStore)StoreFactory.getStoreFromFactory(StoreFactory.Type.DVS);

  // Keys of the form "#nodeId.controlId.property[.index]" are resolved against the stores; other keys are returned as is.
  public static String getValue(String key) {
    if(key.indexOf("#",0) != -1) {
      StringTokenizer st = new StringTokenizer(key, ".");
      key = st.nextToken();
      // Drops the first character, taken to be the '#', leaving the node id.
      key = key.substring(1);

      Object obj = nodeStore.getFromStore(key);
      if(obj != null) {
        Node node = (Node)obj;
        String controlVal;

        List<Control> controls = node.getControls();

        key = st.nextToken();
        // Each control is checked first by its single props and then by its list of props, and the
        // first id match wins.
        for(Control control : controls) {
          PropsBase props = control.getProperty();
          if(props != null && props.getId() != null && props.getId().equals(key)) {
            // The tokenizer is passed on so the item case can read the index segment; a reference
            // with too few segments makes nextToken throw NoSuchElementException.
            controlVal = getControlVal(st.nextToken(), props, control.getElementName(), st);
            return controlVal;
          } else if (control.getProperties() != null) {

            String controlName = control.getElementName();
            List<PropsBase> list = control.getProperties();
            for(PropsBase prop : list) {
              if(prop.getId() == null) continue;
              if(prop.getId().equals(key)) {
                controlVal = getControlVal(st.nextToken(), prop, controlName, st);
                return controlVal;
              }
            }
          }
        }
      } else {
        obj = dynamicVariableStore.getFromStore(key);
        if(obj != null) {
          return String.valueOf(obj);
        }
      }
      key = "";
    } else {
      return key;
    }
    return key;
  }

  public static String getControlVal(String s, PropsBase props, String controlName, StringTokenizer st) {

      switch(s) {
        case "text":
          return ((InputProps)props).getText();

        case "selectedIndex" :

          // The element name picks the cast: Radio and Select have their own props types, and
          // every other control is treated as a list.
          if(controlName.equals("Radio")) {
            return String.valueOf(((RadioProps)props).getSelectedIndex());
          } else if(controlName.equals("Select")) {
            return String.valueOf(((SelectProps)props).getSelectedIndex());
          }

          return String.valueOf(((ListProps)props).getSelectedIndex());

        case "selectedText" :
          if(controlName.equals("Radio")) {
            return String.valueOf(((RadioProps)props).getSelectedText());
          } else if(controlName.equals("Select")) {
            return String.valueOf(((SelectProps)props).getSelectedText());
          }
          return String.valueOf(((ListProps)props).getSelectedText());

        case "item":
          int index = Integer.parseInt(st.nextToken());
          int counter = 0;
          for(CheckboxProps.Item item: ((CheckboxProps)props).getItems()) {
            // Counts items in order; an index past the end falls through to the empty string.
            if(index == counter++) {
              return String.valueOf(item.isChecked);
            }
          }
          return "";

        case "checkedItemsText":
          return ((CheckboxProps)props).getCheckedItemsText();

        case "isClicked":
          return String.valueOf(((ButtonProps)props).isClicked());

      }
  // Property names the switch does not know yield an empty string.
  return "";
  }
}
