/*
 * Name and label pair whose identity is the name alone: toJson emits only the name, equals and
 * hashCode use only the name, and toString shows the label. Two items with equal names but
 * different labels are equal and hash alike.
 */
package app.nativelib;

import org.json.JSONObject;

import app.json.JsonObjectBuilder;
import app.json3.JsonProvider;

public final class NamedJsonItem implements JsonProvider {

  public String name;

  public String label;

  @Override
  public final JSONObject toJson() {
    JsonObjectBuilder jo = new JsonObjectBuilder();
    // The label is left out of the JSON output.
    jo.putValue("name", this.name);
    // The builder itself is returned as the JSONObject.
    return jo;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null) return false;

    if (!(o instanceof NamedJsonItem)) return false;

    NamedJsonItem other = (NamedJsonItem) o;
    // Throws NullPointerException when this name is null; a null name on the other item just gives
    // false.
    return this.name.equals(other.name);
  }

  @Override
  public final int hashCode() {
    // Matches equals by hashing only the name; a null name throws here.
    return this.name.hashCode();
  }

  @Override
  public final String toString() {
    return label;
  }
}
