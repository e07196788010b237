/*
 * Holds the metadata of one tileset as plain public fields with matching getters and setters, so a
 * JSON mapper such as Gson can fill it field by field and callers can read it back. No method
 * checks or transforms a value: each getter returns the field as stored and each setter overwrites
 * it. The array fields are kept by reference, so an array passed to a setter or returned by a
 * getter is the same object this instance holds, and changing its elements changes this metadata.
 */
package ie.velvinor.safetrx.mapbox;

import com.google.gson.annotations.SerializedName;

public class TilesetMetadata {

    public String attribution;
    /**
     * Bounds and center are raw double arrays with no length check, so whatever element count the
     * source supplies is kept as is.
     */
    public double[] bounds;
    public double[] center;
    /**
     * Created, modified and filesize are primitive longs, so a value the source leaves out stays 0
     * and cannot be told apart from a real zero.
     */
    public long created;
    public String description;
    public long filesize;

    public String format;
    public String id;
    /**
     * The zoom limits are plain ints, and nothing here checks that minzoom is at most maxzoom.
     */
    public int maxzoom;
    public int minzoom;
    public long modified;
    public String name;
    /**
     * The JSON key is private, a Java reserved word, so the annotation maps it onto this field;
     * without it Gson would look for a key named privacyFlag and leave the flag false.
     */
    @SerializedName("private")
    public boolean privacyFlag;
    public String scheme;
    public String template;
    public String tilejson;
    public String[] tiles;
    public String version;
    public String webpage;

    public String getAttribution() {
        return attribution;
    }

    public double[] getBounds() {
        return bounds;
    }

    public double[] getCenter() {
        return center;
    }

    public long getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public long getFilesize() {
        return filesize;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public int getMaxzoom() {
        return maxzoom;
    }

    public int getMinzoom() {
        return minzoom;
    }

    public long getModified() {
        return modified;
    }

    public String getName() {
        return name;
    }

    public String getScheme() {
        return scheme;
    }

    public String getTemplate() {
        return template;
    }

    public String getTilejson() {
        return tilejson;
    }

    public String[] getTiles() {
        return tiles;
    }

    public String getVersion() {
        return version;
    }

    public String getWebpage() {
        return webpage;
    }

    /**
     * This boolean getter uses the is prefix, while every other field has a get accessor.
     */
    public boolean isPrivacyFlag() {
        return privacyFlag;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public void setBounds(double[] bounds) {
        this.bounds = bounds;
    }

    public void setCenter(double[] center) {
        this.center = center;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxzoom(int maxzoom) {
        this.maxzoom = maxzoom;
    }

    public void setMinzoom(int minzoom) {
        this.minzoom = minzoom;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivacyFlag(boolean privacyFlag) {
        this.privacyFlag = privacyFlag;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTilejson(String tilejson) {
        this.tilejson = tilejson;
    }

    public void setTiles(String[] tiles) {
        this.tiles = tiles;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWebpage(String webpage) {
        this.webpage = webpage;
    }
}
