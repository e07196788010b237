/*
 * Holds a carousel's cards in insertion order, plus an indicator style kept as an int code.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.action.ActionResult;

public class CarouselProperty extends ComponentProps {
    public List<CardProperty> cards = new ArrayList<>();
    /**
     * -1 means no indicator style has been set; only setIndicatorStyle with "dot" changes it, to
     * DOT_STYLE.
     */
    public int style = -1;
    public static final int DOT_STYLE = 1988;

    public List<CardProperty> getCards() {
        return cards;
    }

    public int getIndicatorStyle() {
        return style;
    }

    public void addCard(CardProperty cardProps){
        cards.add(cardProps);
    }

    public void setIndicatorStyle(String value){
        // Any value other than "dot" leaves the style as it was, and a null value makes the string
        // switch throw NullPointerException.
        switch(value){
            case "dot":
                this.style = DOT_STYLE;
        }


    }

    @Override
    public ActionResult toAction() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void reset() {

    }

    /**
     * Alias of setIndicatorStyle, so the navigation style and the indicator style share one field.
     */
    public void setNavigationStyle(String value) {
        setIndicatorStyle(value);
    }
}
