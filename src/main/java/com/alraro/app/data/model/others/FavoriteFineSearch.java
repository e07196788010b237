/*
 * Empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.alraro.app.data.model.others;

import java.io.Serializable;

public final class FavoriteFineSearch implements Serializable {
}
