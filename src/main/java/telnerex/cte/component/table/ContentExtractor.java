package telnerex.cte.component.table;

import telnerex.cte.common.PDFInfo;

import java.awt.Component;

/**
 * Turns a component's data into something to save, mail or print.
 */
public interface ContentExtractor {

	/** The data as delimited text; null when the component is not supported. */
	public String getContent(Component comp);

	public PDFInfo getPdfInfo(Component comp);

	/** The component to print; null when the component is not supported. */
	public Component getPrintableComponent(Component comp);

	/** The file name (without extension) to save the data under. */
	public String getFileName();
}
