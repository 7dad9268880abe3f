/*
 * Text field that accepts UNC paths starting with two backslashes and hands other input to
 * FSTextField.
 */
package telnerex.components;

public class UncFSTextField extends FSTextField{
    
    public UncFSTextField(String separator, int order){
        this.separator=separator;
        this.order=order;
    }

    protected StringPath newStringPath(String string){
        // UNC text is passed as display-form input.
        if (string.startsWith("\\\\")) {
            return new UncStringPath(string, separator, order, true);
        }
        return super.newStringPath(string);
    }
    
    public boolean validatePath(String string, String separator){
        // A UNC path is valid once it has any character beyond the two leading backslashes after
        // trimming; the separator argument is not used for it.
        if (string.startsWith("\\\\")) {
            if (string.trim().length()>2){
                return true;
            }
            return false;
        }
        return super.validatePath(string, separator);
    }

}
