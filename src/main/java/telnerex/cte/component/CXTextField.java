package telnerex.cte.component;

import javax.swing.JTextField;

/**
 * Path field: getText gives the path as typed, cleaned (trimmed, runs of the separator made
 * one, no separator at the end except at a root), or null when it is no valid path. With the
 * Windows separator "\" forward slashes count as separators, the characters <>"|?* are refused,
 * and with the drive letter check the path must start with a drive ("C:") or a share ("\\host").
 */
public class CXTextField extends JTextField {

	private final char separator;
	private boolean checkForDriveLetter = false;

	public CXTextField(String separator) {
		this.separator = separator == null || separator.length() == 0 ? '\\' : separator.charAt(0);
	}

	public void setCheckForDriveLetter(boolean checkForDriveLetter) {
		this.checkForDriveLetter = checkForDriveLetter;
	}

	public String getText() {
		String text = super.getText();
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		text = text.trim();
		boolean windows = separator == '\\';
		if (windows) {
			text = text.replace('/', '\\');
			for (char c : "<>\"|?*".toCharArray()) {
				if (text.indexOf(c) >= 0) {
					return null;
				}
			}
		}
		String sep = String.valueOf(separator);
		boolean share = windows && text.startsWith("\\\\");
		StringBuilder sb = new StringBuilder(share ? sep : "");
		char last = 0;
		for (char c : text.toCharArray()) {
			if (c == separator && last == separator) {
				continue;
			}
			sb.append(c);
			last = c;
		}
		String path = sb.toString();
		if (windows && checkForDriveLetter) {
			boolean drive = path.length() >= 2 && Character.isLetter(path.charAt(0)) && path.charAt(1) == ':';
			if (!drive && !(share && path.length() > 2)) {
				return null;
			}
			if (path.lastIndexOf(':') > 1) {
				return null;
			}
			if (drive && path.length() == 2) {
				path = path + sep;
			}
		}
		boolean root = path.equals(sep) || (path.length() == 3 && path.charAt(1) == ':');
		if (path.endsWith(sep) && !root) {
			path = path.substring(0, path.length() - 1);
		}
		return path;
	}
}
