package telnerex.frame;

/* SKELETON-core */
public class FrameLoader {
}
