package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.AnnotationMarker;

@Target({
        ElementType.METHOD,
        ElementType.PARAMETER,
        ElementType.FIELD,
})
@AnnotationMarker
public @interface Excluded {
}
