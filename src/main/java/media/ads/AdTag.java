/*
 * Declares an empty interface with no members, annotated with @NonNullApi.
 */
package media.ads;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface AdTag {}
