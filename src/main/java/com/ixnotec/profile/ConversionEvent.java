/*
 * Builds a conversion event from product and order data with a staged builder, then passes the
 * collected DataCollection and an optional DCEvent.AttributeBuilder to a ConversionEvent. Through
 * builder(), the ProductName and ProductCount interfaces fix the first two calls: addProductName,
 * then addCount. Only after that is the full ConversionBuilder available. The product-level
 * setters act on the Product that StringBuilderFactory.getFromEnd returns for products and -1,
 * while the order-level setters write straight to dc.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.interfaces.NuanChatInstance;
import com.ixnotec.profile.dcapi.ConversionAttribute;
import com.ixnotec.profile.dcapi.DataCollection;
import com.ixnotec.profile.dcapi.Product;
import app.tracking.ProductAttribute;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringBuilderFactory;

public class ConversionEvent extends NuanChatInstance {

    public DataCollection dataCollection;
    public DCEvent.AttributeBuilder eventBuilder;

    /**
     * Keeps the builder's dc and otherAttributes references as they are; otherAttributes is null
     * if addOtherDCAttrs was never called.
     */
    public ConversionEvent(ConversionBuilder builder) {
        this.dataCollection = builder.dc;
        this.eventBuilder = builder.otherAttributes;
    }

    /**
     * The ProductName return type forces callers to start with addProductName; casting the result
     * to ConversionBuilder would skip the staging.
     */
    public static ProductName builder() {
        return new ConversionEvent.ConversionBuilder();
    }

    public DataCollection getDataCollection() {
        return dataCollection;
    }

    public DCEvent.AttributeBuilder getEventBuilder() {
        return eventBuilder;
    }

    public static class ConversionBuilder implements ProductName, ProductCount {

        public DataCollection dc;
        public List<Product> products;
        public DCEvent.AttributeBuilder otherAttributes;

        public ConversionBuilder() {
            dc = new DataCollection();
            products = new ArrayList<>();
            // The raw ArrayList cast succeeds because products was created as an ArrayList on the
            // line above, and dc.setProducts receives the same list object that addProductName
            // appends to.
            dc.setProducts((ArrayList) products);
        }

        @Override
        public ProductCount addProductName(String productName){
            Product product = new Product();
            product.setProduct(productName);
            products.add(product);
            return this;
        }

        public ConversionBuilder addOrderId(String clientOrderId){
            dc.setClientOrderNumber(clientOrderId);
            return this;
        }

        public ConversionBuilder addOrderType(String orderType){
            dc.setOrderType(orderType);
            return this;
        }

        public ConversionBuilder addType(String type){
            ((Product) StringBuilderFactory.getFromEnd(products, -1)).setType(type);
            return this;
        }

        public ConversionBuilder addValue(double value){
            ((Product) StringBuilderFactory.getFromEnd(products, -1)).setValue(value);
            return this;
        }

        @Override
        public ConversionBuilder addCount(int count){
            ((Product) StringBuilderFactory.getFromEnd(products, -1)).setCount(count);
            return this;
        }

        public ConversionBuilder addProductAttrs(String name, String value){
            ProductAttribute attribute = new ProductAttribute();
            attribute.setName(name);
            attribute.setValue(value);
            ((Product) StringBuilderFactory.getFromEnd(products, -1)).getProductAttributes().add(attribute);
            return this;
        }

        public ConversionBuilder addConversionAttrs(String name, String value){
            ConversionAttribute attribute = new ConversionAttribute();
            attribute.setName(name);
            attribute.setValue(value);
            // The list is created only by a call that finds it null; later calls append to it and
            // keep any duplicate names.
            if (dc.getConversionAttributes() == null){
                dc.setConversionAttributes(new ArrayList<ConversionAttribute>());
            }
            dc.getConversionAttributes().add(attribute);
            return this;
        }

        /**
         * Replaces any earlier AttributeBuilder, so only the last one passed reaches the
         * ConversionEvent.
         */
        public ConversionBuilder addOtherDCAttrs(DCEvent.AttributeBuilder otherAttributes){
            this.otherAttributes = otherAttributes;
            return this;
        }

        public ConversionEvent build() {
            return new ConversionEvent(this);
        }
    }

    public interface ProductName{
        ProductCount addProductName(String productName);
    }

    public interface ProductCount{
        ConversionBuilder addCount(int count);
    }

}
