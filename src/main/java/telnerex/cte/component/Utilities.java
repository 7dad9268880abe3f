package telnerex.cte.component;

import telnerex.cte.common.xml.UI;
import telnerex.cte.util.Application;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.table.TableModel;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Helpers of the framework widgets: form layout (through LayoutUtils), icons, message dialogs,
 * files and text. Where the console's telnerex.components.Utilities has the same helper, it is
 * used, so both answer alike.
 */
public class Utilities {

	public static final Dimension STANDARD_BUTTON_DIMENSION = telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION;

	/** A button that stays default-capable; see telnerex.components.Utilities.NonDefaultButton. */
	public static class NonDefaultButton extends telnerex.components.Utilities.NonDefaultButton {

		public NonDefaultButton(String text) {
			super(text);
		}

		public NonDefaultButton(String text, Icon icon) {
			super(text, icon);
		}
	}

	/** A button that can be made the default button; see telnerex.components.Utilities.DefaultCapableButton. */
	public static class DefaultCapableButton extends telnerex.components.Utilities.DefaultCapableButton {

		public DefaultCapableButton(String text) {
			super(text);
		}

		public DefaultCapableButton(String text, Icon icon) {
			super(text, icon);
		}
	}

	// ---------------------------------------------------------------- layout

	public static GridBagConstraints getConstraints(GridBagConstraints constraints, int x, int y, int width,
			int height, double weightx, double weighty, int anchor, int fill) {
		return telnerex.components.Utilities.getConstraints(constraints, x, y, width, height, weightx, weighty,
				anchor, fill);
	}

	public static GridBagConstraints getConstraints(GridBagConstraints constraints, int x, int y, int width,
			int height, double weightx, double weighty, int anchor, int fill, Insets insets) {
		return telnerex.components.Utilities.getConstraints(constraints, x, y, width, height, weightx, weighty,
				anchor, fill, insets);
	}

	/** Constraints of the last component of a row: takes the rest of the row, stretched, west. */
	public static GridBagConstraints getRightConstraints() {
		return getRightConstraints(GridBagConstraints.WEST, true, 0);
	}

	/** Constraints of the last component of a row, placed by anchor, stretched if fill, indented by indent. */
	public static GridBagConstraints getRightConstraints(int anchor, boolean fill, int indent) {
		return new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1, 0, anchor,
				fill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE, new Insets(2, 5 + indent, 2, 5), 0, 0);
	}

	/** Constraints of a label in the first column of a row. */
	public static GridBagConstraints getLeftConstraints() {
		return new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0);
	}

	/** Constraints of a last row that takes all remaining space. */
	public static GridBagConstraints fillRemainingConstr() {
		return new GridBagConstraints(0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
				GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0);
	}

	public static void addRow(Container panel, JComponent label, JComponent comp, boolean fill) {
		LayoutUtils.addRow(panel, label, comp, fill);
	}

	public static void addRow(Container panel, JComponent label, JComponent comp) {
		LayoutUtils.addRow(panel, label, comp);
	}

	public static void addRow(Container panel, JComponent label, JComponent comp, int anchor) {
		LayoutUtils.addRow(panel, label, comp, anchor);
	}

	public static void addRow(Container panel, JComponent[] comps, boolean fill) {
		LayoutUtils.addRow(panel, comps, fill);
	}

	public static void fillRemaining(Container panel, Component comp) {
		LayoutUtils.fillRemaining(panel, comp);
	}

	public static void fillRemaining(Container panel) {
		LayoutUtils.fillRemaining(panel);
	}

	public static void disableComponent(Component c, boolean disable) {
		telnerex.components.Utilities.disableComponent(c, disable);
	}

	// ---------------------------------------------------------------- icons and bundles

	/**
	 * The icon of the file name from the application's icon source; before one is set, from the
	 * class path (images/ or the root), else a blank 16x16 icon.
	 */
	public static ImageIcon getIcon(String name) {
		if (Application.instance().getIconSource() != null) {
			return Application.instance().getIconSource().getIcon(name);
		}
		ClassLoader loader = Utilities.class.getClassLoader();
		URL url = loader.getResource("images/" + name);
		if (url == null) {
			url = loader.getResource(name);
		}
		return url != null ? new ImageIcon(url) : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}

	/** The bundle named like the enum's class, or null when there is none. */
	public static ResourceBundle getBundle(Enum<?> constant) {
		try {
			return ResourceBundle.getBundle(constant.getDeclaringClass().getName());
		} catch (MissingResourceException e) {
			return null;
		}
	}

	// ---------------------------------------------------------------- messages

	public static void showErrorMessage(String errorString) {
		telnerex.components.Utilities.showErrorMessage(errorString);
	}

	public static void showErrorMessage(String errorString, String title) {
		telnerex.components.Utilities.showErrorMessage(errorString, title);
	}

	public static void showErrorMessage(Component parent, String errorString) {
		telnerex.components.Utilities.showErrorMessage(parent, errorString);
	}

	public static void showErrorMessage(Component parent, String errorString, String title) {
		telnerex.components.Utilities.showErrorMessage(parent, errorString, title);
	}

	/** Shows the error over the application frame; modal waits until the user closes it. */
	public static void showErrorMessage(final String errorString, boolean modal) {
		if (modal) {
			showErrorMessage(errorString);
		} else {
			javax.swing.SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showErrorMessage(errorString);
				}
			});
		}
	}

	public static void showInfoMessage(Object parent, String message, String title) {
		telnerex.components.Utilities.showInfoMessage(parent, message, title);
	}

	public static void showInfoMessage(String message, String title) {
		telnerex.components.Utilities.showInfoMessage(message, title);
	}

	public static int showYesNoMessage(String message, String title) {
		return telnerex.components.Utilities.showYesNoMessage(message, title);
	}

	public static int showYesNoMessage(String message, String title, int messageType) {
		return telnerex.components.Utilities.showYesNoMessage(message, title, messageType);
	}

	public static int showYesNoMessage(Object parent, String message, String title, int messageType) {
		return telnerex.components.Utilities.showYesNoMessage(parent, message, title, messageType);
	}

	/** Asks yes or no, with details shown below the message. Returns JOptionPane.YES_OPTION or NO_OPTION. */
	public static int showYesNoMessage(String message, String title, String details) {
		String text = details == null || details.length() == 0 ? message : message + "\n\n" + details;
		return showYesNoMessage(text, title, JOptionPane.QUESTION_MESSAGE);
	}

	public static int showConfirmMessage(Object parent, String message, String title, int messageType,
			int optionType) {
		return telnerex.components.Utilities.showConfirmMessage(parent, message, title, messageType, optionType);
	}

	/**
	 * True for a release build: one that carries its version stamp (the cvguiversion resource).
	 * Development runs have none and show developer messages such as unmapped help topics.
	 */
	public static boolean isRTMBuild() {
		return Utilities.class.getClassLoader().getResource("cvguiversion") != null;
	}

	/** Shows a help error in a dialog owned by the given dialog. */
	public static void showHelpErrorDialog(JDialog owner, String message) {
		JDialog dialog = new JDialog(owner, "Help", true);
		HelpErrorPanel panel = new HelpErrorPanel(message);
		panel.setDialog(dialog);
		dialog.getContentPane().add(panel);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
	}

	public static void showHelpErrorDialog(String message) {
		showHelpErrorDialog((JDialog) null, message);
	}

	// ---------------------------------------------------------------- text and files

	public static String formatNum(int num) {
		return telnerex.components.Utilities.formatNum(num);
	}

	/**
	 * Marks a localised text for the test locale: '#' before and after it, so that texts which do
	 * not come from the bundles stand out.
	 */
	public static String insertSharpInString(String text) {
		return text == null ? null : "#" + text + "#";
	}

	/** Joins the strings with the separator; null gives "". */
	public static String join(String[] values, String separator) {
		if (values == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(values[i]);
		}
		return sb.toString();
	}

	/** The pixel width of the text in the font. */
	public static int getLineWidth(Font font, String text) {
		return new JLabel().getFontMetrics(font).stringWidth(text);
	}

	/** The content of the file (UTF-8); null when it cannot be read. */
	public static String getFileContent(String fileName) {
		try {
			return new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return null;
		}
	}

	/** Writes the text to the file (UTF-8), replacing it. */
	public static void writeToFile(String text, String fileName) throws IOException {
		Writer out = new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8);
		try {
			out.write(text);
		} finally {
			out.close();
		}
	}

	/** The XML indented for reading; the text itself when it is no well-formed XML. */
	public static String getXMLFormattedString(String xml) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			StringWriter out = new StringWriter();
			transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			return xml;
		}
	}

	/**
	 * The table as delimited text: a header line of the column names, then one line per row.
	 * Values holding the delimiter, a quote or a line break are quoted.
	 */
	public static String buildCSVDataFromTableModel(TableModel model, char delimiter) {
		StringBuilder sb = new StringBuilder();
		int cols = model.getColumnCount();
		for (int c = 0; c < cols; c++) {
			if (c > 0) {
				sb.append(delimiter);
			}
			sb.append(csvValue(model.getColumnName(c), delimiter));
		}
		sb.append('\n');
		for (int r = 0; r < model.getRowCount(); r++) {
			for (int c = 0; c < cols; c++) {
				if (c > 0) {
					sb.append(delimiter);
				}
				sb.append(csvValue(model.getValueAt(r, c), delimiter));
			}
			sb.append('\n');
		}
		return sb.toString();
	}

	private static String csvValue(Object value, char delimiter) {
		String s = value == null ? "" : value.toString();
		if (s.indexOf(delimiter) >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0) {
			s = "\"" + s.replace("\"", "\"\"") + "\"";
		}
		return s;
	}

	/**
	 * True when the class (or a superclass) has a field of that name that is not marked
	 * {@code @UI(visible = false)}.
	 */
	public static boolean isUIField(Class<?> rowClass, String fieldName) {
		for (Class<?> c = rowClass; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(fieldName);
				UI ui = field.getAnnotation(UI.class);
				return ui == null || ui.visible();
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return false;
	}
}
