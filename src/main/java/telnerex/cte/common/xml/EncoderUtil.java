/*
 * Static helpers for the XML encoding code, with no shared state except one compiled regex.
 * Reflection helpers sort fields into primitive-like, list and Boolean-bit kinds, and pack an
 * object's Boolean fields into an int mask and back again, both in getDeclaredFields order. String
 * helpers escape text, and encodeString and decodeString turn control characters into "|#hex!"
 * codes and back. getDisplayableText and getDisplayValue build readable labels and values. File
 * and DOM helpers read text, create paths, and collect attribute values from a parsed document.
 */
package telnerex.cte.common.xml;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.StringCategory;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.CvEntities.GenericEntity;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import sun.reflect.generics.reflectiveObjects.ParameterizedTypeImpl;

public class EncoderUtil {


	private static final String UNDERSCORE = "_";
	/**
	 * A single space, which getDisplayableText puts before each word it splits out.
	 */
	private static final String EMPTY = " ";
	private static final String UNDER_SCORE_ESCAPE = "__";
	private static final String REPLACEMENT = "\022";

	/**
	 * Three alternatives: a run of capitals (group 1), a doubled underscore whose second
	 * underscore is group 2, or an underscore followed by a run of non-underscore text (group 3).
	 */
	private static final Pattern PATTERN = Pattern.compile("([A-Z]+)"
			+ "|[" + UNDERSCORE + "]([" + UNDERSCORE + "])"
			+ "|[" + UNDERSCORE + "]([^" + UNDERSCORE + "]*)");

	public static Class getEncodeClass(Object object) {
		return object.getClass();
	}

	/**
	 * Takes the last segment of the package name, cuts it at the last "DataContract" if present,
	 * and joins it to the simple class name with "_". For example, package x.JobDataContract and
	 * class Foo give "Job_Foo".
	 */
	public static String getMessageName(Class<?> clazz) {
		String packageName = clazz.getPackage().getName();
		packageName = packageName.substring(packageName.lastIndexOf('.') + 1);
		int index = packageName.lastIndexOf("DataContract");
		if (index > -1)
			packageName = packageName.substring(0, index);
		return packageName + "_" + clazz.getSimpleName();
	}

	public static String getMessageName(Object object) {
		return getMessageName(object.getClass());
	}

	/**
	 * True for the simple kinds accepted by isPrimitive(Class), or for any field annotated with
	 * Bitwise, which is stored as a single int mask.
	 */
	public static boolean isPrimitive(Field field) {
		return isPrimitive(field.getType()) || field.getAnnotation(Bitwise.class) != null;
	}

	/**
	 * Returns the first type argument of a generic field, e.g. Foo for List<Foo>. The field must
	 * be declared with type arguments, or the cast throws ClassCastException.
	 */
	public static Class getTemplateClass(Field field) {
		return (Class) ((ParameterizedTypeImpl) field.getGenericType()).getActualTypeArguments()[0];
	}

	public static boolean isList(Field field) {
		return List.class.isAssignableFrom(field.getType());
	}

	/**
	 * Primitives, String, boxed Integer/Boolean/Long/Float, the decoder's byte-array type and
	 * every enum all count as simple values.
	 */
	public static boolean isPrimitive(Class type) {
		return type.isPrimitive() || type.equals(String.class)
				|| type.equals(Integer.class) || type.equals(Boolean.class)
				|| type.equals(Long.class) || type.equals(Float.class) || type.equals(XMLDecoder.BYTE_ARRAY) || type.isEnum();
	}

	/**
	 * int maps to "xs:integer", and other simple types map to "xs:" plus the lowercased simple
	 * name, e.g. String gives "xs:string" and Integer gives "xs:integer". Other classes map to
	 * their simple name.
	 */
	public static String getXsdType(Class type) {
		if (isPrimitive(type)) {
			if (type.equals(int.class))
				return "xs:integer";
			return "xs:" + type.getSimpleName().toLowerCase();

		} else
			return type.getSimpleName();
	}

	/**
	 * Copies in 4096-char chunks and returns the number of chars copied. Both reader and writer
	 * are closed in every case, and errors while closing are printed, not thrown.
	 */
	public static int copy(Reader reader, Writer out) throws IOException {

		try {
			int amount = 0;
			char[] buf = new char[4096];
			int n = -1;
			while ((n = reader.read(buf)) != -1) {
				out.write(buf, 0, n);
				amount += n;
			}
			out.flush();
			return amount;
		} finally {
			try {
				reader.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			try {
				out.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}

		}
	}

	public static String getFileContent(String fileName) throws Exception {

		StringWriter writer = new StringWriter();

		FileReader reader = new FileReader(fileName);
		copy(reader, writer);
		reader.close();
		return writer.toString();
	}

	/**
	 * Decodes with the platform default charset. The stream is closed when copy closes its reader.
	 */
	public static String getFileContent(InputStream stream) throws Exception {

		StringWriter writer = new StringWriter();

		InputStreamReader reader = new InputStreamReader(stream);
		copy(reader, writer);
		return writer.toString();
	}

	public static Document createDom(File xmlFile) throws SAXException,
	IOException, ParserConfigurationException {

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		DocumentBuilder builder = dbf.newDocumentBuilder();
		return builder.parse(xmlFile);

	}

	/**
	 * Collects the values of the named attribute from the node and all its descendants, in
	 * document order.
	 */
	public static List<String> findAllAttribute(Node node, String attributeName) {
		List<String> list = new ArrayList<String>();
		visit(node, 0, list, attributeName);
		return list;

	}

	/**
	 * Pre-order, depth-first walk. Only nodes that have an attribute map, meaning elements, can
	 * add a value.
	 */
	public static void visit(Node node, int indentLevel, List<String> list, String attributeName) {
		if(node.getAttributes() != null && node.getAttributes().getNamedItem(attributeName)  != null){
			list.add(node.getAttributes().getNamedItem(attributeName).getNodeValue());
		}

		NodeList nodeList = node.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			visit(nodeList.item(i), indentLevel + 1, list, attributeName);
		}

	}

	/**
	 * Turns a key into a spaced title. For example, "#grp.diskSize.label" loses its "#" prefix up
	 * to the first '.', and then its ".label" suffix, to give "diskSize". It is capitalized to
	 * "DiskSize" and then split into " Disk Size", which is trimmed to "Disk Size".
	 */
	public static String getDisplayableText(String value, StringCategory sc) {

		String ret = new String(value);

		boolean capitalizeFirstLetter =
			(sc == null) ||
			(sc == StringCategory.TABTITLE ||
					sc == StringCategory.TITLE ||
					sc == StringCategory.ADVTITLE);

		if(ret.startsWith("#")){
			ret = ret.substring(ret.indexOf('.')+1);
		}

		if (ret.endsWith(".label"))
			ret = ret.substring(0, ret.length() - ".label".length());

		// The value must be non-empty after stripping, or substring(0, 1) throws
		// StringIndexOutOfBoundsException.
		String finalstr = ret.substring(0, 1).toUpperCase() + ret.substring(1);


		Matcher matcher = PATTERN.matcher(finalstr);
		StringBuffer result = new StringBuffer();
		StringBuffer replacement = new StringBuffer();

		// A capital run or an "_word" becomes a space plus that text, and "__" becomes one "_". So
		// "Max_value" gives "Max value" and "A__b" gives "A_b".
		while (matcher.find()) {

			replacement.setLength(0);

			final String group1 = matcher.group(1);    // UpperCase word
			final String group2 = matcher.group(2);    // underscore
			final String group3 = matcher.group(3);    // Word

			if (group1 != null) {
				replacement.append(EMPTY).append(group1);
			} else if (group2 != null) {

				replacement.append("_");
			} else if (group3 != null) {
				replacement.append(EMPTY).append(group3);
			}

			// appendReplacement also copies the unmatched text between matches, such as the
			// lowercase letters after a capital.
			matcher.appendReplacement(result, replacement.toString());
		}

		matcher.appendTail(result);

		// trim removes the space put before the first word.
		return result.toString().trim();

	}

	/**
	 * Writes newline and CR as "\n" and "\r", doubles single quotes and backslashes, and turns a
	 * backtick into a single quote, so "it's" gives "it''s". A null object gives "null".
	 */
	public static String convertToString1(Object object) {

		char[] array = (object + "").toCharArray();
		StringBuffer buffer = new StringBuffer();
		for (char c : array) {
			if (c == '\n')
				buffer.append("\\n");
			else if (c == '\r')
				buffer.append("\\r");
			else if (c == '\'')
				buffer.append("''");
			else if (c == '`')
				buffer.append("'");
			else if (c == '\\')
				buffer.append("\\\\");
			else
				buffer.append(c);
		}

		return buffer.toString();

	}

	/**
	 * Used to escape a string value.</br>
	 * @param object - An object whose string representation needs to be escaped. The value to be escaped could be object.toString()
	 * @return - A new string that is the escaped form of the string representation of object.
	 * 
	 * 
	 * Note : Currently the only escape characters are \n (new line char), \t(tab char),\r (return char), \ (escape char), 
	 * "(double quotes). 
	 * 
	 */

	public static String convertToString(Object object) {

		// Concatenating with "" turns null into "null". For example, a"b becomes a\"b.
		char[] array = (object + "").toCharArray();
		StringBuffer buffer = new StringBuffer();
		for (char c : array) {
			if (c == '\n')
				buffer.append("\\n");
			else if (c == '\t')
				buffer.append("\\t");
			else if (c == '\r')
				buffer.append("\\r");
			else if (c == '\\')
				buffer.append("\\\\");
			else if (c == '\"')
				buffer.append("\\\"");
			else
				buffer.append(c);
		}

		return buffer.toString();

	}

	/**
	 * One "key=value" line per entry, in the map's iteration order.
	 */
	public static String toString(Map<String, String> map) {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			builder.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
		}
		return builder.toString();
	}

	public static String getTemplateFormat(String template) throws Exception {
		return null;
	}

	/**
	 * Every declared field must be a Boolean. The field at position k adds 2^k when true, and null
	 * counts as false. For example, fields a, b, c with a and c true give 1 + 4 = 5, or "a,c,"
	 * when isString is set.
	 */
	public static Object getBitwiseValue(Object bitwiseInstance, boolean isString) throws Exception {

		if (bitwiseInstance == null)
			return null;

		int power = 0;
		int value = 0;
		String str = "";
		for (Field field : bitwiseInstance.getClass().getDeclaredFields()) {
			setAccessible(field);
			Boolean bool = (Boolean) field.get(bitwiseInstance);
			if (bool != null && bool) {
				value += (int) Math.pow(2, power);
				if (isString)
					str += field.getName() + ",";
			}
			power++;
		}
		if (isString)
			return str;
		return value;
	}

	/**
	 * Reverses getBitwiseValue. The class needs a no-arg constructor, and field k takes bit k,
	 * counted from the least significant end. For example, 5 is "101", so field 0 is true, field 1
	 * false and field 2 true.
	 */
	public static Object getBitwiseObject(Class clazz, int ivalue) throws InstantiationException, IllegalAccessException {
		Object bitwiseObject = clazz.newInstance();
		int index = 0;

		String value = Integer.toBinaryString(ivalue);
		int length = value.length();
		for (Field field : clazz.getDeclaredFields()) {
			setAccessible(field);
			// Fields past the highest set bit keep their default value, because the binary string
			// has no digit for them.
			if (index >= length)
				break;
			char ch = value.charAt(length - 1 - index);

			field.set(bitwiseObject, ch == '1');
			index++;
		}

		return bitwiseObject;
	}

	/**
	 * Runs setAccessible inside doPrivileged, so it uses this class's permissions when a security
	 * manager is active.
	 */
	public static void setAccessible(final Field field) {
		AccessController.doPrivileged(new PrivilegedAction<Object>() {
			public Object run() {
				field.setAccessible(true);
				return null;
			}
		});
	}

	/**
	 * Drops the last five characters, the ".java" suffix, so "Foo.java" gives "Foo". The name must
	 * be at least five characters long.
	 */
	public static String getClassName(File file) {
		return file.getName().substring(0, file.getName().length() - ".java".length());
	}



	/**
	 * Creates missing parents first, all as directories, and then the file or directory itself. It
	 * returns at once if the path already exists.
	 */
	public static void createFile(File file, boolean isDir) throws IOException {
		if (file.exists())
			return;
		if (file.getParentFile() != null)
			createFile(file.getParentFile(), true);
		if (isDir)
			file.mkdir();
		else
			file.createNewFile();
	}

	public static String encodeString(String str) {
		StringBuffer buffer = new StringBuffer();

		boolean flag = false;
		for (char c : str.toCharArray()) {
			if ((c < 32) && (c!='\t') && (c!='\n') && (c!='\r')) {
				flag = true;
				buffer.append("|#").append(Integer.toHexString(c)).append("!");
			} else
				buffer.append(c);
		}
		if (flag)
			buffer.insert(0, '|');
		return buffer.toString();
	}

	public static String decodeString(String str) {

		if (str == null || str.length() <= 0 || str.charAt(0) != '|')
			return str;

		int index = 1;
		StringBuffer buffer = new StringBuffer();
		boolean flag = false;

		while (index > 0) {
			int prefix = str.indexOf("|#", index);
			if (prefix <= 0) {
				buffer.append(str.substring(index));
				break;
			} else {
				int skip = 2;
				int codeValue = Integer.MAX_VALUE;
				// skip is the length of the whole escape: "|#", the hex digits and the "!". That
				// is 4 for one digit, 5 for two, or 3 plus the digit count for longer codes.
				if (str.length() > prefix + 3 && str.charAt(prefix + 3) == '!') {
					codeValue = Integer.parseInt(str.substring(prefix + 2, prefix + 3), 16);
					skip = skip + 2;
				} else if (str.length() > prefix + 4 && str.charAt(prefix + 4) == '!') {
					codeValue = Integer.parseInt(str.substring(prefix + 2, prefix + 4), 16);
					skip = skip + 3;
				} else {
					int lastIndex = str.indexOf('!', prefix);
					if (lastIndex <= 0) {
						buffer.append(str.substring(index));
						break;
					}
					String codes = str.substring(prefix + 2, lastIndex);
					try {
						codeValue = Integer.parseInt(codes, 16);
					} catch (NumberFormatException e) {
						// Text between "|#" and "!" that is not hex is copied through unchanged,
						// and the scan goes on after the "!".
						buffer.append(str.substring(index, lastIndex + 1));
						index = lastIndex + 1;
						continue;
					}
					skip = skip + codes.length() + 1;
				}

				// only codes of characters outside the XML ranges are decoded
				if ((codeValue != 0x9) &&
						(codeValue != 0xA) &&
						(codeValue != 0xD) &&
						((codeValue <= 0x20) || (codeValue >= 0xD7FF)) &&
						((codeValue <= 0xE000) || (codeValue >= 0xFFFD)) &&
						((codeValue <= 0x10000) || (codeValue >= 0x10FFFF)) &&
						(codeValue != 0x20)) {
					flag = true;
					buffer.append(str.substring(index, prefix));
					buffer.append((char) codeValue);
				} else {
					// Codes that are not decoded stay as their literal escape text.
					buffer.append(str.substring(index, prefix + skip));
				}
				index = prefix + skip;
			}
		}

		// If nothing was decoded, the removed marker is put back, so the input comes back
		// unchanged.
		if (!flag)
			buffer.insert(0, '|');
		return buffer.toString();
	}

	public static String getDisplayValue(Object value) {
		return getDisplayValue(value, null);
	}

	/**
	 * A null value gives null. The one-argument overload passes no field, so the date formatting
	 * is used only when an XDate-annotated field is given.
	 */
	public static String getDisplayValue(Object value, Field field) {

		if (value == null)
			return null;
		XDate xdate = null;
		try {

			if (field != null) {
				xdate = field.getAnnotation(XDate.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The checks run in order, so an enum is localized even on an XDate field.
		if (value instanceof Enum) {
			return EnumUtil.getI18n((Enum)value );
		} else if (value instanceof CVTimeRange) {
			CVTimeRange range = (CVTimeRange) value;
			String str = "";
			// Each bound above zero is read as epoch seconds, times 1000, and shown after a label
			// and colon. A space separates the two bounds when both are set, and an empty string
			// means neither is set.
			if (range.getFromTime() > 0)
				str += CteStringBank.From_Time + ":" + new Date((long) range.getFromTime() * 1000);
			if(range.getFromTime() > 0 && range.getToTime() > 0)
				str += " ";
			if (range.getToTime() > 0)
				str += CteStringBank.From_Time + ":" + new Date((long) range.getToTime() * 1000);

			return str;
		} else if (xdate != null) {
			// The value's text is parsed as int epoch seconds. Zero shows the localized "N/A"
			// text, and any other value is formatted in the comm server time zone, e.g. 86400 is
			// one day after the epoch.
			if (Integer.parseInt(value.toString()) == 0)
				return CteStringBank.N_SLASH_A.getI18n();
			Date date = new Date( Integer.parseInt(value.toString())* 1000L);
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa");
			sdf.setTimeZone(Application.commServerTimeZone);
			return sdf.format(date);

		}else if (value instanceof EntityLevel || value instanceof GenericEntity) {
			// Shows the first non-null String field in declaration order. A reflection error gives
			// null.
			for (Field f : value.getClass().getDeclaredFields()) {
				if (f.getType() == String.class) {
					EncoderUtil.setAccessible(f);
					try {
						String s = (String) f.get(value);
						if (s != null)
							return s;
					} catch (Exception e) {
						return null;
					}
				}
			}
			return null;
		} else if(value instanceof Boolean){

			// Booleans show as the localized Yes or No text.
			return ((Boolean) value).booleanValue() ? CteStringBank.Yes.getI18n() : CteStringBank.No.getI18n();

		}

		return value.toString();

	}
	
	/**
	 * Only fields declared on the value's own class are found. Errors such as a missing field are
	 * printed, not thrown.
	 */
	public static void setNull(String fieldName, Object value){		
		try {
			Field field = value.getClass().getDeclaredField (fieldName);
			setAccessible(field);
			field.set(value, null);
		} catch(Exception e){
			e.printStackTrace();
		}		
	}
}
