/*
 * Feeds typed characters into a growing search string, asks the owning table searchable for the
 * next match of that string and selects the row found. A 500 ms timer is restarted on every typed
 * key and empties the string when it fires, so a pause starts a new search.
 */
package telnerex.cte.component.table;

import com.jidesoft.swing.SearchableProvider;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Timer;

/**
 * The class to implement <code>Searchable</code> when using key search. 
 */
class KeySearchProvider implements SearchableProvider {
    StringBuffer buf;
    long lastKeyTime;
    Timer timer;
    final NTable.MyTableSearchable owner;
    
    KeySearchProvider(NTable.MyTableSearchable owner) {
        this.owner = owner;
        buf = new StringBuffer();
        lastKeyTime = 0;
        timer =  new Timer(500, new  ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                buf.setLength(0);
            }
        });      
    }

    public boolean isPassive() {
        return true;
    }
    
    public String getSearchingText() {
        return buf.toString();
    }

    /**
     * Only KEY_TYPED events count. The timer is restarted before the character is appended, so the
     * buffer lasts as long as keys come less than 500 ms apart.
     */
    public void processKeyEvent(KeyEvent e) {
        if (e.getID() != KeyEvent.KEY_TYPED) {
            return;
        }
        
        timer.stop();
        timer.start();
        buf.append(e.getKeyChar());

        int index = owner.findNext(getSearchingText());
        owner.setSelectedIndex(index,  true);
    }
}
