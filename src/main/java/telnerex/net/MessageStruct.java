/*
 * Pairs a message type with parallel arrays of type codes and values, and reads values back by
 * index as int, long or string. getStructureSize walks the type codes and totals 4 bytes per int,
 * 8 per long and the UTF-8 byte length of each string.
 */
package telnerex.net;

import java.io.UnsupportedEncodingException;

/**
 * A message item built from a list of typed values, written by UTFOuputStream.writeStructure:
 * data type 0 an int, 1 a long, 3 and 4 the UTF-8 bytes of a string.
 */
public class MessageStruct {

    public static final int INT = 0;
    public static final int LONG = 1;
    public static final int STRING = 3;
    public static final int UTF8_STRING = 4;

    private final int messageType;
    private final int[] dataTypes;
    private final Object[] values;

    /**
     * dataTypes[i] describes values[i]; getStructureSize indexes values by the positions of
     * dataTypes, so values needs at least as many entries.
     */
    public MessageStruct(int messageType, int[] dataTypes, Object[] values) {
        this.messageType = messageType;
        this.dataTypes = dataTypes;
        this.values = values;
    }

    public int getMessageType() {
        return messageType;
    }

    public int[] getDataTypes() {
        return dataTypes;
    }

    public Object[] getValues() {
        return values;
    }

    public int getIntValue(int index) {
        // Throws ClassCastException unless the value is a Number; a Long keeps only its low 32
        // bits here.
        return ((Number) values[index]).intValue();
    }

    public long getLongValue(int index) {
        return ((Number) values[index]).longValue();
    }

    public String getStringValue(int index) {
        // A null value reads as "", so it adds 0 bytes to the structure size.
        return values[index] == null ? "" : values[index].toString();
    }

    /** @return the number of bytes the values take as writeStructure writes them. */
    public int getStructureSize() {
        int size = 0;
        for (int i = 0; i < dataTypes.length; i++) {
            // Type codes other than the four constants add nothing to the size.
            switch (dataTypes[i]) {
                case INT:
                    size += 4;
                    break;
                case LONG:
                    size += 8;
                    break;
                case STRING:
                case UTF8_STRING:
                    try {
                        // Counts encoded bytes, not chars: "é" adds 2, not 1.
                        size += getStringValue(i).getBytes("UTF-8").length;
                    } catch (UnsupportedEncodingException e) {
                        // Java always supports UTF-8, so this char-count fallback does not run in
                        // practice.
                        size += getStringValue(i).length();
                    }
                    break;
                default:
                    break;
            }
        }
        return size;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("type=" + messageType);
        for (int i = 0; i < values.length; i++) {
            buffer.append(" value[" + i + "]=" + values[i]);
        }
        return buffer.toString();
    }
}
