package com.ixnotec.richengine.store.nodestore.controls;

import app.ui.CardProperty;

/** The card props under the name the control store loads for "Card". */
public class CardProps extends CardProperty {
}
