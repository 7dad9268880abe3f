package telnerex.bizdata;

/**
 * An object of the CommCell known by id and name.
 */
public interface ICVObject {

	public int getId();

	public String getName();
}
