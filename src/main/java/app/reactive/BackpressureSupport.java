/*
 * Documented annotation, readable by reflection at runtime, that tags a method or type with one
 * BackpressureMode.
 */
package app.reactive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface BackpressureSupport {
    BackpressureMode value();
}
