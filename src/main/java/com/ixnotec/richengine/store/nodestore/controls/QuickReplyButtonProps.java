package com.ixnotec.richengine.store.nodestore.controls;

import app.ui.QuickReplyProps;

/** The quick reply props under the name the control store loads for "QuickReplyButton". */
public class QuickReplyButtonProps extends QuickReplyProps {
}
