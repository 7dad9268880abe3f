/*
 * Supplies localized text for the remote browse screens. Each constant looks up its own text in
 * one resource bundle that is shared by the whole enum.
 */
package telnerex.features.remotebrowse;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum RemotebrowseStringBank implements I18nAware{
    SQL_Instance,
    Browse_data_from_SQL,
    Config_Database7,
    features_remotebrowse_DumpFilePanel_key9,
    File_Path7,
    You_must_enter_a_valid_dump_file_path6,
    Select_dump_file,
    Select_database_file,
    The_following_required_fields_are_missing7__,
    Select_a_database,
    Select_an_instance,
    Browse_data_from_database,
    EDB_FILE,
    STM_FILE,
    
    _END_  ;
    
    /**
     * The bundle is loaded once when the class initializes, with the _END_ constant as the lookup
     * key, and every constant shares it.
     */
    static ResourceBundle resourceBundle= CVResourceBundle.getBundle(_END_);
    
    String  text = null;

    /**
     * The text of the constant in its bundle, else its name (as CteStringBank resolves it).
     */
    public String getI18n() {
        return EnumUtil.getI18n(resourceBundle, this);
    }
}
