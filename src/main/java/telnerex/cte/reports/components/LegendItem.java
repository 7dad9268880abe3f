package telnerex.cte.reports.components;

import java.awt.Color;

/**
 * One entry of a report legend: a colour swatch and its label.
 */
public class LegendItem
{
    private final String label;
    private final LegendColor color;

    public LegendItem( String label, Color color )
    {
        this.label = label;
        this.color = new LegendColor( color );
    }

    public String getLabel()
    {
        return label;
    }

    public LegendColor getColor()
    {
        return color;
    }

    /**
     * A legend colour for the PDF (as a Color) and for HTML (as #rrggbb).
     */
    public static class LegendColor
    {
        private final Color color;

        public LegendColor( Color color )
        {
            this.color = color;
        }

        public Color getColor()
        {
            return color;
        }

        public String getHTMLColor()
        {
            return String.format( "#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue() );
        }
    }
}
