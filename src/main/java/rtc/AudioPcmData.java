package rtc;

/** A block of captured PCM audio. */
public class AudioPcmData {
    public byte[] data;
    public int sampleRate;
    public int channels;
}
