package com.ixnotec.richengine.store.nodestore.controls;

import app.ui.ButtonProps2;

/** The button props under the name the control store loads for "Button". */
public class ButtonProps extends ButtonProps2 {
}
