/*
 * Describes one checklist for a vessel type and engine, exchanged as JSON through Gson, with plain
 * accessors over public fields. categories and customItems travel in JSON. customChecklistItemsMap
 * is transient and exists only in memory.
 */
package ie.velvinor.delphinus.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Vessel checklist domain class
 */
public class VesselChecklist {

    /**
     * This field and listType, categories, customItems and showOnDevice have no annotation, so
     * their JSON keys are the field names, including the leading underscore of _id.
     */
    public String _id;

    /**
     * Gson matches the JSON string against the enum constant names, for example "KAYAK". A string
     * that names no constant leaves the field null.
     */
    @SerializedName("vesselType")
    public VesselTypeEnum vesselType;

    @SerializedName("engine")
    public EngineTypeEnum engine;

    public ListType listType;

    public List<Category> categories;

    /**
     * Map of custom checklist items; not serialized
     */
    public transient Map<String, List<CustomChecklistItem>> customChecklistItemsMap;

    public Map<String, List<String>> customItems;

    /**
     * This is a primitive, so a missing key reads as false.
     */
    public boolean showOnDevice;


    public List<Category> getCategories() {
        return categories;
    }

    public Map<String, List<CustomChecklistItem>> getCustomChecklistItemsMap() {
        return customChecklistItemsMap;
    }

    public Map<String, List<String>> getCustomItems() {
        return customItems;
    }

    public EngineTypeEnum getEngine() {
        return engine;
    }

    public ListType getListType() {
        return listType;
    }

    public VesselTypeEnum getVesselType() {
        return vesselType;
    }

    public String get_id() {
        return _id;
    }

    public boolean isShowOnDevice() {
        return showOnDevice;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCustomChecklistItemsMap(Map<String, List<CustomChecklistItem>> customChecklistItemsMap) {
        this.customChecklistItemsMap = customChecklistItemsMap;
    }

    public void setCustomItems(Map<String, List<String>> customItems) {
        this.customItems = customItems;
    }

    public void setEngine(EngineTypeEnum engine) {
        this.engine = engine;
    }

    public void setListType(ListType listType) {
        this.listType = listType;
    }

    public void setShowOnDevice(boolean showOnDevice) {
        this.showOnDevice = showOnDevice;
    }

    public void setVesselType(VesselTypeEnum vesselType) {
        this.vesselType = vesselType;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
