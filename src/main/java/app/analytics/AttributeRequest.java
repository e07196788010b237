/*
 * Collects CustomAttribute entries for a request, along with an optional ActionRequest builder and
 * a view id, using a staged builder. Each entry goes through addEntry, setValue, setType and
 * setAction in that order, with each step type exposing only the next call. setAction returns the
 * full AttributeBuilder, from which setUnique, setActionBuilder, setViewId, another addEntry or
 * build follow. All per-entry setters edit the last entry in the list, and the AttributeRequest
 * constructor takes the builder's list and builder references rather than copies.
 */
package app.analytics;

import java.util.ArrayList;

import app.tracking.CustomAttribute;
import chat.engagement2.BaseRequest;

public class AttributeRequest extends BaseRequest {

    public enum AttributeType {
        ENGAGEMENT_ATTRIBUTE("engagementAttribute"),
        APPLICATION_ATTRIBUTE("applicationAttribute"),
        VISITOR_ATTRIBUTE("visitorAttribute");

        private String value;

        AttributeType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum AttributeAction {
        APPEND("append"),
        SET("set"),
        REMOVE("remove");

        private String value;

        AttributeAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum UniqueFlag {
        YES("yes"),
        NO("no");

        private String value;

        UniqueFlag(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private ArrayList<CustomAttribute> entries;
    private ActionRequest.ActionBuilder actionBuilder;
    private String viewId;

    public AttributeRequest(AttributeBuilder builder) {
        super();
        this.entries = AttributeBuilder.entriesOf(builder);
        this.actionBuilder = AttributeBuilder.actionBuilderOf(builder);
        this.viewId = AttributeBuilder.viewIdOf(builder);
    }

    public static AttributeNameStep newBuilder() {
        return new AttributeBuilder();
    }

    public ArrayList<CustomAttribute> getEntries() {
        return entries;
    }

    public ActionRequest.ActionBuilder getActionBuilder() {
        return actionBuilder;
    }

    public String getViewId() {
        return viewId;
    }

    public static class AttributeBuilder implements AttributeNameStep, AttributeValueStep, TypeStep, TargetStep, UniqueStep {

        private ArrayList<CustomAttribute> entries;
        private ActionRequest.ActionBuilder actionBuilder;
        private String viewId;

        private static ArrayList<CustomAttribute> entriesOf(AttributeBuilder builder) { return builder.entries; }

        private static ActionRequest.ActionBuilder actionBuilderOf(AttributeBuilder builder) { return builder.actionBuilder; }

        private static String viewIdOf(AttributeBuilder builder) { return builder.viewId; }

        @Override
        public TypeStep setValue(String value){
            entries.get(entries.size() - 1).setValue(value);
            return this;
        }

        @Override
        public AttributeValueStep addEntry(String name){
            CustomAttribute attribute = new CustomAttribute();
            attribute.setName(name);
            entries.add(attribute);

            return this;
        }

        @Override
        public TargetStep setType(AttributeType type) {
            entries.get(entries.size() - 1).setAttributeType(type.getValue());
            // This check runs after the type is stored, so when it throws, the entry is taken out
            // of the list again.
            if (type == AttributeType.ENGAGEMENT_ATTRIBUTE && com.ixnotec.chat.NuanceMessaging.getInstance().getEngagementId() == null){
                entries.remove(entries.size() - 1);
                throw new IllegalArgumentException("No active engagement found.");
            }
            return this;
        }

        @Override
        public AttributeBuilder setAction(AttributeAction action) {
            entries.get(entries.size() - 1).setAction(action.getValue());
            return this;
        }


        @Override
        public AttributeBuilder setUnique(UniqueFlag flag) {
            // Writes the flag's string, "yes" or "no", into the entry's external customer id
            // field; no step returns UniqueStep, so this is reached through the AttributeBuilder
            // that setAction returns.
            entries.get(entries.size() - 1).setExternalCustomerID(flag.getValue());
            return this;
        }

        /**
         * Holds the builder itself, not a built ActionRequest, so the request hands back a builder
         * whose entries can still change.
         */
        public AttributeBuilder setActionBuilder(ActionRequest.ActionBuilder builder) {
            this.actionBuilder = builder;
            return this;
        }

        public AttributeRequest build(){
            return new AttributeRequest(this);
        }

        /**
         * Optional; if never called the field stays null, and AttributeRequest then reports a null
         * view id.
         */
        public AttributeBuilder setViewId(String viewID) {
            this.viewId = viewID;
            return this;
        }

        /**
         * Unlike the other builders this constructor is public, so new AttributeBuilder() skips
         * the staged chain and lets setValue or setType run with no entry, where entries.get(-1)
         * throws IndexOutOfBoundsException.
         */
        public AttributeBuilder() {
            entries = new ArrayList<CustomAttribute>();
        }
    }

    public interface AttributeNameStep {
        AttributeValueStep addEntry(String name);
    }

    public interface AttributeValueStep {
        TypeStep setValue(String value);
    }

    public interface TypeStep {
        TargetStep setType(AttributeType action);
    }

    public interface TargetStep {
        AttributeBuilder setAction(AttributeAction action);
    }

    public interface UniqueStep {
        AttributeBuilder setUnique(UniqueFlag flag);
    }
}
