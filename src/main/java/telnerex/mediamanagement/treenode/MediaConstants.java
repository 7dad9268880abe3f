/*
 * Collects the int bit masks used to test a media flag word, two side numbers, localized labels
 * looked up in CVResourceBundle string banks, and ordered String arrays that list those labels for
 * each kind of media selection named below. The labels are fetched once, when the interface is
 * initialized, and the arrays are built from them in the same pass. Each array element therefore
 * holds the label text current at that moment. Entries that start with '*' and entries that are
 * empty strings are ordinary elements; the code that reads an array decides what they do. Several
 * arrays come in near-identical groups, which the comments below compare.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.oem.OEMType;

/**
 * Interface fields are implicitly public, static and final, and any implementing class can use
 * them unqualified. The int fields are compile-time constants that the compiler copies into each
 * class that reads them, so a changed value only takes effect in recompiled classes. Reading any
 * String or array field instead initializes the interface. That runs every getStringBank call and
 * OEMType.isLittleQOem() once, in the order the fields are written.
 */
public interface MediaConstants
{
    /**
     *          *****  Following are Bit Mask Definitions *****
     *
     */
    public static final int ASSIGNED_MEDIA = 0x0001;

    public static final int EXPORTED_MEDIA = 0x0002;

    public static final int STANDALONE_MEDIA = 0x0004;

    public static final int MAGNETIC_MEDIA = 0x0008;

    public static final int MULTIPLE_SIDE_MEDIA = 0x0010;

    public static final int BAD_MEDIA = 0x0020;

    public static final int DEPRECATED_MEDIA = 0x0040;

    /**
     * Written after DEPRECATED_MEDIA, but its bit 0x200 lies between FULL_VOLUME_A (0x100) and
     * BAD_VOLUME_A (0x800). The one value left in that gap, 0x400, is taken by
     * MMS2_MEDIA_REFRESH_PICKED further down, so a new flag cannot be placed there.
     */
    public static final int CLEANING_MEDIA = 0x0200;


    /**
     * Side A volume bits are 0x80 (active), 0x100 (full), 0x800 (bad) and 0x1000 (read-only);
     * CLEANING_MEDIA and MMS2_MEDIA_REFRESH_PICKED sit between them, so the four do not form one
     * contiguous field.
     */
    public static final int ACTIVE_VOLUME_A = 0x0080;

    public static final int FULL_VOLUME_A = 0x0100;

    public static final int BAD_VOLUME_A = 0x0800;

    public static final int RDONLY_VOLUME_A = 0x1000;

    /**
     * The side B masks cannot be made from the side A masks by a single shift. The active and full
     * bits move left by 6 (0x80 << 6 = 0x2000, 0x100 << 6 = 0x4000), but the bad and read-only
     * bits move by only 4 (0x800 << 4 = 0x8000, 0x1000 << 4 = 0x10000). Code that handles both
     * sides must name each mask.
     */
    public static final int ACTIVE_VOLUME_B = 0x2000;

    public static final int FULL_VOLUME_B = 0x4000;

    public static final int BAD_VOLUME_B = 0x8000;

    /**
     * 0x10000 is 65536, one past the largest 16-bit value. This and every higher mask therefore
     * only fit in a flag word of int width or more, and are lost if the flags are narrowed to
     * short or char.
     */
    public static final int RDONLY_VOLUME_B = 0x10000;

    /**
     * The MMS2 masks continue the run of single bits from 0x20000 up to 0x1000000. The bits
     * 0x2000000, 0x4000000 and 0x8000000 are not used by any mask here, and the next MMS2 mask
     * jumps to 0x10000000.
     */
    public static final int MMS2_DUPLICATE_MEDIA = 0x20000;

    public static final int MMS2_MEDIA_IN_WRONG_LIB = 0x40000;

    public static final int MMS2_NONGALAXY_MEDIA = 0x80000;

    public static final int MMS2_INVALID_BARCODE_MEDIA = 0x100000;

    /**
     * A bit of its own, apart from FULL_VOLUME_A (0x100); the side B counterpart is the next bit
     * up, 0x400000. One flag word can carry both the partially-full bit and the full bit of a
     * side, so each must be tested separately.
     */
    public static final int MMS2_MEDIA_SIDEA_PARTIALLY_FULL = 0x200000;

    public static final int MMS2_MEDIA_SIDEB_PARTIALLY_FULL = 0x400000;

    public static final int MMS2_AGED_MEDIA = 0x800000;

    public static final int MMS2_PINNED = 0x1000000;

    /**
     * Has the same value, 0x1, as ASSIGNED_MEDIA. Within one int, (flags &
     * MMS2_MEDIA_TAPE_IMPORT_CATALOGED) != 0 is true whenever either flag is set, and the two
     * cannot be told apart by this test.
     */
    public static final int MMS2_MEDIA_TAPE_IMPORT_CATALOGED = 0x00001;

    public static final int MMS2_OVERWRITE_IF_DIFF_COMMCELL = 0x10000000;

    public static final int MMS2_PINNED_FOR_RECALL = 0x20000000;

    /**
     * Bit 30, the highest bit that keeps an int mask positive. Because no mask here uses bit 31,
     * (flags & mask) > 0 and (flags & mask) != 0 give the same answer for every mask in this
     * interface.
     */
    public static final int MMS2_MEDIA_REFRESH_PREVENTED = 0x40000000;

    /**
     * Declared after the high MMS2 bits, but its value 0x400 falls between CLEANING_MEDIA (0x200)
     * and BAD_VOLUME_A (0x800). It is distinct from every other mask here.
     */
    public static final int MMS2_MEDIA_REFRESH_PICKED = 0x00400;

    /**
     * Side numbers, not bit masks. MEDIA_SIDE_A is 0, so flags & MEDIA_SIDE_A is always 0, and
     * MEDIA_SIDE_B equals the ASSIGNED_MEDIA bit value. These two values must not be combined with
     * the flag word.
     */
    public static final int MEDIA_SIDE_A = 0;

    public static final int MEDIA_SIDE_B = 1;


    /**
     * Uses key STATUS in bank S, whereas the STATUS field further down uses the same key in bank
     * TreenodeS. The two lookups are separate and may return different text.
     */
    public static final String COL_STATUS = CVResourceBundle.getStringBank("S", "STATUS");

    public static final String BAR_CODE = CVResourceBundle.getStringBank("S", "BARCODE_1");

    public static final String IDENTIFIER = CVResourceBundle.getStringBank("TreenodeS", "Identifier");

    public static final String MEDIA_NAME = CVResourceBundle.getStringBank("S", "NAME");

    public static final String UNIQUE_ID = CVResourceBundle.getStringBank("S", "UNIQUE_ID_1");

    public static final String LOCATION = CVResourceBundle.getStringBank("S", "LOCATION_1");

    public static final String VOLUME = CVResourceBundle.getStringBank("S", "VOLUME_1");

    public static final String SHELF = CVResourceBundle.getStringBank("S", "SHELF_1");

    /**
     * Plain index numbers copied into callers at compile time. They are unrelated to the bit masks
     * above even where the values coincide, such as 1 and 2 with ASSIGNED_MEDIA and
     * EXPORTED_MEDIA.
     */
    public static final int BAR_CODE_COL_INDEX = 1;

    public static final int LIBRARY_INDEX = 2;

    public static final String CONTAINER = CVResourceBundle.getStringBank("S", "CONTAINER_1");


    public static final String EXPORT = CVResourceBundle.getStringBank("S", "EXPORT_1");

    public static final String VIEW_CONTENTS = CVResourceBundle.getStringBank("S", "VIEW_CONTENTS");

    public static final String VIEW_AGED_CONTENTS = CVResourceBundle.getStringBank("TreenodeS",
            "View_Aged_Contents");

    public static final String AGED = CVResourceBundle.getStringBank("S", "AGED_1");


    public static final String IMPORT = CVResourceBundle.getStringBank("S", "IMPORT_1");

    public static final String MOUNT = CVResourceBundle.getStringBank("S", "MOUNT");

    public static final String MOVE = CVResourceBundle.getStringBank("S", "MOVE_1");

    public static final String MOVE_TO_LIB = CVResourceBundle.getStringBank("S",
            "MOVE_TO_LIBRARY");

    public static final String DELETE = CVResourceBundle.getStringBank("S", "DELETE");

    public static final String MARK_FULL = CVResourceBundle.getStringBank("TreenodeS",
            "Mark_Media_Full");

    public static final String MARK_BAD = CVResourceBundle.getStringBank("TreenodeS",
            "Mark_Media_Bad");

    public static final String DISCOVER = CVResourceBundle.getStringBank("S", "DISCOVER_1");

    public static final String DISCOVER_AS_CLEAN = CVResourceBundle.getStringBank("TreenodeS",
            "Discover_As_Cleaning_Media");

    /**
     * VERIFY_MEDIA and VERIFY_MEDIA_NONBLIND below use the same bank and key, so they hold the
     * same text. Arrays that differ only in which of the two they list contain equal strings at
     * every index.
     */
    public static final String VERIFY_MEDIA = CVResourceBundle.getStringBank("S", "VERIFY_MEDIA_1");

    public static final String VERIFY_MEDIA_NONBLIND = CVResourceBundle.getStringBank("S",
            "VERIFY_MEDIA_1");

    public static final String MEDIA_EXPORTABLE_FLAG_ITEM = CVResourceBundle.getStringBank(
            "TreenodeS", "Media_Can_Be_Exported");

    public static final String MARK_APPENDABLE = CVResourceBundle.getStringBank("TreenodeS",
            "Mark_Appendable");

    /**
     * Evaluated once, during interface initialization. It is "*" when OEMType.isLittleQOem()
     * returns true and the empty string otherwise. It must stay declared above ERASE_MEDIA,
     * MARK_ERASABLE and MARK_REUSABLE, because a forward reference by simple name in a static
     * initializer does not compile.
     */
    public static final String ERASE_MEDIA_START_CHAR = OEMType.isLittleQOem() ? "*" : "";

    /**
     * Example: under that OEM the label is '*' followed by the bank text; otherwise it is the bank
     * text alone. Every array that lists ERASE_MEDIA gets whichever form was built at
     * initialization.
     */
    public static final String ERASE_MEDIA = ERASE_MEDIA_START_CHAR
            + CVResourceBundle.getStringBank("S", "ERASE_MEDIA_1");

    public static final String CATALOG_MEDIA = CVResourceBundle.getStringBank("S",
            "CATALOG");

    public static final String MARK_CATALOG_MEDIA = CVResourceBundle.getStringBank("S",
            "Mark_For_Catalog");

    public static final String RECATALOG_MEDIA = CVResourceBundle.getStringBank("TreenodeS", "Mark_For_Recatalog");

    public static final String VIEW_CATALOG_CONTENT = CVResourceBundle.getStringBank("TreenodeS",
            "View_Catalog_Contents");

    public static final String CATALOG_STATUS = CVResourceBundle.getStringBank("S",
            "Catalog_Status");

    public static final String LOAD_MEDIA = CVResourceBundle.getStringBank("S", "LOAD_MEDIA");

    public static final String DELETE_CONTENT = CVResourceBundle.getStringBank("S", "DELETE_CONTENTS");

    public static final String RENAME_BARCODE = CVResourceBundle.getStringBank("TreenodeS",
            "Update_Barcode");

    public static final String UNLOAD_MEDIA = CVResourceBundle.getStringBank("TreenodeS",
            "Unload_Media");


    public static final String PIN_MEDIA = CVResourceBundle.getStringBank("TreenodeS",
            "Prevent_Export");

    public static final String UNPIN_MEDIA = CVResourceBundle.getStringBank("TreenodeS",
            "Allow_Export");

    public static final String SET_SCRATCH = CVResourceBundle.getStringBank("TreenodeS", "Set_Scratch");

    public static final String PREVENT_REUSE = CVResourceBundle.getStringBank("TreenodeS",
            "Prevent_Reuse");

    public static final String ALLOW_REUSE = CVResourceBundle.getStringBank("TreenodeS",
            "Allow_Reuse");

    public static final String PREVENT_COPY = CVResourceBundle.getStringBank("S",
            "PREVENT_COPY");

    public static final String ALLOW_COPY = CVResourceBundle.getStringBank("S",
            "ALLOW_COPY");

    public static final String RE_COPY = CVResourceBundle.getStringBank("S",
            "RE_COPY");

    public static final String RE_CALL = CVResourceBundle.getStringBank("S",
            "RECALL_MEDIA");

    public static final String MARK_GOOD = CVResourceBundle.getStringBank("TreenodeS",
            "Mark_Media_Good");

    /**
     * Carries the same OEM-dependent prefix as ERASE_MEDIA. None of the arrays adds another '*' to
     * MARK_ERASABLE, MARK_REUSABLE or ERASE_MEDIA, so these three labels start with at most one
     * '*'.
     */
    public static final String MARK_ERASABLE = ERASE_MEDIA_START_CHAR
            + CVResourceBundle.getStringBank("TreenodeS", "Mark_Media_Erasable");

    public static final String MARK_REUSABLE = ERASE_MEDIA_START_CHAR
            + CVResourceBundle.getStringBank("TreenodeS", "Mark_Media_Reusable");

    public static final String PICK_MEDIA_REFRESH = CVResourceBundle.getStringBank("S", "PICK_MEDIA_REFRESH");

    public static final String UNPICK_MEDIA_REFRESH = CVResourceBundle.getStringBank("S", "UNPICK_MEDIA_REFRESH");

    public static final String PRE_FETCH = CVResourceBundle.getStringBank("TreenodeS", "Pre_Fetch");

    /**
     * final fixes only the array reference. Writing into an element changes the list every other
     * reader sees, so a caller that needs a changed list has to copy it first. The length counts
     * the empty entries: here it is 4, with DELETE at index 3.
     */
    public static final String [] MULTI_SELECT_POPUP_STRINGS = {
        MOVE,
        CATALOG_MEDIA,
        "",
        DELETE
    };

    /**
     * Eleven entries, four of them empty, with PRE_FETCH last at index 10. Index-based handling
     * must count the empty strings as positions.
     */
    public static final String [] MULTI_SELECT__ASSIGNED_GROUP_POPUP_STRINGS = {
        MARK_REUSABLE,
        "",
        DELETE_CONTENT,
        "",
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        PRE_FETCH
    };

    /**
     * The only multi-select list that includes MOVE_TO_LIB and SET_SCRATCH. Apart from those two,
     * it has only CATALOG_MEDIA, MARK_REUSABLE, PRE_FETCH and one empty entry.
     */
    public static final String [] MULTI_SELECT_EXPORTED_GROUP_STRINGS = {
        MOVE_TO_LIB,
        CATALOG_MEDIA,
        MARK_REUSABLE,
        "",
        SET_SCRATCH,
        PRE_FETCH
    };

    /**
     * Same four slots as MULTI_SELECT_POPUP_STRINGS, with MARK_REUSABLE in place of MOVE.
     */
    public static final String [] MULTI_SELECT_EXPIRED_GROUP_STRINGS = {
        MARK_REUSABLE,
        CATALOG_MEDIA,
        "",
        DELETE
    };

    /**
     * The only array in this interface that lists UNPIN_MEDIA, where it follows PIN_MEDIA in the
     * same group.
     */
    public static final String [] MULTI_SELECT_MEDIA_IN_LIBRARY_STRINGS = {
        MARK_REUSABLE,
        CATALOG_MEDIA,
        "",
        PIN_MEDIA,
        UNPIN_MEDIA,
        "",
        PRE_FETCH,
        VIEW_CATALOG_CONTENT
    };

    /**
     * Opens with MARK_ERASABLE and also has MARK_REUSABLE. Under the OEM that sets
     * ERASE_MEDIA_START_CHAR, both of its first and third entries begin with '*'.
     */
    public static final String [] MULTI_SELECT_SPARE_GROUP_POPUP_STRINGS = {
        MARK_ERASABLE,
        CATALOG_MEDIA,
        MARK_REUSABLE,
        "",
        MOVE,
        "",
        PRE_FETCH,
        VIEW_CATALOG_CONTENT,
        "",
        DELETE
    };

    /**
     * Unlike the other multi-select lists, it holds no MARK_REUSABLE; VIEW_CATALOG_CONTENT stands
     * alone between two empty entries.
     */
    public static final String [] MULTI_SELECT_CATALOG_GROUP_POPUP_STRINGS = {
        MOVE,
        CATALOG_MEDIA,
        "",
        VIEW_CATALOG_CONTENT,
        "",
        DELETE
    };

    /**
     * Twenty-one entries, none built with an explicit '*'. It lists DISCOVER and VERIFY_MEDIA
     * together with the copy, refresh and content actions.
     */
    public static final String [] blindMediaPopupStrings = {
        EXPORT,
        VERIFY_MEDIA,
        DISCOVER,
        "",
        MOVE,
        DELETE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_BAD,
        RENAME_BARCODE,
        VIEW_CONTENTS,
        "",
        Utilities.PROPERTIES
    };

    /**
     * A single element, EXPORT, with no empty entries and no properties entry.
     */
    public static final String [] undiscoveredDuplicateMediaPopupStrings = {
        EXPORT
    };

    /**
     * '*' + DISCOVER_AS_CLEAN adds a char to a String, so Java joins them into a new String
     * starting with '*'. If both operands were char, the result would be a numeric int sum
     * instead.
     */
    public static final String [] undiscoveredOpticalMediaPopupStrings = {
        EXPORT,
        DISCOVER,
        VERIFY_MEDIA_NONBLIND,
        '*' + DISCOVER_AS_CLEAN
    };

    /**
     * Matches undiscoveredOpticalMediaPopupStrings at every index, because VERIFY_MEDIA and
     * VERIFY_MEDIA_NONBLIND hold the same text.
     */
    public static final String [] blindundiscoveredOpticalMediaPopupStrings = {
        EXPORT,
        DISCOVER,
        VERIFY_MEDIA,
        '*' + DISCOVER_AS_CLEAN
    };

    /**
     * Unlike the optical list, it adds CATALOG_MEDIA, keeps DISCOVER_AS_CLEAN without a '*'
     * prefix, and puts the verify label last rather than third.
     */
    public static final String [] undiscoveredTapeMediaPopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        DISCOVER,
        DISCOVER_AS_CLEAN,
        VERIFY_MEDIA_NONBLIND
    };

    /**
     * Drops DISCOVER_AS_CLEAN entirely, so it is one entry shorter than
     * undiscoveredTapeMediaPopupStrings.
     */
    public static final String [] blindundiscoveredTapeMediaPopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        DISCOVER,
        VERIFY_MEDIA
    };

    /**
     * Differs from duplicateNoSpareMediaPopupStrings only by DELETE at index 2.
     */
    public static final String[] duplicateSpareMediaPopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        DELETE,
        RENAME_BARCODE
    };

    public static final String [] duplicateNoSpareMediaPopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        RENAME_BARCODE
    };

    public static final String [] wrongLibraryMediaPopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        VERIFY_MEDIA_NONBLIND,
        RENAME_BARCODE,
        Utilities.PROPERTIES
    };

    public static final String [] blindwrongLibraryMediaPopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        VERIFY_MEDIA,
        RENAME_BARCODE,
        Utilities.PROPERTIES
    };

    /**
     * Holds the same three labels, in the same order, as duplicateNoSpareMediaPopupStrings.
     */
    public static final String [] invalidBarcodeMediaPopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        RENAME_BARCODE
    };

    /**
     * The verify entry here is prefixed with '*'. The blind variant below prefixes VERIFY_MEDIA
     * instead, so both arrays carry identical text.
     */
    public static final String [] cleaningMediaPopupStrings = {
        EXPORT,
        '*' + VERIFY_MEDIA_NONBLIND,
        DELETE,
        MARK_REUSABLE,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] blindcleaningMediaPopupStrings = {
        EXPORT,
        '*' + VERIFY_MEDIA,
        DELETE,
        MARK_REUSABLE,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Compared with cleaningMediaPopupStrings, it has no MARK_BAD or PIN_MEDIA, and MARK_REUSABLE
     * moves ahead of the verify entry.
     */
    public static final String [] cleaningDeprecatedMediaPopupStrings = {
        EXPORT,
        MARK_REUSABLE,
        '*' + VERIFY_MEDIA,
        DELETE,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Here EXPORT itself carries the '*'. The list adds MOVE_TO_LIB and SET_SCRATCH and drops the
     * verify and pin entries that the in-library cleaning lists have.
     */
    public static final String [] exportedCleaningMediaPopupStrings = {
        '*' + EXPORT,
        MOVE_TO_LIB,
        DELETE,
        MARK_REUSABLE,
        MARK_BAD,
        RENAME_BARCODE,
        SET_SCRATCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Twenty-three entries. Six are built with '*': VIEW_CONTENTS, DELETE_CONTENT, PREVENT_COPY,
     * ALLOW_COPY and the two refresh labels. Under the OEM that sets ERASE_MEDIA_START_CHAR,
     * MARK_REUSABLE, MARK_ERASABLE and ERASE_MEDIA also begin with '*', which makes nine.
     */
    public static final String [] catalogMediaPopupStrings = {
        EXPORT,
        VERIFY_MEDIA_NONBLIND,
        '*' + VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        "",
        MOVE,
        DELETE,
        '*' +DELETE_CONTENT,
        '*' +PREVENT_COPY,
        '*' + ALLOW_COPY,
        "",
        '*' + PICK_MEDIA_REFRESH,
        '*' + UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_ERASABLE,
        MARK_BAD,
        PIN_MEDIA,
        ERASE_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Thirteen entries, including PIN_MEDIA and PRE_FETCH. The blind variant below has the same
     * order without PRE_FETCH, so its length is 12.
     */
    public static final String [] badSparePopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        MARK_REUSABLE,
        MARK_APPENDABLE,
        MARK_CATALOG_MEDIA,
        DELETE,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] blindbadSparePopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        VERIFY_MEDIA,
        VIEW_CONTENTS,
        MARK_REUSABLE,
        MARK_APPENDABLE,
        MARK_CATALOG_MEDIA,
        DELETE,
        PIN_MEDIA,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Starts with '*' + EXPORT and swaps in MOVE_TO_LIB. It has no CATALOG_MEDIA, verify,
     * VIEW_CONTENTS or PIN_MEDIA entries, unlike badSparePopupStrings.
     */
    public static final String [] exportedBadSparePopupStrings = {
        '*' + EXPORT,
        MOVE_TO_LIB,
        MARK_REUSABLE,
        MARK_APPENDABLE,
        MARK_CATALOG_MEDIA,
        DELETE,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Twenty-two entries. It offers DELETE_CONTENT and the copy and refresh groups but has no
     * plain DELETE. The blind variant below omits PRE_FETCH and has 21 entries.
     */
    public static final String [] badNoSparePopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        MARK_REUSABLE,
        MARK_APPENDABLE,
        MARK_CATALOG_MEDIA,
        PIN_MEDIA,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        PRE_FETCH,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] blindbadNoSparePopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA,
        VIEW_CONTENTS,
        MARK_REUSABLE,
        MARK_APPENDABLE,
        MARK_CATALOG_MEDIA,
        PIN_MEDIA,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Like badNoSparePopupStrings, but EXPORT carries '*', MOVE_TO_LIB is added, and
     * CATALOG_MEDIA, verify and PIN_MEDIA are absent.
     */
    public static final String [] exportedBadNoSparePopupStrings = {
        '*' + EXPORT,
        RE_CALL,
        VIEW_CONTENTS,
        MOVE_TO_LIB,
        MARK_REUSABLE,
        MARK_APPENDABLE,
        MARK_CATALOG_MEDIA,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        PRE_FETCH,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES

    };

    /**
     * Starts with '*' + EXPORT and offers MARK_GOOD where the non-deprecated lists offer MARK_BAD.
     * It has no CATALOG_MEDIA entry.
     */
    public static final String [] deprecatedStandAlonePopupStrings = {
        '*' + EXPORT,
        RE_CALL,
        VIEW_CONTENTS,
        MARK_GOOD,
        DELETE,
        ERASE_MEDIA,
        RENAME_BARCODE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_ERASABLE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Same shape as deprecatedStandAlonePopupStrings, but MOVE_TO_LIB and SET_SCRATCH replace
     * ERASE_MEDIA and MARK_ERASABLE.
     */
    public static final String [] deprecatedExportedPopupStrings = {
        '*' + EXPORT,
        RE_CALL,
        VIEW_CONTENTS,
        MOVE_TO_LIB,
        MARK_GOOD,
        DELETE,
        RENAME_BARCODE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        SET_SCRATCH,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Sixteen entries with an unmarked EXPORT plus CATALOG_MEDIA, verify and PIN_MEDIA. The blind
     * variant below is the same list without PRE_FETCH.
     */
    public static final String [] deprecatedNoStandAlonePopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        MARK_GOOD,
        DELETE,
        ERASE_MEDIA,
        PIN_MEDIA,
        RENAME_BARCODE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_ERASABLE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] blinddeprecatedNoStandAlonePopupStrings = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA,
        VIEW_CONTENTS,
        MARK_GOOD,
        DELETE,
        ERASE_MEDIA,
        PIN_MEDIA,
        RENAME_BARCODE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_ERASABLE,
        "",
        Utilities.PROPERTIES
    };

    /**
     * MARK_FULL carries the '*' prefix and MARK_APPENDABLE does not.
     * exportedNoSpareAppendablePopupStrings below flips the two and is otherwise identical.
     */
    public static final String [] exportedNoSpareFullPopupStrings = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        MOVE_TO_LIB,
        '*' + MARK_FULL,
        MARK_APPENDABLE,
        MARK_CATALOG_MEDIA,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        MARK_REUSABLE,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_BAD,
        RENAME_BARCODE,
        SET_SCRATCH,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] exportedNoSpareAppendablePopupStrings = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        MOVE_TO_LIB,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        MARK_CATALOG_MEDIA,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        MARK_REUSABLE,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_BAD,
        RENAME_BARCODE,
        SET_SCRATCH,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Neither MARK_FULL nor MARK_APPENDABLE is prefixed. MARK_REUSABLE and MARK_CATALOG_MEDIA sit
     * after RE_COPY in its group, rather than before the first empty entry as in the Full and
     * Appendable lists, so indexes from 11 onward differ.
     */
    public static final String [] exportedNoSpareActivePopupStrings = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        MOVE_TO_LIB,
        MARK_FULL,
        MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_BAD,
        RENAME_BARCODE,
        SET_SCRATCH,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Like exportedNoSpareActivePopupStrings, but MARK_APPENDABLE carries '*', and MARK_REUSABLE
     * and MARK_CATALOG_MEDIA come before RE_COPY's group.
     */
    public static final String [] exportedNoSpareActiveStandAlonePopupStrings = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        MOVE_TO_LIB,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_BAD,
        RENAME_BARCODE,
        SET_SCRATCH,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Lists both MOVE and MOVE_TO_LIB. The cataloged variant below drops CATALOG_MEDIA and adds
     * VIEW_CATALOG_CONTENT after the prefixed VIEW_CONTENTS, keeping the length at 21.
     */
    public static final String [] exportedSparePopupStrings = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        '*' + VIEW_CONTENTS,
        MOVE,
        MOVE_TO_LIB,
        DELETE,
        '*' + DELETE_CONTENT,
        '*' + PREVENT_COPY,
        '*' + ALLOW_COPY,
        "",
        '*' + PICK_MEDIA_REFRESH,
        '*' + UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        SET_SCRATCH,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
     };

    public static final String [] exportedSpareCatalogedPopupStrings = {
        '*' + EXPORT,
        '*' + VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        MOVE,
        MOVE_TO_LIB,
        DELETE,
        '*' + DELETE_CONTENT,
        '*' + PREVENT_COPY,
        '*' + ALLOW_COPY,
        "",
        '*' + PICK_MEDIA_REFRESH,
        '*' + UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        SET_SCRATCH,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
     };

    /**
     * Like exportedSparePopupStrings without MOVE_TO_LIB and SET_SCRATCH, and with an empty entry
     * after VIEW_CONTENTS.
     */
    public static final String [] standAloneSpareNoExport = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        '*' + VIEW_CONTENTS,
        "",
        MOVE,
        DELETE,
        '*' +DELETE_CONTENT,
        '*' +PREVENT_COPY,
        '*' + ALLOW_COPY,
        "",
        '*' + PICK_MEDIA_REFRESH,
        '*' + UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Twenty-four entries with an unmarked EXPORT, plus ERASE_MEDIA, MARK_ERASABLE and PIN_MEDIA.
     * The blind variant below matches it at every index, because the two verify labels share their
     * text.
     */
    public static final String [] armChangerSpare = {
        EXPORT,
        CATALOG_MEDIA,
        VERIFY_MEDIA_NONBLIND,
        '*' + VIEW_CONTENTS,
        "",
        MOVE,
        DELETE,
        '*' +DELETE_CONTENT,
        '*' +PREVENT_COPY,
        '*' + ALLOW_COPY,
        "",
        '*' + PICK_MEDIA_REFRESH,
        '*' + UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_ERASABLE,
        MARK_BAD,
        PIN_MEDIA,
        ERASE_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] blindarmChangerSpare = {
        EXPORT,
        CATALOG_MEDIA,
        VERIFY_MEDIA,
        '*' + VIEW_CONTENTS,
        "",
        MOVE,
        DELETE,
        '*' +DELETE_CONTENT,
        '*' +PREVENT_COPY,
        '*' + ALLOW_COPY,
        "",
        '*' + PICK_MEDIA_REFRESH,
        '*' + UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_ERASABLE,
        MARK_BAD,
        PIN_MEDIA,
        ERASE_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Has no MARK_REUSABLE, MARK_BAD or content and copy actions. It keeps ERASE_MEDIA,
     * MARK_ERASABLE and PIN_MEDIA.
     */
    public static final String [] spareSavedPopup = {
        EXPORT,
        CATALOG_MEDIA,
        "",
        MOVE,
        DELETE,
        PIN_MEDIA,
        ERASE_MEDIA,
        RENAME_BARCODE,
        MARK_ERASABLE,
        MARK_CATALOG_MEDIA,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * MARK_FULL carries '*'. The cataloged variant below drops CATALOG_MEDIA and inserts
     * VIEW_CATALOG_CONTENT after VIEW_CONTENTS, so both lists hold 22 entries.
     */
    public static final String [] standAloneNoSpareNoExportFullPopup = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        '*' + MARK_FULL,
        MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] standAloneNoSpareNoExportFullCatalogedPopup = {
        '*' + EXPORT,
        RE_CALL,
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        '*' + MARK_FULL,
        MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * MARK_APPENDABLE carries '*'. standAloneNoSpareNoExportActivePopup below has the same entries
     * in the same order.
     */
    public static final String [] standAloneNoSpareNoExportAppendablePopup = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Same entries in the same order as standAloneNoSpareNoExportActiveCatalogedPopup below.
     */
    public static final String [] standAloneNoSpareNoExportAppendableCatalogedPopup = {
        '*' + EXPORT,
        RE_CALL,
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] standAloneNoSpareNoExportActivePopup = {
        '*' + EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] standAloneNoSpareNoExportActiveCatalogedPopup = {
        '*' + EXPORT,
        RE_CALL,
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * MARK_FULL carries '*' and PIN_MEDIA is present. The cataloged variant drops CATALOG_MEDIA
     * and places VIEW_CATALOG_CONTENT after the prefixed MARK_FULL, not after VIEW_CONTENTS.
     */
    public static final String [] armChangerNoSpareFullPopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        '*' + MARK_FULL,
        MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] armChangerNoSpareFullCatalogedPopup = {
        EXPORT,
        RE_CALL,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        '*' + MARK_FULL,
        VIEW_CATALOG_CONTENT,
        MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Identical in text to armChangerNoSpareFullPopup, because the verify labels are equal. The
     * blind cataloged variant after it, however, also omits PRE_FETCH.
     */
    public static final String [] blindarmChangerNoSpareFullPopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA,
        VIEW_CONTENTS,
        '*' + MARK_FULL,
        MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] blindarmChangerNoSpareFullCatalogedPopup = {
        EXPORT,
        RE_CALL,
        VERIFY_MEDIA,
        VIEW_CONTENTS,
        '*' + MARK_FULL,
        VIEW_CATALOG_CONTENT,
        MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    /**
     * MARK_APPENDABLE carries '*'. The cataloged variant below drops CATALOG_MEDIA and adds
     * VIEW_CATALOG_CONTENT right after VIEW_CONTENTS. The blind variant further down omits
     * PRE_FETCH.
     */
    public static final String [] armChangerNoSpareAppendablePopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] armChangerNoSpareAppendablePopupForCatalogedMedia = {
        EXPORT,
        RE_CALL,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] blindarmChangerNoSpareAppendablePopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA,
        VIEW_CONTENTS,
        MARK_FULL,
        '*' + MARK_APPENDABLE,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Has MARK_FULL but no MARK_APPENDABLE entry at all, so it is one shorter than the Full and
     * Appendable arm-changer lists.
     */
    public static final String [] armChangerNoSpareActivePopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        MARK_FULL,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] armChangerNoSpareActivePopupForCatalogedMedia = {
        EXPORT,
        RE_CALL,
        VERIFY_MEDIA_NONBLIND,
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        MARK_FULL,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Same as armChangerNoSpareActivePopup in text, except that PRE_FETCH is missing, giving 22
     * entries instead of 23.
     */
    public static final String [] blindarmChangerNoSpareActivePopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VERIFY_MEDIA,
        VIEW_CONTENTS,
        MARK_FULL,
        DELETE_CONTENT,
        PREVENT_COPY,
        ALLOW_COPY,
        "",
        RE_COPY,
        "",
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Same entries in the same order as agedMediaPopup below.
     */
    public static final String [] agedMediaGroupPopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        VERIFY_MEDIA_NONBLIND,
        "",
        MOVE,
        DELETE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Same entries in the same order as agedMediaStandAlonePopup below. It has no EXPORT, RE_CALL,
     * verify or PIN_MEDIA entries.
     */
    public static final String [] agedMediaGroupStandAlonePopup = {
            VIEW_CONTENTS,
        CATALOG_MEDIA,
        "",
        MOVE,
        DELETE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] agedMediaPopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        VERIFY_MEDIA_NONBLIND,
        "",
        MOVE,
        DELETE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * agedMediaPopup with CATALOG_MEDIA removed and VIEW_CATALOG_CONTENT added after
     * VIEW_CONTENTS, so the length stays at 16.
     */
    public static final String [] agedCatalogedMediaPopup = {
        EXPORT,
        RE_CALL,
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        VERIFY_MEDIA_NONBLIND,
        "",
        MOVE,
        DELETE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Replaces MARK_REUSABLE and MARK_BAD of agedMediaPopup with MARK_GOOD and is one entry
     * shorter.
     */
    public static final String [] agedDeprecatedPopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        VERIFY_MEDIA_NONBLIND,
        "",
        MOVE,
        DELETE,
        MARK_GOOD,
        MARK_CATALOG_MEDIA,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Unlike agedDeprecatedPopup, it keeps MARK_REUSABLE, placed before the first empty entry,
     * alongside MARK_GOOD.
     */
    public static final String [] agedDeprecatedMediaStandAlonePopup = {
        VIEW_CONTENTS,
        CATALOG_MEDIA,
        MARK_REUSABLE,
        "",
        MOVE,
        DELETE,
        MARK_GOOD,
        MARK_CATALOG_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * agedMediaPopup plus ERASE_MEDIA after the verify entry and MARK_ERASABLE after
     * MARK_CATALOG_MEDIA.
     */
    public static final String [] agedMediaInSparePopup = {
        EXPORT,
        CATALOG_MEDIA,
        RE_CALL,
        VIEW_CONTENTS,
        VERIFY_MEDIA_NONBLIND,
        ERASE_MEDIA,
        "",
        MOVE,
        DELETE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_ERASABLE,
        MARK_BAD,
        PIN_MEDIA,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] agedMediaStandAlonePopup = {
        VIEW_CONTENTS,
        CATALOG_MEDIA,
        "",
        MOVE,
        DELETE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    /**
     * Starts with RE_CALL instead of EXPORT, offers both MOVE and MOVE_TO_LIB plus SET_SCRATCH,
     * and has no verify or PIN_MEDIA entries.
     */
    public static final String [] agedMediaExportedPopup = {
        RE_CALL,
        CATALOG_MEDIA,
        VIEW_CONTENTS,
        "",
        MOVE,
        MOVE_TO_LIB,
        DELETE,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        RENAME_BARCODE,
        SET_SCRATCH,
        PRE_FETCH,
        "",
        Utilities.PROPERTIES
    };

    public static final String [] shelfMediaPopup = {
        MOVE,
        DELETE,
        CATALOG_MEDIA,
        "",
        Utilities.PROPERTIES
    };
    /**
     * Compared with shelfMediaPopup, MOVE carries '*', and CATALOG_MEDIA and DELETE swap places at
     * indexes 1 and 2.
     */
    public static final String [] shelfExpiredMediaPopup = {
        '*' + MOVE,
        CATALOG_MEDIA,
        DELETE,
        "",
        Utilities.PROPERTIES
    };
/////////////////Library nodes and comp strings///////////////
    public static final String STATUS = CVResourceBundle.getStringBank(
            "TreenodeS", "STATUS");

    /**
     * Like STATUS above, each label from here through SCRATCH_POOL_INFO is read from the TreenodeS
     * bank under a key spelled the same as the field name.
     */
    public static final String MEDIA_FORMAT = CVResourceBundle.getStringBank("TreenodeS",
            "MEDIA_FORMAT");

    public static final String CAPACITY = CVResourceBundle.getStringBank("TreenodeS",
            "CAPACITY");

    public static final String SPACE_LEFT = CVResourceBundle.getStringBank("TreenodeS",
            "SPACE_LEFT");

    public static final String REUSE_COUNT = CVResourceBundle.getStringBank("TreenodeS",
            "REUSE_COUNT");

    public static final String FIRST_WRITE = CVResourceBundle.getStringBank("TreenodeS",
            "FIRST_WRITE");

    public static final String LAST_WRITE = CVResourceBundle.getStringBank("TreenodeS",
            "LAST_WRITE");

    public static final String LAST_READ = CVResourceBundle.getStringBank("TreenodeS",
            "LAST_READ");

    public static final String MEDIA_VOLUME = CVResourceBundle.getStringBank("TreenodeS",
            "MEDIA_VOLUME");

    public static final String READ_COUNT = CVResourceBundle.getStringBank("TreenodeS",
            "READ_COUNT");

    public static final String WRITE_COUNT = CVResourceBundle.getStringBank("TreenodeS",
            "WRITE_COUNT");

    public static final String SIDE_NAME = CVResourceBundle.getStringBank("TreenodeS",
            "SIDE_NAME");

    public static final String MEDIA_MOUNTS = CVResourceBundle.getStringBank("TreenodeS",
            "MEDIA_MOUNTS");

    public static final String SOFT_ERRORS = CVResourceBundle.getStringBank("TreenodeS",
            "SOFT_ERRORS");

    public static final String HARD_ERRORS = CVResourceBundle.getStringBank("TreenodeS",
            "HARD_ERRORS");

    public static final String LOGICAL_BYTES = CVResourceBundle.getStringBank("TreenodeS",
            "LOGICAL_BYTES");

    public static final String PHYSICAL_BYTES = CVResourceBundle.getStringBank("TreenodeS",
            "PHYSICAL_BYTES");

    public static final String LIBRARY_INFO = CVResourceBundle.getStringBank("TreenodeS",
            "LIBRARY_INFO");

    public static final String TOTAL_CHUNK_SIZE = CVResourceBundle.getStringBank("TreenodeS",
            "TOTAL_CHUNK_SIZE");

    public static final String SCRATCH_POOL_INFO = CVResourceBundle.getStringBank("TreenodeS",
            "SCRATCH_POOL_INFO");

///////////// Properties Dialogue Constants //////////////////////////////////////////

    public static final String STORAGE_POLICY = CVResourceBundle.getStringBank("TreenodeS",
            "STORAGE_POLICY");

    public static final String STORAGE_POLICY_COPY = CVResourceBundle.getStringBank("TreenodeS",
            "STORAGE_POLICY_COPY");

    public static final String CREATION_TIME = CVResourceBundle.getStringBank("TreenodeS",
            "CREATION_TIME");

    public static final String LAST_EXPORT_TIME = CVResourceBundle.getStringBank("TreenodeS",
            "LAST_EXPORT_TIME");

    public static final String MEDIA_TYPE = CVResourceBundle.getStringBank("TreenodeS",
            "MEDIA_TYPE");

    /**
     * Looked up under its own key, MEDIA_TYPE_1, so its text can differ from MEDIA_TYPE.
     */
    public static final String MEDIA_TYPE_1 = CVResourceBundle.getStringBank("TreenodeS",
            "MEDIA_TYPE_1");

    public static final String DEPRECATED_FLAG = CVResourceBundle.getStringBank("TreenodeS",
            "DEPRECATED_FLAG");

    public static final String SIDE_COUNT = CVResourceBundle.getStringBank("TreenodeS",
            "SIDE_COUNT");

    public static final String MEDIA_BAD_REASON_STRING_ITEM = CVResourceBundle.
            getStringBank("TreenodeS", "MEDIA_BAD_REASON_STRING_ITEM");

    public static final String VOLUME_FULL_REASON_ITEM = CVResourceBundle.
            getStringBank("TreenodeS", "VOLUME_FULL_REASON_ITEM");

    // Xml key mapping for component properties
    public static final String FILE_MARKER_COUNT = "FILE_MARKER_COUNT";

    /**
     * Unlike the labels above, this and FILE_MARKER_COUNT are literal compile-time constants whose
     * value is their own name. They are the same in every locale and are copied into callers at
     * compile time.
     */
    public static final String STREAM_NUMBER = "STREAM_NUMBER";

    /**
     * Lower bound of a numeric range paired with CV_REMOVABLE_DISK_MEDIA_RANGE_END. With both ends
     * included, 11001 through 11999 covers 999 values.
     */
    public static final int CV_REMOVABLE_DISK_MEDIA_RANGE_START = 11001;

    /**
     * Upper bound of the same range. As an int compile-time constant, a changed value only reaches
     * classes that are recompiled.
     */
    public static final int CV_REMOVABLE_DISK_MEDIA_RANGE_END = 11999;
}
