/*
 * Carries a checklist reference plus category and custom items, each grouped by key into lists of
 * value and selected pairs.
 */
package ie.velvinor.delphinus.net.model;

import java.util.List;
import java.util.Map;

public class VesselChecklistDTO {

    public String checklist;
    public Map<String, List<CategoryItemDTO>> categoryItems;
    public boolean showOnDevice;
    public Map<String, List<CategoryItemDTO>> customItems;

    public static class CategoryItemDTO {
        public String value;
        public boolean selected;
    }
}
