/*
 * Declares a group of clients whose members are given as id-name items rather than IClient
 * objects. Only activity status and SQL authentication can be changed; Comparable lets groups be
 * sorted.
 */
package telnerex.bizdata;

import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.net.IdNameItem;

public interface IClientGroup extends Comparable<IClientGroup>{
    public String getName();
    
    public int getId();    	

    public String getDescription();     
    
    public IdNameItem[] getClients();    

    public IdNameItem getApplicationType();

    public int getCurrentActivityStatus();

    public void setCurrentActivityStatus(int activityStatus);    
    
    public boolean isVisible();

    public boolean isAccessible();
    
    public SQLAuthenticationObject getSQLAuthenticationObject();
    
    public void setSQLAuthenticationObject (SQLAuthenticationObject sqlAuthenticationObj);  

	public long getFlags();
    
	
}
