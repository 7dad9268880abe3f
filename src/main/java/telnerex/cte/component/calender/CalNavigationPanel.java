package telnerex.cte.component.calender;

import com.jidesoft.swing.JideButton;

import telnerex.cte.util.Application;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base panel for a CalendarView, with an optional navigation bar on top.
 */
public abstract class CalNavigationPanel extends JPanel
{
    //Components
    protected JLabel currentView = new JLabel();
    /**
     * The view this panel belongs to; its tab view sits at the left of the navigation bar.
     */
    protected CalendarView outlookView;

    /**
     * Constructs a new panel for the CalendarView.
     */
    public CalNavigationPanel(CalendarView outlookView)
    {
        // The navigation bar is shown by default.
        this(outlookView, true);
    }


    /**
     * Constructs a new panel for the CalendarView.
     */
    public CalNavigationPanel(final CalendarView outlookView,
                            boolean navBar)
    {
        super(new BorderLayout());

        // Must be assigned before createNavigationBar runs, because that method reads the tab view
        // from it.
        this.outlookView = outlookView;

        // In this class, only the bar's buttons call navigateLeft and navigateRight.
        if (navBar == true)
        {
            add(createNavigationBar(), BorderLayout.NORTH);
        }
    }

    /**
     * Create a navigation bar useful for making calendar apps.
     */
    private JComponent createNavigationBar()
    {
        // Bar layout: tab view on the west, the current-view label in the centre, back and forward
        // buttons on the east.
        JPanel backForwardButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        backForwardButtons.setOpaque(false);

        // Icons are looked up by name from the application's icon source.
        AbstractButton left = new JideButton(Application.instance().getIconSource().getIcon("backIcon12"));
        backForwardButtons.add(left);

        JButton right = new JideButton(Application.instance().getIconSource().getIcon("forwardIcon12"));
        backForwardButtons.add(right);

        left.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                navigateLeft();
            }
        });

        right.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                navigateRight();
            }
        });

        JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
        leftPanel.setOpaque(false);
        leftPanel.add(currentView);
        // 16 pt label for the current view's caption.
        currentView.setFont(currentView.getFont().deriveFont(16.0f));

        final ToolbarPanel btn = new ToolbarPanel(new BorderLayout(0, 0));
        btn.add(outlookView.getTabView(), BorderLayout.WEST);
        btn.add(leftPanel);
        btn.add(backForwardButtons, BorderLayout.EAST);
        
        return btn;
    }

    /**
     * Sets the data load flag to true on the CalendarView this panel associated with.
     */
    protected void setDataLoaded()
    {
        outlookView.setLoaded(true);
    }
    
    public abstract Date getFocusTime(); 

    public abstract void setFocusTime(Date focusTime); 

    /**
     * Called when the forward button is pressed.
     */
    protected abstract void navigateRight();


    /**
     * Called when the back button is pressed.
     */
    protected abstract void navigateLeft();

    /**
     * Cleanup hook for when this panel is closed; does nothing by default.
     */
    public void unLoad()
    {
    }

    public abstract void applyFilter();

    public abstract void refresh();
}
