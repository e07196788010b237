/*
 * Qualifier annotation for methods, parameters and fields; without @Retention it keeps the default
 * CLASS retention.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Target({
        ElementType.METHOD,
        ElementType.PARAMETER,
        ElementType.FIELD,
})
@Qualifier
public @interface Excluded {
}
