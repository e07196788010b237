/*
 * Runtime constraint annotation for fields with a required long value and an optional message that
 * defaults to empty.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ConstraintAnnotation
public @interface LongValue {
  String message() default "";

  long value();
}
