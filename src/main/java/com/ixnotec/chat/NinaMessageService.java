package com.ixnotec.chat;

import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.span.Element;

import java.util.Map;

import unnamed.StringBuilderFactory;

/**
 * Message Service for Nina clients. Builds the message for the selected element.
 */
public class NinaMessageService extends CustomerMessageService {

    public Element element;

    /**
     * The constructor takes in the element representing the users response, this could be a static value or just typed text.
     *
     * @param element element the message is built from
     */
    public NinaMessageService (Element element) {
        super();

        this.element = element;
        this.messageType = MessageTypes.TYPE_AUTOMATION_CHAT.getType();
    }

    /**
     * The jump falls back from data-vtz-jump to data-vtz-jumpto. The message text is a ##Url#
     * string for Web links, the element data for Dialog links with a jump, and left as set otherwise.
     */
    private void createPostBody (Element e, Map<String, String> params) {

        String jump = e.getAttributeValue("data-vtz-jump");//jump string
        if(jump == null) {
            jump = e.getAttributeValue("data-vtz-jumpto");
        }

        String type = e.getAttributeValue("data-vtz-link-type");//type string
        String browse = e.getAttributeValue("data-vtz-browse");//add if link is web type
        String showText = e.getAttributeValue("data-vtz-show-text");

        String text = null;
        boolean addReceipt = false;

        //when vtz-link-type==Web and vtz-browse == URL. This is for handling web urls.
        if (type != null && type.equalsIgnoreCase("Web") && browse != null) {

            text = StringBuilderFactory.concat("##Url#", browse);//must start with ##Url

            // For example, a 120 character browse value gives 126 characters, which are cut to the
            // first 100.
            if (text.length() > 100) {//can only be 100 chars.
                text = text.substring(0, 100);//trim off excess
            }
            addReceipt = true;

        } else if (type != null && type.equalsIgnoreCase("Dialog") && jump != null) {
            text = e.getData();//for dialog nodes the text is the text value
        }

        //a show text of ##EmptyAnswer also sets the receipt flag
        if (showText != null) {
            if (showText.contains("##EmptyAnswer")) {
                addReceipt = true;
            }
        }

        //if there is a jump add to params
        if (jump != null) {
            params.put("vtz-jump", jump);
        }

        //if there is a type add to params
        if (type != null) {
            params.put("vtz-link-type", type);
        }

        //only add browse if there is a value for it.
        if (browse != null) {
            params.put("vtz-browse", browse);
        }

        if (addReceipt) {
            params.put("return.receipt", "0");
        }

        //add all the data-vtz attributes to the body
        for (Map.Entry<String, String> entry : e.getAttributes().entrySet()) {

            if (entry.getKey().startsWith("data-vtz")) {
                params.put(entry.getKey().replace("data-", ""), entry.getValue());// remove data- prefix
            }
        }

        if (text != null) {
            this.messageId = text;

            params.put("messageText", this.messageId);
        }

    }

    /**
     * Fills the post parameters for the message request.
     *
     * @param params Hashmap to construct for volley
     */
    @Override
    public void fillParams(Map<String, String> params) {
        super.fillParams(params);

        // This runs after super.fillParams, so these keys, messageText included when a text is
        // chosen, replace any the parent set.
        createPostBody(element, params);
    }
}
