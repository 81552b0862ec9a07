/*
 * Unchecked exception for a failed HTTP request that keeps the response code both in its message
 * text and in a public final field with a getter.
 */
package com.game.play.mate.net;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ResponseCodeException extends RuntimeException {
    public static final int $stable = 0;
    public final int responseCode;

    public ResponseCodeException(int responseCode) {
        super("Http request failed with response code " + responseCode);
        this.responseCode = responseCode;
    }

    public final int getResponseCode() {
        return responseCode;
    }
}
