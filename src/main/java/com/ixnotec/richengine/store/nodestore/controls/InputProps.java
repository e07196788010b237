package com.ixnotec.richengine.store.nodestore.controls;

import app.ui.InputProperty;

/** The input field props under the name the control store loads for "Input". */
public class InputProps extends InputProperty {
}
