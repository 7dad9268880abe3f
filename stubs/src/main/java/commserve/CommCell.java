// Stand-in CommServe (stubs/): the CommCell the stand-in serves, loaded from its data file. Not the real server.
package commserve;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The CommCell of the stand-in: the DOM of its data file (stubs/commcell.xml), kept in memory and
 * changed by the requests. Every element that stands for an entity has an id attribute, unique
 * within its tag, and a name. Callers hold the lock of this object (the server holds it while an
 * answer runs).
 */
public class CommCell {

    private final Document document;

    public CommCell(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        document = builder.parse(file);
    }

    /** The commcell element. */
    public Element root() {
        return document.getDocumentElement();
    }

    /** Every element with this tag, in document order. */
    public List<Element> all(String tag) {
        return list(root().getElementsByTagName(tag));
    }

    public Element find(String tag, int id) {
        for (Element element : all(tag)) {
            if (id(element) == id) {
                return element;
            }
        }
        return null;
    }

    public Element findByName(String tag, String name) {
        for (Element element : all(tag)) {
            if (name(element).equalsIgnoreCase(name)) {
                return element;
            }
        }
        return null;
    }

    /** The direct children of parent with this tag. */
    public static List<Element> children(Element parent, String tag) {
        List<Element> result = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && ((Element) node).getTagName().equals(tag)) {
                result.add((Element) node);
            }
        }
        return result;
    }

    /** The nearest ancestor (or the element itself) with this tag. */
    public static Element up(Element element, String tag) {
        for (Node node = element; node instanceof Element; node = node.getParentNode()) {
            if (((Element) node).getTagName().equals(tag)) {
                return (Element) node;
            }
        }
        return null;
    }

    /**
     * Adds a child element with the attributes given as name, value pairs; it gets the next free id
     * of its tag unless the pairs give one.
     */
    public Element add(Element parent, String tag, String... attributes) {
        Element element = document.createElement(tag);
        element.setAttribute("id", Integer.toString(nextId(tag)));
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            element.setAttribute(attributes[i], attributes[i + 1]);
        }
        parent.appendChild(element);
        return element;
    }

    public void remove(Element element) {
        element.getParentNode().removeChild(element);
    }

    public int nextId(String tag) {
        int max = 0;
        for (Element element : all(tag)) {
            max = Math.max(max, id(element));
        }
        return max + 1;
    }

    public static int id(Element element) {
        return intAttr(element, "id");
    }

    public static String name(Element element) {
        return element.getAttribute("name");
    }

    public static String attr(Element element, String name) {
        return element.getAttribute(name);
    }

    /** The attribute as a number; 0 where it is absent or not a number. */
    public static int intAttr(Element element, String name) {
        try {
            return Integer.parseInt(element.getAttribute(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long longAttr(Element element, String name) {
        try {
            return Long.parseLong(element.getAttribute(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void set(Element element, String name, Object value) {
        element.setAttribute(name, String.valueOf(value));
    }

    private static List<Element> list(NodeList nodes) {
        List<Element> result = new ArrayList<Element>();
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add((Element) nodes.item(i));
        }
        return result;
    }
}
