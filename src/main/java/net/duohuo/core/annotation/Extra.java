package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A String field filled from the activity's intent extra of that name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {
    /** The extra's key; the field name when empty. */
    String name() default "";

    /** Used when the extra is missing or empty (an empty def means none). */
    String def() default "";
}
