/*
 * Builds a modal About dialog whose text comes from a static OEM resource container and string
 * bundles. It also builds a nested Version Details dialog that lists components read from jar
 * manifests on the classpath. The constructor must set the static container before initUI runs,
 * because the info and warning text areas read it in their own constructors. initUI lays
 * everything out on one grid. Two static helpers scan manifests: getComponentData returns table
 * rows and fills a caller's map, and getUpdateNumbers fills a caller's set.
 */
package telnerex.dialog;

import telnerex.components.BrowserControl;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.oem.OemResourceContainer;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLDocument;

public class AboutDialog2 extends JDialog{
	
	/**
	 * Must run before initUI; the static field it sets is shared by every instance and by the
	 * nested static text area classes.
	 */
	public void initCommCellAwareFields(){
		oemResourceContainer = OemResourceContainer.getInstance();
	}

	/**
	 * These labels are filled from the string bank in the constructor before initUI, because
	 * VersionDetailsDialog reads the column names while building its table.
	 */
	private String colComponentName = "";
	private String colComponentVersion = "";
	private String txtShowDetails = "";
	private String txtVersion = "";
	private static OemResourceContainer oemResourceContainer = null;
	
	/**
	 * Creates the modal About dialog, centered on the main frame.
	 */
	public AboutDialog2() {
		super(BaseFrame.instance(), true);
		initCommCellAwareFields();
		setTitle(oemResourceContainer.getAboutDialogTitle());
		colComponentName = CVResourceBundle.getStringBank("DialogS","Loaded_Component");
		colComponentVersion = CVResourceBundle.getStringBank("S","VERSION");
		txtShowDetails = CVResourceBundle.getStringBank("S","DETAILS_DOT_1");
		txtVersion = CVResourceBundle.getStringBank("DialogS","Version7_10012");
		initUI();
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Initialize the contents of this dialog.
	 */
	private void initUI() {
		/* UI Declarations */
		final JSLabel appLogo = new JSLabel(ImageManager.getInstance().getIcon("aboutTopLogoIcon"));
		final JTextComponent txtInfo = new InfoTextArea();
		final JTextComponent txtWarning = new WarningTextArea();
		
		// Created once per About dialog and reused, so each Details click shows the same table
		// without rescanning the manifests.
		final VersionDetailsDialog versionDetailsDialog = new VersionDetailsDialog(this);
		
		final JButton btnOk = new JButton(CVResourceBundle.getStringBank("S", "OK"));
		
		/* UI Actions */
		btnOk.addActionListener(
			new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {					
					ok();
				}
			}
		);
				
		/* Layout */
		Container c = getContentPane();
		c.setLayout(new GridBagLayout());
		
		// One constraints object is reused for every cell; GridBagLayout stores a clone, insets
		// included, on each add, so later changes do not alter components already placed.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		// The logo spans columns 0 to 2 in row 0; nothing else goes in column 0, so later rows
		// start at column 1.
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5, 5, 5, 5);
		c.add(appLogo, gbc);

		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		
		// MessageFormat passes the GUI version as argument 0 of the bundle pattern, and " R2" is
		// appended to the formatted result.
		String version = MessageFormat.format(txtVersion, RuntimeContext.instance().getGUIVersion()) + " R2" ;
		c.add(new JSLabel(version),gbc);

		final JButton btnDetails = new JButton(txtShowDetails);
		btnDetails.addActionListener(
				new ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {					
						versionDetailsDialog.setVisible(true);
					}
				}
		);
		
		
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 2;
		gbc.gridy = 1;
		// The right inset of 10 applies only to the Details button and is reset to 0 right after
		// the add.
		gbc.insets.right = 10;
		c.add(btnDetails,gbc);
		gbc.insets.right = 0;
		
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.gridwidth = 2;
		// weightx 1.0 with horizontal fill lets the info pane widen with the dialog, while weighty
		// 0 keeps its height at the preferred size.
		gbc.weightx = 1.0;
		gbc.insets.right = 10;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JScrollPane scroll = new JScrollPane(txtInfo);
		c.add(scroll, gbc);
		// GridBagLayout falls back to minimum sizes when space is short, so this keeps the info
		// pane at least 100x100.
		scroll.setMinimumSize(new Dimension (100, 100));

		gbc.gridy = 3;
		gbc.gridx = 1;
		// The warning text leaves column 2 of row 3 to the OK button.
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		// The warning pane fills its cell and widens with the dialog but gets no extra height.
		gbc.fill = GridBagConstraints.BOTH;
		c.add(txtWarning, gbc);
	
		gbc.gridx = 2;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// With no fill and no weight, OK keeps its preferred size, pinned to the east edge of
		// column 2.
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets.right = 10;
		c.add(btnOk, gbc);
		
		/* Set dialog background */
		getContentPane().setBackground(UIManager.getColor("TextField.background"));
	}
	
	/* Actions */
	protected void ok(){
		// Hides the dialog first, then releases its native window resources.
		setVisible(false);
		dispose();
	}
	
	/* Text Area Border */
	private static class InfoTextBorder extends BevelBorder
	{
		/**
		 * The bevel's highlight is this light blue, and its shadow is the same colour darkened
		 * twice.
		 */
		private static final Color COLOR = new Color(180, 180, 250);
		public InfoTextBorder () { super(BevelBorder.RAISED, COLOR, COLOR.darker().darker()); }
		@Override
		public Insets getBorderInsets(Component c) 
		{ 
			// For text components the border insets equal the component's margin, so
			// InfoTextArea's 15,15,5,5 margin sets the gap inside the bevel; other components get
			// the bevel's own insets.
			if (c instanceof JTextComponent)
				return ((JTextComponent) c).getMargin(); 
			return super.getBorderInsets(c); 
		}
	}
	
	/* Info Text Area */
	private static class InfoTextArea extends JEditorPane
	{
		public InfoTextArea()
		{
			setContentType("text/html");
			setEditable(false);
			setPreferredSize(new Dimension(400, 160));
			setMargin(new Insets(15, 15, 5, 5));
			setFont(new Font("Dialog", Font.PLAIN, 11));
			setBorder(new InfoTextBorder());
			// The string is parsed as HTML because of the content type set above.
			String infoStr = oemResourceContainer.getAboutDialogInfoString();
			setText(infoStr);
			addHyperlinkListener(
				new HyperlinkListener() 
				{
					public void hyperlinkUpdate(HyperlinkEvent evt)
					{
						// Only ACTIVATED (click) events open a link; getURL is null when the href
						// cannot form a URL, so the trimmed description, the raw href text, is
						// used instead.
						if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
							BrowserControl.displayURL(evt.getURL() != null ? evt.getURL().toString() : evt.getDescription().trim());
					}
				}
			);
		}
	}
	
	private static class WarningTextArea extends JTextPane
	{
		public WarningTextArea()
		{
			setContentType("text/html");
			setPreferredSize(new Dimension(800, 300));
			setEditable(false);
			String warningStr = oemResourceContainer.getAboutDialogWarningString();
			String patentsWarning = oemResourceContainer.getAboutDialogPatentWarning();
			// Patent text is appended after two HTML line breaks only when it is not blank; for
			// example, "A" and "P" give "A<br><br>P".
			if (patentsWarning.trim().length() > 0)
				warningStr = warningStr + "<br><br>" + patentsWarning;			
			DescriptionPanel descriptionPanel = new DescriptionPanel(warningStr);
			descriptionPanel.setHtml(true);
			// The pane shows what DescriptionPanel returns for the combined string with HTML
			// enabled, not the raw string.
			setText(descriptionPanel.getDescription());
			Document doc = getDocument();
			// The body font rule is added only when the pane built an HTMLDocument for its
			// content.
			if (doc instanceof HTMLDocument)
				((HTMLDocument)doc).getStyleSheet().addRule("body {font-family:Dialog;font-size:11pt};");
			addHyperlinkListener(new HyperlinkListener() 
			{
				public void hyperlinkUpdate(HyperlinkEvent evt)
				{
					// Uses the same link rule as the info pane: the parsed URL when present, else
					// the trimmed description.
					if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
					{
						URL url = evt.getURL();
						String hyperlink;
						if (url != null)
							hyperlink = url.toString().trim();
						else
							hyperlink = evt.getDescription().trim();
						BrowserControl.displayURL(hyperlink);
					}
				}
			});
		}
	}
	
	/**
	 * Returns one (title, version) row per vendor-matching manifest and records each row in the
	 * caller's map, which also acts as a filter. A title already mapped to the same version is
	 * skipped, so a filled map yields only new or changed components. An IOException logs and
	 * returns the rows gathered so far.
	 */
	public static Vector getComponentData(HashMap<String, String> components)
	{
	    // Get a unique list
	    Vector<Vector<String>> data = new Vector<Vector<String>>();
	    
	    try {
	    	
	        // getResources yields every META-INF/MANIFEST.MF visible to this class loader, one for
	        // each jar or directory on the classpath.
	        Enumeration manifests = AboutDialog2.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
	        
	        while (manifests.hasMoreElements())
	        {
	            URL url = (URL)manifests.nextElement();
	            System.out.println("URL=" + url);
	            Manifest manifest;
	            try (InputStream in = url.openStream())
	            {
	                manifest = new Manifest(in);
	            }
	            Attributes attributes = manifest.getMainAttributes();
	            String specVendor = attributes.getValue(Attributes.Name.SPECIFICATION_VENDOR);
	            // The (?i) flag makes this a case-insensitive substring match on
	            // Specification-Vendor; manifests with no vendor or another vendor are ignored.
	            if (specVendor != null && specVendor.matches("(?i).*CommVault.*"))
	            {
	                // A TelneRex component
	                String implTitle = attributes.getValue(Attributes.Name.IMPLEMENTATION_TITLE);
	                if (implTitle == null)
	                    implTitle= "";
	                String specVersion = attributes.getValue(Attributes.Name.SPECIFICATION_VERSION);
	                String implVersion = attributes.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
	                
	                // Spec version comes first, then a space and the implementation version if
	                // both exist; for example, "11.0" and "80" give "11.0 80". An implementation
	                // version alone gives "".
	                StringBuffer ver = new StringBuffer();
	                if (specVersion != null)
	                {
	                    ver.append(specVersion);
	                    
	                    if (implVersion != null)
	                    {
	                        ver.append(" ");
	                        ver.append(implVersion);
	                    }
	                }
	                
	                String version = ver.toString();
	                
	                // The same title with a different version is listed again and overwrites the
	                // map entry.
	                if (components.containsKey(implTitle))
	                {
	                    // Could be a dupe
	                    String componentVer = components.get(implTitle);
	                    
	                    if (componentVer != null && componentVer.equals(version))
	                        continue; // a dupe
	                }
	                
	                // A manifest with neither a title nor a version has nothing to show in the
	                // table.
	                if (version.equals("") && implTitle.equals(""))
	                {
	                    // Don't display stuff thats jar-ed and has no specific information
	                    continue;
	                }
	                
	                Vector<String> row = new Vector<String>(2);
	                row.add(implTitle);
	                row.add(version);
	                
	                // If we got here, then its an original jar file
	                data.add(row);
	                // Keep track of components
	                components.put(implTitle, version);
	            }
	        }

	    }
	    catch (IOException e)
	    {
	        Object[] value =  {e};
	        Logger.instance().println(value);
	    }
	    return data;
	}
	
	/**
	 * Adds the trimmed UpdateNumber of each vendor-matching jar found beside the jar holding the
	 * cvguiversion resource; the set drops repeats. It does nothing if the resource is missing or
	 * the path is not a directory. An IOException, from decoding or from any jar, ends the scan
	 * and prints a stack trace; numbers already added remain.
	 */
	public static void getUpdateNumbers(Set<String> updateNumbers)
	{
		try
		{
			URL cvjarURL = AboutDialog2.class.getClassLoader().getResource("cvguiversion");
			File workingDirectoryFiles = null;
			if (cvjarURL != null)
			{
				// Decoding turns percent escapes in the URL path, such as "%20", back into
				// characters so File sees the real path.
				String workingDirectory = URLDecoder.decode(cvjarURL.getPath(), "UTF-8");
				if (workingDirectory != null && !workingDirectory.equals(""))
				{
					// Strips through the first "/" (keeping it where "/" is the root) and then the
					// last two segments. For example, "file:/C:/app/lib/gui.jar!/cvguiversion"
					// becomes "C:/app/lib".
					int index = workingDirectory.indexOf("/");
					if (index > -1)
						workingDirectory = workingDirectory.substring(File.separatorChar == '/' ? index : index + 1);							
					index = workingDirectory.lastIndexOf("/");
					if (index > -1)
						workingDirectory = workingDirectory.substring(0, index);
					index = workingDirectory.lastIndexOf("/");
					if (index > -1)
						workingDirectory = workingDirectory.substring(0, index);
				}
				workingDirectoryFiles = new File(workingDirectory);
				if (workingDirectoryFiles != null && workingDirectoryFiles.isDirectory())
				{
					System.out.println("Working Directory = " + workingDirectoryFiles);
					// Only names ending in ".jar" are checked, and the match is case-sensitive.
					File [] jarFiles = workingDirectoryFiles.listFiles(
							new FileFilter(){
							    public boolean accept(File pathname) {
							    return pathname.getName().endsWith(".jar");
							}});
					for (File jarFile : jarFiles)
					{
						System.out.println();
						System.out.print("Checking for Update: " + jarFile);
						// Try-with-resources closes each JarFile; getManifest returns null for a
						// jar without a manifest, and such jars are skipped.
						try (JarFile jar = new JarFile(jarFile))
						{
							Manifest manifest = jar.getManifest();
							if (manifest != null)
							{
								Attributes attributes = manifest.getMainAttributes();
								String specVendor = attributes.getValue(Attributes.Name.SPECIFICATION_VENDOR);
								if (specVendor != null && specVendor.matches("(?i).*CommVault.*"))
								{
									String updateNumber = attributes.getValue("UpdateNumber");
									if (updateNumber != null && updateNumber.trim().length() > 0)
									{
										System.out.print(" ==> " + updateNumber);
										updateNumbers.add(updateNumber.trim());
									}								
								}
							}
						}
					}
					System.out.println();
				}
			}			
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * It is an inner, non-static class, so it can read the enclosing dialog's column-name fields.
	 */
	private class VersionDetailsDialog extends JDialog {
		
		public VersionDetailsDialog(Dialog parent) {
			super(parent, CVResourceBundle.getStringBank("DialogS", "Version_Details"), true);
			getContentPane().setLayout(new BorderLayout());
			getContentPane().add(createComponentsList(), BorderLayout.CENTER);
			JButton btnOk = new JButton(CVResourceBundle.getStringBank("S", "OK"));			
			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			/* closing is handled by the window listener below */
			setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			
			/* UI Action */
			btnOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});	
			
			// Because of DO_NOTHING_ON_CLOSE, this listener is what closes the window, and it
			// disposes just as OK does.
			addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					dispose();
				}
			});
			
			buttonPanel.add(btnOk);	  
			getContentPane().add(buttonPanel, BorderLayout.SOUTH);
			pack();
			setLocationRelativeTo(parent);			
		}	
		
		private JComponent createComponentsList(){

		    final Vector<String> columnNames = new Vector<String>();
		    columnNames.add(colComponentName);
		    columnNames.add(colComponentVersion);
		    
		    // A fresh empty map lists every matching manifest, dropping only exact title and
		    // version repeats found within this scan.
		    Vector data = getComponentData(new HashMap<String, String>());
		    
		    DefaultTableModel tableModel = new DefaultTableModel(data, columnNames) {

				// Every cell is read-only, so the table can only be viewed and selected.
				@Override
				public boolean isCellEditable(int row, int col) {
					// Make the table non editable
					return false;
				}
		    	
		    };
		    
			NTable tablePanel = new NTable(tableModel);
			tablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);		
			tablePanel.getTable().setPreferredScrollableViewportSize (new Dimension (300, 130));
			return tablePanel;

		}
	}
}
