/*
 * Same shape as IntBounds: an int max that every use must set and a min defaulting to 0.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ConstraintAnnotation
public @interface IntRange {
  int max();

  int min() default 0;
}
