/*
 * Text field whose typed text becomes a plain StringPath with the same display and path text.
 */
package telnerex.components;

public class UnixFSTextField extends FSTextField {
    
    public UnixFSTextField(String separaotr, int order){
        super(separaotr, order);
    }
    
    public UnixFSTextField(){
        this("/", 0);
    }
    
    protected StringPath newStringPath(String string){
        return new StringPath(string, string);
    }


}
