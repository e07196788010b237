/*
 * Runtime constraint annotation for fields with int max and min; max has no default, min defaults
 * to 0.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ConstraintAnnotation
public @interface IntBounds {
  int max();

  int min() default 0;
}
