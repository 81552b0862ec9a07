package glide;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Lists the modules and extensions provided by a library. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface GlideModuleIndex {
  /**
   * Fully qualified class names; both lists default to empty, so an index may name only one kind.
   */
  String[] modules() default {};

  String[] extensions() default {};
}
