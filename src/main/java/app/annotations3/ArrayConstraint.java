/*
 * Runtime field annotation marked as a constraint, carrying int and string arrays plus a message,
 * all empty by default.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ConstraintAnnotation
public @interface ArrayConstraint {
  int[] intArr() default {};

  String message() default "";

  String[] strArr() default {};
}
