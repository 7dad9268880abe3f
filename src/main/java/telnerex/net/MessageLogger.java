/*
 * Formats protocol items into one log line each and writes them through the Logger singleton.
 * Every public method builds a pattern and an argument array, and all of them except logEndItem
 * pass these to formatAndPrint. The class has only static members and cannot be instantiated.
 */
package telnerex.net;

import telnerex.cte.util.Logger;

import java.text.MessageFormat;

public final class MessageLogger {
    
    private MessageLogger() { }
    
    public static final void
            logIdNameItem( final String name, final int id, final IdNameItem value) {
        final String pf_stmt = "{0}={1}, id={2}, name={3}";
        // Numbers are turned into strings with "" + first, because MessageFormat would otherwise
        // format a Number with locale grouping; id 12345 prints as 12345 rather than 12,345. value
        // must not be null.
        final Object [] frmtArr = new Object[] { name, "" + id,
                                                 "" + value.getId(),
                                                 value.getName() };
        formatAndPrint( pf_stmt, frmtArr);
    }
    public static final void
            logItemWithoutValue( final String name, final int id) {
        final String pf_stmt = "{0}={1}, value=<Not Shown>";
        final Object [] frmtArr = new Object[] { name, "" + id };
        formatAndPrint( pf_stmt, frmtArr);
    }
    
    public static final void
            logIdIdIdItem( final String name, final int id, final IdIdIdItem value) {
        final String pf_stmt = "{0}={1}, firstId={2}, secondId={3}, thirdId={4}";
        // value must not be null; all three ids are turned into strings first, for the same
        // grouping reason.
        final Object [] frmtArr = new Object[] { name, "" + id,
                                           "" + value.getFirstId(),
                                           "" + value.getSecondId(),
                                           "" + value.getThirdId() };
        formatAndPrint( pf_stmt, frmtArr);
    }
    
    public static final void
            logIdIdItem( final String name, final int id, final IdIdItem value) {
        final String pf_stmt = "{0}={1}, firstId={2}, secondId={3}";
        // value must not be null; the ids are turned into strings first so they print without
        // grouping.
        final Object [] frmtArr = new Object[] { name, "" + id,
                                           "" + value.getFirstId(),
                                           "" + value.getSecondId() };
        formatAndPrint( pf_stmt, frmtArr);
    }
    
    public static final void logItem( final String name, final int id) {
        final String pf_stmt = "{0}={1}";
        final Object [] frmtArr = new Object[] { name, "" + id };
        formatAndPrint( pf_stmt, frmtArr);
    }    
    
    public static final void logIdItem( final String name, final int id, final long value) {
        final String pf_stmt = "{0}={1}, id={2}";
        // The long value is turned into a string first, so large ids print without grouping
        // separators.
        final Object [] frmtArr = new Object[] { name, "" + id, "" + value };
        formatAndPrint( pf_stmt, frmtArr);
    }
    
    public static final void logIdItemAsHex( final String name, final int id, final int value) {
        final String pf_stmt = "{0}={1}, id=0x{2}";
        final Object [] frmtArr = new Object[] { name, "" + id,
            Integer.toHexString( value) };
        formatAndPrint( pf_stmt, frmtArr);
    }
    
    private static final void
            formatAndPrint( final String preFormatted, final Object [] formatArgs) {
        // Only the pattern is parsed for braces and quotes; string arguments are inserted as they
        // are, so a name containing { or ' prints literally.
        final String formatted = MessageFormat.format(
                                                    preFormatted, formatArgs);
        Logger.instance().println( new Object [] { formatted } );
    }
    
    public static final void logMessage(final boolean send, final String name, final int id) {
        String pf_stmt = "Sending message {0}={1}";
        // Picks the direction word; name and id are formatted the same way either way.
        if( !send )
            pf_stmt = "Receiving message {0}={1}";
        
        final Object [] frmtArr = new Object[] { name, "" + id };
        formatAndPrint( pf_stmt, frmtArr);        
    }
    
    public static final void
            logNameItem( final String name, final int id, final String value) {
        final String pf_stmt = "{0}={1}, name={2}";
        // A null value prints as null.
        final Object [] frmtArr = new Object[] { name, "" + id, value };
        formatAndPrint( pf_stmt, frmtArr);
    }
    
    public static final void
            logObjectItem(final String name, final int id, final Object value) {
        final String pf_stmt = "{0}={1}, value: {2}";
        // value goes to MessageFormat as an Object, so a Number or Date is formatted by locale
        // rules, and a null value prints as null.
        final Object [] frmtArr = new Object[] { name, "" + id, value };
        formatAndPrint( pf_stmt, frmtArr);
    }
    
    public static final void logEndItem() {
        // Written directly, without going through formatAndPrint.
        Logger.instance().println( new Object [] { "END_ITEM" } );
    }
}
