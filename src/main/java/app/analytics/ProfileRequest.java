/*
 * Builds a ProfileRequest holding an EventPayload with brand, agent group and business unit ids,
 * plus an optional AttributeBuilder. The only staged step is setBrandId, which returns the full
 * builder, so the brand comes first and agent id, business unit id, attribute builder and build
 * follow in any order.
 */
package app.analytics;

import app.tracking.EventPayload;
import chat.engagement2.BaseRequest;

public class ProfileRequest extends BaseRequest {
    private EventPayload payload;
    private AttributeRequest.AttributeBuilder attributeBuilder;

    public static BrandStep newBuilder() {
        return new ProfileBuilder();
    }

    public EventPayload getPayload() {
        return payload;
    }

    public AttributeRequest.AttributeBuilder getAttributeBuilder() {
        return attributeBuilder;
    }

    private ProfileRequest(ProfileBuilder builder) {
        this.payload = ProfileBuilder.payloadOf(builder);
        this.attributeBuilder = builder.attributeBuilder;
    }

    public static class ProfileBuilder implements BrandStep {

        private EventPayload payload = new EventPayload();
        private AttributeRequest.AttributeBuilder attributeBuilder;

        private static EventPayload payloadOf(ProfileBuilder profileBuilder) { return profileBuilder.payload; }

        @Override
        public ProfileBuilder setBrandId(String brandId) {
            // The brand id is stored as the payload's business rule id.
            payload.setBusinessRuleID(brandId);
            return this;
        }

        public ProfileRequest build() {
            return new ProfileRequest(this);
        }

        public ProfileBuilder setAgentId(String agentId) {
            // The agent id goes into the agent group id field; calling again overwrites it.
            payload.setAgentGroupID(agentId);
            return this;
        }

        public ProfileBuilder setBuId(String buId) {
            payload.setBusinessUnitID(buId);
            return this;
        }

        public ProfileBuilder setAttributeBuilder(AttributeRequest.AttributeBuilder builder) {
            attributeBuilder = builder;
            return this;
         }

        /**
         * Private, so chains must start at newBuilder and setBrandId.
         */
        private ProfileBuilder() { }
    }

    public interface BrandStep {
        ProfileBuilder setBrandId(String brandId);
    }
}
