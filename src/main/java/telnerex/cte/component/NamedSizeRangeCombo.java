package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Picks a file size range in KB: any size, one of the usual ranges, or a range typed in. 0 as
 * the maximum means no upper limit.
 */
public class NamedSizeRangeCombo extends JPanel {

	private static final int MB = 1024;

	/** A named range of sizes in KB. */
	private static class SizeRange {
		final int min;
		final int max;
		final String name;

		SizeRange(int min, int max, String name) {
			this.min = min;
			this.max = max;
			this.name = name;
		}

		public String toString() {
			return name;
		}
	}

	private static final String KB = " " + CteStringBank.KB.getI18n();
	private static final String MB_TEXT = " " + CteStringBank.MB.getI18n();

	private final SizeRange custom = new SizeRange(-1, -1, CteStringBank.Between.getI18n());
	private final JComboBox ranges = new JComboBox(new Object[] {
			new SizeRange(0, 0, CteStringBank.Any.getI18n()),
			new SizeRange(0, 100, "< 100" + KB),
			new SizeRange(100, MB, "100" + KB + " - 1" + MB_TEXT),
			new SizeRange(MB, 10 * MB, "1 - 10" + MB_TEXT),
			new SizeRange(10 * MB, 100 * MB, "10 - 100" + MB_TEXT),
			new SizeRange(100 * MB, 0, "> 100" + MB_TEXT),
			custom });
	private final NumericTextField minField = new NumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
	private final NumericTextField maxField = new NumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
	private final JPanel customPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));

	public NamedSizeRangeCombo() {
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		minField.setColumns(6);
		maxField.setColumns(6);
		customPanel.add(minField);
		customPanel.add(new JLabel("-"));
		customPanel.add(maxField);
		customPanel.add(new JLabel(KB));
		add(ranges);
		add(customPanel);
		ranges.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showCustom();
			}
		});
		showCustom();
	}

	private void showCustom() {
		customPanel.setVisible(ranges.getSelectedItem() == custom);
		revalidate();
	}

	private SizeRange selected() {
		return (SizeRange) ranges.getSelectedItem();
	}

	/** The lower limit in KB. */
	public int getMinSize() {
		return selected() == custom ? minField.getIntValue() : selected().min;
	}

	/** The upper limit in KB; 0 for none. */
	public int getMaxSize() {
		return selected() == custom ? maxField.getIntValue() : selected().max;
	}

	/** Selects the named range with these limits (KB), or the typed-in range. */
	public void setValue(int min, int max) {
		for (int i = 0; i < ranges.getItemCount(); i++) {
			SizeRange range = (SizeRange) ranges.getItemAt(i);
			if (range != custom && range.min == min && range.max == max) {
				ranges.setSelectedIndex(i);
				return;
			}
		}
		minField.setText(String.valueOf(min));
		maxField.setText(String.valueOf(max));
		ranges.setSelectedItem(custom);
	}

	/** The range as text. */
	public String getDisplayString() {
		if (selected() != custom) {
			return selected().toString();
		}
		return getMinSize() + KB + " - " + (getMaxSize() == 0 ? "" : getMaxSize() + KB);
	}
}
