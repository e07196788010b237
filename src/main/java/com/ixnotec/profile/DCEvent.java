/*
 * Builds a list of named attributes, each with a value, a type string and an action string. It
 * wraps that list in a DCEvent together with an optional view ID and an optional
 * CustomVariableBuilder. The staged interfaces returned by builder() force the order addName,
 * addValue, addType, addAction for the first attribute. Only after that do viewID,
 * addCustomVariable, isUniqueCustomerID and build become available. The calls after addName act on
 * the entry that StringBuilderFactory.getFromArrayListEnd returns for -1.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.interfaces.NuanChatInstance;
import com.ixnotec.profile.dcapi.Attribute;

import java.util.ArrayList;

import unnamed.StringBuilderFactory;

public class DCEvent extends NuanChatInstance {

    public ArrayList<Attribute> attributes;
    public CustomVariable.CustomVariableBuilder customVariableBuilder;
    public String viewId;

    /**
     * References are taken straight from the builder, so the attributes list is shared with it;
     * customVariableBuilder and viewId stay null unless they were set.
     */
    public DCEvent(AttributeBuilder builder) {
        this.attributes = builder.newCustomAttrs;
        this.customVariableBuilder = builder.customVariableBuilder;
        this.viewId = builder.viewId;
    }

    public static AttributeName builder() {
        return new AttributeBuilder();
    }

    public ArrayList<Attribute> getNewAttributes() {
        return attributes;
    }

    public CustomVariable.CustomVariableBuilder getVariableBuilder() {
        return this.customVariableBuilder;
    }

    public String getViewId() {
        return viewId;
    }

    public static class AttributeBuilder implements
            AttributeName,
            AttributeValue,
            AttributeType,
            AttributeAction,
            UniqueCustomer {

        /**
         * Each addName appends here, and nothing in the builder clears the list, so a builder
         * reused after build() still holds its earlier attributes.
         */
        public ArrayList<Attribute> newCustomAttrs = new ArrayList<>();
        public com.ixnotec.profile.CustomVariable.CustomVariableBuilder customVariableBuilder;
        public String viewId;

        /**
         * The last call wins; this method is only reachable once the staged chain has returned the
         * full AttributeBuilder.
         */
        public AttributeBuilder viewID(String viewId) {
            this.viewId = viewId;
            return this;
        }

        @Override
        public AttributeValue addName(String name) {
            Attribute attribute = new Attribute();
            attribute.setName(name);
            newCustomAttrs.add(attribute);
            return this;
        }

        @Override
        public AttributeType addValue(String value) {
            ((Attribute) StringBuilderFactory.getFromArrayListEnd(newCustomAttrs, -1)).setValue(value);
            return this;
        }

        @Override
        public AttributeAction addType(Type type) {
            ((Attribute) StringBuilderFactory.getFromArrayListEnd(newCustomAttrs, -1)).setAttributeType(type.getType());
            // An engagement attribute needs an engagement ID from NuanMessaging at the moment
            // addType is called. The check runs after the type is set, so on failure the attribute
            // is taken out of newCustomAttrs again.
            if (type == Type.ENGAGEMENT_ATTRIBUTE && NuanMessaging.getInstance().getEngagementID() == null) {
                newCustomAttrs.remove(newCustomAttrs.size() - 1);
                throw new IllegalArgumentException("No active engagement found.");
            }
            return this;
        }

        /**
         * Keeps the CustomVariableBuilder itself rather than calling build on it; a later call
         * replaces the earlier one.
         */
        public AttributeBuilder addCustomVariable(com.ixnotec.profile.CustomVariable.CustomVariableBuilder customVariableBuilder) {
            this.customVariableBuilder = customVariableBuilder;
            return this;
        }

        @Override
        public AttributeBuilder addAction(Action action) {
            ((Attribute) StringBuilderFactory.getFromArrayListEnd(newCustomAttrs, -1)).setAction(action.getAction());
            return this;
        }

        /**
         * Reachable only from the full AttributeBuilder, so it runs after addAction; it stores
         * "yes" or "no" on the attribute.
         */
        @Override
        public AttributeBuilder isUniqueCustomerID(UniqueID uniqueID) {
            ((Attribute) StringBuilderFactory.getFromArrayListEnd(newCustomAttrs, -1)).setExternalCustomerID(uniqueID.getUnique());
            return this;
        }

        public DCEvent build() {
            return new DCEvent(this);
        }
    }

    public enum Action {
        APPEND("append"),
        SET("set"),
        REMOVE("remove");

        public String action;

        Action(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }

    /**
     * The string from getType, for example "engagementAttribute" for ENGAGEMENT_ATTRIBUTE, is what
     * addType stores on the attribute.
     */
    public enum Type {
        ENGAGEMENT_ATTRIBUTE("engagementAttribute"),
        APPLICATION_ATTRIBUTE("applicationAttribute"),
        VISITOR_ATTRIBUTE("visitorAttribute");

        public String type;

        Type(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public enum UniqueID {
        YES("yes"),
        NO("no");

        public String unique;

        UniqueID(String unique) {
            this.unique = unique;
        }

        public String getUnique() {
            return unique;
        }
    }

    public interface AttributeName {
        AttributeValue addName(String name);
    }

    public interface AttributeValue {
        AttributeType addValue(String value);
    }

    public interface AttributeType {
        AttributeAction addType(Type type);
    }

    public interface AttributeAction {
        AttributeBuilder addAction(Action action);
    }

    public interface UniqueCustomer {
        AttributeBuilder isUniqueCustomerID(UniqueID uniqueID);
    }
}
