/*
 * Describes a folder location, the credentials used to reach it and a shared-path flag, each as a
 * bound property that reports changes when set. Getters fill null fields lazily with an empty
 * folder name, a new UserPassword or false. Because the credentials default is stored, later calls
 * return that same object, so edits made to it remain in this CvPath without any credentials
 * change event from it.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@Id(16342872)
@TagId(20)
@Externalise
public class CvPath extends Model{
    
    //Member Variables
    protected String folderName = null;
    protected UserPassword credentials = null;
    /**
     * Pairs one label with the true value of the flag and another with false.
     */
    @Text(text="Use NetWork Share",falseText="Use Local Drive")
    protected Boolean sharedPath = null;

    //Constructors
    public CvPath(String folderName, UserPassword credentials, Boolean sharedPath)
    {
        // Stores the arguments as given, including null, which the no-argument getters later
        // replace with defaults.
        this.folderName=  folderName;this.credentials=  credentials;this.sharedPath=  sharedPath;
    }
    public CvPath()
    {
}    	
    public CvPath(CvPath rhs)
        {
            if (null == rhs) return;if (rhs.folderName!= null)            folderName= new String (rhs.folderName);
// Builds a separate UserPassword through its copy constructor, so the copy and the source hold
// distinct credentials objects.
if (rhs.credentials!= null)            credentials= new UserPassword (rhs.credentials);
if (rhs.sharedPath!= null)            sharedPath= new Boolean (rhs.sharedPath);
    }
    
    //Properties
    public String getFolderName(boolean checkNull){
        if(checkNull) {
	        return getFolderName();
        }
        else {
        	return folderName;
        }
    }
    public String getFolderName()  {
    
        if(folderName == null) {
        	folderName = "";	
        }
        return folderName;
    }
    
    public void setFolderName( String folderName){
        String oldValue = this.folderName;
        this.folderName = folderName;
        firePropertyChange("folderName", oldValue, this.folderName);
        
    }

    public UserPassword getCredentials(boolean checkNull){
        if(checkNull) {
	        return getCredentials();
        }
        else {
        	return credentials;
        }
    }
    /**
     * Until this has run or the setter has been called, getCredentials(false) returns null.
     */
    public UserPassword getCredentials()  {
    
        if(credentials == null) {
        	credentials = new UserPassword();	
        }
        return credentials;
    }
    
    public void setCredentials( UserPassword credentials){
        UserPassword oldValue = this.credentials;
        this.credentials = credentials;
        firePropertyChange("credentials", oldValue, this.credentials);
        
    }

    public Boolean getSharedPath(boolean checkNull){
        if(checkNull) {
	        return getSharedPath();
        }
        else {
        	return sharedPath;
        }
    }
    public boolean getSharedPath()  {
    
        if(sharedPath == null) {
        	sharedPath = false;	
        }
        return sharedPath;
    }
    
    /**
     * Takes a primitive, so the flag cannot be set back to null here; setting true after the lazy
     * false default reports a change from false to true.
     */
    public void setSharedPath( boolean sharedPath){
        Boolean oldValue = this.sharedPath;
        this.sharedPath = sharedPath;
        firePropertyChange("sharedPath", oldValue, this.sharedPath);
        
    }

    public interface Fields {

        String FOLDER_NAME = "folderName";
        String CREDENTIALS = "credentials";
        String SHARED_PATH = "sharedPath";

    }
    

	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields.FOLDER_NAME);
        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.SHARED_PATH);

        return allFields;
    }
}
