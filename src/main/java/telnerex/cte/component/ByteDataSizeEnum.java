/*
 * Binary byte-size units for chart axes, each 1024 times the one before: MB is 1024 × 1024 =
 * 1048576 bytes. The unit value is the multiplier in bytes, and the display and unit strings are
 * the constant's name.
 */
package telnerex.cte.component;

import telnerex.cte.util.ChartUnitConverter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * All data size enum.
 */
public enum ByteDataSizeEnum implements Serializable, ChartUnitConverter {
	BYTES(1L),
	KB(1024L),
	MB(1048576L),
	GB(1073741824L),
	TB(1099511627776L),
	PB(1125899906842624L);
	
	/**
	 * Bytes per unit, fixed by each constant's argument.
	 */
	private long value = 0L;
	
	ByteDataSizeEnum(long val) {
		this.value = val;
	}
	
	/**
	 * Get Byte Data Size in bytes
	 * 
	 * @return the convert
	 */
	public long getUnitValue() {
		return this.value;
	}
	
	public String getDisplayName() {
		return this.toString();
	}
	
	public String getUnitString() {
		return this.toString();
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeLong(this.value);
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		this.value = in.readLong();
	}
	
}
