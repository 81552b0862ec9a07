// Stand-in for Agora RTC SDK's io.agora.rtc2.IAudioFrameObserver (the served SDK's engine is native and can't start here). No audio is captured, so no frame is ever delivered.
package io.agora.rtc2;

public interface IAudioFrameObserver {
}
