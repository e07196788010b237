/*
 * Extends the base response with a name, a boxed quantity that may be null, and a string-to-string
 * data map, all through plain accessors.
 */
package app.chat;

import java.util.HashMap;

public class NamedDataResponse extends ApiResponse {

  public Double quantity;
  public String name;
  public HashMap < String, String > data;

  public HashMap < String, String > getData() {
    return data;
  }

  public String getName() {
    return name;
  }

  public Double getQuantity() {
    return quantity;
  }

  public void setData(HashMap < String, String > data) {
    this.data = data;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setQuantity(Double quantity) {
    this.quantity = quantity;
  }
}
