// Alias: the obfuscated name under which the decompiled Java code writes androidx.annotation.Nullable (used in
// hundreds of lines; one alias keeps them as they are). Same targets and retention as a nullness
// annotation.
package j;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
public @interface q0_2 {
}
