/*
 * Contract for objects that hold a byte tri-state which can be read and set.
 */
package telnerex.components;

public interface SetTriStateInterface
{
    public void setTriState(byte state);
    public byte getTriState();

    public String toString();
}
