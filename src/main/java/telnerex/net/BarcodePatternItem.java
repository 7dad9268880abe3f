/*
 * Holds one barcode pattern as public fields that callers fill in directly, with no validation.
 * All the text fields start as empty strings rather than null, so a pattern whose text fields are
 * never assigned still builds a debug string without any null parts.
 */
package telnerex.net;

/**
 * A barcode pattern of a media group: the rules (begins with, ends with, contains, excludes,
 * ranges) that assign new media by barcode.
 */
public class BarcodePatternItem {

    public int patternId;
    public int patternType;
    public int isSelected;
    public int flag;
    public int operationId;
    public String patternName = "";
    public String descript = "";
    public String patternParamBeginsWith = "";
    public String patternParamEndsWith = "";
    public String patternParamContains = "";
    public String patternParamExcludes = "";
    public String patternParamRangeFrom = "";
    public String patternParamRangeTo = "";
    public String patternParamExcludeRangeFrom = "";
    public String patternParamExcludeRangeTo = "";
    public String stdAlnMediaLabel = "";

    /**
     * Builds a one-line dump of every field except descript, pairing each range's bounds as
     * from-to. For example, a range from A100 to A199 prints as range=A100-A199.
     */
    public String getDebugString() {
        return "patternId=" + patternId + " patternType=" + patternType + " isSelected=" + isSelected
                + " flag=" + flag + " operationId=" + operationId + " patternName=" + patternName
                + " beginsWith=" + patternParamBeginsWith + " endsWith=" + patternParamEndsWith
                + " contains=" + patternParamContains + " excludes=" + patternParamExcludes
                + " range=" + patternParamRangeFrom + "-" + patternParamRangeTo
                + " excludeRange=" + patternParamExcludeRangeFrom + "-" + patternParamExcludeRangeTo
                + " label=" + stdAlnMediaLabel;
    }
}
