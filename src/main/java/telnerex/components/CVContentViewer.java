/*
 * Shows text fetched from a server, such as a log file, in a read-only monospaced text area inside
 * a frame, with many hooks left for viewer subclasses. openFile records the client, clears the
 * area, retitles the frame and sends a getLogFile request that passes the viewer itself, and
 * update, as an Observer, appends each line item (7410) or error name (2051) from a
 * GUIMessageIterator. showOpenDialog asks the server for a folder's file names through the inner
 * FileList, waits with a limit of 60000 for them, lets the user pick one and joins it to the
 * folder path. The client ID and item set through setClientID and setITEM travel with both
 * requests, so they and the file-system flags should be set before either is called. addContent
 * and update are synchronized on the viewer, so lines from one message are appended together.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.MyFrame;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.jobmanager.CXJob;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUIServer;
import telnerex.net.ReplyWaiter;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.text.BoxView;
import javax.swing.text.JTextComponent;
import javax.swing.text.WrappedPlainView;

/**
 * CVContentViewer.
 * Base viewer frame, extended by the different viewer types
 *  (plain text, archived messages, logs by job ID, CDR view).
 */

@SuppressWarnings("serial")
public class CVContentViewer extends MyFrame implements ActionListener, MenuListener,
        KeyListener, DocumentListener, Printable, Observer, CommCellAware, WindowListener {
            /** The context whose server holds the files viewed. */
            private IContext context;
            /** The caption given at construction, before any file name is added. */
            private String baseTitle;
            /**
             * The context given at construction; FileList and openFile use it to look up the GUI
             * server through CommCellRuntimeContext.
             */
            public IContext getContext(){ return context;}
            private static final String VIEW_ALL  = null;
            private static final String PAGING_SIZE= null;
            private static final String __GO_TO_PAGE_ = null;
            protected JToolBar toolbar = null;
            protected JMenuBar menubar = null;
            /**
             * Every constructor ends in the three-argument one, which sets this to a non-editable
             * JTextArea; addContent and clearContents rely on it being set, and addContent casts
             * it to JTextArea, so a replacement must stay one.
             */
            protected JTextComponent editor = null;
            protected JTextField searchField = new JTextField();
            /**
             * Button labels are read from CVResourceBundle string banks once, when the frame's
             * fields are initialized.
             */
            protected JButton findButton = new JButton(CVResourceBundle.getStringBank("S", "FILTERS_NEXT_1"));
            protected JButton findPreviousButton = new JButton(CVResourceBundle.getStringBank("ComponentsS", "Find_Prev"));
            protected JButton cancelButton = new JButton(CVResourceBundle.getStringBank("S", "CANCEL"));
            protected JButton cancelLoadButton = new JButton(CVResourceBundle.getStringBank("S", "CANCEL"));
            protected JMenuItem copyMenu = null;
            protected String searchString=null;
            /*
             * public constant for type of file to be viewed
             */
            public static final int PLAIN=0;
            public static final int HTMLTAG=1;
            /*
             * To Print
             */
            PageFormat format = null;

            /////////////////////////////////////////////////
            //////////// Viewer Constructor /////////////////
            ////////////////////////////////////////////////

            public CVContentViewer(IContext context, String title, int type, String openFile){

               this(context, title, type);
           }
           protected CVStatusBar status = new CVStatusBar();
           protected String clientName=null;
           protected WrappedPlainView m_printView = null;
           protected BoxView m_boxPrintView = null;
           /**
            * Construct of CVContentViewer
            * @param title the caption of the viewer
            * @param type the content type, see static fields in this class
            * @param job the job whose context is used
            */
           public CVContentViewer(String title, int type, CXJob job, boolean swinging ){
              // Delegates with the job's context, so job must not be null; the swinging flag does
              // not affect construction.
              this(job.getContext(), title, type);
           }
           public CVContentViewer(String title, int type, CXJob job, boolean swinging, boolean sendingRequest ){
               // swinging and sendingRequest play no part in construction.
               this(job.getContext(), title, type);
           }

           /**
            * Construct of CVContentViewer
            * @param title the caption of the viewer
            * @param type the content type, see static fields in this class
            */
           public CVContentViewer(IContext context, String title, int type ){
               // MyFrame receives the title, and baseTitle keeps it so openFile can rebuild the
               // caption from scratch each time instead of adding to a caption that already names
               // a file.
               super(title);
               this.context = context;
               baseTitle = title;
               // A plain JTextArea with a fixed 12-point monospaced font, so columns in log lines
               // stay aligned.
               editor = new JTextArea();
               editor.setEditable(false);
               editor.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
               // Wrapped in a scroll pane in the centre of the frame, so long content scrolls
               // instead of growing the window.
               getContentPane().add(new JScrollPane(editor), BorderLayout.CENTER);
               // Starting size is 800 by 500; openFile only shows the frame and does not resize
               // it.
               setSize(800, 500);
          }

          /**
           * Construct of CVContentViewer
           * @param type the content type, see static fields in this class
           */

           public CVContentViewer(IContext context, int type ) {
               // An empty base title makes openFile's caption start with the separator: base ""
               // and file "a.log" give " - a.log".
               this(context, "", type);
           }

            public void cancelLoad(){}

             /**
              * method to determine whether the user has cancelled loading this page
              */

            public boolean isCancelRequested(){ return false;}

          /*******************************************
           *      Menu & Tool Bars Control
           *******************************************/

            protected JMenuBar getDisplayMenuBar() {return null;}
            protected JToolBar getToolBar() { return null; }
            /**
             *  sub can return other component
             */
            protected JTextComponent getEditorComponent(){ return editor;}
            public void setWrap(boolean b){}
            /*
             * start the new file to view
             */
            public void open(){}
            /**
             *  Back and Close the view
             */
            public void exit(){}
            /*
             * select all text in the viewer
             */
            public void selectAll(){}
            /*
             * copy the text into clipboard
             */
            public void copy(){}
            public void find(){}
            public void findNext(){  }
            public void sendPage(){}
            public void pageSetup(){}

            public boolean isViewLogsByJobId(){ return false;}
            public void actionPerformed(ActionEvent evt){}
            /**
             * this content may be add by another thread
             */
            public synchronized void addContent(Object object){
                ((JTextArea) editor).append(object + "\n");
            }
            protected File previousSelection = null;

          /*
           * Invokes the FileChooser window
           */
            public String showOpenDialog(JFrame showIn){return null;}
             /**
              * Callers must treat null as no file chosen.
              */
             public String showOpenDialog(JFrame showIn, String initialBrowseDir,
                                          boolean preventParentBrowsing){
                 // Passes the viewer's own flags from setUnixFS and setNetwareFS, so those must be
                 // set before this form is called.
                 return showOpenDialog(showIn, initialBrowseDir, preventParentBrowsing, isUnixFS(), isNetwareFS());
             }

             /**
              * Lists the log files of the folder on the server (of the client getClientID, the
              * CommServe for ITEM 4106) and lets the user pick one; null when none is chosen.
              */
             public String showOpenDialog(JFrame showIn, String initialBrowseDir,
                                          boolean preventParentBrowsing, boolean p_isUnixFS,
                                          boolean p_isNetwareFS) {
                 // A fresh FileList is built for each call and blocks the calling thread while it
                 // waits for the server; the Vector it returns is empty when the server is not a
                 // GUIServer and otherwise holds whatever names arrived.
                 Vector files = new FileList().list(initialBrowseDir);
                 if (files.isEmpty()) {
                     // An empty folder is reported with an info message instead of opening an
                     // empty choice list, whose default files.get(0) could not be taken.
                     Utilities.showInfoMessage(initialBrowseDir, CVResourceBundle.getStringBank("S", "LOG_FILE_2"));
                     return null;
                 }
                 // showIn must not be null; a hidden frame is not used as the dialog's owner, so
                 // the dialog still appears before the viewer is shown, with the first file
                 // preselected.
                 Object file = JOptionPane.showInputDialog(showIn.isVisible() ? showIn : null, initialBrowseDir,
                         CVResourceBundle.getStringBank("S", "LOG_FILE_2"), JOptionPane.PLAIN_MESSAGE, null,
                         files.toArray(), files.get(0));
                 // Null means the user cancelled the dialog, which callers treat as no file
                 // chosen.
                 if (file == null) {
                     return null;
                 }
                 // The Unix flag, or any forward slash already in the folder, picks "/", otherwise
                 // "\\"; folder "C:\\logs" with the flag off and file "a.log" gives
                 // "C:\\logs\\a.log", while "/var/log/" gives "/var/log/a.log" with no doubled
                 // slash.
                 String separator = p_isUnixFS || initialBrowseDir.indexOf('/') >= 0 ? "/" : "\\";
                 return initialBrowseDir + (initialBrowseDir.endsWith(separator) ? "" : separator) + file;
             }

             /** The names of the log files of a folder on the server (generic request getLogFileList). */
             class FileList extends ReplyWaiter {
                 /**
                  * Filled by readItem as reply items arrive and returned by list; it is never
                  * cleared, so a second list call on the same instance would return the earlier
                  * names again.
                  */
                 private final Vector files = new Vector();

                 /**
                  * Synchronized on the FileList; expectReply is called before the request goes
                  * out, then waitForReply waits with a limit of 60000, and the request carries the
                  * viewer's item, client ID and the folder.
                  */
                 synchronized Vector list(String folder) {
                     expectReply();
                     AbstractGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
                     // Any server that is not a GUIServer gets no request, and the empty Vector is
                     // returned at once without waiting.
                     if (server instanceof GUIServer) {
                         ((GUIServer) server).request("getLogFileList", this, getITEM(), getClientID(), folder);
                         waitForReply(60000);
                     }
                     return files;
                 }

                 /**
                  * Handles each item of the reply: only type 7410 items become file names, and
                  * every other item is discarded so the iterator moves past it.
                  */
                 protected void readItem(GUIMessageIterator iterator) throws IOException {
                     if (iterator.getItemType() == 7410) {
                         files.add(iterator.getUTFString());
                     } else {
                         iterator.discard();
                     }
                 }
             }


           /*
            * to clear all contents of the Text Component
            */
           public void clearContents(){
               // Empties the text area; openFile calls it so a newly opened file's lines do not
               // follow those of the previous file.
               editor.setText("");
           }
           //Paging Support
           protected int pageSize = -1;
           protected int getPageSize(){return 0;}
           public void setPageSize(int size){}

           /**
            * get the logs based on a specified job id.
            */
           public void getLogsByJobId(long jobID){

           }

            public void getJobResultList(long jobID, int client, int jobType,
                                          int appType) {

           }


           public void getArchivedMessagesByJobId(int jobid, long folderid, int clientid, int apptype,boolean reqType){
      }

           protected int getOffset(int page){return 0;}

           //////////////////////////////////////////////////////////////

           /** The client whose files are viewed, and the item that names its kind (4105 client, 4106 CommServe). */
           private int clientID;
           /**
            * Both the client ID and the item are sent with getLogFileList and getLogFile, and both
            * are 0 until their setters are called.
            */
           private int item;
           public int getClientID(){return clientID;}
           public void setClientID(int client){clientID = client;}

           public int getITEM(){return item;}
           public void setITEM(int item){this.item = item;}

           //By default, the client name is null.
           public void setClientName(String name){clientName = name;}
           /**
            * When set, the client name appears in the caption built by openFile.
            */
           public String getClientName(){return clientName;}
            public boolean isValidClientSelection(){return false;}
           public boolean showClientChooserBox(){return false;}

           /**
            * Reuses the current client ID, which stays 0 until setClientID or the two-argument
            * openFile sets it.
            */
           public void openFile(String fileName ){
               openFile(fileName, getClientID());
           }

           /**
             * to open the fileName and open as for client of clientId
             * fileName can be with, or without full path specification
             */
            public void openFile(String fileName, int clientId){
                // Stored first, so later requests such as showOpenDialog's file listing use the
                // same client.
                setClientID(clientId);
                clearContents();
                // Base title "Log", client name "srv1" and file "a.log" give "Log - srv1: a.log";
                // with no client name the caption is "Log - a.log".
                setTitle(baseTitle + " - " + (clientName == null ? "" : clientName + ": ") + fileName);
                AbstractGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
                // The viewer passes itself with the request, and its update method appends the
                // lines found in GUIMessageIterator messages; with any other server type no
                // request is sent and the frame opens empty.
                if (server instanceof GUIServer) {
                    ((GUIServer) server).request("getLogFile", this, getITEM(), clientId, fileName);
                }
                // The frame is shown after the request is sent, so lines may already be appended
                // by the time it appears.
                setVisible(true);
            }

           public void menuSelected(MenuEvent e){
           }
           public void menuDeselected(MenuEvent e){

           }

           public void menuCanceled(MenuEvent e){

           }
      //////////////////// KeyListener Method ///////////////////////////
      public void setSearchString(String str){}
      public String getSearchString(){return null;}

      public void keyTyped(KeyEvent e){}
      public void keyReleased(KeyEvent e){}
         /** updates the search string with what the user has
          * typed into the search field
          */
         public void setFindString(){}
         public void keyPressed(KeyEvent e){}
      //////////////////// DocumentListener Method /////////////
      public void insertUpdate(DocumentEvent extent){}
      public void removeUpdate(DocumentEvent extent){}
      public void changedUpdate(DocumentEvent extent){}

      //////////////////// Listner Method for document get //////
      class MyInputStream extends InputStream {
            Vector vec=new Vector();
            public synchronized void addStream(InputStream str){}
            public synchronized void done(){}
            public int read() throws IOException{ return 0;}
      }
      //////////////////////////////////////////////////////
      class CVStatusBar extends JPanel {

         public CVStatusBar() {}

         public void setFileName(String fileName){}
         public JProgressBar getProgressBar(){return null;}

         public void setProgress(int progressVal){}
         public void reset(){}
         public void setMaximum(int maximum){}
         public int getMaximum(){ return 0;}
         public int getValue(){return 0;}
      }

      ///////////////////////////////////////////////////////////////////
      public void printData(){}
      public int print(Graphics g, PageFormat pf, int pg)
                          throws PrinterException{return 0;}

      ///////////////////////////////////////////////////////////////////
      class PagePanel extends JPanel implements ActionListener{

                JButton nextButton = new Utilities.NonDefaultButton(CVResourceBundle.getStringBank("S", "NEXT"));
                JButton preButton  = new Utilities.NonDefaultButton(CVResourceBundle.getStringBank("ComponentsS", "Prev"));
                JButton goButton = new Utilities.NonDefaultButton(CVResourceBundle.getStringBank("S", "GO_1"));
                JButton firstButton = new Utilities.NonDefaultButton(CVResourceBundle.getStringBank("S", "FIRST_1"));
                JButton lastButton = new Utilities.NonDefaultButton(CVResourceBundle.getStringBank("S", "LAST_1"));

                JNumericTextField pageTf = new JNumericTextField("1", 3, new NumericDocument(1L, Integer.MAX_VALUE));
                JNumericTextField pageSize = new JNumericTextField("500", new NumericDocument(1L, Integer.MAX_VALUE));
                int currentPage = 1;
                public int getPageSize(){return 0;}
                public PagePanel(){super(new FlowLayout(FlowLayout.LEFT));}
                public void actionPerformed(ActionEvent e){}
                void goToPage(int pageN){}
                void setTotalSize(long logSize){}
      }

     /**
      * Both flags default to false; isUnixFS feeds the separator choice in showOpenDialog when the
      * three-argument form is used.
      */
     private boolean unixFS;
     private boolean netwareFS;
     public void setUnixFS(boolean p_value){unixFS = p_value;}
     public void setNetwareFS(boolean p_value){netwareFS = p_value;}
     public boolean isUnixFS(){ return unixFS;}
     public boolean isNetwareFS(){ return netwareFS;}

      /**
       * Synchronized, like addContent, on the viewer, so all lines of one message are appended
       * before another update or addContent call can add its own.
       */
      public synchronized void update(Observable messageQueue, Object message){
         //listens to updates from the message queue: the lines of the file (7410) or an error (2051)
         GUIMessageIterator iterator = (GUIMessageIterator) message;
         try {
             // Only messages of type 9 are read; next() advances item by item and the loop ends
             // when it returns false, so a message of any other type adds nothing.
             while (iterator.getType() == 9 && iterator.next()) {
                 // A 7410 item is one line of text; for a 2051 item only the name of its id-name
                 // item is shown as a line, and any other item is discarded to skip over it.
                 if (iterator.getItemType() == 7410) {
                     addContent(iterator.getUTFString());
                 } else if (iterator.getItemType() == 2051) {
                     addContent(iterator.getIdNameItem().getName());
                 } else {
                     iterator.discard();
                 }
             }
         } catch (IOException e) {
             // A read failure is printed and also shown in the text area as the exception's text,
             // and the rest of that message is not read.
             e.printStackTrace();
             addContent(e.toString());
         }
      }

     class ArchivedMessageWriter extends ArrayList{

           int fieldSizes[] = new int[8];
           private final static int ALIAS_NAME = 0;
           private final static int DISPLAY_NAME = 0;
           private final static int EMAIL_ADDRESS = 0;
           private final static int SENDER = 0;
           private final static int RECIPIENT = 0;
           private final static int SUBJECT = 0;
           private final static int MESSAGE = 0;
           private final static int MESSAGE_SIZE = 0;

           public ArchivedMessageWriter(){}
           public boolean add(Object string){return false;}
           public String toString(){
                     return null;
           }

    }

    class CDRMessageWriter extends ArrayList{

           public CDRMessageWriter(){}
           public boolean add(Object string){return false;}
           public String toString(){
                     return null;
           }
    }

    // window listener methods do nothing
    public void windowClosing(WindowEvent e){}
    public void windowOpened(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    public void setToolBarVisible(boolean set){}

    public void    setDoNotSendRequestOnClosing(boolean set){}

    public static int BCD_INDEX_VIEW = 2;

    //////////////////////////////////////////////////////////
    public interface PagedRequest {
        public void pagedRequestPerform(int errorCode);
    }

}
