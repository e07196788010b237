package ie.velvinor.delphinus.domain;

/**
 * A feature the server grants the user (e.g. "safetrx.FEATURE_SAILING"), in its menu order.
 */
public class Feature {

    public String name;
    public int order;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
