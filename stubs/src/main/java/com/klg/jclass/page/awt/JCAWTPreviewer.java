// Stand-in for KL Group JClass PageLayout (commercial, not served): a window showing the pages of
// a document, one at a time, with a print button.
package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPrinter;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/** Previous/next page, print (to the given printer) and close; pages drawn at 72 dpi. */
public class JCAWTPreviewer extends JFrame {
    private final JCDocument document;
    private int current;
    private final JLabel pageLabel = new JLabel();
    private final JPanel view = new JPanel() {
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            List pages = document.getPages();
            if (current >= pages.size()) return;
            Rectangle2D r = (Rectangle2D) ((JCPage) pages.get(current)).getPageSize();
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.translate(10, 10);
            g2.setColor(Color.white);
            g2.fill(r);
            g2.setColor(Color.gray);
            g2.draw(r);
            g2.clip(r);
            printer.paint(g2, pages, current);
            g2.dispose();
        }
    };
    private final Painter printer = new Painter();

    /** Reaches JCPrinter.paintPage for drawing on screen. */
    private static final class Painter extends JCPrinter {
        protected void output(List<JCPage> pages) {
        }

        void paint(Graphics2D g, List pages, int i) {
            paintPage(g, (List<JCPage>) pages, i);
        }
    }

    public JCAWTPreviewer(String title, JFrame owner, JCDocument document, final JCPrinter out) {
        super(title);
        this.document = document;
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        bar.add(button("<", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                show(current - 1);
            }
        }));
        bar.add(button(">", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                show(current + 1);
            }
        }));
        bar.add(pageLabel);
        JButton print = button("Print", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    out.printDocument(JCAWTPreviewer.this.document);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(JCAWTPreviewer.this, ex.getMessage());
                }
            }
        });
        print.setEnabled(out != null);
        bar.add(print);
        bar.add(button("Close", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        }));
        view.setBackground(Color.lightGray);
        getContentPane().add(bar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(view), BorderLayout.CENTER);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        show(0);
        setSize(700, 800);
        setLocationRelativeTo(owner);
    }

    private static JButton button(String text, ActionListener l) {
        JButton b = new JButton(text);
        b.addActionListener(l);
        return b;
    }

    private void show(int page) {
        List pages = document.getPages();
        current = Math.max(0, Math.min(page, pages.size() - 1));
        pageLabel.setText("  " + (pages.isEmpty() ? 0 : current + 1) + " / " + pages.size() + "  ");
        if (!pages.isEmpty()) {
            Rectangle2D r = (Rectangle2D) ((JCPage) pages.get(current)).getPageSize();
            view.setPreferredSize(new Dimension((int) r.getWidth() + 20, (int) r.getHeight() + 20));
        }
        view.revalidate();
        view.repaint();
    }
}
