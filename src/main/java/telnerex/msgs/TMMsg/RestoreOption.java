/*
 * Holds the settings of one restore as a bean with property-change support from the JGoodies Model
 * base class: one nullable field per setting, each with a raw getter, a lazy getter that stores
 * and returns a default, and a setter that notifies listeners. An object gets its values from the
 * all-fields constructor, the empty constructor or the copy constructor. After that, values change
 * through the setters, or through in-place edits of the objects the getters return. A field stays
 * null until it is set or a lazy getter fills it, so callers pick with the boolean getter whether
 * an unset value shows as null or as its default. The Fields interface and getAllFields list the
 * property names the setters fire, in declaration order.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;

import java.util.ArrayList;
import java.util.List;

@Id(578691)
@TagId(0x0C)
public class RestoreOption extends Model 
{

    protected BrowseOption browseOption = null;
    @Text(comment="Restore Destination")
    protected RestoreDestination destination = null;
    /**
     * This value is held as given, and the copy constructor shares it rather than rebuilding it.
     * When it is null, the lazy getter fills in the ACL_DATA constant instead of creating a new
     * instance.
     */
    @Text(comment="Restore Access Control Type")
    protected RestoreACLsType restoreACLsType = null;
    /**
     * This value is treated like restoreACLsType: the copy constructor shares it, and a null value
     * reads as the DATA_TRUSTEE constant through the lazy getter.
     */
    protected RestoreNetwareTrustees restoreNetwareTrustees = null;
    @Text(comment="DB Restore Option")
    protected DBRstOption dbOption = null;
    @Text(comment="Oracle Restore Option")
    protected OracleRstOption oracleOpt = null;
    /**
     * Typed CVTimeRange. It is a separate property from oneTouchRestoreOption further down, which
     * has its own type, accessors and property name, so changing one never touches the other.
     */
    @Text(comment="Time Range for One Touch Restore")
    protected CVTimeRange oneTouchOption = null;
    @Text(comment="NAS Restore Option")
    protected NASRstOption nasOption= null;
    @Text(comment="SAN Restore Option")
    protected SANRstOption sanOption= null;
    @Text(comment="Exchange Restore Option")
    protected ExchangeRstOption exchangeOption = null;
    @Text(comment="Echo Restore Option")
    protected EchoRstOption echoOption = null; 
    @Text(comment="QR Restore Option")
    protected QRRstOption qrOption = null;
    @Text(comment="Informix Restore Option")
    protected InformixRstOption informixOption = null;
    @Text(comment="DB2 Restore Option")
    protected DB2RstOption db2Option = null;
    @Text(comment="SharePoint Restore Option")
    protected SharePointRstOption sharePointRstOption= null;
    @Text(comment="SharePointDoc Restore Option")
    protected SharePointDocRstOption sharePointDocRstOption= null;
    @Text(comment="Active Directory Restore Option")
    protected ActiveDirectoryRstOption activeDirectoryRstOption = null;
    @Text(comment="SQL Server Restore Option")
    protected SqlServerRstOption sqlServerRstOption= null;
    @Text(comment="Sybase Restore Option")
    protected SybaseRstOption sybaseRstOption= null;
    @Text(comment="MySQL Restore Option")
    protected MySqlRstOption mySqlRstOption= null;
    @Text(comment="PostgreSQL Restore Option")
    protected PostgresRstOption postgresRstOption= null;
    @Text(comment="Sybase IQ Restore Option")
    protected SybaseIQRstOption sybaseIqRstOption= null;
    @Text(comment="Vol Restore Option")
    protected VOLRstOption volOption = null;
    @Text(comment="Volume Restore Option")
    protected VolumeRestoreOption volumeRstOption= null;
    @Text(comment="Virtual Server Restore Option")
    protected VirtualServerRestoreOption virtualServerRstOption= null;
    @Text(comment="Search Option")
    protected SearchRstOption searchOption= null;
    @Text(comment="File Restore Option")
    protected FileRstOption fileOption = null;
    @Text(comment="Documentum Restore Option")
    protected RestoreDocumentumOption documentumOption = null;
    /**
     * This field is typed Impersonate, while ntImpersonation just below is typed Impersonation.
     * They are independent properties, each with its own default instance and event name.
     */
    @Text(comment="Restore Impersonation")
    protected Impersonate impersonation = null;
    @Text(comment="Restore NT Impersonation")
    protected Impersonation ntImpersonation = null;
    @Text(comment="Restore Common Options")
    protected RestoreCommonOptions commonOptions = null;
    protected OneTouchRestoreOptions oneTouchRestoreOption = null;
    /**
     * Boxed so that null can mean "never set". The lazy getter turns null into false, and the
     * setter only takes a primitive, so once set the field cannot go back to null except through a
     * constructor.
     */
    protected Boolean devFileAsReg = null;
    /**
     * Follows the same pattern as devFileAsReg: null means unset, the lazy getter stores 0, and
     * the primitive setter means callers cannot clear it back to null.
     */
    protected Integer noMappingData = null;
    /**
     * The string fields here read as an empty string through their lazy getters when unset. So
     * code that checks for null must use the getter overload with init false.
     */
    protected String onDemandInFile = null;
    protected String entityNames = null;
    protected String mediaPedictFile = null;
    /**
     * Null means unset; getRawPartition() stores a Long holding 0 in that case before returning
     * it.
     */
    protected Long rawPartition = null;
    protected String taskName = null;
    /**
     * The full constructor and setJobIds store the caller's list itself, so edits through either
     * reference show up in both. Only the copy constructor builds a separate list.
     */
    protected List<Long> jobIds = null;
    protected CdrRestoreOption cdrRestoreOption = null;
    protected LHRestoreOption lhRestoreOption = null;

    /**
     * The last declared property; it comes from the DM2ContentIndexing package, and its name sits
     * last in both Fields and getAllFields.
     */
    protected SearchAndRetrieve searchAndRetrieve = null;
    /**
     * Takes one argument per field in declaration order and stores each one by reference, with no
     * copying, defaulting or null checks. Any argument may be null, and that field then reads as
     * unset, just as after the empty constructor.
     */
    public RestoreOption(BrowseOption browseOption, RestoreDestination destination, RestoreACLsType restoreACLsType,
            RestoreNetwareTrustees restoreNetwareTrustees, DBRstOption dbOption, OracleRstOption oracleOpt,
            CVTimeRange oneTouchOption, NASRstOption nasOption, SANRstOption sanOption,
            ExchangeRstOption exchangeOption, EchoRstOption echoOption, QRRstOption qrOption,
            InformixRstOption informixOption, DB2RstOption db2Option, SharePointRstOption sharePointRstOption,
            SharePointDocRstOption sharePointDocRstOption, ActiveDirectoryRstOption activeDirectoryRstOption,
            SqlServerRstOption sqlServerRstOption, SybaseRstOption sybaseRstOption, MySqlRstOption mySqlRstOption,
            PostgresRstOption postgresRstOption, SybaseIQRstOption sybaseIqRstOption, VOLRstOption volOption,
            VolumeRestoreOption volumeRstOption, VirtualServerRestoreOption virtualServerRstOption,
            SearchRstOption searchOption, FileRstOption fileOption,
            RestoreDocumentumOption documentumOption, Impersonate impersonation, Impersonation ntImpersonation,
            RestoreCommonOptions commonOptions, OneTouchRestoreOptions oneTouchRestoreOption, Boolean devFileAsReg,
            Integer noMappingData, String onDemandInFile, String entityNames, String mediaPedictFile, Long rawPartition,
            String taskName, List<Long> jobIds, CdrRestoreOption cdrRestoreOption, LHRestoreOption lhRestoreOption,SearchAndRetrieve searchAndRetrieve) {
        // Runs the Model constructor first. The assignments that follow write the fields directly
        // rather than through the setters, so no property change event fires during construction.
        super();
        this.browseOption = browseOption;
        this.destination = destination;
        this.restoreACLsType = restoreACLsType;
        this.restoreNetwareTrustees = restoreNetwareTrustees;
        this.dbOption = dbOption;
        this.oracleOpt = oracleOpt;
        this.oneTouchOption = oneTouchOption;
        this.nasOption = nasOption;
        this.sanOption = sanOption;
        this.exchangeOption = exchangeOption;
        this.echoOption = echoOption;
        this.qrOption = qrOption;
        this.informixOption = informixOption;
        this.db2Option = db2Option;
        this.sharePointRstOption = sharePointRstOption;
        this.sharePointDocRstOption = sharePointDocRstOption;
        this.activeDirectoryRstOption = activeDirectoryRstOption;
        this.sqlServerRstOption = sqlServerRstOption;
        this.sybaseRstOption = sybaseRstOption;
        this.mySqlRstOption = mySqlRstOption;
        this.postgresRstOption = postgresRstOption;
        this.sybaseIqRstOption = sybaseIqRstOption;
        this.volOption = volOption;
        this.volumeRstOption = volumeRstOption;
        this.virtualServerRstOption = virtualServerRstOption;
        this.searchOption = searchOption;
        this.fileOption = fileOption;
        this.documentumOption = documentumOption;
        this.impersonation = impersonation;
        this.ntImpersonation = ntImpersonation;
        this.commonOptions = commonOptions;
        this.oneTouchRestoreOption = oneTouchRestoreOption;
        this.devFileAsReg = devFileAsReg;
        this.noMappingData = noMappingData;
        this.onDemandInFile = onDemandInFile;
        this.entityNames = entityNames;
        this.mediaPedictFile = mediaPedictFile;
        this.rawPartition = rawPartition;
        this.taskName = taskName;
        // The list object is kept as passed, not copied; later changes the caller makes to it are
        // visible here.
        this.jobIds = jobIds;
        this.cdrRestoreOption = cdrRestoreOption;
        this.lhRestoreOption = lhRestoreOption;
        this.searchAndRetrieve = searchAndRetrieve;
    } 
    /**
     * Leaves every field null. Each property then gets its default only on the first call to its
     * no-argument getter or the getter with init true.
     */
    public RestoreOption() 
    {

    }

    /**
     * Clone Constructor.
     *
     * @param obj RestoreOption to copy.
     *
     */
    public RestoreOption(RestoreOption obj) {
        // A null source gives the same all-null state as the empty constructor instead of
        // throwing. No events fire either way, because fields are written directly.
        if (obj == null) {
            return;
        }
        // Each nested option that is set is rebuilt with its own type's copy constructor, so the
        // new object does not hold the source's instances. A field that is null in the source
        // stays null here; it is not given a default.
        if (obj.browseOption != null) {
            this.browseOption = new BrowseOption(obj.browseOption);
        }
        if (obj.destination != null) {
            this.destination = new RestoreDestination(obj.destination);
        }
        // These two are assigned as they are, so the copy and the source refer to the same value,
        // and null stays null.
        this.restoreACLsType = obj.restoreACLsType;
        this.restoreNetwareTrustees = obj.restoreNetwareTrustees;
        if (obj.dbOption != null) {
            this.dbOption = new DBRstOption(obj.dbOption);
        }
        if (obj.oracleOpt != null) {
            this.oracleOpt = new OracleRstOption(obj.oracleOpt);
        }
        // The one-touch time range is rebuilt through CVTimeRange's copy constructor, the same way
        // as the restore-specific option objects around it.
        if (obj.oneTouchOption != null) {
            this.oneTouchOption = new CVTimeRange(obj.oneTouchOption);
        }
        if (obj.nasOption != null) {
            this.nasOption = new NASRstOption(obj.nasOption);
        }
        if (obj.sanOption != null) {
            this.sanOption = new SANRstOption(obj.sanOption);
        }
        if (obj.exchangeOption != null) {
            this.exchangeOption = new ExchangeRstOption(obj.exchangeOption);
        }
        if (obj.echoOption != null) {
            this.echoOption = new EchoRstOption(obj.echoOption);
        }
        if (obj.qrOption != null) {
            this.qrOption = new QRRstOption(obj.qrOption);
        }
        if (obj.informixOption != null) {
            this.informixOption = new InformixRstOption(obj.informixOption);
        }
        if (obj.db2Option != null) {
            this.db2Option = new DB2RstOption(obj.db2Option);
        }
        if (obj.sharePointRstOption != null) {
            this.sharePointRstOption = new SharePointRstOption(obj.sharePointRstOption);
        }
        if (obj.sharePointDocRstOption != null) {
            this.sharePointDocRstOption = new SharePointDocRstOption(obj.sharePointDocRstOption);
        }
        if (obj.activeDirectoryRstOption != null) {
            this.activeDirectoryRstOption = new ActiveDirectoryRstOption(obj.activeDirectoryRstOption);
        }
        if (obj.sqlServerRstOption != null) {
            this.sqlServerRstOption = new SqlServerRstOption(obj.sqlServerRstOption);
        }
        if (obj.sybaseRstOption != null) {
            this.sybaseRstOption = new SybaseRstOption(obj.sybaseRstOption);
        }
        if (obj.mySqlRstOption != null) {
            this.mySqlRstOption = new MySqlRstOption(obj.mySqlRstOption);
        }
        if (obj.postgresRstOption != null) {
            this.postgresRstOption = new PostgresRstOption(obj.postgresRstOption);
        }
        if (obj.sybaseIqRstOption != null) {
            this.sybaseIqRstOption = new SybaseIQRstOption(obj.sybaseIqRstOption);
        }
        if (obj.volOption != null) {
            this.volOption = new VOLRstOption(obj.volOption);
        }
        if (obj.volumeRstOption != null) {
            this.volumeRstOption = new VolumeRestoreOption(obj.volumeRstOption);
        }
        if (obj.virtualServerRstOption != null) {
            this.virtualServerRstOption = new VirtualServerRestoreOption(obj.virtualServerRstOption);
        }
        if (obj.searchOption != null) {
            this.searchOption = new SearchRstOption(obj.searchOption);
        }
        if (obj.fileOption != null) {
            this.fileOption = new FileRstOption(obj.fileOption);
        }
        if (obj.documentumOption != null) {
            this.documentumOption = new RestoreDocumentumOption(obj.documentumOption);
        }
        // Both impersonation fields are rebuilt with their own distinct types, Impersonate and
        // Impersonation, so neither is shared with the source.
        if (obj.impersonation != null) {
            this.impersonation = new Impersonate(obj.impersonation);
        }
        if (obj.ntImpersonation != null) {
            this.ntImpersonation = new Impersonation(obj.ntImpersonation);
        }
        if (obj.commonOptions != null) {
            this.commonOptions = new RestoreCommonOptions(obj.commonOptions);
        }
        if (obj.oneTouchRestoreOption != null) {
            this.oneTouchRestoreOption = new OneTouchRestoreOptions(obj.oneTouchRestoreOption);
        }
        // Boxed values and strings are rewrapped in new objects holding equal values, and null
        // stays null. For example, a source rawPartition of 5 gives a new Long holding 5, and an
        // unset devFileAsReg stays unset rather than becoming false.
        if (obj.devFileAsReg != null) {
            this.devFileAsReg = new Boolean(obj.devFileAsReg);
        }
        if (obj.noMappingData != null) {
            this.noMappingData = new Integer(obj.noMappingData);
        }
        if (obj.onDemandInFile != null) {
            this.onDemandInFile = new String(obj.onDemandInFile);
        }
        if (obj.entityNames != null) {
            this.entityNames = new String(obj.entityNames);
        }
        if (obj.mediaPedictFile != null) {
            this.mediaPedictFile = new String(obj.mediaPedictFile);
        }
        if (obj.rawPartition != null) {
            this.rawPartition = new Long(obj.rawPartition);
        }
        if (obj.taskName != null) {
            this.taskName = new String(obj.taskName);
        }
        // Builds a new ArrayList with the same Long elements in the same order. For example, a
        // source list [7, 9] gives a separate list [7, 9], so adding or removing ids on the copy
        // leaves the source list unchanged.
        if (obj.jobIds != null) {
            this.jobIds = new ArrayList<Long>(obj.jobIds);
        }
        if (obj.cdrRestoreOption != null) {
            this.cdrRestoreOption = new CdrRestoreOption(obj.cdrRestoreOption);
        }
        if (obj.lhRestoreOption != null) {
            this.lhRestoreOption = new LHRestoreOption(obj.lhRestoreOption);
        }
        // The last property is copied like the other option objects. A property added later needs
        // its own block here, or copies would leave it null.
        if (obj.searchAndRetrieve != null) {
            this.searchAndRetrieve = new SearchAndRetrieve(obj.searchAndRetrieve);
        }
        
    }

    /**
     * With init true, this delegates to the lazy getter, so the result is never null and the
     * default becomes stored state. With init false, it returns the field as it is, possibly null,
     * and changes nothing. Every property below repeats this two-mode shape.
     */
    public BrowseOption getBrowseOption(boolean init) {
        if (init) {
            return getBrowseOption();
        } else {
            return browseOption;
        }
    }

    /**
     * On the first call with a null field, this creates and stores a new BrowseOption without
     * firing a property change, so listeners only hear about values passed to setBrowseOption.
     * Later calls return that same instance, so edits made to it change this object.
     */
    public BrowseOption getBrowseOption() {
        if (this.browseOption == null) {
            this.browseOption = new BrowseOption();
        }
        return this.browseOption;
    }

    /**
     * Keeps the previous value before assigning, so the event carries both the old and the new
     * value. Null is accepted and makes the property unset again, after which getBrowseOption()
     * builds a fresh default.
     */
    public void setBrowseOption(BrowseOption browseOption) {
        Object oldValue = this.browseOption;
        this.browseOption = browseOption;
        firePropertyChange("browseOption", oldValue, this.browseOption);
    }

    /**
     * Call this with false to test whether a destination was ever given; with true, an unset
     * destination is created and kept.
     */
    public RestoreDestination getDestination(boolean init) {
        if (init) {
            return getDestination();
        } else {
            return destination;
        }
    }

    /**
     * For example, on a new object getDestination(false) returns null, getDestination() returns a
     * new RestoreDestination, and getDestination(false) then returns that same instance.
     */
    public RestoreDestination getDestination() {
        if (this.destination == null) {
            this.destination = new RestoreDestination();
        }
        return this.destination;
    }

    /**
     * Fires under the name "destination", the value of Fields.DESTINATION, with the previous and
     * the new reference.
     */
    public void setDestination(RestoreDestination destination) {
        Object oldValue = this.destination;
        this.destination = destination;
        firePropertyChange("destination", oldValue, this.destination);
    }

    /**
     * With init false, a null result means the ACL type was never set or was cleared with a null
     * setter call.
     */
    public RestoreACLsType getRestoreACLsType(boolean init) {
        if (init) {
            return getRestoreACLsType();
        } else {
            return restoreACLsType;
        }
    }

    /**
     * Stores and returns the ACL_DATA constant when the field is null. For example, on a new
     * object getRestoreACLsType(false) gives null, getRestoreACLsType() gives ACL_DATA, and
     * afterwards getRestoreACLsType(false) also gives ACL_DATA.
     */
    public RestoreACLsType getRestoreACLsType() {
        if (this.restoreACLsType == null) {
            this.restoreACLsType = RestoreACLsType.ACL_DATA;
        }
        return this.restoreACLsType;
    }

    /**
     * Passing null clears the value, so the next lazy read falls back to ACL_DATA again.
     */
    public void setRestoreACLsType(RestoreACLsType restoreACLsType) {
        Object oldValue = this.restoreACLsType;
        this.restoreACLsType = restoreACLsType;
        firePropertyChange("restoreACLsType", oldValue, this.restoreACLsType);
    }

    public RestoreNetwareTrustees getRestoreNetwareTrustees(boolean init) {
        if (init) {
            return getRestoreNetwareTrustees();
        } else {
            return restoreNetwareTrustees;
        }
    }

    /**
     * An unset value becomes the DATA_TRUSTEE constant and stays stored, so a later raw read with
     * init false no longer returns null.
     */
    public RestoreNetwareTrustees getRestoreNetwareTrustees() {
        if (this.restoreNetwareTrustees == null) {
            this.restoreNetwareTrustees = RestoreNetwareTrustees.DATA_TRUSTEE;
        }
        return this.restoreNetwareTrustees;
    }

    /**
     * The event's old value is null on the first call for a new object, because no lazy read has
     * stored a default yet.
     */
    public void setRestoreNetwareTrustees(RestoreNetwareTrustees restoreNetwareTrustees) {
        Object oldValue = this.restoreNetwareTrustees;
        this.restoreNetwareTrustees = restoreNetwareTrustees;
        firePropertyChange("restoreNetwareTrustees", oldValue, this.restoreNetwareTrustees);
    }

    public DBRstOption getDbOption(boolean init) {
        if (init) {
            return getDbOption();
        } else {
            return dbOption;
        }
    }

    /**
     * Creates an empty DBRstOption the first time and reuses it afterwards, so fields set on the
     * returned object persist without any setter call or event.
     */
    public DBRstOption getDbOption() {
        if (this.dbOption == null) {
            this.dbOption = new DBRstOption();
        }
        return this.dbOption;
    }

    /**
     * Replaces the whole database option object; listeners get the previous object as the old
     * value, which may be null.
     */
    public void setDbOption(DBRstOption dbOption) {
        Object oldValue = this.dbOption;
        this.dbOption = dbOption;
        firePropertyChange("dbOption", oldValue, this.dbOption);
    }

    /**
     * With init false, a null result here means no Oracle-specific option has been given.
     */
    public OracleRstOption getOracleOpt(boolean init) {
        if (init) {
            return getOracleOpt();
        } else {
            return oracleOpt;
        }
    }

    /**
     * Builds a default OracleRstOption on the first call when the field is null and returns the
     * stored instance from then on.
     */
    public OracleRstOption getOracleOpt() {
        if (this.oracleOpt == null) {
            this.oracleOpt = new OracleRstOption();
        }
        return this.oracleOpt;
    }

    /**
     * A null argument clears the Oracle option; the next getOracleOpt() then creates a new default
     * instance rather than reviving the old one.
     */
    public void setOracleOpt(OracleRstOption oracleOpt) {
        Object oldValue = this.oracleOpt;
        this.oracleOpt = oracleOpt;
        firePropertyChange("oracleOpt", oldValue, this.oracleOpt);
    }

    public CVTimeRange getOneTouchOption(boolean init) {
        if (init) {
            return getOneTouchOption();
        } else {
            return oneTouchOption;
        }
    }

    /**
     * Creates a default CVTimeRange on demand. This is separate from getOneTouchRestoreOption(),
     * which fills a different field.
     */
    public CVTimeRange getOneTouchOption() {
        if (this.oneTouchOption == null) {
            this.oneTouchOption = new CVTimeRange();
        }
        return this.oneTouchOption;
    }

    /**
     * Fires under "oneTouchOption", not "oneTouchRestoreOption"; a listener for one property does
     * not see changes to the other.
     */
    public void setOneTouchOption(CVTimeRange oneTouchOption) {
        Object oldValue = this.oneTouchOption;
        this.oneTouchOption = oneTouchOption;
        firePropertyChange("oneTouchOption", oldValue, this.oneTouchOption);
    }

    public NASRstOption getNasOption(boolean init) {
        if (init) {
            return getNasOption();
        } else {
            return nasOption;
        }
    }

    /**
     * Creates a default NASRstOption when unset; the creation itself fires no event.
     */
    public NASRstOption getNasOption() {
        if (this.nasOption == null) {
            this.nasOption = new NASRstOption();
        }
        return this.nasOption;
    }

    /**
     * The new value goes out in the event only after the field has been updated, so a listener
     * that reads the getter sees the new value.
     */
    public void setNasOption(NASRstOption nasOption) {
        Object oldValue = this.nasOption;
        this.nasOption = nasOption;
        firePropertyChange("nasOption", oldValue, this.nasOption);
    }

    public SANRstOption getSanOption(boolean init) {
        if (init) {
            return getSanOption();
        } else {
            return sanOption;
        }
    }

    /**
     * Fills a null SAN option with a new default instance and keeps returning that instance on
     * later calls.
     */
    public SANRstOption getSanOption() {
        if (this.sanOption == null) {
            this.sanOption = new SANRstOption();
        }
        return this.sanOption;
    }

    /**
     * Null is accepted and returns the SAN option to the unset state seen by getSanOption(false).
     */
    public void setSanOption(SANRstOption sanOption) {
        Object oldValue = this.sanOption;
        this.sanOption = sanOption;
        firePropertyChange("sanOption", oldValue, this.sanOption);
    }

    public ExchangeRstOption getExchangeOption(boolean init) {
        if (init) {
            return getExchangeOption();
        } else {
            return exchangeOption;
        }
    }

    /**
     * The first call stores a new ExchangeRstOption, so it also changes what
     * getExchangeOption(false) returns from null to that object.
     */
    public ExchangeRstOption getExchangeOption() {
        if (this.exchangeOption == null) {
            this.exchangeOption = new ExchangeRstOption();
        }
        return this.exchangeOption;
    }

    /**
     * Reports the replaced Exchange option object as the old value of the event.
     */
    public void setExchangeOption(ExchangeRstOption exchangeOption) {
        Object oldValue = this.exchangeOption;
        this.exchangeOption = exchangeOption;
        firePropertyChange("exchangeOption", oldValue, this.exchangeOption);
    }

    public EchoRstOption getEchoOption(boolean init) {
        if (init) {
            return getEchoOption();
        } else {
            return echoOption;
        }
    }

    /**
     * Lazily creates the echo option; because the default is stored, calling this only to inspect
     * a value also marks the property as present.
     */
    public EchoRstOption getEchoOption() {
        if (this.echoOption == null) {
            this.echoOption = new EchoRstOption();
        }
        return this.echoOption;
    }

    /**
     * Setting the same instance that is already stored still goes through firePropertyChange with
     * equal old and new values.
     */
    public void setEchoOption(EchoRstOption echoOption) {
        Object oldValue = this.echoOption;
        this.echoOption = echoOption;
        firePropertyChange("echoOption", oldValue, this.echoOption);
    }

    public QRRstOption getQrOption(boolean init) {
        if (init) {
            return getQrOption();
        } else {
            return qrOption;
        }
    }

    /**
     * Returns a stored QRRstOption, creating an empty one when none has been set.
     */
    public QRRstOption getQrOption() {
        if (this.qrOption == null) {
            this.qrOption = new QRRstOption();
        }
        return this.qrOption;
    }

    /**
     * The event name is the literal "qrOption", matching Fields.QR_OPTION and the entry in
     * getAllFields.
     */
    public void setQrOption(QRRstOption qrOption) {
        Object oldValue = this.qrOption;
        this.qrOption = qrOption;
        firePropertyChange("qrOption", oldValue, this.qrOption);
    }

    public InformixRstOption getInformixOption(boolean init) {
        if (init) {
            return getInformixOption();
        } else {
            return informixOption;
        }
    }

    /**
     * Creates a default Informix option when unset, then returns it on this and every later call
     * until a setter replaces it.
     */
    public InformixRstOption getInformixOption() {
        if (this.informixOption == null) {
            this.informixOption = new InformixRstOption();
        }
        return this.informixOption;
    }

    /**
     * Clearing with null lets the raw getter report the Informix option as absent again.
     */
    public void setInformixOption(InformixRstOption informixOption) {
        Object oldValue = this.informixOption;
        this.informixOption = informixOption;
        firePropertyChange("informixOption", oldValue, this.informixOption);
    }

    public DB2RstOption getDb2Option(boolean init) {
        if (init) {
            return getDb2Option();
        } else {
            return db2Option;
        }
    }

    /**
     * A new DB2RstOption is created and stored only while the field is null.
     */
    public DB2RstOption getDb2Option() {
        if (this.db2Option == null) {
            this.db2Option = new DB2RstOption();
        }
        return this.db2Option;
    }

    /**
     * Fires "db2Option" with the previous object, which is null when the option was never read
     * lazily or set.
     */
    public void setDb2Option(DB2RstOption db2Option) {
        Object oldValue = this.db2Option;
        this.db2Option = db2Option;
        firePropertyChange("db2Option", oldValue, this.db2Option);
    }

    public SharePointRstOption getSharePointRstOption(boolean init) {
        if (init) {
            return getSharePointRstOption();
        } else {
            return sharePointRstOption;
        }
    }

    /**
     * Creates the SharePoint option on first use; it is a separate field from
     * sharePointDocRstOption, whose getter creates its own object.
     */
    public SharePointRstOption getSharePointRstOption() {
        if (this.sharePointRstOption == null) {
            this.sharePointRstOption = new SharePointRstOption();
        }
        return this.sharePointRstOption;
    }

    /**
     * Replaces only the SharePoint option; the SharePointDoc option is left as it is.
     */
    public void setSharePointRstOption(SharePointRstOption sharePointRstOption) {
        Object oldValue = this.sharePointRstOption;
        this.sharePointRstOption = sharePointRstOption;
        firePropertyChange("sharePointRstOption", oldValue, this.sharePointRstOption);
    }

    public SharePointDocRstOption getSharePointDocRstOption(boolean init) {
        if (init) {
            return getSharePointDocRstOption();
        } else {
            return sharePointDocRstOption;
        }
    }

    /**
     * The first call stores a new SharePointDocRstOption, and later calls return it.
     */
    public SharePointDocRstOption getSharePointDocRstOption() {
        if (this.sharePointDocRstOption == null) {
            this.sharePointDocRstOption = new SharePointDocRstOption();
        }
        return this.sharePointDocRstOption;
    }

    /**
     * Listeners registered for "sharePointDocRstOption" receive this change, with the old and new
     * objects.
     */
    public void setSharePointDocRstOption(SharePointDocRstOption sharePointDocRstOption) {
        Object oldValue = this.sharePointDocRstOption;
        this.sharePointDocRstOption = sharePointDocRstOption;
        firePropertyChange("sharePointDocRstOption", oldValue, this.sharePointDocRstOption);
    }

    public ActiveDirectoryRstOption getActiveDirectoryRstOption(boolean init) {
        if (init) {
            return getActiveDirectoryRstOption();
        } else {
            return activeDirectoryRstOption;
        }
    }

    /**
     * Creates the Active Directory option when unset. Edits to the returned object go straight
     * into this object's state.
     */
    public ActiveDirectoryRstOption getActiveDirectoryRstOption() {
        if (this.activeDirectoryRstOption == null) {
            this.activeDirectoryRstOption = new ActiveDirectoryRstOption();
        }
        return this.activeDirectoryRstOption;
    }

    /**
     * Null clears the Active Directory option; the next lazy read builds a fresh one.
     */
    public void setActiveDirectoryRstOption(ActiveDirectoryRstOption activeDirectoryRstOption) {
        Object oldValue = this.activeDirectoryRstOption;
        this.activeDirectoryRstOption = activeDirectoryRstOption;
        firePropertyChange("activeDirectoryRstOption", oldValue, this.activeDirectoryRstOption);
    }

    public SqlServerRstOption getSqlServerRstOption(boolean init) {
        if (init) {
            return getSqlServerRstOption();
        } else {
            return sqlServerRstOption;
        }
    }

    /**
     * Lazily creates the SQL Server option; the read then makes it stored state, visible to
     * getSqlServerRstOption(false).
     */
    public SqlServerRstOption getSqlServerRstOption() {
        if (this.sqlServerRstOption == null) {
            this.sqlServerRstOption = new SqlServerRstOption();
        }
        return this.sqlServerRstOption;
    }

    /**
     * Sends the old and the new SQL Server option objects under "sqlServerRstOption".
     */
    public void setSqlServerRstOption(SqlServerRstOption sqlServerRstOption) {
        Object oldValue = this.sqlServerRstOption;
        this.sqlServerRstOption = sqlServerRstOption;
        firePropertyChange("sqlServerRstOption", oldValue, this.sqlServerRstOption);
    }

    public SybaseRstOption getSybaseRstOption(boolean init) {
        if (init) {
            return getSybaseRstOption();
        } else {
            return sybaseRstOption;
        }
    }

    /**
     * Returns the stored Sybase option, creating an empty one first when the field is null. This
     * field is separate from sybaseIqRstOption.
     */
    public SybaseRstOption getSybaseRstOption() {
        if (this.sybaseRstOption == null) {
            this.sybaseRstOption = new SybaseRstOption();
        }
        return this.sybaseRstOption;
    }

    /**
     * Changing this property does not affect the Sybase IQ option, which has its own setter and
     * event name.
     */
    public void setSybaseRstOption(SybaseRstOption sybaseRstOption) {
        Object oldValue = this.sybaseRstOption;
        this.sybaseRstOption = sybaseRstOption;
        firePropertyChange("sybaseRstOption", oldValue, this.sybaseRstOption);
    }

    public MySqlRstOption getMySqlRstOption(boolean init) {
        if (init) {
            return getMySqlRstOption();
        } else {
            return mySqlRstOption;
        }
    }

    /**
     * Creates a MySqlRstOption on first use and keeps it in the field.
     */
    public MySqlRstOption getMySqlRstOption() {
        if (this.mySqlRstOption == null) {
            this.mySqlRstOption = new MySqlRstOption();
        }
        return this.mySqlRstOption;
    }

    /**
     * Fires "mySqlRstOption" after assignment, so a listener that reads the getter sees the new
     * object.
     */
    public void setMySqlRstOption(MySqlRstOption mySqlRstOption) {
        Object oldValue = this.mySqlRstOption;
        this.mySqlRstOption = mySqlRstOption;
        firePropertyChange("mySqlRstOption", oldValue, this.mySqlRstOption);
    }

    public PostgresRstOption getPostgresRstOption(boolean init) {
        if (init) {
            return getPostgresRstOption();
        } else {
            return postgresRstOption;
        }
    }

    /**
     * Builds a default PostgresRstOption when none is stored and returns the same object
     * afterwards.
     */
    public PostgresRstOption getPostgresRstOption() {
        if (this.postgresRstOption == null) {
            this.postgresRstOption = new PostgresRstOption();
        }
        return this.postgresRstOption;
    }

    /**
     * Null clears the PostgreSQL option; the raw getter then returns null again.
     */
    public void setPostgresRstOption(PostgresRstOption postgresRstOption) {
        Object oldValue = this.postgresRstOption;
        this.postgresRstOption = postgresRstOption;
        firePropertyChange("postgresRstOption", oldValue, this.postgresRstOption);
    }

    public SybaseIQRstOption getSybaseIqRstOption(boolean init) {
        if (init) {
            return getSybaseIqRstOption();
        } else {
            return sybaseIqRstOption;
        }
    }

    /**
     * Creates the Sybase IQ option when unset. Its type is SybaseIQRstOption, while the property
     * name is spelled "sybaseIqRstOption".
     */
    public SybaseIQRstOption getSybaseIqRstOption() {
        if (this.sybaseIqRstOption == null) {
            this.sybaseIqRstOption = new SybaseIQRstOption();
        }
        return this.sybaseIqRstOption;
    }

    /**
     * The event name uses the property spelling "sybaseIqRstOption", not the type's
     * capitalisation.
     */
    public void setSybaseIqRstOption(SybaseIQRstOption sybaseIqRstOption) {
        Object oldValue = this.sybaseIqRstOption;
        this.sybaseIqRstOption = sybaseIqRstOption;
        firePropertyChange("sybaseIqRstOption", oldValue, this.sybaseIqRstOption);
    }

    public VOLRstOption getVolOption(boolean init) {
        if (init) {
            return getVolOption();
        } else {
            return volOption;
        }
    }

    /**
     * Lazily creates the VOLRstOption-typed field. This is distinct from volumeRstOption, which
     * has another type and name.
     */
    public VOLRstOption getVolOption() {
        if (this.volOption == null) {
            this.volOption = new VOLRstOption();
        }
        return this.volOption;
    }

    /**
     * Affects only volOption; volumeRstOption keeps its own value.
     */
    public void setVolOption(VOLRstOption volOption) {
        Object oldValue = this.volOption;
        this.volOption = volOption;
        firePropertyChange("volOption", oldValue, this.volOption);
    }

    public VolumeRestoreOption getVolumeRstOption(boolean init) {
        if (init) {
            return getVolumeRstOption();
        } else {
            return volumeRstOption;
        }
    }

    /**
     * Creates a VolumeRestoreOption on the first read when unset, then returns that same instance.
     */
    public VolumeRestoreOption getVolumeRstOption() {
        if (this.volumeRstOption == null) {
            this.volumeRstOption = new VolumeRestoreOption();
        }
        return this.volumeRstOption;
    }

    /**
     * Fires "volumeRstOption" with the previous and new volume restore objects.
     */
    public void setVolumeRstOption(VolumeRestoreOption volumeRstOption) {
        Object oldValue = this.volumeRstOption;
        this.volumeRstOption = volumeRstOption;
        firePropertyChange("volumeRstOption", oldValue, this.volumeRstOption);
    }

    public VirtualServerRestoreOption getVirtualServerRstOption(boolean init) {
        if (init) {
            return getVirtualServerRstOption();
        } else {
            return virtualServerRstOption;
        }
    }

    /**
     * Creates a default virtual server restore option when the field is null.
     */
    public VirtualServerRestoreOption getVirtualServerRstOption() {
        if (this.virtualServerRstOption == null) {
            this.virtualServerRstOption = new VirtualServerRestoreOption();
        }
        return this.virtualServerRstOption;
    }

    /**
     * Null clears the virtual server option, so a later raw read reports it as absent.
     */
    public void setVirtualServerRstOption(VirtualServerRestoreOption virtualServerRstOption) {
        Object oldValue = this.virtualServerRstOption;
        this.virtualServerRstOption = virtualServerRstOption;
        firePropertyChange("virtualServerRstOption", oldValue, this.virtualServerRstOption);
    }

    public SearchRstOption getSearchOption(boolean init) {
        if (init) {
            return getSearchOption();
        } else {
            return searchOption;
        }
    }

    /**
     * Stores a new SearchRstOption on the first read when unset; this is not the searchAndRetrieve
     * field, which has its own getter.
     */
    public SearchRstOption getSearchOption() {
        if (this.searchOption == null) {
            this.searchOption = new SearchRstOption();
        }
        return this.searchOption;
    }

    /**
     * Changes only the search option; searchAndRetrieve is set separately.
     */
    public void setSearchOption(SearchRstOption searchOption) {
        Object oldValue = this.searchOption;
        this.searchOption = searchOption;
        firePropertyChange("searchOption", oldValue, this.searchOption);
    }

    public FileRstOption getFileOption(boolean init) {
        if (init) {
            return getFileOption();
        } else {
            return fileOption;
        }
    }

    /**
     * Creates the file option on demand and returns the stored instance from then on.
     */
    public FileRstOption getFileOption() {
        if (this.fileOption == null) {
            this.fileOption = new FileRstOption();
        }
        return this.fileOption;
    }

    /**
     * Listeners for "fileOption" receive the old and new objects; null for the old value means it
     * had never been stored.
     */
    public void setFileOption(FileRstOption fileOption) {
        Object oldValue = this.fileOption;
        this.fileOption = fileOption;
        firePropertyChange("fileOption", oldValue, this.fileOption);
    }

    public RestoreDocumentumOption getDocumentumOption(boolean init) {
        if (init) {
            return getDocumentumOption();
        } else {
            return documentumOption;
        }
    }

    /**
     * Lazily builds a RestoreDocumentumOption when none is stored.
     */
    public RestoreDocumentumOption getDocumentumOption() {
        if (this.documentumOption == null) {
            this.documentumOption = new RestoreDocumentumOption();
        }
        return this.documentumOption;
    }

    /**
     * Null clears the Documentum option for getDocumentumOption(false).
     */
    public void setDocumentumOption(RestoreDocumentumOption documentumOption) {
        Object oldValue = this.documentumOption;
        this.documentumOption = documentumOption;
        firePropertyChange("documentumOption", oldValue, this.documentumOption);
    }

    public Impersonate getImpersonation(boolean init) {
        if (init) {
            return getImpersonation();
        } else {
            return impersonation;
        }
    }

    /**
     * Creates a new Impersonate when unset; ntImpersonation is not touched.
     */
    public Impersonate getImpersonation() {
        if (this.impersonation == null) {
            this.impersonation = new Impersonate();
        }
        return this.impersonation;
    }

    /**
     * Fires "impersonation" for the Impersonate-typed field only.
     */
    public void setImpersonation(Impersonate impersonation) {
        Object oldValue = this.impersonation;
        this.impersonation = impersonation;
        firePropertyChange("impersonation", oldValue, this.impersonation);
    }

    public Impersonation getNtImpersonation(boolean init) {
        if (init) {
            return getNtImpersonation();
        } else {
            return ntImpersonation;
        }
    }

    /**
     * Creates a new Impersonation when unset; it is independent of the impersonation field above.
     */
    public Impersonation getNtImpersonation() {
        if (this.ntImpersonation == null) {
            this.ntImpersonation = new Impersonation();
        }
        return this.ntImpersonation;
    }

    /**
     * Fires "ntImpersonation", so listeners for "impersonation" do not receive this change.
     */
    public void setNtImpersonation(Impersonation ntImpersonation) {
        Object oldValue = this.ntImpersonation;
        this.ntImpersonation = ntImpersonation;
        firePropertyChange("ntImpersonation", oldValue, this.ntImpersonation);
    }

    public RestoreCommonOptions getCommonOptions(boolean init) {
        if (init) {
            return getCommonOptions();
        } else {
            return commonOptions;
        }
    }

    /**
     * Creates the common options object when unset; edits made to the returned instance stay with
     * this object without firing events.
     */
    public RestoreCommonOptions getCommonOptions() {
        if (this.commonOptions == null) {
            this.commonOptions = new RestoreCommonOptions();
        }
        return this.commonOptions;
    }

    /**
     * Replacing the whole object is the only way to change common options that fires a property
     * change.
     */
    public void setCommonOptions(RestoreCommonOptions commonOptions) {
        Object oldValue = this.commonOptions;
        this.commonOptions = commonOptions;
        firePropertyChange("commonOptions", oldValue, this.commonOptions);
    }

    public OneTouchRestoreOptions getOneTouchRestoreOption(boolean init) {
        if (init) {
            return getOneTouchRestoreOption();
        } else {
            return oneTouchRestoreOption;
        }
    }

    /**
     * Creates a default OneTouchRestoreOptions on the first read; oneTouchOption is not touched.
     */
    public OneTouchRestoreOptions getOneTouchRestoreOption() {
        if (this.oneTouchRestoreOption == null) {
            this.oneTouchRestoreOption = new OneTouchRestoreOptions();
        }
        return this.oneTouchRestoreOption;
    }

    /**
     * Fires "oneTouchRestoreOption", a different name from the time-range property
     * "oneTouchOption".
     */
    public void setOneTouchRestoreOption(OneTouchRestoreOptions oneTouchRestoreOption) {
        Object oldValue = this.oneTouchRestoreOption;
        this.oneTouchRestoreOption = oneTouchRestoreOption;
        firePropertyChange("oneTouchRestoreOption", oldValue, this.oneTouchRestoreOption);
    }

    /**
     * With init false, this can return null, which is the only way to tell that the flag was never
     * set. With true, it boxes the primitive getter's result, for example Boolean.FALSE on a new
     * object.
     */
    public Boolean getDevFileAsReg(boolean init) {
        if (init) {
            return getDevFileAsReg();
        } else {
            return devFileAsReg;
        }
    }

    /**
     * The return type is primitive, so a null field is first set to false and then unboxed;
     * without that step, unboxing null would throw.
     */
    public boolean getDevFileAsReg() {
        if (this.devFileAsReg == null) {
            this.devFileAsReg = false;
        }
        return this.devFileAsReg;
    }

    /**
     * Takes a primitive, so null cannot be passed. The value is autoboxed into the field, and on a
     * new object the event reports an old value of null.
     */
    public void setDevFileAsReg(boolean devFileAsReg) {
        Object oldValue = this.devFileAsReg;
        this.devFileAsReg = devFileAsReg;
        firePropertyChange("devFileAsReg", oldValue, this.devFileAsReg);
    }

    /**
     * Returns null here only while nothing has set the value or read it lazily.
     */
    public Integer getNoMappingData(boolean init) {
        if (init) {
            return getNoMappingData();
        } else {
            return noMappingData;
        }
    }

    /**
     * Stores 0 when unset and then unboxes the value. For example, on a new object this returns 0,
     * and getNoMappingData(false) afterwards returns 0 instead of null.
     */
    public int getNoMappingData() {
        if (this.noMappingData == null) {
            this.noMappingData = 0;
        }
        return this.noMappingData;
    }

    /**
     * For example, setNoMappingData(3) on a new object fires an event with old value null and new
     * value 3.
     */
    public void setNoMappingData(int noMappingData) {
        Object oldValue = this.noMappingData;
        this.noMappingData = noMappingData;
        firePropertyChange("noMappingData", oldValue, this.noMappingData);
    }

    public String getOnDemandInFile(boolean init) {
        if (init) {
            return getOnDemandInFile();
        } else {
            return onDemandInFile;
        }
    }

    /**
     * Stores an empty string when unset, so getOnDemandInFile(false) afterwards returns "" rather
     * than null.
     */
    public String getOnDemandInFile() {
        if (this.onDemandInFile == null) {
            this.onDemandInFile = "";
        }
        return this.onDemandInFile;
    }

    /**
     * Unlike the primitive setters, this accepts null and clears the value back to unset.
     */
    public void setOnDemandInFile(String onDemandInFile) {
        Object oldValue = this.onDemandInFile;
        this.onDemandInFile = onDemandInFile;
        firePropertyChange("onDemandInFile", oldValue, this.onDemandInFile);
    }

    public String getEntityNames(boolean init) {
        if (init) {
            return getEntityNames();
        } else {
            return entityNames;
        }
    }

    /**
     * Returns "" for an unset value and keeps it, which changes what the raw getter reports from
     * null to "".
     */
    public String getEntityNames() {
        if (this.entityNames == null) {
            this.entityNames = "";
        }
        return this.entityNames;
    }

    /**
     * Fires "entityNames" with the old and new strings; passing null clears the value.
     */
    public void setEntityNames(String entityNames) {
        Object oldValue = this.entityNames;
        this.entityNames = entityNames;
        firePropertyChange("entityNames", oldValue, this.entityNames);
    }

    public String getMediaPedictFile(boolean init) {
        if (init) {
            return getMediaPedictFile();
        } else {
            return mediaPedictFile;
        }
    }

    /**
     * Fills an unset value with an empty string, the same way as the other string properties.
     */
    public String getMediaPedictFile() {
        if (this.mediaPedictFile == null) {
            this.mediaPedictFile = "";
        }
        return this.mediaPedictFile;
    }

    /**
     * The event name keeps the field's own spelling, "mediaPedictFile", the same as the Fields
     * constant.
     */
    public void setMediaPedictFile(String mediaPedictFile) {
        Object oldValue = this.mediaPedictFile;
        this.mediaPedictFile = mediaPedictFile;
        firePropertyChange("mediaPedictFile", oldValue, this.mediaPedictFile);
    }

    /**
     * The init true branch boxes the primitive result again, so it returns a Long holding 0 for an
     * unset value instead of null.
     */
    public Long getRawPartition(boolean init) {
        if (init) {
            return getRawPartition();
        } else {
            return rawPartition;
        }
    }

    /**
     * A null field becomes a Long holding 0, which is stored and then unboxed; later raw reads
     * return that 0 rather than null.
     */
    public long getRawPartition() {
        if (this.rawPartition == null) {
            this.rawPartition = new Long(0);
        }
        return this.rawPartition;
    }

    /**
     * The primitive argument is autoboxed before the event, so listeners receive a Long value,
     * never null, as the new value.
     */
    public void setRawPartition(long rawPartition) {
        Object oldValue = this.rawPartition;
        this.rawPartition = rawPartition;
        firePropertyChange("rawPartition", oldValue, this.rawPartition);
    }

    public String getTaskName(boolean init) {
        if (init) {
            return getTaskName();
        } else {
            return taskName;
        }
    }

    /**
     * Stores and returns "" for an unset task name.
     */
    public String getTaskName() {
        if (this.taskName == null) {
            this.taskName = "";
        }
        return this.taskName;
    }

    /**
     * For example, setTaskName("nightly") on a new object fires an event with old value null and
     * new value "nightly".
     */
    public void setTaskName(String taskName) {
        Object oldValue = this.taskName;
        this.taskName = taskName;
        firePropertyChange("taskName", oldValue, this.taskName);
    }

    /**
     * With false, null tells apart "no list ever given" from an empty list.
     */
    public List<Long> getJobIds(boolean init) {
        if (init) {
            return getJobIds();
        } else {
            return jobIds;
        }
    }

    /**
     * Creates and stores an empty ArrayList when unset, so ids added to the returned list stay in
     * this object. Those in-place additions fire no property change; only setJobIds does.
     */
    public List<Long> getJobIds() {
        if (this.jobIds == null) {
            this.jobIds = new ArrayList<Long>();
        }
        return this.jobIds;
    }

    /**
     * Stores the given list itself. The old value in the event is the previous list object, so
     * listeners see one list replacing another, not edits to the elements.
     */
    public void setJobIds(List<Long> jobIds) {
        Object oldValue = this.jobIds;
        this.jobIds = jobIds;
        firePropertyChange("jobIds", oldValue, this.jobIds);
    }

    public CdrRestoreOption getCdrRestoreOption(boolean init) {
        if (init) {
            return getCdrRestoreOption();
        } else {
            return cdrRestoreOption;
        }
    }

    /**
     * Creates a default CdrRestoreOption the first time it is read while unset.
     */
    public CdrRestoreOption getCdrRestoreOption() {
        if (this.cdrRestoreOption == null) {
            this.cdrRestoreOption = new CdrRestoreOption();
        }
        return this.cdrRestoreOption;
    }

    /**
     * Fires "cdrRestoreOption"; null is accepted and clears the value.
     */
    public void setCdrRestoreOption(CdrRestoreOption cdrRestoreOption) {
        Object oldValue = this.cdrRestoreOption;
        this.cdrRestoreOption = cdrRestoreOption;
        firePropertyChange("cdrRestoreOption", oldValue, this.cdrRestoreOption);
    }

    public LHRestoreOption getLhRestoreOption(boolean init) {
        if (init) {
            return getLhRestoreOption();
        } else {
            return lhRestoreOption;
        }
    }

    /**
     * Builds an empty LHRestoreOption when none is stored and then keeps returning that instance.
     */
    public LHRestoreOption getLhRestoreOption() {
        if (this.lhRestoreOption == null) {
            this.lhRestoreOption = new LHRestoreOption();
        }
        return this.lhRestoreOption;
    }

    /**
     * Replaces the stored LH option and reports the previous object as the old value.
     */
    public void setLhRestoreOption(LHRestoreOption lhRestoreOption) {
        Object oldValue = this.lhRestoreOption;
        this.lhRestoreOption = lhRestoreOption;
        firePropertyChange("lhRestoreOption", oldValue, this.lhRestoreOption);
    }
     /**
      * With init false, this can return null; with true, it goes through the lazy getter and
      * always returns an instance.
      */
     public SearchAndRetrieve getSearchAndRetrieve(boolean init) {
        if (init) {
            return getSearchAndRetrieve();
        } else {
            return searchAndRetrieve;
        }
    }

    /**
     * Creates a new SearchAndRetrieve when unset and keeps it for later calls.
     */
    public SearchAndRetrieve getSearchAndRetrieve() {
        if (this.searchAndRetrieve == null) {
            this.searchAndRetrieve = new SearchAndRetrieve();
        }
        return this.searchAndRetrieve;
    }

    /**
     * Fires "searchAndRetrieve", matching the last constant in Fields and the last name in
     * getAllFields.
     */
    public void setSearchAndRetrieve(SearchAndRetrieve searchAndRetrieve) {
        Object oldValue = this.searchAndRetrieve;
        this.searchAndRetrieve = searchAndRetrieve;
        firePropertyChange("searchAndRetrieve", oldValue, this.searchAndRetrieve);
    } 

    /**
     * String constants equal to the property names the setters pass to firePropertyChange, so code
     * can register a listener for one property by constant. A constant that no longer matches its
     * setter's string would stop matching that setter's events.
     */
    public interface Fields {

        public static final String BROWSE_OPTION = "browseOption";
        public static final String DESTINATION = "destination";
        public static final String RESTORE_ACLS_TYPE = "restoreACLsType";
        public static final String RESTORE_NETWARE_TRUSTEES = "restoreNetwareTrustees";
        public static final String DB_OPTION = "dbOption";
        public static final String ORACLE_OPT = "oracleOpt";
        public static final String ONE_TOUCH_OPTION = "oneTouchOption";
        public static final String NAS_OPTION = "nasOption";
        public static final String SAN_OPTION = "sanOption";
        public static final String EXCHANGE_OPTION = "exchangeOption";
        public static final String ECHO_OPTION = "echoOption";
        public static final String QR_OPTION = "qrOption";
        public static final String INFORMIX_OPTION = "informixOption";
        public static final String DB2_OPTION = "db2Option";
        public static final String SHARE_POINT_RST_OPTION = "sharePointRstOption";
        public static final String SHARE_POINT_DOC_RST_OPTION = "sharePointDocRstOption";
        public static final String ACTIVE_DIRECTORY_RST_OPTION = "activeDirectoryRstOption";
        public static final String SQL_SERVER_RST_OPTION = "sqlServerRstOption";
        public static final String SYBASE_RST_OPTION = "sybaseRstOption";
        public static final String MY_SQL_RST_OPTION = "mySqlRstOption";
        public static final String POSTGRES_RST_OPTION = "postgresRstOption";
        public static final String SYBASE_IQ_RST_OPTION = "sybaseIqRstOption";
        public static final String VOL_OPTION = "volOption";
        public static final String VOLUME_RST_OPTION = "volumeRstOption";
        public static final String VIRTUAL_SERVER_RST_OPTION = "virtualServerRstOption";
        public static final String SEARCH_OPTION = "searchOption";
        public static final String FILE_OPTION = "fileOption";
        public static final String DOCUMENTUM_OPTION = "documentumOption";
        public static final String IMPERSONATION = "impersonation";
        public static final String NT_IMPERSONATION = "ntImpersonation";
        public static final String COMMON_OPTIONS = "commonOptions";
        public static final String ONE_TOUCH_RESTORE_OPTION = "oneTouchRestoreOption";
        public static final String DEV_FILE_AS_REG = "devFileAsReg";
        public static final String NO_MAPPING_DATA = "noMappingData";
        public static final String ON_DEMAND_IN_FILE = "onDemandInFile";
        public static final String ENTITY_NAMES = "entityNames";
        public static final String MEDIA_PEDICT_FILE = "mediaPedictFile";
        public static final String RAW_PARTITION = "rawPartition";
        public static final String TASK_NAME = "taskName";
        public static final String JOB_IDS = "jobIds";
        public static final String CDR_RESTORE_OPTION = "cdrRestoreOption";
        public static final String LH_RESTORE_OPTION = "lhRestoreOption";

        public static final String SEARCH_AND_RETRIEVE = "searchAndRetrieve";
    }
    /**
     * Builds a new mutable list on every call, so a caller may change it without affecting later
     * calls. Entries follow the field declaration order and are written as literals, so adding or
     * renaming a property means updating this list, Fields and the setter string together.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("browseOption");
        list.add("destination");
        list.add("restoreACLsType");
        list.add("restoreNetwareTrustees");
        list.add("dbOption");
        list.add("oracleOpt");
        list.add("oneTouchOption");
        list.add("nasOption");
        list.add("sanOption");
        list.add("exchangeOption");
        list.add("echoOption");
        list.add("qrOption");
        list.add("informixOption");
        list.add("db2Option");
        list.add("sharePointRstOption");
        list.add("sharePointDocRstOption");
        list.add("activeDirectoryRstOption");
        list.add("sqlServerRstOption");
        list.add("sybaseRstOption");
        list.add("mySqlRstOption");
        list.add("postgresRstOption");
        list.add("sybaseIqRstOption");
        list.add("volOption");
        list.add("volumeRstOption");
        list.add("virtualServerRstOption");
        list.add("searchOption");
        list.add("fileOption");
        list.add("documentumOption");
        list.add("impersonation");
        list.add("ntImpersonation");
        list.add("commonOptions");
        list.add("oneTouchRestoreOption");
        list.add("devFileAsReg");
        list.add("noMappingData");
        list.add("onDemandInFile");
        list.add("entityNames");
        list.add("mediaPedictFile");
        list.add("rawPartition");
        list.add("taskName");
        list.add("jobIds");
        list.add("cdrRestoreOption");
        list.add("lhRestoreOption");
        // Added last to match its position as the last declared field, keeping this list in the
        // same order as the fields.
        list.add("searchAndRetrieve");
        return list;
    }
}
