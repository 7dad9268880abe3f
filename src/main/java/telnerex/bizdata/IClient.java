/*
 * Declares the view of a client that the group and data services return. It is mostly getters,
 * plus setters for pseudo and dummy markings. It extends ICVSecuredObject for visibility and
 * entity flags, CommCellAware for its context, and Comparable so client arrays can be sorted.
 */
package telnerex.bizdata;

import telnerex.commcell.CommCellAware;
import telnerex.net.IdNameItem;

import java.util.List;

/**
 * Represents a client.
 */
public interface IClient extends ICVSecuredObject, CommCellAware, Comparable<IClient>  {
    public String getName();

    public int getId();

    public String getDescription();

    public String getPlatform();
    
    public int getOsType();

    public String getOsVersion();           
    
    /**
     * Returns priority for the client.
     * 
     * @return
     */
    public int getPriority();

    public String getVersion();

    public int getVersionId();

    public boolean isCommServer();

    public boolean   isMediaAgent();
    
    public int getClientFlag();
    
    /**
     * Returns the Physical Client EntityId Name For Virtual Node
     * 
     * @return
     */
    public IdNameItem getPhysicalClientForVirtualNode();
    
    public int getEncryptFlag();
    
    public int getCapabilities(); 
       
    public String getAlternateCachePartition();
      
    public IdNameItem[] getConfiguredLicenses();    
       
    public int getActivityStatus();
    
    public boolean isMarkedForDelete();
    
    public IdNameItem getNasProxyMediaAgent();  
          
    public boolean isClientMarkedPsuedoRac();
        
    public boolean isNoValidIdasPresent();
    
    public boolean isUnlicensedClient();
    
    public boolean isFastServerInstalled();
    
    public boolean isDesktopServerInstalled();
    
    public int getContentIndexingRecurrenceIntervalInHours(); 
    
    public int getControlFlag();
    
    public IdNameItem getPatchStatusItem();
    
    public IdNameItem getActiveNode(); 
    
    /**
     * Nodes come as id-name items, like the active node above.
     */
    public List<IdNameItem> getConnectedNodes();
    
    public boolean isClientMarkedPsuedoDPF();
    
    public int getEnableSnapBackups();
    
    public int getSnapMa_installed();
         
    public IdNameItem getProxyFsClientIdName();  
     
    public boolean isPseudoSRMClient(); 
    
    public boolean isMiniSRMClient();     
      
    public boolean isEdcDiscoveredClient();
    
    public boolean isVirtualServerDiscoveredClient();  
    
    public boolean isClientHiddenInGUI();    
    
    public boolean isCommCellPackageAbsent();    
       
    public boolean isClientCountedScaleLimits();    
      
    public boolean isClientRequiresLicense(); 
       
    public int getNumberOfCommNetAgents();    
       
    public String getHostName();    
       
    public boolean isAddInClient();

    /**
     * Unlike the other members, these setters change the client's state.
     */
    public void setClientMarkedPsuedoRac(boolean pseudoClient);

    public void setClientMarkedPsuedoDAG(boolean pseudoDAG);

    public void setClientMarkedPsuedoDPF(boolean pseudoDb2Dpf);

    public void setClientMarkedPseudoSRM(boolean pseudoClient);

    public boolean isDummyClient();

    /**
     * Paired with isDummyClient above.
     */
    public void setDummyClient(boolean isDummyClient);
       
    public boolean isClientMarkedPsuedoDAG();
    // dag
    public boolean isDAGAssociatedClient(); 

    /**
     * Returns an int despite its "is" prefix.
     */
    public int isClientHasArchiverEnabled(); 
    
    public int getVirtualEntityFlags();
  

}
