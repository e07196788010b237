/*
 * Declares the style-key strings for item background, border, radius, width, padding and side
 * margins. It also declares the methods an implementing view provides to apply each of those
 * parts, apply them all, or reset them.
 */
package com.ixnotec.richengine.render.widgets;

public interface ItemStyleable {
    String ITEM_BACKGROUND = "itemBackground";
    String ITEM_BORDER = "itemBorder";
    String ITEM_BORDER_RADIUS = "itemBorderRadius";
    String ITEM_BORDER_WIDTH = "itemBorderWidth";
    String ITEM_PADDING = "itemPadding";
    String ITEM_PADDING_LEFT = "itemPaddingLeft";
    String ITEM_PADDING_RIGHT = "itemPaddingRight";
    String ITEM_PADDING_TOP = "itemPaddingTop";
    String ITEM_PADDING_BOTTOM = "itemPaddingBottom";
    String ITEM_MARGIN_LEFT = "itemMarginLeft";
    String ITEM_MARGIN_RIGHT = "itemMarginRight";
    
    void applyItemStyle();

    void applyItemBorder();

    void applyItemPadding();

    void applyItemMargin();

    void applyItemRadius();

    void resetItemStyle();


}
