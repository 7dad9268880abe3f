package telnerex.components;

/**
 * IntOptions, a class for using an integer for a set of options
 */

public class IntOptions 
{

    private int options;

    /**
     * setup the option set
     */
    public IntOptions(int options) 
    {
        this.options = options;
    }

    /**
     * is an option turned on?
     */
    public boolean isFlagSet(int flag) 
    {
        // All bits of the flag must be set. A flag of 0 always counts as set.
        return (options & flag) == flag;
    }

    /**
     * turn an option on or off
     */
    public void setFlag(int flag, boolean on) 
    {
        if (on) 
        {
            if (!isFlagSet(flag))
            {
            	options |= flag;
            }
        } 
        else 
        {
            if (isFlagSet(flag))
            {
            	// XOR clears the bits only because they are all known to be set. A partly set
            	// multi-bit flag is left unchanged: options 0b0101 with flag 0b0011 stays 0b0101.
            	options ^= flag;
            }
        }
    }

    /**
     * Returns the option flags.
     * @return int
     */
    public int getOptions() 
    {
        return options;
    }

    /**
     * Set option.
     */
    public void setOptions(int i) 
    {
        options = i;
    }

    /** 
     * Returns whether the two objects represent the same value.
     *
     * @param obj  The object to compare.
     * @return <code>true</code> if the given object is the same class and value.
     */
    public boolean equals(Object obj) 
    {
        // quick check for the same reference and different class
        if (this == obj) 
        {
            return true;
        }

        // Class equality is used, so a subclass instance never equals an IntOptions.
        if (obj == null || !(obj.getClass().equals(this.getClass()))) 
        {
            return false;
        }

        IntOptions intOptions = (IntOptions) obj;

        return (intOptions.options == this.options);        
    }

    /** 
     * Returns a hash code value for the object.
     *
     * @return an object-specific integer hash code
     */
    public int hashCode() 
    {
        // This matches equals, since equal objects share the same options value.
        return options;
    }

    /**
     * Returns the string value of the object in hex format.
     *
     * @return the object info in a String form.
     */
    public String toString() 
    {
        StringBuffer string = new StringBuffer(16);

        string.append("0x");
        // The hex is unsigned and unpadded, so 10 gives "0xa" and -1 gives "0xffffffff".
        string.append(Integer.toHexString(options));

        return string.toString();
    }
}
