/*
 * Stand-in for the JIDE IP address field IPTextField (commercial, not served): four number fields
 * (0-255) separated by dots.
 */
package com.jidesoft.field;

import java.awt.FlowLayout;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class IPTextField extends JPanel {
    private final JTextField[] parts = new JTextField[4];

    public IPTextField() {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        setBorder(UIManager.getBorder("TextField.border"));
        setBackground(UIManager.getColor("TextField.background"));
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                add(new JLabel("."));
            }
            parts[i] = new JTextField(3);
            parts[i].setBorder(BorderFactory.createEmptyBorder());
            parts[i].setHorizontalAlignment(JTextField.CENTER);
            ((AbstractDocument) parts[i].getDocument()).setDocumentFilter(new OctetFilter());
            add(parts[i]);
        }
    }

    /** Shows the address "a.b.c.d"; missing parts stay empty. */
    public IPTextField(String ip) {
        this();
        String[] octets = ip == null ? new String[0] : ip.trim().split("\\.");
        for (int i = 0; i < 4 && i < octets.length; i++) {
            parts[i].setText(octets[i]);
        }
    }

    /** Lets a part hold only a number from 0 to 255. */
    private static class OctetFilter extends DocumentFilter {
        public void insertString(FilterBypass fb, int offset, String s, AttributeSet a) throws BadLocationException {
            replace(fb, offset, 0, s, a);
        }

        public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a) throws BadLocationException {
            String old = fb.getDocument().getText(0, fb.getDocument().getLength());
            String text = old.substring(0, offset) + (s == null ? "" : s) + old.substring(offset + length);
            if (text.isEmpty() || (text.matches("\\d{1,3}") && Integer.parseInt(text) <= 255)) {
                super.replace(fb, offset, length, s, a);
            }
        }
    }
}
