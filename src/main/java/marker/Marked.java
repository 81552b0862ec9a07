/*
 * Empty interface carrying the Marker annotation, usable as a type tag.
 */
package marker;

import annotations.Marker;

@Marker
public interface Marked {}
