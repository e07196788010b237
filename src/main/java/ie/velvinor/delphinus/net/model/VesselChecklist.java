/*
 * Receives a vessel checklist in network form and converts it into the domain VesselChecklist
 * through toVesselChecklistDomain, which hands each field to a static converter. The engine and
 * vessel type converters map by constant name, while list type maps through an explicit switch
 * that rejects unknown values. Each enum converter returns null for a null input, but
 * convertCategoriesToDomain needs a non-null list.
 */
package ie.velvinor.delphinus.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VesselChecklist {

    /**
     * Gson reads and writes this field under the JSON key vesselType, the same as the field name.
     */
    @SerializedName("vesselType")
    public VesselTypeEnum vesselType;

    /**
     * Holds the net-model EngineTypeEnum; Vessel.engine holds the domain enum of the same simple
     * name.
     */
    @SerializedName("engine")
    public ie.velvinor.delphinus.net.model.EngineTypeEnum engine;

    public ListType listType;
    public List<Category> categories;
    public Map<String, List<String>> customItems;
    public String _id;
    public boolean showOnDevice;

    public static List<ie.velvinor.delphinus.domain.Category> convertCategoriesToDomain(List<Category> categories) {
        List<ie.velvinor.delphinus.domain.Category> returnList = new ArrayList<ie.velvinor.delphinus.domain.Category>();

        for (Category category : categories) {
            if (category != null) {
                returnList.add(category.toDomain());
            }
        }



        return returnList;
    }

    /**
     * Maps by constant name through valueOf, which throws IllegalArgumentException if the domain
     * enum has no constant of that name, so both enums must keep matching constants.
     */
    public static ie.velvinor.delphinus.domain.EngineTypeEnum convertEnginieTypeToDomain(ie.velvinor.delphinus.net.model.EngineTypeEnum engineTypeEnum) {
        ie.velvinor.delphinus.domain.EngineTypeEnum returnEnum = null;
        if (engineTypeEnum != null) {
            returnEnum = ie.velvinor.delphinus.domain.EngineTypeEnum.valueOf(engineTypeEnum.name());
        }
        return returnEnum;
    }

    /**
     * Maps the three known list types one to one; any other net-model constant reaches the default
     * branch and throws IllegalStateException naming it, so each new ListType constant needs its
     * own case here.
     */
    public static ie.velvinor.delphinus.domain.ListType convertListTypeToDomain(ie.velvinor.delphinus.net.model.ListType listType) {
        ie.velvinor.delphinus.domain.ListType returnListType = null;
        if (listType != null) {
            switch (listType) {
                case WINTER_STORAGE:
                    returnListType = ie.velvinor.delphinus.domain.ListType.WINTER_STORAGE;
                    break;
                case SAIL_PLAN:
                    returnListType = ie.velvinor.delphinus.domain.ListType.SAIL_PLAN;
                    break;
                case SEASON_START:
                    returnListType = ie.velvinor.delphinus.domain.ListType.SEASON_START;
                    break;
                default:
                    throw new IllegalStateException("Vessel Checklist type is unknown: " + listType);
            }
        }
        return returnListType;

    }

    /**
     * Uses the same name-based mapping as the engine converter: each net-model VesselTypeEnum
     * constant must also exist in the domain enum, or valueOf throws IllegalArgumentException.
     */
    public static ie.velvinor.delphinus.domain.VesselTypeEnum convertVesselTypeToDomain(ie.velvinor.delphinus.net.model.VesselTypeEnum vesselTypeEnum) {
        ie.velvinor.delphinus.domain.VesselTypeEnum returnEnum = null;
        if (vesselTypeEnum != null) {
            returnEnum = ie.velvinor.delphinus.domain.VesselTypeEnum.valueOf(vesselTypeEnum.name());
        }
        return returnEnum;
    }

    public List<Category> getCategories() {
        return categories;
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

    @Override
    public String toString() {
        return "VesselChecklist{" +
                "_id='" + _id + '\'' +
                ", listType=" + listType +
                ", vesselType=" + vesselType +
                ", engine=" + engine +
                ", categories=" + categories +
                ", showOnDevice=" + showOnDevice +
                ", customItems=" + customItems +
                '}';
    }

    /**
     * Builds the domain checklist field by field, so an unknown list type, an unmatched enum name
     * or a null categories list makes this throw before anything is returned. showOnDevice and
     * customItems are handed over without conversion.
     */
    public ie.velvinor.delphinus.domain.VesselChecklist toVesselChecklistDomain() {

        ie.velvinor.delphinus.domain.VesselChecklist vcl = new ie.velvinor.delphinus.domain.VesselChecklist();
        vcl.set_id(_id);
        vcl.setListType(convertListTypeToDomain(listType));
        vcl.setVesselType(convertVesselTypeToDomain(vesselType));
        vcl.setEngine(convertEnginieTypeToDomain(engine));
        vcl.setCategories(convertCategoriesToDomain(categories));
        vcl.setShowOnDevice(showOnDevice);
        vcl.setCustomItems(customItems);
        return vcl;

    }
}
