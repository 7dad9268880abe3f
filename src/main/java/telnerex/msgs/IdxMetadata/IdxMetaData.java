package telnerex.msgs.IdxMetadata;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding Class for IdxMetaData.
 * {@see Model}
 */
@Id(16024844)
@TagId(101)
public class IdxMetaData extends Model{

	/* MetaData Values */
	protected OracleData oracle = null;
	protected IndexingData indexing = null;
	protected SapOracleData sap = null;
	protected ObjectServerData objectServer = null;
	protected DocumentAttributes documentum = null;
	protected ActiveDirectoryData aDData = null;
	protected ExchangeData exchData = null;
	protected SRMData srmData = null;
	/**
	 * dmStubData holds a GranularAgingData; the DMStubCommonMetaData is kept separately in
	 * dmCommonStubData.
	 */
	protected GranularAgingData dmStubData = null;
	protected PostGresMetaData pgMetaData = null;
	protected DMStubCommonMetaData dmCommonStubData = null;
	protected PlatformFileID dmPlatformFileId = null;
	protected VirtualServerIdxMetaData virtualServerMetaData = null;


	/**
	 * Constructor initializing all fields.
	 */
	public IdxMetaData(OracleData _oracle,
			IndexingData _indexing,
			SapOracleData _sap,
			ObjectServerData _objectServer,
			DocumentAttributes _documentum,
			ActiveDirectoryData _aDData,
			ExchangeData _exchData,
			SRMData _srmData,
			GranularAgingData _dmStubData,
			PostGresMetaData _pgMetaData,
			DMStubCommonMetaData _dmCommonStubData,
			PlatformFileID _dmPlatformFileId,
			VirtualServerIdxMetaData _virtualServerMetaData
			) {
		// Stores the passed objects directly. Later changes made through the caller's references
		// appear here as well.
		this.oracle = _oracle;
		this.indexing = _indexing;
		this.sap = _sap;
		this.objectServer = _objectServer;
		this.documentum = _documentum;
		this.aDData = _aDData;
		this.exchData = _exchData;
		this.srmData = _srmData;
		this.dmStubData = _dmStubData;
		this.pgMetaData = _pgMetaData;
		this.dmCommonStubData = _dmCommonStubData;
		this.dmPlatformFileId = _dmPlatformFileId;
		this.virtualServerMetaData = _virtualServerMetaData;
	}

	/**
	 * Default constructor.
	 */
	public IdxMetaData() {
	}

	/**
	 * Copy constructor.
	 */
	public IdxMetaData(IdxMetaData other) {
		// A null source leaves every child null.
		if (other == null) return;
		// Each non-null child is rebuilt through its own copy constructor, so the copy shares no
		// child object with the source. Null children stay null and are not created. The copy goes
		// only as deep as each child's copy constructor, and DocumentAttributes still shares its
		// lists.
		if (other.oracle != null) {
			this.oracle = new OracleData(other.oracle);
		}
		if (other.indexing != null) {
			this.indexing = new IndexingData(other.indexing);
		}
		if (other.sap != null) {
			this.sap = new SapOracleData(other.sap);
		}
		if (other.objectServer != null) {
			this.objectServer = new ObjectServerData(other.objectServer);
		}
		if (other.documentum != null) {
			this.documentum = new DocumentAttributes(other.documentum);
		}
		if (other.aDData != null) {
			this.aDData = new ActiveDirectoryData(other.aDData);
		}
		if (other.exchData != null) {
			this.exchData = new ExchangeData(other.exchData);
		}
		if (other.srmData != null) {
			this.srmData = new SRMData(other.srmData);
		}
		if (other.dmStubData != null) {
			this.dmStubData = new GranularAgingData(other.dmStubData);
		}
		if (other.pgMetaData != null) {
			this.pgMetaData = new PostGresMetaData(other.pgMetaData);
		}
		if (other.dmCommonStubData != null) {
			this.dmCommonStubData = new DMStubCommonMetaData(other.dmCommonStubData);
		}
		if (other.dmPlatformFileId != null) {
			this.dmPlatformFileId = new PlatformFileID(other.dmPlatformFileId);
		}
		if (other.virtualServerMetaData != null) {
			this.virtualServerMetaData = new VirtualServerIdxMetaData(other.virtualServerMetaData);
		}
	}

	/**
	 * Accessor for oracle field.
	 * @return
	 */
	public OracleData getOracle(boolean init) {
		// With init true this creates and stores an empty OracleData when none is set. With init
		// false it returns the field as it is, possibly null, so callers can test for presence
		// without changing the object.
		if (init) return this.getOracle();
		return this.oracle;
	}

	/**
	 * Accessor for oracle field.
	 * @return
	 */
	public OracleData getOracle() {
		// Lazy creation: the first read stores a new empty child and returns it, so a getter
		// changes the object. No property change event is fired for this, so listeners are not
		// told of the new child.
		if (this.oracle == null) {
			this.oracle = new OracleData();
		}
		return this.oracle;
	}

	/**
	 * Mutator for oracle field.
	 * @param value
	 */
	public void setOracle(OracleData value) {
		Object oldValue = this.oracle;
		this.oracle = value;
		// The event carries the raw old reference, which is null if no value was set and the
		// getter was never called.
		firePropertyChange(Fields.ORACLE, oldValue, value);
	}

	/**
	 * Accessor for indexing field.
	 * @return
	 */
	public IndexingData getIndexing(boolean init) {
		if (init) return this.getIndexing();
		return this.indexing;
	}

	/**
	 * Accessor for indexing field.
	 * @return
	 */
	public IndexingData getIndexing() {
		if (this.indexing == null) {
			this.indexing = new IndexingData();
		}
		return this.indexing;
	}

	/**
	 * Mutator for indexing field.
	 * @param value
	 */
	public void setIndexing(IndexingData value) {
		Object oldValue = this.indexing;
		this.indexing = value;
		firePropertyChange(Fields.INDEXING, oldValue, value);
	}

	/**
	 * Accessor for sap field.
	 * @return
	 */
	public SapOracleData getSap(boolean init) {
		if (init) return this.getSap();
		return this.sap;
	}

	/**
	 * Accessor for sap field.
	 * @return
	 */
	public SapOracleData getSap() {
		if (this.sap == null) {
			this.sap = new SapOracleData();
		}
		return this.sap;
	}

	/**
	 * Mutator for sap field.
	 * @param value
	 */
	public void setSap(SapOracleData value) {
		Object oldValue = this.sap;
		this.sap = value;
		firePropertyChange(Fields.SAP, oldValue, value);
	}

	/**
	 * Accessor for objectServer field.
	 * @return
	 */
	public ObjectServerData getObjectServer(boolean init) {
		if (init) return this.getObjectServer();
		return this.objectServer;
	}

	/**
	 * Accessor for objectServer field.
	 * @return
	 */
	public ObjectServerData getObjectServer() {
		if (this.objectServer == null) {
			this.objectServer = new ObjectServerData();
		}
		return this.objectServer;
	}

	/**
	 * Mutator for objectServer field.
	 * @param value
	 */
	public void setObjectServer(ObjectServerData value) {
		Object oldValue = this.objectServer;
		this.objectServer = value;
		firePropertyChange(Fields.OBJECT_SERVER, oldValue, value);
	}

	/**
	 * Accessor for documentum field.
	 * @return
	 */
	public DocumentAttributes getDocumentum(boolean init) {
		if (init) return this.getDocumentum();
		return this.documentum;
	}

	/**
	 * Accessor for documentum field.
	 * @return
	 */
	public DocumentAttributes getDocumentum() {
		// A freshly created DocumentAttributes has null size and null lists; its primitive size
		// getter reads the null size as 0.
		if (this.documentum == null) {
			this.documentum = new DocumentAttributes();
		}
		return this.documentum;
	}

	/**
	 * Mutator for documentum field.
	 * @param value
	 */
	public void setDocumentum(DocumentAttributes value) {
		Object oldValue = this.documentum;
		this.documentum = value;
		firePropertyChange(Fields.DOCUMENTUM, oldValue, value);
	}

	/**
	 * Accessor for aDData field.
	 * @return
	 */
	public ActiveDirectoryData getADData(boolean init) {
		if (init) return this.getADData();
		return this.aDData;
	}

	/**
	 * Accessor for aDData field.
	 * @return
	 */
	public ActiveDirectoryData getADData() {
		if (this.aDData == null) {
			this.aDData = new ActiveDirectoryData();
		}
		return this.aDData;
	}

	/**
	 * Mutator for aDData field.
	 * @param value
	 */
	public void setADData(ActiveDirectoryData value) {
		Object oldValue = this.aDData;
		this.aDData = value;
		firePropertyChange(Fields.A_DDATA, oldValue, value);
	}

	/**
	 * Accessor for exchData field.
	 * @return
	 */
	public ExchangeData getExchData(boolean init) {
		if (init) return this.getExchData();
		return this.exchData;
	}

	/**
	 * Accessor for exchData field.
	 * @return
	 */
	public ExchangeData getExchData() {
		if (this.exchData == null) {
			this.exchData = new ExchangeData();
		}
		return this.exchData;
	}

	/**
	 * Mutator for exchData field.
	 * @param value
	 */
	public void setExchData(ExchangeData value) {
		Object oldValue = this.exchData;
		this.exchData = value;
		firePropertyChange(Fields.EXCH_DATA, oldValue, value);
	}

	/**
	 * Accessor for srmData field.
	 * @return
	 */
	public SRMData getSrmData(boolean init) {
		if (init) return this.getSrmData();
		return this.srmData;
	}

	/**
	 * Accessor for srmData field.
	 * @return
	 */
	public SRMData getSrmData() {
		// The created SRMData has both of its own children null. Its getters create those lazily
		// in turn.
		if (this.srmData == null) {
			this.srmData = new SRMData();
		}
		return this.srmData;
	}

	/**
	 * Mutator for srmData field.
	 * @param value
	 */
	public void setSrmData(SRMData value) {
		Object oldValue = this.srmData;
		this.srmData = value;
		firePropertyChange(Fields.SRM_DATA, oldValue, value);
	}

	/**
	 * Accessor for dmStubData field.
	 * @return
	 */
	public GranularAgingData getDmStubData(boolean init) {
		// Same rule as getOracle(boolean): true creates the child when missing, false may return
		// null.
		if (init) return this.getDmStubData();
		return this.dmStubData;
	}

	/**
	 * Accessor for dmStubData field.
	 * @return
	 */
	public GranularAgingData getDmStubData() {
		// The new GranularAgingData has null Long fields, which its primitive getters read as 0.
		if (this.dmStubData == null) {
			this.dmStubData = new GranularAgingData();
		}
		return this.dmStubData;
	}

	/**
	 * Mutator for dmStubData field.
	 * @param value
	 */
	public void setDmStubData(GranularAgingData value) {
		Object oldValue = this.dmStubData;
		this.dmStubData = value;
		firePropertyChange(Fields.DM_STUB_DATA, oldValue, value);
	}

	/**
	 * Accessor for pgMetaData field.
	 * @return
	 */
	public PostGresMetaData getPgMetaData(boolean init) {
		if (init) return this.getPgMetaData();
		return this.pgMetaData;
	}

	/**
	 * Accessor for pgMetaData field.
	 * @return
	 */
	public PostGresMetaData getPgMetaData() {
		if (this.pgMetaData == null) {
			this.pgMetaData = new PostGresMetaData();
		}
		return this.pgMetaData;
	}

	/**
	 * Mutator for pgMetaData field.
	 * @param value
	 */
	public void setPgMetaData(PostGresMetaData value) {
		Object oldValue = this.pgMetaData;
		this.pgMetaData = value;
		firePropertyChange(Fields.PG_META_DATA, oldValue, value);
	}


	/**
	 * Accessor for dmCommonStubData field.
	 * @return
	 */
	public DMStubCommonMetaData getDmCommonStubData(boolean init) {
		if (init) return this.getDmCommonStubData();
		return this.dmCommonStubData;
	}

	/**
	 * Accessor for dmCommonStubData field.
	 * @return
	 */
	public DMStubCommonMetaData getDmCommonStubData() {
		if (this.dmCommonStubData == null) {
			this.dmCommonStubData = new DMStubCommonMetaData();
		}
		return this.dmCommonStubData;
	}

	/**
	 * Mutator for dmCommonStubData field.
	 * @param value
	 */
	public void setDmCommonStubData(DMStubCommonMetaData value) {
		Object oldValue = this.dmCommonStubData;
		this.dmCommonStubData = value;
		firePropertyChange(Fields.DM_COMMON_STUB_DATA, oldValue, value);
	}
	/**
	 * Accessor for dmPlatformFileId field.
	 * @return
	 */
	public PlatformFileID getDmPlatformFileId(boolean init) {
		if (init) return this.getDmPlatformFileId();
		return this.dmPlatformFileId;
	}

	/**
	 * Accessor for dmPlatformFileId field.
	 * @return
	 */
	public PlatformFileID getDmPlatformFileId() {
		// The new PlatformFileID has a null FileId, which getFileId() reads as 0.
		if (this.dmPlatformFileId == null) {
			this.dmPlatformFileId = new PlatformFileID();
		}
		return this.dmPlatformFileId;
	}

	/**
	 * Mutator for dmPlatformFileId field.
	 * @param value
	 */
	public void setDmPlatformFileId(PlatformFileID value) {
		Object oldValue = this.dmPlatformFileId;
		this.dmPlatformFileId = value;
		firePropertyChange(Fields.DM_PLATFORM_FILE_ID, oldValue, value);
	}
	
	/**
	 * Accessor for virtualServerMetaData field.
	 * @return
	 */
	public VirtualServerIdxMetaData getVirtualServerMetaData(boolean init) {
		if (init) return this.getVirtualServerMetaData();
		return this.virtualServerMetaData;
	}

	/**
	 * Accessor for virtualServerMetaData field.
	 * @return
	 */
	public VirtualServerIdxMetaData getVirtualServerMetaData() {
		if (this.virtualServerMetaData == null) {
			this.virtualServerMetaData = new VirtualServerIdxMetaData();
		}
		return this.virtualServerMetaData;
	}

	/**
	 * Mutator for virtualServerMetaData field.
	 * @param value
	 */
	public void setVirtualServerMetaData(VirtualServerIdxMetaData value) {
		Object oldValue = this.virtualServerMetaData;
		this.virtualServerMetaData = value;
		firePropertyChange(Fields.VIRTUAL_SERVER_META_DATA, oldValue, value);
	}

	
	/**
	 * Returns list of all field names
	 * @return list of all field names
	 */
	public static List<String> getAllFields() {
		// Builds a new list on each call, so callers may modify it. The order follows field
		// declaration, from oracle through virtualServerMetaData. Add new fields here as well as
		// to Fields.
		List<String> list = new ArrayList<>();
		list.add(Fields.ORACLE);
		list.add(Fields.INDEXING);
		list.add(Fields.SAP);
		list.add(Fields.OBJECT_SERVER);
		list.add(Fields.DOCUMENTUM);
		list.add(Fields.A_DDATA);
		list.add(Fields.EXCH_DATA);
		list.add(Fields.SRM_DATA);
		list.add(Fields.DM_STUB_DATA);
		list.add(Fields.PG_META_DATA);
		list.add(Fields.DM_COMMON_STUB_DATA);
		list.add(Fields.DM_PLATFORM_FILE_ID);
		list.add(Fields.VIRTUAL_SERVER_META_DATA);

		return list;
	}


	/**
	 * Property names for change events. Each equals its field name exactly; for example, A_DDATA
	 * is "aDData".
	 */
	public interface Fields {
		String ORACLE = "oracle";
		String INDEXING = "indexing";
		String SAP = "sap";
		String OBJECT_SERVER = "objectServer";
		String DOCUMENTUM = "documentum";
		String A_DDATA = "aDData";
		String EXCH_DATA = "exchData";
		String SRM_DATA = "srmData";
		String DM_STUB_DATA = "dmStubData";
		String PG_META_DATA = "pgMetaData";
		String DM_COMMON_STUB_DATA = "dmCommonStubData";
		String DM_PLATFORM_FILE_ID = "dmPlatformFileId";
		String VIRTUAL_SERVER_META_DATA = "virtualServerMetaData";
	}
}
