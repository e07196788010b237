/*
 * Same members as LongValue: a required long value and an optional message, retained at runtime on
 * fields.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ConstraintAnnotation
public @interface LongValueWithMessage {
  String message() default "";

  long value();
}
