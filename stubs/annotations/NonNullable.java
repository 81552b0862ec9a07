// Stands for androidx.annotation.NonNull under the name some binding classes use (annotations.NonNullable).
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNullable {}
