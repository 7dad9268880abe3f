/*
 * Builds one search path pattern string from a SearchInput, picking a formatter by the context's
 * application id and search kind. getInstance tests in a fixed order (SharePoint document, Notes
 * document, mail search, application id 106, else the file-system formatter), so a context
 * matching several tests gets the first one. Each subclass reads the name, folder and other fields
 * from the input, and the separator and mailbox from the context it was built with.
 * VMSearchPathFormatter reuses the file-system output and puts VM and volume patterns in front of
 * it.
 */
package telnerex.features.supersearch;

import telnerex.net.GUIMessage;

public abstract class SearchPathFormatter {
	private static SearchPathFormatter instance;
	protected SearchContext context;
	protected SearchPathFormatter(SearchContext context) {
		this.context = context;
	}
    /**
     * A new formatter is built on every call; nothing is cached between calls.
     */
    public static SearchPathFormatter getInstance(SearchContext context) {
    	int appId = context.getAppIdItem().getApplicationId();
    	if(GUIMessage.isSharePointDoc(appId)) {
    		return new SharepointDocPathFormatter(context);
    	}
    	if(GUIMessage.isNotesDoc(appId)) {
			return new NotesSearchPathFormatter(context);
		}else if(context.isMailSearch()) {
    		return new XmbPathFormatter(context);
    	}else if(appId == 106){
			return new VMSearchPathFormatter(context);
		}
    	return new FSSearchPathFormtter(context);
    }
    public abstract String format(SearchInput input);

	static public class NotesSearchPathFormatter extends SearchPathFormatter {
		public NotesSearchPathFormatter(SearchContext context) {
			super(context);
		}

		/**
		 * An empty scope becomes "**", separator, the "d" marker, separator, so any folder
		 * matches. A scope not already ending in that marker gets the same suffix. The name is
		 * trimmed and given a leading and trailing asterisk unless it has them. For example, name
		 * "abc" turns into "*abc*".
		 */
		public String format(SearchInput input) {
			String scope = input.getFileSearchFolder();
			if(scope == null) {
				scope = "";
			}
			if(scope.length() == 0) {
				scope = "**" +  context.getSeparator() + "d\u0012" + context.getSeparator();
			}else if(!scope.endsWith("d\u0012")) {
				scope = scope + context.getSeparator() + "d\u0012" +  context.getSeparator();
			}
			String fname = input.getNamePattern();
			
			if (fname != null) {
				fname = fname.trim();
			} else {
				fname = "";
			}

			if(!fname.startsWith("*")) {
				fname = "*" + fname;
			}
			if(!fname.endsWith("*")) {
				fname = fname + "*";
			}
			
			return scope + fname;
		}
	}

    static public class FSSearchPathFormtter extends SearchPathFormatter {

    	protected FSSearchPathFormtter(SearchContext context) {
			super(context);
		}

		/**
		 * A blank name becomes "*" and a null folder becomes "". The result then depends on
		 * whether the folder holds the separator. If it does, the name is joined under the folder.
		 * If it does not, the name is made recursive from the root.
		 */
		public String format(SearchInput input) {
            String string = input.getNamePattern();
            if(string ==null || string.trim().length() == 0) {
            	string = "*";
            }
            String scope = input.getFileSearchFolder();
            if(scope == null) {
            	scope = "";
            }
            String separator = context.getSeparator();

			// handle UNC path
			if(scope.startsWith("\\\\")) {
				// A UNC folder such as "\\srv\share" is rewritten to "\UNC-NT_srv\share", which
				// also makes it contain a backslash separator.
				scope = "\\UNC-NT_" + scope.substring(2);
			}

			// A folder without a separator is not used as a parent folder. Only for application id
			// 106 is it put in front, between separators.
			if(scope.indexOf(separator)<0) {
				if(string.indexOf(separator)<0) {
					string = separator+"**"+separator+string;
				}
				if(input.getContext().getAppIdItem().getApplicationId() == 106
						&& scope != null && scope.length()>0)
					string = separator+scope+string;
			} else{
				String c = "\\";
				// Wildcard characters in the folder are matched literally: each *, ? and [ gets
				// one backslash before it, so "C:\a*b" becomes "C:\a\*b". A backslash separator is
				// then swapped for "/" for the joining below.
				if(scope.indexOf('*')>=0 || scope.indexOf('[')>=0 || scope.indexOf('?')>=0) {
					// convert escape sequence
					String escape = "\\\\";
					if(separator.equals(c)) // backslash is now the escape character
						separator = "/";
					scope = scope.replaceAll("\\*", escape+"\\*");
					scope = scope.replaceAll("\\?",  escape+"\\?");
					scope = scope.replaceAll("\\[", escape+"\\[");
				}
				// A name with no separator is made recursive, e.g. "*.doc" becomes "**\*.doc". It
				// is then joined to the folder with exactly one separator, so "C:\data" gives
				// "C:\data\**\*.doc".
				if(string.indexOf(separator)<0) {
					string = "**"+separator+string;
				}
				if(scope.endsWith(separator)) {
					return scope+string;
				} else {
					return scope+separator+string;
				}
			}
            return string;
        }

    }

	static public class SharepointDocPathFormatter extends SearchPathFormatter {
		protected SharepointDocPathFormatter(SearchContext context) {
			super(context);
		}

		/**
		 * Example: "report" becomes "\MB\**\*report*". A name starting with a backslash gets no
		 * extra separator or leading "*": "\site\doc" becomes "\MB\**\site\doc*".
		 */
		public String format(SearchInput input) {
			String string = input.getNamePattern();
			if (string == null || string.trim().length() == 0) {
				string = "*";
			}

			String prefix = "\\MB\\**";
			if(!string.startsWith("\\")) {
				prefix += "\\";
				if(!string.startsWith("*")) {
					string = "*" + string;
				}
			}
			if(!string.endsWith("*")) {
				string = string + "*";
			}
			string = prefix + string;

			return string;
		}
	}

    /**
     * Only * and ? count as wildcards; [ does not. The value must not be null, so each caller
     * checks it first.
     */
    public static boolean strContainsWildcards(String value) {
    	if(value.indexOf('*')==-1 && value.indexOf('?')==-1)
    		return false;
    	return true;
    }

    static public class XmbPathFormatter extends SearchPathFormatter {
		protected XmbPathFormatter(SearchContext context) {
			super(context);
		}
		/**
		 * Fields are joined with the character of code 18. The layout is "\MB\", mailbox or "*\",
		 * optional mail folder, "**\*", then recipient, sender, a fixed "*" and subject, each
		 * separated by that character.
		 */
		public String format(SearchInput input) {
			char delimitor = 18;
	        String se = String.valueOf(delimitor);
	        String srcPath ="\\MB\\";
	        // With no mailbox path, a "*\" level is added for every application type except X
	        // public folder types.
	        if(context.getMailBox()!=null && context.getMailBox().getPathName().length()!=0) { 
	
	        	srcPath+=context.getMailBox().getPathName() + "\\";
	        }else
	        	if(!GUIMessage.isXPublicFolderAppType(input.getContext().getAppIdItem().getApplicationId()))
	        		srcPath+="*\\";
	        
	        if(input.getMailSearchFolder()!=null && input.getMailSearchFolder().length()!=0) {
	        	
	        	srcPath += input.getMailSearchFolder() + "\\";
	        }
	        srcPath+="**\\*" + se ;
	        
	        // A recipient without * or ? becomes a substring match, so "bob" turns into "*bob*".
	        // One with wildcards is used as typed. Length is tested before trim, so blanks become
	        // "**".
	        if(input.getTo()!=null && input.getTo().length()!=0) {
	        	String rec = input.getTo().trim();
	        	if(!strContainsWildcards(rec))
	        	rec = "*" + rec + "*";
	        	srcPath+=rec;
	        }else   
	        	srcPath+="*";
	        srcPath+=se;
	        if(input.getFrom()!=null && input.getFrom().length()!=0) {
	        	
	        	String fro = input.getFrom().trim();
	        	if(!strContainsWildcards(fro))
	        		fro = "*" + fro + "*";
	        	
	        	srcPath+=fro;
	        }else {
	        	srcPath+="*";
	        }
	        
	        srcPath+=se+"*"+se;
	        
			if (input.getSubject()!=null&&input.getSubject().length()!=0) {
				
				
				String sub  =input.getSubject().trim();
				
				if(!strContainsWildcards(sub))
		        sub = "*" + sub + "*";
				
				srcPath+=sub;
				
				} 
			
			else {
		        srcPath+="*";
		    }
			
			// Archiver application types get one more trailing "*" field.
			if(GUIMessage.isArchiver(context.getAppIdItem().getApplicationId()))
				srcPath+=se+"*";
	        return srcPath; 
		}

	}

    static public class VMSearchPathFormatter extends FSSearchPathFormtter {
		protected VMSearchPathFormatter(SearchContext context) {
			super(context);
		}

		/**
		 * Example with separator "\", no VM or volume pattern, empty folder and name "a.txt":
		 * "\*\*" plus the inherited "\**\a.txt".
		 */
		public String format(SearchInput input) {
			String separator = context.getSeparator();
			StringBuilder srcPath = new StringBuilder();

			srcPath.append(separator); //path start with separator

			if(input.getVmPattern() != null && input.getVmPattern().length() > 0) {
				srcPath.append(input.getVmPattern()).append(separator);
			}else {
				srcPath.append("*").append(separator);
			}

			if(input.getVolumePattern() != null && input.getVolumePattern().length() > 0) {
				srcPath.append(input.getVolumePattern());
			}else {
				srcPath.append("*");
			}

			srcPath.append(super.format(input));

			return srcPath.toString();
		}
	}
}
