package telnerex.net;

/**
 * Soft and hard error counts of a media, for its two sides.
 */
public class MediaErrorCounterItem {

    public int numberOfSoftErrors_A;
    public int numberOfHardErrors_A;
    public int numberOfSoftErrors_B;
    public int numberOfHardErrors_B;
}
