package com.ixnotec.chat.Responses;

import com.ixnotec.chat.constants.MessageTypes;

import java.util.HashMap;

/**
 * A single chat message: its type, plus every other JSON field kept by name in
 * additionalProperties.
 */
public class GetMessageResponse extends Response {

    public MessageTypes messageType;
    /**
     * Created empty, so lookups and adds never meet a null map unless this public field is
     * reassigned.
     */
    public HashMap<String, Object> additionalProperties = new HashMap<>();

    public GetMessageResponse(){

    }

    /**
     * Get the value of any JSON field in the Response
     * @param key Field of the JSON to query for
     * @return Value of field
     */
    public Object getProperty(String key){
        // A stored null and an absent key both return null. Use hasProperty to tell them apart.
        return additionalProperties.get(key);
    }

    /**
     * Get all the additional JSON fields and values in the Response
     * @return HashMap of fields to values
     */
    public HashMap<String, Object> getAllAdditionalProperties(){
        // This is the live map, not a copy, so changes made by the caller show up in this
        // response.
        return additionalProperties;
    }

    /**
     * Check if the Response contains a certain field key.
     * @param key Field of the JSON to query for
     * @return Return true if the Response has this key, false if not.
     */
    public boolean hasProperty(String key){
        return additionalProperties.containsKey(key);
    }

    /**
     * Get the type of this Response.
     * @return MessageType enumerated Response type.
     */
    public MessageTypes getMessageType(){
        return messageType;
    }

    /**
     * Add an additional field and value to the Response object
     * @param name Name of the field
     * @param value Value of the field
     */
    public void addAdditionalProperty(String name, Object value){
        // Adding an existing key overwrites its earlier value.
        this.additionalProperties.put(name, value);
    }

    /**
     * Set the MessageType of this Response
     * @param messageTypes MessageType enum to be showed in the Response
     */
    public void setMessageType(MessageTypes messageTypes){
        this.messageType = messageTypes;
    }

    @Override
    public String toString() {
        return "GetMessageResponse{" +
                "messageType=" + messageType +
                ", additionalProperties=" + additionalProperties.toString() +
                '}';
    }
}
