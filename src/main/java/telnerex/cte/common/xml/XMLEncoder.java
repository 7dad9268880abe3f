package telnerex.cte.common.xml;

import com.jgoodies.binding.beans.Model;
import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;

import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public class XMLEncoder {
    private PasswordEncryptType defaultEncryptionType = PasswordEncryptType.SESSION_ENCRYPTION;

    private XMLEncoder() {
    }

    private XMLEncoder(PasswordEncryptType passwordEncryptionType) {
	this.defaultEncryptionType = passwordEncryptionType;
    }

    public static String encode(Object commandObject) throws Exception {
	return encode(commandObject, false);
    }

    public static String encode(Object commandObject, boolean usedByClient)
	    throws Exception {
	XMLEncoder encoder = new XMLEncoder();
	return encoder.write(commandObject, usedByClient);
    }

    public static String encode(Object commandObject,
	    PasswordEncryptType passwordEncryptionType, boolean usedByClient)
	    throws Exception {
	XMLEncoder encoder = new XMLEncoder(passwordEncryptionType);
	return encoder.write(commandObject, usedByClient);
    }

    /**
     * Writes the given object as an XML document and returns it as a string
     * 
     * @param commandObject
     *                the given object
     * @param usedByClient
     *                whether the output is pretty printed for the client
     * @throws Exception
     */
    private String write(Object commandObject, boolean usedByClient)
	    throws Exception {
	StringWriter stringWriter = new StringWriter();
	XMLStreamWriter writer;
	DOMResult domResult = null;

	if (usedByClient) {
	    domResult = new DOMResult(DocumentBuilderFactory.newInstance()
		    .newDocumentBuilder().newDocument());
	    writer = XMLOutputFactory.newInstance().createXMLStreamWriter(
		    domResult);
	} else {
	    writer = XMLOutputFactory.newInstance().createXMLStreamWriter(
		    stringWriter);
	}

	writer.writeStartDocument();

	Class commandClass = EncoderUtil.getEncodeClass(commandObject);

	write(EncoderUtil.getMessageName(commandClass), commandObject, writer,
		null, usedByClient);

	writer.writeEndDocument();
	writer.flush();

	if (usedByClient) {
	    Node node = domResult.getNode();

	    Transformer transformer = TransformerFactory.newInstance()
		    .newTransformer();
	    // Set format output property as true - it is little pretty type
	    // format,it helps in displaying like xml format
	    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	    transformer.setOutputProperty(OutputKeys.METHOD, "xml");
	    try {
		transformer.setOutputProperty(
			"{http://xml.apache.org/xslt}indent-amount", "4");
	    }
	    catch (IllegalArgumentException iae) {
		System.out.println("Error ! " + iae.getClass().getName() + ", "
			+ iae.getMessage());
	    }

	    Result result = new StreamResult(stringWriter);
	    transformer.transform(new DOMSource(node), result);
	}
	return stringWriter.toString();
    }

    private void write(String name, Object obj, XMLStreamWriter writer,
	    Field field, boolean usedByClient) throws Exception {

	if (obj == null) {
	    return;
	} else if (obj instanceof Iterable) {
	    Iterable list = (Iterable) obj;
	    for (Object o : list) {
		// For each object in the collection write the XML elements
		// and any nested element
		// if required to the stream
		write(name, o, writer, field, usedByClient);
	    }
	    return;
	} else if (obj instanceof Object[]) {
	    Object array[] = (Object[]) obj;
	    for (Object o : array) {
		// For each object in the array write the XML elements
		// and any nested element
		// if required to the stream
		write(name, o, writer, field, usedByClient);
	    }
	    return;
	} else if (obj instanceof long[]) {
	    // FIXME: Add support for other primitive type arrays
	    long array[] = (long[]) obj;
	    for (long o : array) {
		// For each object in the array write the XML elements
		// and any nested element
		// if required to the stream
		write(name, new Long(o), writer, field, usedByClient);
	    }
	    return;
	}

	writer.writeStartElement(name);
	if (EncoderUtil.isPrimitive(obj.getClass())) {
	    Object value = obj;

	    if (obj instanceof Boolean) {
		value = (Boolean) value ? 1 : 0;
	    } else if (obj.getClass().isEnum()) {
		value = EnumUtil.getEnumValue((Enum) value);
	    } else if (obj.getClass().equals(XMLDecoder.BYTE_ARRAY)) {
		value = Base64.encode((byte[]) value);
	    } else if (obj instanceof String) {
		value = EncoderUtil.encodeString(value.toString());
	    }

	    writer.writeAttribute("val", value.toString());

	    writer.writeEndElement();
	    return;
	}

	writeFlagIfUnknown(field, obj, writer);

	boolean primitivesOnly = true;

	Class c = obj.getClass();

	// The following is for concrete classes, obj will have a reference to
	// the type.
	Map<String, Field> fieldList = new HashMap<String, Field>();
	populateFileds(c, fieldList);

	for (Field f : fieldList.values()) {
	    EncoderUtil.setAccessible(f);
	    if (!EncoderUtil.isPrimitive(f)
		    || Modifier.isStatic(f.getModifiers())) {
		primitivesOnly = false;
		continue;
	    }
	    Object value = getValue(f, obj, usedByClient);

	    XDate xdate = f.getAnnotation(XDate.class);
	    CVTime cvtime = f.getAnnotation(CVTime.class);

	    if (value != null) {
		if (value.getClass().equals(XMLDecoder.BYTE_ARRAY)) {
		    // Write the password encryption type before the actual
		    // value of bytearray field.
		    if (this.defaultEncryptionType == PasswordEncryptType.PLAIN_TEXT
			    || ((byte[]) value).length <= 0) {
			value = Base64.encode((byte[]) value);
			if (this.defaultEncryptionType == PasswordEncryptType.PLAIN_TEXT) {
			    value = EncoderUtil.encodeString(value + "");
			}
		    } else if (f.getAnnotation(Password.class) != null
			    || (f.getAnnotation(Generate.class) != null && f
				    .getAnnotation(Generate.class).source() == GenSource.GUI)) {

			byte sourceValue[] = (byte[]) value;
			char sNum = (char) PasswordEncryptType.SESSION_ENCRYPTION
				.getEnumValue();

			if (sourceValue[0] == PasswordEncryptType.CVPASSWORD_ENCRYPTION_VER2
				.getEnumValue()) {
			    sNum = (char) PasswordEncryptType.SESSION_PLUS_CVPASSWORD_VER2
				    .getEnumValue();
			    sourceValue = Arrays.copyOfRange(sourceValue, 1,
				    sourceValue.length);
			}

			String sValue = Base64.encode(Application.instance()
				.getPasswordEncoder().encode(sourceValue));
			sValue = sNum + sValue;
			value = EncoderUtil.encodeString(sValue);
		    }

		    else {
			value = Base64.encode((byte[]) value);
			if (this.defaultEncryptionType == PasswordEncryptType.PLAIN_TEXT) {
			    value = EncoderUtil.encodeString(value + "");
			}

		    }
		} else if (value instanceof String) {
		    value = EncoderUtil.encodeString(value.toString());
		} else if (usedByClient && xdate != null) {

		    long Seconds = (Integer) value * 1000L; // convert seconds to
		    // milliseconds

		    Date date = new Date(Seconds);

		    DateFormat df = DateFormat.getDateInstance();

		    writer.writeAttribute(f.getName(), df.format(date));

		    continue;

		} else if (usedByClient && cvtime != null) {

		    int hours = (Integer) value;

		    int hourValues = hours / 3600;

		    int minuteValues = (hours % 3600) / 60;

		    String encodedValue = hourValues + ":" + minuteValues;

		    writer.writeAttribute(f.getName(), encodedValue);

		    continue;
		}

		String valString = value.toString();
		writer.writeAttribute(f.getName(), valString);

	    }
	}

	if (!primitivesOnly)
	    for (Field f : fieldList.values()) {
		if (EncoderUtil.isPrimitive(f) || f.isSynthetic()
			|| Modifier.isStatic(f.getModifiers())
			|| Modifier.isTransient(f.getModifiers())) {
		    continue;
		}

		Object value = getValue(f, obj, usedByClient);

		write(f.getName(), value, writer, f, usedByClient);
	    }
	writer.writeEndElement();
    }

    // sets the _object, _list flag, if obj type is undecided
    private void writeFlagIfUnknown(Field field, Object obj,
	    XMLStreamWriter writer) throws Exception {
	// we have an object whose type we don't know at this point, so we will
	// have to add the
	// _object attribute in the XML to make the writing & reading complete!
	boolean flagRequired = obj != null
		&& field != null
		&& (field.getType().isInterface() || field.getType()
			.getName().equals(Object.class.getName()));

	if (!flagRequired)
	    return;

	String objectClassName = obj.getClass().getName();
	boolean isList = false;

	if (List.class.isAssignableFrom(field.getType())) {
	    isList = true;
	    Class c = EncoderUtil.getTemplateClass(field);
	    // we don't need to add the classname as the ArrayList will have the
	    // required type parameter
	    if (c != null && !c.isInterface()
		    && !c.getName().equals(Object.class.getName()))
		return;
	}

	writer.writeAttribute(XMLDecoder._OBJECT_, objectClassName);
	if (isList) {
	    writer.writeAttribute(XMLDecoder.LIST, "");
	}
    }

    /**
     * Collects the declared fields of the class and its superclasses up to
     * Model, inside a privileged block.
     * 
     * @param c
     * @param fieldList
     */
    private void populateFileds(final Class c, final Map<String, Field> fieldList) {

	AccessController.doPrivileged(new PrivilegedAction<Object>() {

	    @Override
	    public Object run() {
		// In case of inherited classes fields should be added to fieldList first.
        	if (c.getSuperclass() != null && c.getSuperclass() != Model.class) {
        	    populateFileds(c.getSuperclass(), fieldList);
        	}
    		for (Field f : c.getDeclaredFields()) {
    		    fieldList.put(f.getName(), f);
    		}
		return null;
	    }
	});
    }
    /**
     * Gets the annotated field from the object.
     * 
     * 1) If any @Bitwise annotation is present it returns the bitwise value. 2)
     * For Boolean type it return int (0/1) False/True else if any other Enum it
     * returns its corresponding member variable.
     * 
     * @param f
     *                field
     * @param obj
     *                used for retrieving value of the field.
     * @return
     * @throws Exception
     */
    private Object getValue(Field f, Object obj, boolean usedByClient)
	    throws Exception {

	if (obj == null) {
	    return null;
	}

	boolean isBitwise = false;
	Object value = null;

	EncoderUtil.setAccessible(f);

	if (f.isAccessible()) {
	    value = f.get(obj);

	    isBitwise = f.getAnnotation(Bitwise.class) != null;

	    if (isBitwise) {
		value = EncoderUtil.getBitwiseValue(value, usedByClient);
	    } else {
		// boolean's are enumerated here - true is 1, and false is 0

		if (value instanceof Boolean && !usedByClient) {
		    value = (Boolean) value ? 1 : 0;
		}

		if (value != null && value.getClass().isEnum()) {
		    if (usedByClient) {
			value = value.toString();
		    } else {
			value = EnumUtil.getEnumValue((Enum) value);
		    }
		}
	    }
	} else {
	    String name = f.getName();
	    String funcName = name.substring(0, 1).toUpperCase()
		    + name.substring(1);
	    Method method = obj.getClass().getMethod("get" + funcName);
	    value = method.invoke(obj);
	}

	return value;
    }
}
