/*
 * Scratch entry points for the table component. main turns a list of fully qualified node class
 * names into map-entry statements and a list of level names, writing both to files. showFrame
 * builds a test window holding an NTable over a 99-row model with radio buttons, one of which
 * prints the underlying JTable. The other static helpers print a file to the default print
 * service, build product-based arrays and recursively enable or disable containers, and the inner
 * types show how Java picks between overloaded methods.
 */
package telnerex.cte.component.table;

import com.jidesoft.swing.JideToggleButton;
import com.jidesoft.utils.Lm;

import telnerex.cte.common.PrintUtilities;
import telnerex.cte.component.Utilities;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

public class MainRunner extends JFrame implements Runnable {
    static String LOGON_SITE = "www.bluehost.com";

    /**
     * Each non-blank line, trimmed, is a class name. A trailing TreeNode is stripped, then a
     * trailing Node, and the part after the last dot becomes the level name: pkg.FooTreeNode
     * writes map.put(pkg.FooTreeNode.class, NodeLevel.Foo); to one output and Foo, to the other.
     */
    public static void main(String[] args) throws Exception {

        String vals = Utilities.getFileContent("D:/nodes.txt");

        String[] arr = vals.split("\n");
        StringBuilder map = new StringBuilder();
        StringBuilder types = new StringBuilder();

        for (String a : arr) {
            if (a != null && !a.trim().equals("")) {
                String t = a.trim();
                String fileName = t;
                if (fileName.endsWith("TreeNode")) {
                    fileName = fileName.substring(0, fileName.lastIndexOf("TreeNode"));
                }
                if (fileName.endsWith("Node")) {
                    fileName = fileName.substring(0, fileName.lastIndexOf("Node"));
                }
                String value = fileName.substring(fileName.lastIndexOf(".") + 1);

                map.append("map.put(" + t + ".class, NodeLevel." + value + ");\n");
                types.append(value + ",\n");
            }
        }
        Utilities.writeToFile(map.toString(), "d:/map.txt");
        Utilities.writeToFile(types.toString(), "d:/types.txt");

    }

    /**
     * Streams a file to the default print service as plain US-ASCII text. If the file cannot be
     * opened the error is printed and nothing is sent; the stream is closed once the print call
     * returns or fails.
     */
    static void print() {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("D:/hi.html");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fis == null) {
            return;
        }

        DocFlavor flavor = DocFlavor.INPUT_STREAM.TEXT_PLAIN_US_ASCII;
        Doc doc = new SimpleDoc(fis, flavor, null);
        HashPrintRequestAttributeSet attr = new HashPrintRequestAttributeSet();
        DocPrintJob job = PrintServiceLookup.lookupDefaultPrintService().createPrintJob();

        doc.getDocFlavor();
        try {
            job.print(doc, attr);
        } catch (PrintException e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each result element is the product of all inputs divided by the input at that index; {2, 3,
     * 4} gives a product of 24 and the result {12, 8, 6}. An empty input gives an empty result, a
     * zero entry makes the product 0 and its division throws ArithmeticException, and the int
     * product wraps once it passes Integer.MAX_VALUE.
     */
    static int[] buildArr(int[] it) {
        int size = 1;
        for (int a : it) {
            size = size * a;
        }
        int[] newArr = new int[it.length];
        for (int i = 0; i < newArr.length; i++) {
            newArr[i] = size / it[i];
        }
        return newArr;
    }

    /**
     * Every instance reports the same hash code.
     */
    @Override
    public int hashCode() {
        return 10000;
    }

    public void run() {
    }

    public int getOne() {
        return 1;
    }

    public int getTwo() {
        return 2;
    }

    /**
     * Overloads are chosen by the static argument type. getTxt(a) and getTxt((A) b) both bind to
     * DefTest.getTxt(A) and print a, because the cast hides B; getTxt(b1) binds to the more
     * specific getTxt(B) and prints hi.
     */
    void test() {
        A a = new A();
        B b = new B();
        B b1 = new B();
        System.err.println(new AnotherImpl().getTxt(a));
        System.err.println(new AnotherImpl().getTxt((A) b));
        System.err.println(new AnotherImpl().getTxt(b1));
    }

    /**
     * Chosen over print(B) only when the argument's static type is A.
     */
    void print(A a) {
        System.err.println("a");
    }

    void print(B b) {
        System.err.println("b");
    }

    class A {
        String txt = "a";

        String b = new String("asdsa");

        final static String s1 = "";

        final static String s2 = "";

        void m() {
            String s = "z";
            // This local shadows the static constant s1.
            String s1 = "";
        }
    }

    class B extends A {

    }

    interface Test {
        String getTxt(A a);
    }

    class DefTest implements Test {

        public String getTxt(A a) {
            return a.txt;
        }

    }

    /**
     * getTxt(B) overloads rather than overrides getTxt(A), since its parameter type differs.
     */
    class AnotherImpl extends DefTest {
        public String getTxt(B b) {
            return "hi";
        }
    }

    /**
     * Alternate launcher that opens the test window.
     */
    public static void _main(String[] args) throws Exception {
        showFrame();
    }

    /**
     * Depth first: each child, last to first, is descended into before it is itself set, and the
     * container passed in is set last.
     */
    static void setChildState(Container c, boolean state) {
        Component[] children = c.getComponents();
        for (int i = children.length - 1; i >= 0; i--) {
            if (children[i] instanceof Container) {
                setChildState((Container) children[i], state);
            }
            children[i].setEnabled(state);
        }
        c.setEnabled(state);
    }

    static void showFrame() {
        // Runs before the toggle button from the same library is created below.
        Lm.verifyLicense("ExampleCompany", "ExampleProject", "LICENSE_KEY_PLACEHOLDER");

        final MainRunner runner = new MainRunner();
        runner.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        Container cs = runner.getContentPane();
        JButton btn1 = new JButton("Add");
        final JTextField param = new JTextField(23);
        cs.setLayout(new BorderLayout());

        JPanel hi = new JPanel(new FlowLayout());
        hi.add(new JButton("InnerButton1"));
        hi.add(new JButton("InnerButton2"));
        // The original content pane, still using BorderLayout when the panel is added, so the
        // panel goes in the centre.
        Container east = cs;
        cs = new JPanel(new FlowLayout());
        cs.add(btn1);
        cs.add(new JTextArea(2, 2));
        cs.add(hi);
        east.add(cs);

        System.err.println("Setting to false");
        System.err.println("Setting to true");
        System.err.println("Setting to false");
        Vector cols = new Vector();
        cols.add("no");
        cols.add("str");

        Vector datas = new Vector();
        Vector row = new Vector();
        row.add(new Integer(1));
        row.add("one");
        datas.add(row);

        row = new Vector();
        row.add(new Integer(2));
        row.add("two");
        datas.add(row);

        // Rows 3 to 99 bring the model to 99 rows after the two fixed ones.
        for (int i = 3; i < 100; i++) {
            row = new Vector();
            row.add(new Integer(i));
            row.add("three" + i);
            datas.add(row);
        }

        DefaultTableModel model = new DefaultTableModel(datas, cols);
        final NTable table = new NTable(model);
        // Switching to FlowLayout after the first panel is in place arranges that panel, the table
        // and the buttons left to right in add order.
        runner.getContentPane().setLayout(new FlowLayout());
        runner.getContentPane().add(new JScrollPane(table));
        JRadioButton o1 = new JRadioButton("O1");
        JideToggleButton o2 = new JideToggleButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage("D:/pb_gap.gif")));
        JRadioButton o3 = new JRadioButton("O2",true);
        Toolkit.getDefaultToolkit().getImage("D:/pb_gap.gif");
        // Selecting O1 prints the JTable wrapped inside NTable.
        o1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                JTable t1 = table.getActualTable();
                t1.setTableHeader(t1.getTableHeader());
                PrintUtilities.printComponent(t1);
            }

        });
        // O1 and O2 share a group, so selecting one clears the other; the image toggle button
        // stays independent.
        ButtonGroup bg = new ButtonGroup();
        bg.add(o1);
        bg.add(o3);
        runner.getContentPane().add(o1);
        runner.getContentPane().add(o3);
        runner.getContentPane().add(o2);
        o3.setSelected(false);
        runner.pack();
        runner.setVisible(true);
    }

    /**
     * Panel whose button shows or hides a black 200 × 100 canvas; the canvas starts hidden.
     */
    static class Pan extends JPanel {
        JButton btn = new JButton("Go");

        JTextArea are = new JTextArea();

        Canvas c = new Canvas();
        {
            {
                // Instance initializer blocks run after the field initializers, so btn and c
                // already exist here.
                setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
                add(btn);
                add(c);
                c.setBackground(Color.black);
                c.setSize(new Dimension(200, 100));
                c.setVisible(false);

            }
            {
                btn.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        // Repaints so the panel redraws with the canvas's new visibility.
                        c.setVisible(!c.isVisible());
                        repaint();
                    }
                });
            }
        }
    }
}
