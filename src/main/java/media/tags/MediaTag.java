package media.tags;

import o7.a0_2;

/**
 * It has no members; implementing it requires no methods.
 */
@a0_2
public interface MediaTag {}
