// Stand-in for KL Group JClass PageLayout (commercial, not served): reads page templates from XML.
package com.klg.jclass.page;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Template format (numbers in the page's unit: inches, cm or points; frames are flow frames when
 * flow="true", filled in document order):
 * <pre>
 * &lt;templates&gt;
 *   &lt;page name="8p5x11" unit="inches" width="8.5" height="11" flowpage="8p5x11"&gt;
 *     &lt;frame name="header" x="1" y="0.25" width="6.5" height="0.75"/&gt;
 *     &lt;frame name="body" x="0.5" y="1" width="7.5" height="9" columns="1" flow="true"/&gt;
 *     &lt;frame name="footer" x="1" y="10.25" width="6.5" height="0.5"/&gt;
 *   &lt;/page&gt;
 * &lt;/templates&gt;
 * </pre>
 */
public class JCPageTemplate {
    public static List loadTemplates(InputStreamReader reader) throws IOException {
        Document xml;
        try {
            xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader));
        } catch (Exception e) {
            throw new IOException("bad page template: " + e.getMessage(), e);
        }
        List<JCPage> pages = new ArrayList<JCPage>();
        List<String> next = new ArrayList<String>();
        NodeList pl = xml.getElementsByTagName("page");
        for (int i = 0; i < pl.getLength(); i++) {
            Element pe = (Element) pl.item(i);
            int unit = unit(pe.getAttribute("unit"));
            JCPage page = new JCPage(pe.getAttribute("name"),
                    new JCUnit.Dimension(unit, num(pe, "width", 8.5), num(pe, "height", 11)));
            NodeList fl = pe.getElementsByTagName("frame");
            for (int j = 0; j < fl.getLength(); j++) {
                Element fe = (Element) fl.item(j);
                JCFrame f = new JCFrame(fe.getAttribute("name"));
                f.setLocation(new JCUnit.Point(unit, num(fe, "x", 0), num(fe, "y", 0)));
                f.setSize(new JCUnit.Dimension(unit, num(fe, "width", 0), num(fe, "height", 0)));
                f.setColumnCount((int) num(fe, "columns", 1));
                f.flow = "true".equals(fe.getAttribute("flow"));
                page.frames.add(f);
            }
            pages.add(page);
            next.add(pe.getAttribute("flowpage"));
        }
        for (int i = 0; i < pages.size(); i++) {
            for (JCPage p : pages) if (p.getName().equals(next.get(i))) pages.get(i).setFlowPageTemplate(p);
        }
        return pages;
    }

    private static int unit(String u) {
        return "points".equals(u) ? JCUnit.POINTS : "cm".equals(u) ? JCUnit.CM : JCUnit.INCHES;
    }

    private static double num(Element e, String attr, double dflt) {
        String v = e.getAttribute(attr);
        return v.length() == 0 ? dflt : Double.parseDouble(v);
    }
}
