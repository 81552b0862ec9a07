package annotations;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept only in source, so only compile-time tools can read it; the empty Target on Mapping lets it
 * appear only as an intMapping element.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface MethodMapping {

  /** Value of the mapping. */
  public @NonNull String value();

  /** A single named integer value with an optional mask. */
  @Retention(RetentionPolicy.SOURCE)
  @Target({})
  public @interface Mapping {

    /** Name to map onto. */
    public @NonNull String name();

    /** Mapped integer value. */
    public int value();

    /** Mask to apply on the value. */
    public int mask() default 0;
  }

  /** Integer mappings of this method. */
  public @NonNull Mapping[] intMapping() default {};
}
