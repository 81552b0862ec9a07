package media.ads;

import o7.a0_2;

/**
 * It declares no members, so implementing it adds no methods to a class.
 */
@a0_2
public interface AdTag {}
