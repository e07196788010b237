/*
 * Deprecated container grouping several Checklist objects with a list type, a boat type and a
 * showOnDevice flag. It only stores these values and has no logic.
 */
package ie.velvinor.delphinus.domain;

import java.util.List;

@Deprecated
public class Checklists {
	
	/**
	 * Despite the field name, each entry is a whole Checklist, not a Category.
	 */
	public List<Checklist> categories;
    public String listType;
    public String boatType;
    public boolean showOnDevice;
	
    public String getBoatType() {
        return boatType;
    }

    public List<Checklist> getCategories() {
        return categories;
    }

    public String getListType() {
        return listType;
    }

    public boolean isShowOnDevice() {
        return showOnDevice;
    }

    public void setBoatType(String boatType) {
        this.boatType = boatType;
    }

    public void setCategories(List<Checklist> categories) {
        this.categories = categories;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setShowOnDevice(boolean showOnDevice) {
        this.showOnDevice = showOnDevice;
    }
}
