/*
 * Turns table contents into delimited text and answers viewport questions about table cells.
 * convertToString walks a TableModel row by row and passes every header name and cell text through
 * escapeAndQuote, so a large table can be written in chunks with the header only on the chunk that
 * starts at row zero. isCellVisible and scrollToVisible both place a cell relative to the
 * enclosing JViewport, and they give no result when the table has no viewport parent.
 * createTableId reduces a model's class name and column names to a hash code.
 */
package telnerex.cte.component.table;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.TableModel;

public class TableUtils
{
    /**
     * Returns up to length rows starting at rowindex, each ending in a newline; the loop also
     * stops at the model's row count, so with 3 rows, rowindex 2 and length 5 only row 2 is
     * written. A zero or negative length yields only the header, or an empty string when rowindex
     * is not zero.
     */
    public static String convertToString( TableModel tableModel, char fieldSeparator, int rowindex, int length )
    {
        StringBuffer sb = new StringBuffer();
        
        // The header line is written only for the chunk that starts at row zero, so consecutive
        // calls can be joined without repeating the column names.
        if ( rowindex == 0 )
        {
            for ( int columnindex = 0; columnindex < tableModel.getColumnCount(); columnindex++ )
            {
                String fieldString = tableModel.getColumnName( columnindex );
                if ( columnindex != 0 )
                    sb.append( fieldSeparator );
                
                sb.append( escapeAndQuote( fieldString, fieldSeparator ) );
            }
            
            sb.append( "\n" );
        }

        for ( int ri = 0; ri < length && ri + rowindex < tableModel.getRowCount(); ri++ )
        {
            for ( int columnindex = 0; columnindex < tableModel.getColumnCount(); columnindex++ )
            {
                Object fieldObj = tableModel.getValueAt( ri+rowindex, columnindex );
                String fieldString = "";
                // Null cells become empty fields rather than the text null.
                if ( fieldObj != null )
                    fieldString = fieldObj.toString();
                
                if ( columnindex != 0 )
                    sb.append( fieldSeparator );
                
                sb.append( escapeAndQuote( fieldString, fieldSeparator ) );
            }
            
            sb.append( "\n" );
        }
        
        return sb.toString();
    }
    
    /**
     * A comma separator quotes every field, even an empty one. For any other separator, a
     * non-empty field is quoted only if it holds a double quote, the separator, CR, LF or a space:
     * with a tab separator, a b becomes "a b" and a"b becomes "a""b".
     */
    private static String escapeAndQuote( String text, char fieldSeparator )
    {
        boolean quote = fieldSeparator == ',';
        
        if ( text.length() > 0 && !quote )
            for ( int i = 0; i < text.length(); i++ )
            {
                char c = text.charAt( i );
                if ( c == '"' || c == fieldSeparator || c == '\n' || c == '\r' || c == 32 )
                {
                    quote = true;
                    break;
                }
            }
        
        if ( !quote )
            return text;
        
        // Double quotes within field text
        text = text.replaceAll( String.valueOf( '"' ), String.valueOf( '"' ) + String.valueOf( '"' ) );
        
        return new StringBuffer( 2 + text.length() ).append( '"' ).append( text ).append( '"' ).toString();
    }
    
    public static boolean isCellVisible( JTable table, int row, int col )
    {
        // Without a JViewport parent there is no visible area to compare against, so the cell
        // counts as not visible.
        if ( !( table.getParent() instanceof JViewport ) )
            return false;
        
        JViewport viewport = (JViewport)table.getParent();
        // Passing true includes the intercell spacing, so the whole cell box must fit for the cell
        // to count as visible.
        Rectangle rect = table.getCellRect( row, col, true );

        // The location of the view relative to the table
        Point pt = viewport.getViewPosition();

        // Translate the cell location so that it is relative to the view,
        // assuming the northwest corner of the view is (0,0)
        rect.setLocation( rect.x - pt.x, rect.y - pt.y );

        // Only check if the cell is fully visible
        return new Rectangle( viewport.getExtentSize() ).contains( rect );        
    }
    
    public static void scrollToVisible( JTable table, int row, int col )
    {
        // Outside a viewport there is nothing to scroll, so the call does nothing.
        if ( !( table.getParent() instanceof JViewport ) )
            return;
        
        JViewport viewport = (JViewport)table.getParent();
        Rectangle rect = table.getCellRect( row, col, true );

        // The location of the view relative to the table
        Point pt = viewport.getViewPosition();

        // Translate the cell location so that it is relative to the view,
        // assuming the northwest corner of the view is (0,0)
        rect.setLocation( rect.x - pt.x, rect.y - pt.y );

        // Scroll the area into view
        viewport.scrollRectToVisible( rect );        
    }
    
    /**
     * The id depends only on the model class name and the column names in order, not on row data,
     * so it stays the same while rows are added or changed.
     */
    public static Integer createTableId( TableModel tableModel )
    {
        StringBuffer tableId = new StringBuffer();
        tableId.append( tableModel.getClass().getName() );
        
        for ( int col = 0; col < tableModel.getColumnCount(); col++ )
        {
            tableId.append( tableModel.getColumnName( col ) );
        }
        
        return tableId.toString().hashCode();
    }
}
