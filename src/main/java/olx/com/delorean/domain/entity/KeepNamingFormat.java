package olx.com.delorean.domain.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field so marked keeps its own name in JSON instead of the lower snake case that
 * JsonUtils's naming strategy gives the others.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface KeepNamingFormat {
}
