/*
 * Assembles an EventPayload describing products, order details and conversion parameters, plus an
 * optional AttributeBuilder, into a MessageContext. ContextBuilder requires addEntry then setCount
 * for the first product; after that the full builder allows more products, per-product setters,
 * order-level fields and build. Product setters all act on the last product added, while order
 * fields go straight into the payload the builder created. build hands over the builder's payload
 * object itself, so later builder calls still alter the built request.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

import app.tracking.EventPayload;
import app.tracking.NameValuePair;
import app.tracking.ProductItem;
import app.tracking.ProductAttribute;
import chat.engagement2.BaseRequest;

public class MessageContext extends BaseRequest {
    private EventPayload payload;
    private AttributeRequest.AttributeBuilder attributeBuilder;

    public static EntryStep newBuilder() {
        return new ContextBuilder();
    }

    public EventPayload getPayload() {
        return payload;
    }

    public AttributeRequest.AttributeBuilder getAttributeBuilder() {
        return attributeBuilder;
    }

    private MessageContext(ContextBuilder contextBuilder) {
        this.payload = ContextBuilder.payloadOf(contextBuilder);
        this.attributeBuilder = ContextBuilder.attributeBuilderOf(contextBuilder);
    }

    public static class ContextBuilder implements EntryStep, CountStep {

        private List<ProductItem> items;
        private EventPayload content = new EventPayload();
        private AttributeRequest.AttributeBuilder attributeBuilder;

        private static EventPayload payloadOf(ContextBuilder builder) { return builder.content; }

        private static AttributeRequest.AttributeBuilder attributeBuilderOf(ContextBuilder builder) { return builder.attributeBuilder; }

        @Override
        public CountStep addEntry(String name) {
            ProductItem product = new ProductItem();
            product.setName(name);
            items.add(product);
            return this;
        }

        @Override
        public ContextBuilder setCount(int count) {
            // apply the amount to the last item
            items.get(items.size() - 1).setCount(count);
            return this;
        }

        public ContextBuilder addParam(String name, String value) {
            NameValuePair param = new NameValuePair();
            param.setName(name);
            param.setValue(value);
            // The list is created on the first parameter if the payload has none, and later calls
            // append to it, keeping duplicate names as separate pairs.
            if (content.getConversionAttributes() == null) {
                content.setConversionAttributes(new ArrayList<>());
            }
            content.getConversionAttributes().add(param);
            return this;
        }

        public ContextBuilder setOrderId(String orderId) {
            content.setClientOrderNumber(orderId);
            return this;
        }

        public ContextBuilder setType(String type) {
            content.setOrderType(type);
            return this;
        }

        public ContextBuilder setAttributeBuilder(AttributeRequest.AttributeBuilder builder) {
            attributeBuilder = builder;
            return this;
        }

        public ContextBuilder addAttribute(String name, String value) {
            ProductAttribute productAttribute = new ProductAttribute();
            productAttribute.setName(name);
            productAttribute.setValue(value);
            // Attributes attach to the product most recently added, so they must follow the
            // addEntry of the product they belong to.
            items.get(items.size() - 1).getProductAttributes().add(productAttribute);
            return this;
        }

        /**
         * Sets the type of the last added product, not of the order; the order type is set through
         * setType.
         */
        public ContextBuilder setValueType(String type) {
            items.get(items.size() - 1).setType(type);
            return this;
        }

        public ContextBuilder setValue(double value) {
            // apply the amount to the last item
            items.get(items.size() - 1).setPrice(value);
            return this;
        }


        public MessageContext build() {
            return new MessageContext(this);
        }

        /**
         * The product list is given to the payload once here, and addEntry keeps appending to this
         * same list instead of handing the payload a new one.
         */
        private ContextBuilder() {
            items = new ArrayList<>();
            content.setProducts(items);
        }
    }

    public interface EntryStep {
        CountStep addEntry(String name);
    }

    public interface CountStep {
        ContextBuilder setCount(int count);
    }
}
