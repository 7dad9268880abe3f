/*
 * Runtime field annotation naming a message field's command-line option; name defaults to empty,
 * and both boolean flags default to false.
 */
package telnerex.cte.common.xml;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Command-line option name of a message field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CommandParam {
    String name() default "";

    boolean useDefault() default false;

    boolean ignoreReplace() default false;
}
