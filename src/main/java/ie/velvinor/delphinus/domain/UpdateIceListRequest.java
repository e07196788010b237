/*
 * Request wrapper carrying a list of Ice contacts. The constructor and the setter store the given
 * list reference directly, and null is accepted.
 */
package ie.velvinor.delphinus.domain;

import java.util.List;

public class UpdateIceListRequest {

    public List<Ice> iceContactList;

    public UpdateIceListRequest(List<Ice> iceContactList) {
        this.iceContactList = iceContactList;
    }

    public List<Ice> getIceContactList() {
        return iceContactList;
    }

    public void setIceContactList(List<Ice> iceContactList) {
        this.iceContactList = iceContactList;
    }
}
