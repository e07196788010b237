/*
 * Top of the app-and-link tree: one list of sections, each holding its own organisations, kept by
 * reference.
 */
package ie.velvinor.safetrx.model;

import java.util.List;

public class AppAndLinks {

    public List<AppAndLinkSection> list;

    public List<AppAndLinkSection> getList() {
        return list;
    }

    public void setList(List<AppAndLinkSection> list) {
        this.list = list;
    }
}
