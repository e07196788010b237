/*
 * Builds an exposed event. Its DataCollection holds a business rule ID and, optionally, an agent
 * group ID and a business unit ID, plus an optional DCEvent.AttributeBuilder. builder() returns
 * the BusinessRuleId stage, so addBusinessRuleID must come first, before the other setters and
 * build become available.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.interfaces.NuanChatInstance;
import com.ixnotec.profile.dcapi.DataCollection;

public class ExposedEvent extends NuanChatInstance {

    public DataCollection dataCollection;
    public DCEvent.AttributeBuilder eventBuilder;

    /**
     * eventBuilder is null unless addDCAttrs was called; a second addDCAttrs call replaces the
     * first.
     */
    public ExposedEvent(ExposedEventBuilder builder){
        this.dataCollection = builder.dc;
        this.eventBuilder = builder.dcAttributes;
    }

    public static BusinessRuleId builder(){
        return new ExposedEventBuilder();
    }

    public DataCollection getDataCollection() {
        return dataCollection;
    }

    public DCEvent.AttributeBuilder getEventBuilder() {
        return eventBuilder;
    }

    public static class ExposedEventBuilder implements BusinessRuleId {

        public DataCollection dc;
        public DCEvent.AttributeBuilder dcAttributes;

        /**
         * Each builder gets its own DataCollection; calling a setter again overwrites the value it
         * set before.
         */
        public ExposedEventBuilder(){
            dc = new DataCollection();
        }

        @Override
        public ExposedEventBuilder addBusinessRuleID(String businessRuleID) {
            dc.setBusinessRuleID(businessRuleID);
            return this;
        }

        public ExposedEventBuilder addAgentGroupID(String agentGroupID){
            dc.setAgentGroupID(agentGroupID);
            return this;
        }

        public ExposedEventBuilder addBusinessUnitId(String businessUnitId){
            dc.setBusinessUnitID(businessUnitId);
            return this;
        }

        public ExposedEventBuilder addDCAttrs(DCEvent.AttributeBuilder attributeBuilder){
            dcAttributes = attributeBuilder;
            return this;
        }

        public ExposedEvent build(){
            return new ExposedEvent(this);
        }

    }

    public interface BusinessRuleId{
        ExposedEventBuilder addBusinessRuleID(String businessRuleID);
    }
}
