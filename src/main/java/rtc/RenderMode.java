package rtc;

/** How a remote video is scaled into its view. */
public enum RenderMode {
    ASPECT_FILL
}
