// Stands for androidx.annotation.NonNull under the mangled name the first commit uses (j.o0_2).
package j;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface o0_2 {}
