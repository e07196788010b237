/*
 * Runtime meta-annotation for annotation types; it is applied to itself, so it also counts as
 * marked.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ConstraintAnnotation
public @interface ConstraintAnnotation {
}
