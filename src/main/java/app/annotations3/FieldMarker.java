/*
 * Runtime field annotation with no members, marked as a constraint, so only its presence can be
 * read.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ConstraintAnnotation
public @interface FieldMarker {}
