/*
 * Turns an XML document into a graph of Java objects by reflection, reading it with a StAX stream
 * reader. The root element's name picks the class to instantiate, unless the caller passes an
 * object to fill. Each element's attributes set its simple fields, and each child element sets the
 * field of the same name, either recursively or from its "val" attribute. The _object. and _list.
 * attributes, which XMLEncoder writes for interface- or Object-typed fields, choose the concrete
 * class and mark list entries. main decodes a file and prints its re-encoding.
 */
package telnerex.cte.common.xml;

import com.jgoodies.binding.beans.Model;
import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;

import telnerex.cte.util.Logger;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class XMLDecoder {
    private Object object;
    /**
     * Attribute naming the concrete class of an element whose field is declared as an interface or
     * as Object.
     */
    public static final String _OBJECT_ = "_object.";
    protected static final String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";
    /**
     * Prefix for the root class name when no package is given; it is joined to the tag name
     * without adding a separator, so it must end with a dot.
     */
    private static final String BASE_PACKAGE = "telnerex.msgs.";
    // an object-class attribute may name only the console's own classes
    private static final String OWN_PACKAGE = "telnerex.";

    /**
     * Only the presence of this attribute is tested; its value is never read.
     */
    public static final String LIST = "_list.";
    public static Class BYTE_ARRAY = null;
    
    static {
	try {
	    // "[B" is the JVM name of byte[]; BYTE_ARRAY is compared against field types to pick
	    // Base64 handling.
	    BYTE_ARRAY = Class.forName("[B");
	} catch (ClassNotFoundException e) {
	    e.printStackTrace();
	}
    }

    public static Object decode(String buffer) throws Exception {
	XMLDecoder decoder = new XMLDecoder();
	XMLInputFactory factory = XMLInputFactory.newInstance();
	// Document type declarations and external entities are not processed, so the input is read
	// only as literal markup.
	factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
	factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	StringReader sr = new StringReader(buffer);
	XMLStreamReader reader = factory.createXMLStreamReader(sr);
	return decoder.parseDocument(reader, null, null);
    }

    /**
     * Uses the caller's decoder and reader; the reader is not closed here.
     */
    public static Object decode(XMLDecoder decoder, Reader reader)
	    throws Exception {
	XMLInputFactory factory = XMLInputFactory.newInstance();
	factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
	factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	XMLStreamReader streamReader = factory.createXMLStreamReader(reader);
	return decoder.parseDocument(streamReader, null, null);
    }

    /**
     * Fills the given object instead of creating one, so the root tag name is not used to pick a
     * class.
     */
    public static Object decode(String buffer, Object xobject) throws Exception {
	XMLDecoder decoder = new XMLDecoder();
	XMLInputFactory factory = XMLInputFactory.newInstance();
	factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
	factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	StringReader sr = new StringReader(buffer);
	XMLStreamReader reader = factory.createXMLStreamReader(sr);
	return decoder.parseDocument(reader, xobject, null);
    }

    public static Object decode(String buffer, String packageName)
	    throws Exception {
	XMLDecoder decoder = new XMLDecoder();
	XMLInputFactory factory = XMLInputFactory.newInstance();
	factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
	factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	StringReader sr = new StringReader(buffer);
	XMLStreamReader reader = factory.createXMLStreamReader(sr);
	return decoder.parseDocument(reader, null, packageName);
    }

    /**
     * Skips every event up to the first start element and decodes only that element, returning
     * null if the stream has none.
     */
    private Object parseDocument(XMLStreamReader reader, Object xobject,
	    String packageName) throws Exception {
	String localTagName = null;
	while (reader.hasNext()) {
	    reader.next();
	    if (reader.isStartElement()) {
		if (xobject == null) {
		    if (packageName == null) {
			packageName = BASE_PACKAGE;
		    }
		    // Only the first underscore becomes a dot: root tag "cfg_Server_x" with prefix
		    // "telnerex.msgs." gives class "telnerex.msgs.cfg.Server_x".
		    localTagName = (packageName + reader.getLocalName().replaceFirst("_", "."));

		    // A missing class or one without an accessible no-arg constructor makes the exception
		    // propagate out of decode.
		    Class c = Class.forName(localTagName);
		    xobject = c.newInstance();
		}

		setObject(xobject);
		readObject(xobject, reader);
		return xobject;
	    }
	}
	return null;
    }

    protected void setObject(Object obj) {
	this.object = obj;
    }

    /**
     * Reads children until the end tag whose name matches the start tag this method was entered
     * on; end tags of primitive children are passed over as non-start events.
     */
    private void readObject(Object obj, XMLStreamReader reader)
	    throws Exception {
	QName myTagName = reader.getName();

	// Attributes set the simple fields before any child element is handled.
	processAttributes(obj, reader);

	Field f = null;
	Class c = null;

	while (reader.hasNext()) {
	    reader.next();
	    if (reader.isEndElement()) {
		if (myTagName.equals(reader.getName())) {
		    break;
		}
	    }

	    if (!reader.isStartElement())
		continue;

	    c = obj.getClass();

	    String objectClassName = reader
		    .getAttributeValue(null, _OBJECT_);
	    boolean isList = reader.getAttributeValue(null, LIST) != null;

	    // Need to get the field value simultaneously so that we can
	    // obtain the template class.
	    // When we see a 'List', just add value into the current index.

	    f = null;
	    try {
		// A lookup failure prints a stack trace only while the Logger is logging, and the element
		// and its subtree are skipped.
		f = getField(reader.getLocalName(), c);
	    } catch (Exception e) {
		if (Logger.instance().isLogging()) {
		    e.printStackTrace();
		}
	    }
	    if (f == null) {
		skipElement(reader);
		continue;
	    }

	    // if this field is of the interface or type Object type

	    // for ex: the '_object' attribute in the XML has the actual
	    // class value

	    // get that specific class from the attribute & use it

	    Class cl = f.getType();

	    // the actual class is unknown when the field is an interface or
	    // Object and the element carries an '_object' attribute
	    boolean isUnknownClass = objectClassName != null
		    && (f.getType().isInterface() || f.getType().getName().equals(Object.class.getName()));

	    // e.g: '_object' XML attribute for lists (ArrayList<String>)

	    if (isUnknownClass && (isList || List.class.isAssignableFrom(cl))) {
		// A list-valued interface or Object field is filled as an ArrayList; the entry type comes
		// from _object. further down.
		cl = ArrayList.class;
	    }
	    // in case of non list
	    else if (isUnknownClass) {
		try {
		    // A rejected class name skips the whole element rather than failing the document.
		    cl = objectClass(objectClassName, f.getType());
		} catch (Exception e) {
		    e.printStackTrace();
		    skipElement(reader);
		    continue;
		}
	    }

	    if (BooleanObject.class.isAssignableFrom(cl)) {
		setValue(obj, f, createValue(f,
			EncoderUtil.getTemplateClass(f), reader));
		continue;
	    } else if (List.class.isAssignableFrom(cl) || isList) {
		// Each repeated element appends one entry: two <items> children give a two-entry list,
		// created on first use if the field was null.
		EncoderUtil.setAccessible(f);
		List collection = (List) f.get(obj);
		if (collection == null) {
		    collection = new ArrayList();
		    f.set(obj, collection);
		}
		// in case we need a list we get the relevant type
		// from the attribute
		Class klass;

		if (objectClassName != null) {
		    // Object.class accepts any class under the own prefix, since every class is assignable
		    // to it.
		    klass = objectClass(objectClassName, Object.class);
		} else {
		    klass = EncoderUtil.getTemplateClass(f);
		}
		collection.add(createValue(f, klass, reader));
		continue;
	    }

	    try {
		setValue(obj, f, createValue(f, cl, reader));
	    } catch (Exception e) {
		e.printStackTrace();
		// a failure before the value's element was read leaves the reader on it
		if (reader.isStartElement())
		    skipElement(reader);
	    }
	}
    }

    /**
     * The class an object-class attribute names, when it is one of the console's own classes and
     * fits the given type; any other name is refused as a class that cannot be found.
     */
    private static Class objectClass(String name, Class type) throws ClassNotFoundException {
	// The class is loaded without running its static initializer, and only after the prefix check.
	// "java.util.Date" is refused before loading. A "telnerex." class that does not fit the field
	// type is refused after loading.
	Class c = name.startsWith(OWN_PACKAGE) ? Class.forName(name, false, XMLDecoder.class.getClassLoader()) : null;
	if (c == null || !type.isAssignableFrom(c))
	    throw new ClassNotFoundException(name);
	return c;
    }

    /**
     * Looks in the class's own declared fields, then continues into the superclass only while that
     * superclass is Model or a subtype of it.
     */
    private Field getField(String fname, Class c) throws NoSuchFieldException {
	try {
	    return c.getDeclaredField(fname);
	} catch (NoSuchFieldException e) {
	    // called recursively as the field can be in the super class as well
	    if (Model.class.isAssignableFrom(c.getSuperclass()))
		return getField(fname, c.getSuperclass());
	    throw e;
	}
    }

    private void skipElement(XMLStreamReader reader) throws Exception {
	// Expects the reader on a start element. For <a><b/></a>, b raises depth to 2, its end lowers
	// it to 1, and a's end lowers it to 0, leaving the reader on a's end tag.
	int depth = 1;
	while (depth > 0 && reader.hasNext()) {
	    reader.next();
	    if (reader.isStartElement())
		depth++;
	    else if (reader.isEndElement())
		depth--;
	}
    }

    private Object createValue(Field f, Class cl, XMLStreamReader reader)
	    throws Exception {
	// getConstructor finds only a public no-arg constructor; the new object's element is then read
	// recursively.
	if (!EncoderUtil.isPrimitive(cl)) {
	    Constructor constructor = cl.getConstructor();
	    constructor.setAccessible(true);
	    Object xobj = constructor.newInstance();
	    readObject(xobj, reader);
	    return xobj;
	}
	// A primitive value is read from the "val" attribute, and the reader stays on the element's
	// start tag.
	return getValue(f, cl, reader.getAttributeValue(null, "val"));
    }

    private void setValue(Object obj, Field f, Object value)
	    throws IllegalArgumentException, IllegalAccessException {
	// When the target is itself a list, the value is appended and the field is ignored.
	if (obj instanceof List) {
	    ((List) obj).add(value);
	} else {
	    EncoderUtil.setAccessible(f);
	    f.set(obj, value);
	}
    }

    /**
     * Each attribute is matched to a field by name; a missing field or bad value is printed and
     * the remaining attributes are still processed.
     */
    private void processAttributes(Object commandObject, XMLStreamReader reader) {

	int n = reader.getAttributeCount();
	Class commandObjectClass = commandObject.getClass();
	for (int i = 0; i < n; i++) {
	    String attributeName = reader.getAttributeLocalName(i);

	    try {
		Field f = getField(attributeName, commandObjectClass);
		setValue(commandObject, f, reader.getAttributeValue(i));

		// Now we will handle the case if there is a password
		// (BYTE_ARRAY) field
		// set the GUI field and reason for password
		if (f.getAnnotation(Password.class) != null) {
		    // A value for a @Password field is also copied into the class's GUI-generated field,
		    // if one is declared.
		    Field generateField = getGenerateField(commandObjectClass);
		    if (generateField != null) {
			setValue(commandObject, generateField, reader
				.getAttributeValue(i));
		    }

		}
	    } catch (NoSuchFieldException e) {
		System.err.println(e.getMessage());
	    } catch (IllegalArgumentException e) {
		System.err.println(e.getMessage());
	    } catch (Exception xe) {
		xe.printStackTrace();
	    }
	}
    }

    /** Return the field generate with source as GUI **/
    private Field getGenerateField(Class aClass) {
	// Searches only the fields declared by the given class, not its superclasses, and returns the
	// first match.
	Field fields[] = aClass.getDeclaredFields();
	Field generate = null;
	for (Field field : fields) {
	    if (field != null
		    && field.getAnnotation(Generate.class) != null
		    && field.getAnnotation(Generate.class).source() == GenSource.GUI) {
		generate = field;
		break;
	    }
	}
	return generate;
    }

    private void setValue(Object obj, Field f, String value)
	    throws IllegalArgumentException, IllegalAccessException,
	    InstantiationException {
	if (obj instanceof List) {
	    ((List) obj).add(value);
	} else {
	    Bitwise bitwise = null;

	    EncoderUtil.setAccessible(f);

	    bitwise = f.getAnnotation(Bitwise.class);

	    boolean isBitwise = bitwise != null;

	    if (isBitwise) {
		// A @Bitwise field gets its value from the integer text through
		// EncoderUtil.getBitwiseObject.
		f.set(obj, EncoderUtil.getBitwiseObject(f.getType(), Integer
			.parseInt(value)));
	    } else
		f.set(obj, getValue(f, f.getType(), value));
	}
    }

    private Object getValue(Field f, Class t, String value) {
	Object v;

	if (Integer.class.equals(t) || int.class.equals(t)) {
	    v = Integer.parseInt(value);
	} else if (Boolean.class.equals(t) || boolean.class.equals(t)) {
	    // Any positive number gives true: "1" gives true and "0" gives false, while non-numeric
	    // text throws NumberFormatException.
	    v = Integer.parseInt(value) > 0;
	} else if (Long.class.equals(t) || long.class.equals(t)) {
	    v = Long.parseLong(value);
	} else if (Double.class.equals(t) || double.class.equals(t)) {
	    v = Double.parseDouble(value);
	} else if (Float.class.equals(t) || float.class.equals(t)) {
	    v = Float.parseFloat(value);
	} else if (BYTE_ARRAY.equals(t)) {

	    if (f.getAnnotation(Password.class) != null
		    || (f.getAnnotation(Generate.class) != null && f
			    .getAnnotation(Generate.class).source() == GenSource.GUI)) {
		// The decoded text must begin with the CVPASSWORD_ENCRYPTION_VER2 marker character. The
		// rest is Base64-decoded and the marker is put back as the first byte, so a payload of 3
		// bytes yields 4. Any other text yields null.
		String encryptedPassword = EncoderUtil.decodeString(value);

		if (encryptedPassword.length() > 0
			&& encryptedPassword.charAt(0) == PasswordEncryptType.CVPASSWORD_ENCRYPTION_VER2
				.getEnumValue()) {
		    encryptedPassword = encryptedPassword.substring(1);
		    if (encryptedPassword != null
			    && !encryptedPassword.equalsIgnoreCase("")) {
			byte[] decodedPassword = Base64.decode(encryptedPassword);
			byte[] typedPassword = new byte[decodedPassword.length + 1];
			typedPassword[0] = (byte) PasswordEncryptType.CVPASSWORD_ENCRYPTION_VER2
				.getEnumValue();
			System.arraycopy(decodedPassword, 0, typedPassword, 1,
				decodedPassword.length);
			v = typedPassword;
		    } else {
			v = null;
		    }
		} else {
		    v = null;
		}
	    } else {
		// Byte arrays without the password annotations are plain Base64.
		v = Base64.decode(value);
	    }
	} else if (Enum.class.isAssignableFrom(t)) {
	    // the value is the enum value for CVEnum types, the ordinal
	    // otherwise

	    int enumValue = Integer.parseInt(value);

	    // CVEnum constants are matched by their enum value, others by ordinal; no match leaves
	    // null.
	    Object[] ec = t.getEnumConstants();

	    v = null;

	    for (Object ev : ec) {
		Enum e = (Enum) ev;
		if (e instanceof CVEnum) {
		    if (((CVEnum) ev).getEnumValue() == enumValue) {
			v = e;
			break;
		    }
		} else
		{
		    if (e.ordinal() == enumValue) {
			v = e;
			break;
		    }
		}
	    }
	} else if (String.class.equals(t)) {
	    v = EncoderUtil.decodeString(value);
	} else
	    v = value;

	return v;
    }

    public static void main(String[] args) throws Exception {
	// Takes a file name as the first argument and prints the decoded object re-encoded, so a round
	// trip can be compared with the input.
	String filename = args[0];
	String buffer = EncoderUtil.getFileContent(filename);
	Object object = decode(buffer);
	System.out.print(XMLEncoder.encode(object));
    }

    private class BooleanObject {
    };
}
