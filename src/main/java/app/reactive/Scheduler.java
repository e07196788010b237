/*
 * Documented runtime annotation naming, as a string, the scheduler a method, type or constructor
 * uses; the constants are predefined names that can be passed to value().
 */
package app.reactive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface Scheduler {
    // Interface fields are implicitly public static final, so these compile-time constants can be
    // used inside annotation arguments.
    String NONE = "none";
    String CUSTOM = "custom";
    String COMPUTATION = "io.reactivex:computation";
    String IO = "io.reactivex:io";
    String NEW_THREAD = "io.reactivex:new-thread";
    String TRAMPOLINE = "io.reactivex:trampoline";
    String SINGLE = "io.reactivex:single";
    String value();
}
