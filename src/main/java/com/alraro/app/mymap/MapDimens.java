/*
 * Fixed float sizes, two paddings and three heights, exposed as constants together with one shared
 * instance; no units are stated, so callers must apply their own conversion.
 */
package com.alraro.app.mymap;

import org.jetbrains.annotations.NotNull;

public final class MapDimens {
   public static final float paddingSmall = 13.0F;
   public static final float paddingLarge = 16.0F;
   public static final float heightSmall = 220.0F;
   public static final float heightMedium = 280.0F;
   public static final float heightLarge = 295.0F;
   @NotNull
   public static final MapDimens instance = new MapDimens();
}
