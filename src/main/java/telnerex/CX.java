/*
 * Starts the console GUI either as an applet or as a standalone program, and gathers its startup
 * settings into the static fields of ConsoleParams. As an applet, start reads the host from the
 * document base and the port and OEM id from applet parameters. From main, ArgumentParser takes
 * the host and port from the first two arguments and "-name=value" options from the rest, then
 * sets the OEM type and initialises the GalaxyGUIConsole singleton. When the webstart option is
 * true, main first makes sure the user's policy file holds a grant for the console's code base,
 * and does not start the console if that fails. CryptorCmd is a separate table-driven byte
 * substitution helper.
 */
package telnerex;

import com.jidesoft.utils.Lm;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVMonitor;
import telnerex.cte.util.Logger;
import telnerex.oem.OEMType;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.SSOManager;

import java.applet.AppletContext;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JApplet;

public class CX extends JApplet {
   /**
    * These defaults match the initial values of ConsoleParams.host, port and oemType.
    */
   public static final String DEFAULT_HOST = "localhost";
   public static final String DEFAULT_PORT = "8401";
   public static final int DEFAULT_OEM_ID = 1;

   static {
      // Runs when the class initialises, before main or the applet code sorts anything. Arrays and
      // Collections sorts then use the legacy merge sort, which does not throw on comparators that
      // break the compare contract.
      System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
   }

   /**
    * Returns true if the policy file already contains the exact grant text, or if appending that
    * text succeeds. Returns false only when the append fails. A read error is printed and falls
    * through to the append, so the entry can be written more than once.
    */
   private static boolean isPermissionGranted() {
      String homePath = System.getProperty("user.home");
      System.out.println("User Home: " + homePath);
      // A home path of the form %NAME% that does not exist is resolved through the environment
      if (homePath != null && homePath.length() > 3 && homePath.startsWith("%") && homePath.endsWith("%")) {
         File fileName = new File(homePath);
         if (!fileName.exists()) {
            // The substring drops both percent signs, so "%USERPROFILE%" becomes
            // getenv("USERPROFILE"). If the variable is unset, homePath is null, and the path
            // concatenation below renders it as the text "null".
            homePath = System.getenv(homePath.substring(1, homePath.length() - 1));
            System.out.println("User Home from Env: " + homePath);
         }
      }

      // Builds the per-user policy path from the home folder, for example /home/u gives
      // /home/u/.java.policy.
      String javaStr = homePath + File.separator + ".java." + "policy";
      System.out.println("Java Policy Path: " + javaStr);
      File javaPolicy = new File(javaStr);
      // The grant is limited to the console's own code: what is loaded from the folder of this class's
      // jar, or from its class folder
      String codeBase = CX.class.getProtectionDomain().getCodeSource().getLocation().toString();
      // For the jar location "file:/opt/app/lib/console.jar", the code base becomes
      // "file:/opt/app/lib/-". For a class folder ending in '/', the whole URL is kept. In policy
      // syntax a trailing "-" covers every file and subfolder below that folder.
      String str = "grant codeBase \"" + codeBase.substring(0, codeBase.lastIndexOf('/') + 1) + "-\" {permission java.awt.AWTPermission \"listenToAllAWTEvents\";permission java.awt.AWTPermission \"showWindowWithoutWarningBanner\";permission java.lang.reflect.ReflectPermission \"suppressAccessChecks\";permission java.lang.RuntimePermission \"accessClassInPackage.apple.laf\";permission java.lang.RuntimePermission \"canOpenURLs\";permission java.lang.RuntimePermission \"accessClassInPackage.sun.util.calendar\";permission java.net.SocketPermission \"*\", \"accept, connect, listen, resolve\";permission java.util.PropertyPermission \"shadingtheme\", \"write\";};";
      if (javaPolicy.exists()) {
         try {
            String javaPolicyContent = Utilities.getFileContent(javaStr);
            // The match is a plain substring test on the whole one-line grant. An entry that was
            // reformatted or differs in any character does not count, and a new copy gets
            // appended.
            if (javaPolicyContent != null && javaPolicyContent.contains(str)) {
               return true;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      try {
         // Append mode keeps any grants already in the file, and creates the file if it is
         // missing.
         PrintWriter pw = new PrintWriter(new FileWriter(javaPolicy, true));
         pw.println(str);
         pw.close();
         return true;
      } catch (Exception e) {
         Object[] val = new Object[]{"Could not create entry in permissions file. Old GUI will start."};
         Logger.instance().println(val);
         e.printStackTrace();
         return false;
      }
   }

   @Override
   public void start() {
      super.start();
      Lm.verifyLicense("example-company", "example-project", "JIDE_LICENSE_KEY_PLACEHOLDER");
      // In applet mode the host is the server the page was loaded from, not a parameter.
      ConsoleParams.host = this.getDocumentBase().getHost();
      ConsoleParams.port = this.getParameter("port") == null ? "8401" : this.getParameter("port");
      ConsoleParams.oemType = getOemIdFromAppletParams();
      OEMType.setOemType(ConsoleParams.oemType);
      // Unlike main, this passes the real applet context and code base.
      startGalaxyConsole(this.getAppletContext(), this.getCodeBase());
   }

   /**
    * A missing or non-numeric oemId parameter yields 1, with the parse error silently dropped. For
    * example "3" gives 3, while "abc" or null gives 1.
    */
   private int getOemIdFromAppletParams() {
      String oemIdStr = this.getParameter("oemId");
      int result = 1;
      if (oemIdStr != null) {
         try {
            result = Integer.parseInt(oemIdStr);
         } catch (Exception ex) {
         }
      }

      return result;
   }

   @Override
   public void stop() {
      // Stops the shared console singleton before the applet's own stop.
      GalaxyGUIConsole.getAppInstance().stop();
      super.stop();
   }

   @Override
   public void destroy() {
      GalaxyGUIConsole.getAppInstance().destroy();
      super.destroy();
   }

   /**
    * Order matters here: parseParms must run before the webStart test, because only the parser
    * sets ConsoleParams.webStart. An exception from CVMonitor.start is printed and startup
    * continues.
    */
   public static void main(String[] args) {

      try {
         CVMonitor.start();
      } catch (Exception e) {
         e.printStackTrace();
      }

      Lm.verifyLicense("example-company", "example-project", "JIDE_LICENSE_KEY_PLACEHOLDER");
      parseParms(args);
      // Short-circuit evaluation means the policy file is only touched when launched with
      // -webstart=true.
      if (ConsoleParams.webStart && !isPermissionGranted()) {
         Object[] val = new Object[]{"Could not create entry in permissions file. GUI will exit."};
         Logger.instance().println(val);
      } else {
         OEMType.setOemType(ConsoleParams.oemType);
         startGalaxyConsole(null, null);
      }

   }

   public static void parseParms(String[] args) {
      (new ArgumentParser(args)).parse();
   }

   /**
    * Both entry points end here; main passes null for both arguments.
    */
   private static void startGalaxyConsole(AppletContext applet, URL codebase) {
      GalaxyGUIConsole.getAppInstance().init(applet, codebase);
   }

   /**
    * Global mutable startup settings. They are written by start or by ArgumentParser and read
    * elsewhere without synchronisation, so they must be fully set before startGalaxyConsole runs.
    */
   public static class ConsoleParams {
      public static boolean loggingEnabled;
      public static boolean webStart;
      public static String host = "localhost";
      public static String port = "8401";
      public static int oemType = 1;
      public static boolean ssoDisabled;
      public static boolean notesGui = false;
      public static String notes_client_name = "";
      public static String notes_instance_name = "";
      public static String notes_browse_path = "\\";
      public static String session;
      public static boolean oldScheduler = false;
      public static boolean oldViewScheduler = false;
      public static boolean oldRestoreScheduler = false;
      public static String workspace;
      public static String userName;
      public static String password;
      public static long PPID;
      public static boolean isRPCConnection;
      public static String webProxyServerURL;
      public static boolean hideEraseData = true;
      /**
       * Used when no valid -searchRangeInDays option is given.
       */
      public static int searchRangeDays = 30;
      public static boolean isAllCertTrusted = false;
      public static boolean noExternalise;
      public static String userLanguage = "";
      public static String userCountry = "";
      public static boolean multiCommCell;
      public static boolean testFlag = false;
      public static boolean isCISearchEnabled = false;
      public static String exchangeDestinationFolder;
      public static boolean restrictToExpressOem = false;
      /**
       * Stays null unless a numeric -clientId option is given.
       */
      public static Integer xchange_server_clientid = null;
   }

   private static class ArgumentParser {
      private String[] args;
      private Map<String, String> argToValues = new HashMap<>();

      public ArgumentParser(String[] args) {
         this.args = args;
      }

      /**
       * Arguments at index 0 and 1 are always the host and port, in that order. For example
       * {"srv1", "8402", "-oemId=2"} sets host srv1, port 8402 and oemid 2.
       */
      public void parse() {
         if (this.args.length > 0) {
            ConsoleParams.host = this.args[0];
         }

         if (this.args.length > 1) {
            ConsoleParams.port = this.args[1];
         }

         // Password values are masked before the arguments are printed
         String[] printableArgs = this.args.clone();
         for (int i = 0; i < printableArgs.length; ++i) {
            if (printableArgs[i] != null) {
               // A case-insensitive, start-anchored match, so "-PASSWORD=abc" prints as
               // "-PASSWORD=****". Only the printed copy changes; args keeps the real value.
               printableArgs[i] = printableArgs[i].replaceAll("(?i)^(-password=).*", "$1****");
            }
         }
         System.err.println(Arrays.asList(printableArgs));
         this.updateMapFromArguments();
         // The copy keeps the real password in argToValues while the printed map shows "****".
         Map<String, String> printableValues = new HashMap<>(this.argToValues);
         if (printableValues.containsKey("password")) {
            printableValues.put("password", "****");
         }
         System.err.println(printableValues);
         // Runs only after the map is complete, so each option is read exactly once from its last
         // occurrence.
         this.updateConsoleParams();
      }

      /**
       * Indices 0 and 1 are skipped because they are the positional host and port. The key is
       * lowercased and the value kept verbatim, so "-OemId=2" stores ("oemid", "2"). Greedy (.+)
       * lets "-a=b=c" store "b=c". An argument without "=" or with an empty value is ignored. A
       * repeated key keeps its last value.
       */
      private void updateMapFromArguments() {
         for(int i = 2; i < this.args.length; ++i) {
            String s = this.args[i];
            Pattern r = Pattern.compile("-(\\w+)=(.+)");
            Matcher m = r.matcher(s);
            String arg = "";
            String val = "";
            if (m.find()) {
               arg = m.group(1);
               val = m.group(2);
               this.argToValues.put(arg.toLowerCase(), val);
            }
         }

      }

      /**
       * Only keys present in the map overwrite the ConsoleParams defaults. Most switches compare
       * case-insensitively with "true". sso and logging instead compare with "Disabled" and
       * "Enabled", so "-logging=true" leaves logging off. noexternalise and multicommcell take
       * effect whenever the key is present, even with "=false".
       */
      private void updateConsoleParams() {
         Object val = null;
         if ((val = this.argToValues.get("sso")) != null) {
            ConsoleParams.ssoDisabled = val.toString().equalsIgnoreCase("Disabled");
         }

         if ((val = this.argToValues.get("webstart")) != null) {
            Application.instance().setWebstartGui(val.toString().equalsIgnoreCase("true"));
            ConsoleParams.webStart = val.toString().equalsIgnoreCase("true");
         }

         if ((val = this.argToValues.get("logging")) != null) {
            ConsoleParams.loggingEnabled = val.toString().equalsIgnoreCase("Enabled");
         }

         // A non-numeric value prints the error and keeps the previous oemType, 1 by default.
         if ((val = this.argToValues.get("oemid")) != null) {
            try {
               ConsoleParams.oemType = Integer.parseInt(val.toString());
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         if ((val = this.argToValues.get("clientname")) != null) {
            try {
               ConsoleParams.notes_client_name = val.toString();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         if ((val = this.argToValues.get("instancename")) != null) {
            try {
               ConsoleParams.notes_instance_name = val.toString();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Ends the JVM at once with the given status. Options handled after this point are never
         // applied, and the console never starts. A non-numeric value exits with status 0.
         if ((val = this.argToValues.get("exit")) != null) {
            int value = 0;

            try {
               value = Integer.parseInt(this.argToValues.get("exit").trim());
            } catch (Exception ex) {
               ex.printStackTrace();
            }

            System.exit(value);
         }

         if (this.argToValues.get("session") != null) {
            ConsoleParams.session = this.argToValues.get("session").trim();
            System.out.println("ConsoleParams.session: " + ConsoleParams.session);
            // A session of the form "user:session" carries the Outlook user before the colon
            int index = ConsoleParams.session.indexOf(58);
            if (index >= 0) {
               String outlookUser = ConsoleParams.session.substring(0, index);
               System.out.println("outlookUser: " + outlookUser);
               ConsoleParams.session = ConsoleParams.session.substring(index + 1);
               String userName = SSOManager.getInstance(CommCellAware.SINGLE_INSTANCE).getUserName();
               String userSID = SSOManager.getInstance(CommCellAware.SINGLE_INSTANCE).getUserSID();
               System.out.println("userSID: " + userSID);
               System.out.println("userName: " + userName);
               if (userName != null && userName.equalsIgnoreCase(outlookUser) || (userSID == null || !userSID.equalsIgnoreCase(outlookUser))) {
                  ;
               }
            }

            // notesGui is true only when something is left after trimming and stripping the user
            // prefix. Both "user1:" and a value of spaces give an empty session and leave notesGui
            // false.
            ConsoleParams.notesGui = !ConsoleParams.session.equals("");
         }

         if ((val = this.argToValues.get("oldviewscheduler")) != null) {
            ConsoleParams.oldViewScheduler = val.toString().equalsIgnoreCase("true");
         }

         if ((val = this.argToValues.get("oldscheduler")) != null) {
            ConsoleParams.oldScheduler = val.toString().equalsIgnoreCase("true");
         }

         if ((val = this.argToValues.get("testflag")) != null) {
            ConsoleParams.testFlag = val.toString().equalsIgnoreCase("true");
         }

         if ((val = this.argToValues.get("oldrestorescheduler")) != null) {
            ConsoleParams.oldRestoreScheduler = val.toString().equalsIgnoreCase("true");
         }

         if ((val = this.argToValues.get("workspace")) != null) {
            ConsoleParams.workspace = val.toString();
         }

         if ((val = this.argToValues.get("username")) != null) {
            ConsoleParams.userName = val.toString();
         }

         if ((val = this.argToValues.get("password")) != null) {
            ConsoleParams.password = val.toString();
         }

         if ((val = this.argToValues.get("userpc")) != null) {
            ConsoleParams.isRPCConnection = val.toString().equalsIgnoreCase("true");
         }

         if ((val = this.argToValues.get("webproxy")) != null) {
            ConsoleParams.webProxyServerURL = val.toString();
         }

         if ((val = this.argToValues.get("hideerasedata")) != null) {
            ConsoleParams.hideEraseData = val.toString().equalsIgnoreCase("true");
         }

         // An unparsable value prints the error and keeps the default of 30 days.
         if ((val = this.argToValues.get("searchrangeindays")) != null) {
            try {
               ConsoleParams.searchRangeDays = Integer.parseInt(val.toString());
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         if ((val = this.argToValues.get("trustallcert")) != null) {
            ConsoleParams.isAllCertTrusted = val.toString().equalsIgnoreCase("true");
         }

         if (this.argToValues.get("noexternalise") != null) {
            ConsoleParams.noExternalise = true;
            // The flag is mirrored into Application so code reading either place sees it.
            Application.noExternalise = true;
         }

         if ((val = this.argToValues.get("userlanguage")) != null) {
            ConsoleParams.userLanguage = val.toString();
         }

         if ((val = this.argToValues.get("usercountry")) != null) {
            ConsoleParams.userCountry = val.toString();
         }

         if ((val = this.argToValues.get("multicommcell")) != null) {
            ConsoleParams.multiCommCell = true;
         }

         if ((val = this.argToValues.get("enablecisearch")) != null) {
            ConsoleParams.isCISearchEnabled = val.toString().equalsIgnoreCase("true");
         }

         if ((val = this.argToValues.get("restricttoexpressoem")) != null) {
            ConsoleParams.restrictToExpressOem = val.toString().equalsIgnoreCase("true");
         }

         // Only the presence of the key matters; its value is not used. The folder name instead
         // comes from a one-shot file in the temp directory.
         if ((val = this.argToValues.get("destfolder")) != null) {
            // The destination folder is read from destfolder.txt in the temp directory
            String destFolder = "";
            String tempdir = System.getProperty("java.io.tmpdir");
            if (tempdir != null && !tempdir.equalsIgnoreCase("")) {
               // Adds a separator only when one is missing, so "/tmp" and "/tmp/" both lead to
               // "/tmp/destfolder.txt".
               if (!tempdir.endsWith("/") && !tempdir.endsWith("\\")) {
                  tempdir = tempdir + System.getProperty("file.separator");
               }

               tempdir = tempdir + "destfolder.txt";
               File destFolderFile = new File(tempdir);
               BufferedReader bis;
               if (destFolderFile.exists() && destFolderFile.canRead()) {
                  System.out.println("Reading File from " + tempdir);
                  bis = null;

                  try {
                     bis = new BufferedReader(new InputStreamReader(new FileInputStream(destFolderFile), "UTF8"));
                     // Only the first line is read, decoded as UTF-8. An empty file makes readLine
                     // return null, and that null is stored as the folder.
                     destFolder = bis.readLine();
                     System.out.println("Restore Folder Name: " + destFolder);
                  } catch (Exception e) {
                     e.printStackTrace();
                  } finally {
                     if (bis != null) {
                        try {
                           bis.close();
                        } catch (IOException e) {
                        }
                     }

                     // Inside finally, so the file is removed even when reading failed, as long as
                     // it is writable. A later launch then cannot pick up a stale folder.
                     if (destFolderFile.canWrite()) {
                        destFolderFile.delete();
                     }

                  }
               }

               // Set to "" when the file is absent or unreadable. It stays unset when
               // java.io.tmpdir is null or empty.
               ConsoleParams.exchangeDestinationFolder = destFolder;
               System.out.println("exchangeDestinationFolder: " + ConsoleParams.exchangeDestinationFolder);
            }
         }

         if ((val = this.argToValues.get("clientid")) != null) {
            try {
               // Left null if the value is not an integer.
               ConsoleParams.xchange_server_clientid = Integer.parseInt(val.toString());
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

      }
   }

   // Position-dependent substitution over printable characters, one table per index modulo 16
   public static class CryptorCmd {
      private static final int seedLength = 16;
      /**
       * Sixteen rows, each indexed by a character code minus 32. Row i % 16 handles the byte at
       * position i, so the bytes at positions 0 and 16 use the same row.
       */
      private static byte[][] seed = new byte[16][];

      /**
       * The output has the input's length. Encoding stops at the first zero byte, and every later
       * output byte stays zero. Each byte must lie between 32 and 31 plus the row length; any
       * other byte, including the negative values of bytes above 127, makes the row index out of
       * range and throws.
       */
      public static byte[] encrypt(byte[] inputBuffer) {
         byte[] outputBuffer = new byte[inputBuffer.length];

         for(int i = 0; i < inputBuffer.length; ++i) {
            byte[] ca = new byte[]{inputBuffer[i]};
            if (inputBuffer[i] == 0) {
               break;
            }

            outputBuffer[i] = seed[i % 16][inputBuffer[i] - 32];
         }

         return outputBuffer;
      }

      /**
       * Reverses encrypt by finding each byte's position in the same row. Decoding stops at the
       * first zero byte, leaving the rest zero.
       */
      public static byte[] decrypt(byte[] inputBuffer) {
         byte[] outputBuffer = new byte[inputBuffer.length];

         for(int i = 0; i < inputBuffer.length && inputBuffer[i] != 0; ++i) {
            // The indexOf position plus 32 gives back the original code. A byte missing from the
            // row gives -1, and so decodes to 31.
            outputBuffer[i] = (byte)(32 + (new String(seed[i % 16])).indexOf(inputBuffer[i]));
         }

         return outputBuffer;
      }

      static {
         // getBytes and new String in decrypt both use the platform default charset. Encrypt and
         // decrypt therefore only agree when run under the same default.
         try {
            seed[0] = "Y_CPa]2MQ<-k*rpS0+~cR6@)%wbJ\\E84uGzOi,sZ.?7\u00a65do&gf;VAF[It:Kq/WnH|yeB\"}^>!9{h3`TL'Uj1Nlv$#Dx(Xm".getBytes();
            seed[1] = "0TJ,&D<\u00a6p8P\"c\\4eGLM9{dag;b-Q@)CK/$i5S*HxI21f}zBNs%|#r_hWAtnqEUvuj]wkym:+(X.?`[YF~6>ZlR^'OV!73o".getBytes();
            seed[2] = "%?]@$X<HKOJAt#,7){`>z!Z}qU[+|VTwFly\u00a6^B9iN4YgnLP*_;2vR:Qp&I-sj6bk8fDWurCmEMaSoxch(~/.eG1\\\"d5'30".getBytes();
            seed[3] = "C40FbaP1\u00a6GDkx_nE(gV}[$hyO-\"z!:*rMsU5)%]l~^e|L.dT\\@3o7/j>S?<,&m+Yc6i9uK8WQpf;RqB#Zt'XwIA2J`vNH{".getBytes();
            seed[4] = "trYC:@G<)P$BkWJ5x*28^fj3wdZ+,%#H>F.VTNu_p`'iXa&lA1]0/|ySMREqKvQ~}U?6749h\\\"mnzs-!O;\u00a6{cI[DgL(eob".getBytes();
            seed[5] = "LKAxp8El[R*W5muY\"'c6H$Q]za+^;C09BgrIJ%#{NqDvo3b&?i>dF\\)}e_:Pkj7nsT-2|Vt\u00a61ZO4yX<S/`~!h@(wGUfM.,".getBytes();
            seed[6] = "/7-jXV],H}ob!xKnP|MhLENkqt4F)v1W\"B$Z38sR@fI[(2Da.ST~O{mz?w\u00a6r+9U*6\\5pA`%d0&>_Q:lCiuc^gG<eyJ'Y#;".getBytes();
            seed[7] = "3H@9t$/X}+\"&:4sKv;h![S~5>0jUV2_wkOzLpoE*mc(BCF%8]q?lNZYiT`)DJG,dyQ.\\bnug{Ae#Wa\u00a6RPxI<rM|f'-7^61".getBytes();
            seed[8] = "u^!Mqm)*8g|Wkxl_@\"ehRjap.D/JN2(CTX\u00a6>:O]\\%'H,#{Kd$YLbE7I-iSPy5V6Qs<~UB4f+3vc1?w&;}`[ArtnFozZ0G9".getBytes();
            seed[9] = "2qxBwye35!8<SNE@st6FkXP$)Yh4OIr\"\u00a6_n~l^Cj9ibc,d1+|v7\\maLf.AJ%o{R'}&zWVKp(:`0?[D/Uug->HZ;TQ*]G#M".getBytes();
            seed[10] = "^Ufk8a.}(,2MR|u1VG!/I\"*HQz)D$<rJW;_\\jxy\u00a6[si%pc4wAE>qKP'@+`l?gmv]07S&Y6{dn-X~CBt5O#FhL9oN:bTZ3e".getBytes();
            seed[11] = "zi_Nf~!t<O&$b7yAK?wJh9\u00a6}-gRXrklp;\"{m6SoGs1FL:T)c@#`MaYI\\PD'B.+235,([E8CW/|Z>V%04nj*d]qv^HUxQue".getBytes();
            seed[12] = "]v\"kB[bd)a0hY<3MfU+_$64wjZ>RJ#-GKyz!Vi'%*eS~\u00a6X}pC/FTLu|E?25;{tI.,@o7m9\\N1^`nHqOA:(WQr&8lPcsgDx".getBytes();
            seed[13] = "aJpN`u.vDC|?/lhyI8FX-^6RWzG>[s#%(T)qkd4:m9{]x~cQ$2o7fOE3rM,@<_0*YS\\&P}VKj\u00a6HB5wL+Z'nAeU!i\"t;1gb".getBytes();
            seed[14] = "l8:.,F[J5!9mn\\NSp*Oot&46hcQX}W#RM\"U_<+^f$PKvk2YbrqG)0Hz1?s]~T%j3@C-7BV|`geyAx;\u00a6d(>'iuZ{a/EwLDI".getBytes();
            seed[15] = "in|f\":z-`LvCe$mwjyXV#6YH{N8^S3RM?x['~\\\u00a6rQJ}_<DAPqFa);2gT%cp9&Z./!IE4lW@uO](o*k50sb1B>Ktd7+U,Gh".getBytes();
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }
}
