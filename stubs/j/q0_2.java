// Stands for androidx.annotation.Nullable under the mangled name the first commit uses (j.q0_2).
package j;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface q0_2 {}
