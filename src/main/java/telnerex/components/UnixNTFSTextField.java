/*
 * Field that takes a path in its configured form first and a "/" Unix path second. getPath shows
 * an error for input accepted by neither, while getValidPath stays silent; both return null and
 * move focus back to the field.
 */
package telnerex.components;

import telnerex.cte.component.CXTextField;

/**
* A class for UNIX file system paths which also accepts NT paths
*/
public class UnixNTFSTextField extends FSTextField {
    
    public UnixNTFSTextField(String separator, int order){
        super(separator, order);
    }
    
	public StringPath getPath(){
		String string=getText().trim();
		
		// Patterns are checked first and only when acceptPattern is set, so such text skips both
		// validations.
		if (acceptPattern && isPattern(string)){
				return StringPath.getPatternStringPath(string);
		}
		// The configured separator wins; the Unix check is tried only when this fails.
		if (validatePath(string, separator)){
			return newStringPath(string);
		} else if (validateUnixPath(string, "/")){
			return newUnixStringPath(string);
		}

		// Only getPath reports bad input; getValidPath differs just by omitting this step.
		UtilitiesshowErrorMessage();
		
		requestFocus();
		return null;
	}

	public StringPath getValidPath(){
		String string=getText().trim();
		
		if (acceptPattern && isPattern(string)){
				return StringPath.getPatternStringPath(string);
		}
		if (validatePath(string, separator)){
			return newStringPath(string);
		} else if (validateUnixPath(string, "/")){
			return newUnixStringPath(string);
		}

		requestFocus();
		return null;
	}

    StringPath newUnixStringPath(String string){
        return new StringPath(string, string);
        
    }

    /**
    * validate path
    * @param string
    * @param separator
    * @return true if is string is valid
    */
    public boolean validateUnixPath(String string, String separator){
        if (string==null) return false;
        if (string.trim().length()==0){
            return false;
        }
        // Non-blank text counts as valid unless a temporary "/" text field returns null text for
        // it.
        CXTextField textField=new CXTextField("/");
        textField.setText(string);
        string = textField.getText();
        if (string==null) return false;
        return true;
    }

}
