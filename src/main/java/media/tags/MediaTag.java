/*
 * Declares MediaTag, an empty interface without members, marked with @NonNullApi.
 */
package media.tags;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface MediaTag {}
