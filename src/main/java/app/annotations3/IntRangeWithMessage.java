/*
 * Runtime constraint annotation for fields with int max, min and message; every member has a
 * default, so bare use means max Integer.MAX_VALUE, min 0.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ConstraintAnnotation
public @interface IntRangeWithMessage {
  int max() default Integer.MAX_VALUE;

  String message() default "";

  int min() default 0;
}
