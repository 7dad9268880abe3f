/*
 * Viewport that can show an empty-view message in two ways: a text string drawn over its normal
 * painting at a fixed offset, or a MessagePanel with an optional icon and wrapped text swapped in
 * place of the real view. enableNoItemDisplay gates both, and its setters queue a repaint on the
 * event dispatch thread. The viewport listens to its own change events so the string is redrawn
 * while scrolling. setDisplayComponents performs the swap and keeps the replaced view in
 * actualComponent for restoring, and setErrorMessage builds an error panel and triggers that swap.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class CVJViewPort extends JViewport implements ChangeListener
{
    private static final int X_OFFSET = 5;
    /**
     * The view a MessagePanel replaced; set only by setDisplayComponents, which puts it back once
     * the flag is off.
     */
    protected Component actualComponent = null;
	protected String displayString = "";
	/**
	 * Baseline y for the drawn string: the line height of the constructor's label font, so the
	 * first line sits just below the top edge.
	 */
	protected int    height;
	protected boolean enableNoItemDisplay;
    protected Icon icon = null;
    protected MessagePanel messagePanel = null;
	/**
	 * Default label font, used by MessagePanel when it is given no font.
	 */
	private final Font font = new JLabel().getFont();
	
	
	
    public CVJViewPort()
    {
        this(false, CteStringBank.There_are_no_items_to_show_in_this_view6.getI18n());
    }
    public CVJViewPort(String displayString)
    {
    	this(false, displayString);
    }
    public CVJViewPort(boolean showNoItemToDisplay)
    {
        this(showNoItemToDisplay, CteStringBank.There_are_no_items_to_show_in_this_view6.getI18n());
    }
    public CVJViewPort(boolean dispNoItems, String msg)
    {
    	JLabel label = new JLabel(msg);
        setDisplayString(msg);
        height = label.getFontMetrics(label.getFont()).getHeight();
        this.enableNoItemDisplay = dispNoItems;
        // Scrolling moves the view position and fires a change event, so listening to itself makes
        // the drawn string repaint while the view scrolls.
        addChangeListener(this);
    }
    public final void setDisplayString(String msg)
    {
        this.displayString = msg;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() 
            {
               repaint();
            }
        });
    }
    public final String getDisplayString()
    {
    	
        return displayString;
    }

	/* Set the status of the flag indicating whether
     * the 'no items' message is displayed.
     */
    public void setNoItemDisplay(boolean flag)
    {
        // Only the flag changes here; the panel swap waits for the next setDisplayComponents call.
        enableNoItemDisplay = flag;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() 
            {
               repaint();
            }
        });
      
    }

    public boolean getNoItemDisplay()
    {
    	return enableNoItemDisplay;
    }
    
    public final void setDisplayParams(boolean flag, String msg)
    {
        enableNoItemDisplay = flag;
        this.displayString = msg;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() 
            {
               repaint();
            }
        });
    }
    /* Draw the display string when the 'no items' display is enabled
     */
	protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);  
        // Drawn on top of whatever the superclass painted, at x 5 and y equal to the font line
        // height; a null string draws nothing.
        if (enableNoItemDisplay && displayString != null)
        {
            g.drawString(displayString, X_OFFSET,height);
        }
    }
    public void stateChanged(ChangeEvent evt)
    {
        if (enableNoItemDisplay)
            repaint();
    }
    /**
     * Enabled with a panel and a real view shown: the view is saved and the panel shown. Enabled
     * with no view, or with a different MessagePanel shown: the current panel replaces it and the
     * saved view is left alone. Disabled: the saved view comes back if it is not already shown.
     * With no panel set, enabling changes nothing.
     */
    public void setDisplayComponents()
    {
        if(enableNoItemDisplay) {

            if((messagePanel != null) && (getView() != null)&& !(getView() instanceof MessagePanel)){

                // The panel is given its preferred size before it becomes the view.
                messagePanel.setSize(messagePanel.getPreferredSize());
                actualComponent = getView();

                // Set the error panel as view if present
                setView(messagePanel);
            }
            else if((messagePanel != null && getView() == null) || (messagePanel != null && getView() != null && (getView() instanceof MessagePanel) &&  messagePanel != ((MessagePanel) getView())))
            {
                setView(messagePanel);
            }
        }
        else if (actualComponent != null && (getView() == null || !getView().equals(actualComponent)))
        {
            //Add original component if present
            setView(actualComponent);    
        }
        
    }

    public Color getBackground() {
        // Ignores any setBackground call and follows the look-and-feel table background.
        return UIManager.getColor("Table.background");
    }
    public final void setErrorMessage(String msg)
    {
        icon = UIManager.getIcon("OptionPane.errorIcon");
        enableNoItemDisplay = true;
        displayString = msg;
        // A new panel is built on each call; as a different instance from any panel already shown,
        // it gets swapped in by setDisplayComponents.
        messagePanel = new MessagePanel(msg, icon);
        setDisplayComponents();
        repaint();
    }
    
    public class MessagePanel extends JPanel{

        public MessagePanel(String message){
            this(message, null);
        }

        public MessagePanel(String message, Icon icon){
            this(message, icon, null);
        }

        public MessagePanel(String message, Icon icon, Font font){
            setOpaque(false);
            setLayout(new GridBagLayout());
            
            // Both the icon and the text start at the top left with 10 pixel top and left gaps, no
            // fill and no weight.
            GridBagConstraints gbc = new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,10,0,0),0,0);
            if(icon!=null) {
                JLabel iconLabel = new JLabel(icon);
                iconLabel.setSize(iconLabel.getPreferredSize());
                add(iconLabel, gbc);
            }

            if(message!=null) {

                JTextArea jta = new JTextArea();

                if(font!=null)
                    jta.setFont(font);
                else
                    jta.setFont(CVJViewPort.this.font);

                jta.setLineWrap(true);
                jta.setText(message);
                jta.setEditable(false);

                //set the preferred size according to the number of characters and lines
                //first get the font/character height and then set the preferred dimension
                //the logic is : set the width to the longest line and height according to the line count
                FontMetrics fm = jta.getFontMetrics(jta.getFont());
                int charWidth = fm.charWidth( 'm' );
                int charHeight = fm.getHeight(  );
                String temp = message;
                int count = 1;
                int w = 0;
                while(temp.indexOf( '\n' ) != -1)
                {
                	String row = temp.substring(0,temp.indexOf( '\n' ));
                	if(w < (row.length() * charWidth)){
                    	w = row.length() * charWidth;
                    } 
                	temp = temp.substring(temp.indexOf( '\n' )+1);
                	count ++;
                }
                if(w < (temp.length() * charWidth)){
                	w = temp.length() * charWidth;
                }

                jta.setPreferredSize( new Dimension( w, count*charHeight + 10 ) );
                jta.setSize(jta.getPreferredSize());
                // The text takes the rest of its row and stretches horizontally.
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 1;
                gbc.insets = new Insets(10,6,0,0);
                add(jta, gbc);

                // A filler panel with full weight takes the remaining space, pushing the icon and
                // text to the top left.
                gbc.gridheight = GridBagConstraints.REMAINDER;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.weighty = 1;

                JPanel pan = new JPanel();
                pan.setOpaque(false);
                add(pan, gbc);
            }
            setSize(getPreferredSize());
        }

        public void dispose(){
            this.removeAll();
        }
    }
}
