/*
 * Declares a JSR-330 qualifier for methods, parameters and fields.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * CLASS retention keeps it in bytecode but hides it from runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target({
        ElementType.METHOD,
        ElementType.PARAMETER,
        ElementType.FIELD,
})
@Qualifier
public @interface Keep2 {
}
