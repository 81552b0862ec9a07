// Stands for androidx.annotation.NonNull under the cut-short package name (annotation.NonNull) the binding classes use.
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {}
