/*
 * Builds the application's main window on JIDE docking: a gradient tool bar area, dockable bar and
 * docking managers, a status bar along the bottom and a CVWorkspace of documents in the centre.
 * Each constructor records the newest frame in the static instance, and the static helpers act
 * only while that instance exists, so after cleanup they do nothing. Every constructor runs init,
 * which creates the managers, status bar and workspace the other methods read. A toolkit-wide
 * mouse listener, plus nextWindow and previousWindow, move activation between dockable frames and
 * workspace documents.
 */
package telnerex.cte.component;

import com.jidesoft.action.CommandBar;
import com.jidesoft.action.CommandMenuBar;
import com.jidesoft.action.DefaultDockableBarManager;
import com.jidesoft.action.MainContainer;
import com.jidesoft.docking.DefaultDockableHolder;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.plaf.LookAndFeelFactory;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.BasicJideTabbedPaneUI;
import com.jidesoft.plaf.basic.ThemePainter;
import com.jidesoft.plaf.office2003.Office2003Painter;
import com.jidesoft.swing.ContentContainer;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.utils.PortingUtils;
import com.jidesoft.utils.SystemInfo;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;

public class CVFrame extends DefaultDockableHolder {
   /**
    * Width in pixels of the icon strip drawn at the tool bar's right edge; the gradient fills the
    * width to its left.
    */
   private static final int IMAGE_WIDTH = 465;
   public static final String MENU_BAR = "Menu Bar";
   /**
    * createToolBar names its bar with this same literal, and the tool bar border looks the bar up
    * by it before drawing.
    */
   public static final String TOOLBAR = "Tool Bar";
   /**
    * Last frame constructed, cleared by cleanup; the workspace mouse listener reaches the frame
    * through it rather than through a captured reference.
    */
   protected static CVFrame instance = null;
   private StatusBar _statusBar;
   protected CVWorkspace workSpace;
   /**
    * Container the dockable bar manager lays its bars into; its background is two gradients ending
    * in a colour sampled from the bar icon, with the icon strip on the right.
    */
   protected JPanel toolBar = new ContentContainer() {
      private ThemePainter _painter;
      private Color imageColor = Color.black;
      {
         try {
            final ImageIcon icon = Application.instance().getIconSource().getIcon("quinetixGuiBarIcon");
            // Draws the right-hand part of the bar icon at the right edge while the tool bar exists
            this.setBorder(new MatteBorder(new Insets(0, 0, 0, CVFrame.IMAGE_WIDTH), icon) {
               public void paintBorder(Component component, Graphics graphics, int x, int y, int width, int height) {
                  if (CVFrame.this.getDockableBarManager().getDockableBar("Tool Bar") != null) {
                     // Source and destination are both the last 465 pixels, same size, so nothing
                     // is scaled: for an 800-wide icon on a 1200-wide bar, icon columns 335 to 800
                     // fill bar columns 735 to 1200.
                     graphics.drawImage(icon.getImage(),
                                        x + (width - CVFrame.IMAGE_WIDTH),
                                        0,
                                        x + width,
                                        height,
                                        icon.getIconWidth() - CVFrame.IMAGE_WIDTH,
                                        0,
                                        icon.getIconWidth(),
                                        height,
                                        component);
                  }

               }
            });
            // The icon is rendered so its top-left pixel can be the gradient's end colour; if
            // loading fails the colour stays black.
            BufferedImage bufferedimage = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
            icon.paintIcon(this, bufferedimage.getGraphics(), 0, 0);
            this.imageColor = new Color(bufferedimage.getRGB(0, 0));
         } catch (Exception e) {
            e.printStackTrace();
         }

      }

      protected void paintComponent(Graphics graphics) {
         super.paintComponent(graphics);
         // The painter is null until updateUI has run; until then only the plain background is
         // painted.
         if (this._painter != null) {
            this._painter.getBackgroundLt();
            Graphics2D graphics2d = (Graphics2D)graphics;
            Rectangle rectangle = this.getBounds();
            rectangle.width -= CVFrame.IMAGE_WIDTH;
            // The width left of the icon strip is split in two, rounding up so odd widths are
            // covered: a 1000-wide bar leaves 535, giving two 268-wide halves starting at 0 and
            // 268.
            int i = rectangle.width = (int)Math.ceil((double)rectangle.width / 2.0D);
            JideSwingUtilities.fillGradient(graphics2d, rectangle, this._painter.getBackgroundLt(), this._painter.getBackgroundDk(), false);
            rectangle.x += i;
            // The second half runs from the theme's dark colour to the colour taken from the
            // icon's top-left pixel.
            JideSwingUtilities.fillGradient(graphics2d, rectangle, this._painter.getBackgroundDk(), this.imageColor, false);
         }

      }

      public void add(Component component, Object obj) {
         super.add(component, obj);
         if (component instanceof MainContainer) {
            component.setVisible(false);
         }

      }

      public void updateUI() {
         super.updateUI();
         // Read again on every look-and-feel change, so the gradient follows the current theme.
         this._painter = (ThemePainter)UIDefaultsLookup.get("Theme.painter");
      }
   };
   private DefaultDockableBarManager dockableBarManager;
   /**
    * Busy cursor used by setBusyCursor; static, so every frame's init replaces it.
    */
   public static Cursor waitPointCursor = null;
   /**
    * Kept so cleanup can unregister the toolkit-wide mouse listener.
    */
   private AWTEventListener workspaceMouseListener;

   protected CVFrame() throws HeadlessException {
      this.init();
      instance = this;
   }

   protected CVFrame(GraphicsConfiguration graphicsconfiguration) {
      super(graphicsconfiguration);
      this.init();
      instance = this;
   }

   protected CVFrame(String s) throws HeadlessException {
      super(s);
      instance = this;
      this.init();
   }

   private void init() {
      PortingUtils.prerequisiteChecking();

      try {
         // If the busy icon cannot be loaded, waitPointCursor falls back to the predefined
         // WAIT_CURSOR.
         waitPointCursor = Toolkit.getDefaultToolkit().createCustomCursor(Application.instance().getIconSource().getIcon("busyIcon").getImage(), new Point(0, 0), CteStringBank.Busy.getI18n());
      } catch (Exception e) {
         waitPointCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
      }

      // DISPOSE_ON_CLOSE releases the window but leaves instance set; only cleanup clears it.
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      // The look and feel is installed before the managers, status bar and workspace are created,
      // so those components take it.
      this.setLookAndFeel();
      JFrame.setDefaultLookAndFeelDecorated(true);
      this.initDockableBarManager();
      this.initDockingManager();
      this.getLayoutPersistence().setUsePref(false);
      this._statusBar = this.createStatusBar();
      // "Last" is the BorderLayout end position, placing the status bar below the docking area.
      this.getContentPane().add(this._statusBar, "Last");
      this.getDockingManager().getWorkspace().setLayout(new BorderLayout());
      // createWorkSpace also stores the workspace in workSpace, which getWorkspace and the window
      // cycling read.
      Component workspacecomponent = this.createWorkSpace(this.getDockingManager());
      this.getDockingManager().getWorkspace().add(workspacecomponent, "Center");
   }

   private void initDockableBarManager() {
      // The tool bar sits at the top of the main container, and the bar manager built next uses it
      // as the area for its dockable bars.
      this.getDockingManager().getMainContainer().add(this.toolBar, "North");
      this.dockableBarManager = new DefaultDockableBarManager(this, this.toolBar);
      this.getDockableBarManager().setShowContextMenu(false);
   }

   public DefaultDockableBarManager getDockableBarManager() {
      return this.dockableBarManager;
   }

   private void initDockingManager() {
      DockingManager dockingmanager = this.getDockingManager();
      dockingmanager.setTabbedPaneCustomizer(new DockingManager.TabbedPaneCustomizer() {
         public void customize(final JideTabbedPane tabbedPane) {
            tabbedPane.setShowCloseButton(true);
            tabbedPane.setUseDefaultShowCloseButtonOnTab(false);
            tabbedPane.setShowCloseButtonOnTab(true);
            tabbedPane.setTabPlacement(JTabbedPane.TOP);
            tabbedPane.setCloseAction(new CTEAction(tabbedPane.getCloseAction()) {
               protected void performAction(ActionEvent actionevent) {
                  // The event source is the tab's close button, whose index picks the tab; a
                  // DockableFrame there is removed through CVDockableFrameManager by its key, and
                  // other tab contents are not touched here.
                  int i = ((BasicJideTabbedPaneUI.TabCloseButton)actionevent.getSource()).getIndex();
                  JComponent jcomponent = (JComponent)tabbedPane.getComponentAt(i);
                  if (jcomponent instanceof DockableFrame) {
                     DockableFrame dockableframe = (DockableFrame)jcomponent;
                     CVDockableFrameManager.getInstance().removeFrame(dockableframe.getKey());
                  }

               }
            });
         }
      });
      dockingmanager.setFloatAllTabs(false);
      dockingmanager.setOutlineMode(2);
      dockingmanager.setAutohideAllTabs(false);
      dockingmanager.setInitSplitPriority(3);
      dockingmanager.setEasyTabDock(true);
      dockingmanager.setDoubleClickAction(1);
      dockingmanager.getWorkspace().setAcceptDockableFrame(true);
      dockingmanager.setInitSouthSplit(0);
      dockingmanager.setInitEastSplit(1);
      dockingmanager.setGroupAllowedOnSidePane(false);
      // Activates the workspace document whose feature frame receives a mouse press
      this.workspaceMouseListener = new AWTEventListener() {
         public void eventDispatched(AWTEvent awtevent) {
            if (awtevent instanceof MouseEvent) {
               MouseEvent mouseevent = (MouseEvent)awtevent;
               // Double clicks are ignored; single clicks and clicks of three or more go on.
               if (mouseevent.getID() == MouseEvent.MOUSE_CLICKED && mouseevent.getClickCount() != 2) {
                  Component component = mouseevent.getComponent();
                  Container container = SwingUtilities.getAncestorOfClass(FeatureFrame.class, component);
                  // The frame counts only when its grandparent is the workspace and the workspace
                  // knows a document by the frame's name.
                  if (container != null && container.getParent() != null && container.getParent().getParent() == CVFrame.getInstance().getWorkspace()) {
                     CVWorkspace workspace = CVFrame.getInstance().getWorkspace();
                     if (workspace.getDocument(container.getName()) != null) {
                        workspace.setActiveDocument(container.getName(), true);
                     }
                  }
               }
            }

         }
      };
      // Registered on the default toolkit, so it sees mouse events from every window of the
      // application; cleanup removes it.
      Toolkit.getDefaultToolkit().addAWTEventListener(this.workspaceMouseListener, AWTEvent.MOUSE_EVENT_MASK);
   }

   private void setLookAndFeel() {
      try {
         // The Windows look and feel exists only on Windows; elsewhere the cross-platform one.
         UIManager.setLookAndFeel(SystemInfo.isWindows() ? "com.sun.java.swing.plaf.windows.WindowsLookAndFeel"
               : UIManager.getCrossPlatformLookAndFeelClassName());
         LookAndFeelFactory.installJideExtension(3);
         Office2003Painter.setNative(false);
         ((Office2003Painter)Office2003Painter.getInstance()).setColorName("NormalColor");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private Component createWorkSpace(DockingManager dockingmanager) {
      this.workSpace = new CVWorkspace(dockingmanager);
      return this.workSpace;
   }

   /**
    * Subclasses can override this to supply their own StatusBar; init calls it once per frame.
    */
   protected StatusBar createStatusBar() {
      return new StatusBar();
   }

   public StatusBar getStatusBar() {
      return this._statusBar;
   }

   /**
    * Tears down the singleton: with flag true the docking layout is saved first, then the status
    * bar is detached, the mouse listener removed and the frame disposed. Further calls, and the
    * static status helpers, do nothing until a new frame is constructed.
    */
   public static void cleanup(boolean flag) {
      if (instance != null) {
         if (flag && instance.getLayoutPersistence() != null) {
            instance.getLayoutPersistence().saveLayoutData();
         }

         if (instance._statusBar != null && instance._statusBar.getParent() != null) {
            instance._statusBar.getParent().remove(instance._statusBar);
         }

         instance._statusBar = null;
         Toolkit.getDefaultToolkit().removeAWTEventListener(instance.workspaceMouseListener);
         instance.dispose();
         instance = null;
      }

   }

   protected CVFrame(String s, GraphicsConfiguration graphicsconfiguration) {
      super(s, graphicsconfiguration);
      instance = this;
      this.init();
   }

   public static CVFrame instance() {
      return instance;
   }

   /**
    * Lays out and repaints the frame immediately on the calling thread instead of deferring the
    * work.
    */
   public void revalidate() {
      this.invalidate();
      this.validate();
      this.repaint();
   }

   /**
    * Acts on the singleton's status bar, which may belong to another frame than this one; only the
    * status bar hourglass changes, not the window cursor.
    */
   public void setFullBusyCursor(boolean flag) {
      if (isCreated()) {
         instance.getStatusBar().setHourGlass();
      }

   }

   public void setFullBusyCursor() {
      this.setFullBusyCursor(false);
   }

   public void resetFullBusyCursor() {
      if (isCreated()) {
         instance.getStatusBar().resetHourGlass();
      }

   }

   public static void setBusyStatus() {
      if (isCreated()) {
         // Does nothing before a frame exists or after cleanup, so callers need no frame
         // reference.
         instance.getStatusBar().setStatusMessage(CteStringBank.Sent_request_to_server5_waiting_for_response666.getI18n());
      }

   }

   public static void resetBusyStatus() {
      if (isCreated()) {
         instance.getStatusBar().resetStatusMessage();
      }

   }

   public void setBusyCursor() {
      // Swing components are changed on the event dispatch thread, so other threads queue the same
      // two steps with invokeLater.
      if (SwingUtilities.isEventDispatchThread()) {
         this.setCursor(waitPointCursor);
         this.getStatusBar().setHourGlass();
      } else {
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               CVFrame.this.setCursor(CVFrame.waitPointCursor);
               CVFrame.this.getStatusBar().setHourGlass();
            }
         });
      }

   }

   public void resetCursor() {
      // Any exception, such as from a status bar already cleared by cleanup, is swallowed; the
      // window cursor is then left as it was.
      try {
         this.getStatusBar().resetHourGlass();
         this.setCursor(Cursor.getDefaultCursor());
      } catch (Exception e) {
         ;
      }

   }

   public void setHourGlassCursor() {
      // Uses the predefined wait cursor, not waitPointCursor, and leaves the status bar alone.
      this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   }

   public void resetHourGlassCursor() {
      this.setCursor(Cursor.getDefaultCursor());
   }

   public static boolean isCreated() {
      return instance != null;
   }

   public static CVFrame getInstance() {
      return instance();
   }

   public static CommandBar createToolBar() {
      CommandBar commandbar = new CommandBar("Tool Bar");
      commandbar.setInitSide(1);
      commandbar.setInitMode(2);
      commandbar.setInitIndex(1);
      commandbar.setFloatable(true);
      // The tool bar can float but cannot be hidden.
      commandbar.setHidable(false);
      return commandbar;
   }

   public static CommandBar createMenuBar() {
      CommandBar commandbar = new CommandMenuBar("Menu Bar");
      commandbar.setStretch(true);
      commandbar.setPaintBackground(false);
      return commandbar;
   }

   public static void main(String[] args) {
      // Constructing registers the frame as instance; it stays hidden until setVisible(true).
      CVFrame cvframe = new CVFrame();
      cvframe.setVisible(true);
   }

   public static void createFrame() {
      // The frame is built and registered but not shown.
      new CVFrame();
   }

   public CVWorkspace getWorkspace() {
      return this.workSpace;
   }

   public void setVisible(boolean flag) {
      super.setVisible(flag);
   }

   /**
    * Steps forward through visible dockable frames and then into workspace documents. With visible
    * keys A, B, C and B active it shows C; with C active it advances the workspace. With no active
    * frame it moves to the next document, unless the active document is null or the last, and then
    * shows the first visible frame.
    */
   public void nextWindow() {
      String keys[];
      int i;
      if (this.getDockingManager().getActiveFrame() != null) {
         String activeName = this.getDockingManager().getActiveFrame().getName();
         keys = this.getDockingManager().getAllVisibleFrameKeys();

         // Finds the active frame's index by name in the visible key list.
         for(i = 0; i < keys.length && !activeName.equals(keys[i]); ++i) {
            ;
         }

         if (i == keys.length - 1) {
            this.getWorkspace().nextDocument();
            // Focus goes to the workspace and then to the active document's component, so keyboard
            // input follows the switch.
            this.getWorkspace().requestFocusInWindow();
            if (this.getWorkspace().getActiveDocument() != null) {
               this.getWorkspace().getActiveDocument().getComponent().requestFocusInWindow();
            }
         } else {
            this.getDockingManager().showFrame(keys[i + 1]);
         }
      } else {
         String activeDocument = this.getWorkspace().getActiveDocumentName();
         keys = this.getWorkspace().getDocumentNames();
         if (activeDocument != null && !activeDocument.equals(keys[keys.length - 1])) {
            this.getWorkspace().nextDocument();
         } else {
            this.getDockingManager().showFrame(this.getDockingManager().getAllVisibleFrameKeys()[0]);
         }
      }

   }

   /**
    * Mirrors nextWindow: from the first visible frame it steps back into the workspace documents,
    * and from the first document, or with no active document, it wraps to the last visible frame.
    */
   public void previousWindow() {
      String activeName;
      if (this.getDockingManager().getActiveFrame() != null) {
         activeName = this.getDockingManager().getActiveFrame().getName();
         String frameKeys[] = this.getDockingManager().getAllVisibleFrameKeys();

         int i;
         for(i = 0; i < frameKeys.length && !frameKeys[i].equals(activeName); ++i) {
            ;
         }

         // Index 0 means the active frame is the first visible one, so the step leaves the frames
         // for the previous document.
         if (i == 0) {
            this.getWorkspace().prevDocument();
            this.getWorkspace().requestFocusInWindow();
            if (this.getWorkspace().getActiveDocument() != null) {
               this.getWorkspace().getActiveDocument().getComponent().requestFocusInWindow();
            }
         } else {
            this.getDockingManager().showFrame(frameKeys[i - 1]);
         }
      } else {
         activeName = this.getWorkspace().getActiveDocumentName();
         String[] docs = this.getWorkspace().getDocumentNames();
         if (activeName != null && !activeName.equals(docs[0])) {
            this.getWorkspace().prevDocument();
         } else {
            String frameKeys[] = this.getDockingManager().getAllVisibleFrameKeys();
            this.getDockingManager().showFrame(frameKeys[frameKeys.length - 1]);
         }
      }

   }
}
