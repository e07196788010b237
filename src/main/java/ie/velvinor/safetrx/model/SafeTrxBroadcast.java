/*
 * Represents one broadcast with its title, message body, optional center and its creation,
 * modification and expiry stamps. Identity rests only on _id: equals and hashCode ignore every
 * other field, so two copies of the same broadcast with different titles or expiry states count as
 * equal in sets and maps. It is Serializable, and the MessageCentreMessage it holds is too, so the
 * whole object can be serialized.
 */
package ie.velvinor.safetrx.model;

import java.io.Serializable;

public class SafeTrxBroadcast implements Serializable {

    public String _id;
    public Center center;
    public String createdDateTime;
    public boolean expired;
    public String expiredDateTime;
    public String lastModifiedBy;
    public String lastModifiedDateTime;
    public MessageCentreMessage message;
    public String title;

    public Center getCenter() {
        return center;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getExpiredDateTime() {
        return expiredDateTime;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getLastModifiedDateTime() {
        return lastModifiedDateTime;
    }

    public MessageCentreMessage getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String get_id() {
        return _id;
    }

    public boolean isExpired() {
        return expired;
    }

    /**
     * True only when a center is present and its latitude is above 0; for example, a latitude of
     * 53.3 gives true, while 0 or a missing center gives false.
     */
    public boolean isGeofenced() {
        return center != null && center.getLatitude() > 0;
    }

    public void setCenter(Center center) {
        this.center = center;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setExpiredDateTime(String expiredDateTime) {
        this.expiredDateTime = expiredDateTime;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDateTime(String lastModifiedDateTime) {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public void setMessage(MessageCentreMessage message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public int hashCode() {
        // Uses only _id, matching equals, so equal broadcasts share a hash, and a null id hashes
        // to 0.
        return _id != null ? _id.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        SafeTrxBroadcast that = (SafeTrxBroadcast) obj;

        // Two broadcasts are equal when both ids are null or both are equal strings; because of
        // the getClass test above, a subclass instance never equals a plain SafeTrxBroadcast.
        return !(_id != null ? !_id.equals(that._id) : that._id != null);

    }
}
