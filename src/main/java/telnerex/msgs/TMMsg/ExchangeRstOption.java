/*
 * Holds the settings for an Exchange restore as a bindable bean: a restore choice, a drive, a pst
 * path, a target mailbox, a numeric option, a log option and a non-VSS destination flag. Each
 * property has a raw field, a defaulting getter, a getter with a boolean switch between the two,
 * and a setter that fires a jgoodies property change under the name held in Fields. Fields start
 * null. A default is written into a field only when its no-argument getter first runs.
 * getAllFields lists the same names that the setters fire.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@Id(11136421)
@TagId(12)
@Externalise
public class ExchangeRstOption extends Model {

    /**
     * Property names passed to firePropertyChange and returned by getAllFields, so renaming one
     * changes the event name every listener receives.
     */
    public interface Fields {
        public static final String EXCHANGE_RESTORE_CHOICE = "exchangeRestoreChoice";

        public static final String EXCHANGE_RESTORE_DRIVE = "exchangeRestoreDrive";

        public static final String PST_FILE_PATH = "pstFilePath";

        public static final String TARGET_MAIL_BOX = "targetMailBox";

        public static final String OPTION = "option";

        public static final String EXCHANGE_RESTORE_LOG_OPTION = "exchangeRestoreLogOption";

        public static final String RESTORE_DESTINATIONFORNON_VSSRESTORES = "restoreDestinationfornonVSSRestores";
    }

    /**
     * All fields start null, and null means "never set"; it is replaced by a default only when the
     * matching no-argument getter runs.
     */
    protected ExchangeRestoreChoice exchangeRestoreChoice = null;

    protected ExchangeRestoreDrive exchangeRestoreDrive = null;

    protected String pstFilePath = null;

    @Suppress
    protected String targetMailBox = null;

    protected Long option = null;

    protected ExchangeRestoreLogOption exchangeRestoreLogOption = null;

    @Text(text = "Restore Destination (Only valid for non-VSS restores)")
    protected Boolean restoreDestinationfornonVSSRestores = null;

    /**
     * Stores each argument as given, null included, and fires no events because no listener can be
     * registered on an object still being built.
     */
    public ExchangeRstOption(ExchangeRestoreChoice exchangeRestoreChoice, ExchangeRestoreDrive exchangeRestoreDrive,
            String pstFilePath, String targetMailBox, Long option, ExchangeRestoreLogOption exchangeRestoreLogOption,
            Boolean restoreDestinationfornonVSSRestores) {

        this.exchangeRestoreChoice = exchangeRestoreChoice;

        this.exchangeRestoreDrive = exchangeRestoreDrive;

        this.pstFilePath = pstFilePath;

        this.targetMailBox = targetMailBox;

        this.option = option;

        this.exchangeRestoreLogOption = exchangeRestoreLogOption;

        this.restoreDestinationfornonVSSRestores = restoreDestinationfornonVSSRestores;

    }

    public ExchangeRstOption() {

    }

    /**
     * Copy constructor: the enum values are shared, while the Strings, the Long and the Boolean
     * are rebuilt with new, and null source fields stay null. A null source leaves every field
     * null, as the no-argument constructor does.
     */
    public ExchangeRstOption(final ExchangeRstOption data) {
        if (data == null) {
            return;
        }
        this.exchangeRestoreChoice = data.exchangeRestoreChoice;

        this.exchangeRestoreDrive = data.exchangeRestoreDrive;

        if (data.pstFilePath != null) {
            this.pstFilePath = new String(data.pstFilePath);
        }

        if (data.targetMailBox != null) {
            this.targetMailBox = new String(data.targetMailBox);
        }

        if (data.option != null) {
            this.option = new Long(data.option);
        }

        this.exchangeRestoreLogOption = data.exchangeRestoreLogOption;

        if (data.restoreDestinationfornonVSSRestores != null) {
            this.restoreDestinationfornonVSSRestores = new Boolean(data.restoreDestinationfornonVSSRestores);
        }

    }

    /**
     * With true, routes through the defaulting getter, so a null field becomes TO_MAILBOX and is
     * stored. With false, returns the raw field, which may be null, letting the caller tell
     * "unset" apart from "set to the default".
     */
    public ExchangeRestoreChoice getExchangeRestoreChoice(final boolean callByReflection) {
        if (callByReflection == true) {
            return getExchangeRestoreChoice();
        }
        return exchangeRestoreChoice;
    }


    public ExchangeRestoreChoice getExchangeRestoreChoice() {
        // The default is written back into the field without calling firePropertyChange, so
        // listeners never see this null-to-default step, and later raw reads return the default
        // instead of null.
        if (this.exchangeRestoreChoice == null) {
            this.exchangeRestoreChoice = ExchangeRestoreChoice.TO_MAILBOX;

        }
        return exchangeRestoreChoice;
    }

    /**
     * @param exchangeRestoreChoice the exchangeRestoreChoice to set
     */
    public void setExchangeRestoreChoice(final ExchangeRestoreChoice exchangeRestoreChoice) {
        // Old value is captured before the overwrite so the event carries both values; the
        // jgoodies Model skips the notification when both are non-null and equal.
        final Object oldValue = this.exchangeRestoreChoice;
        this.exchangeRestoreChoice = exchangeRestoreChoice;
        firePropertyChange(Fields.EXCHANGE_RESTORE_CHOICE, oldValue, this.exchangeRestoreChoice);
    }

    public ExchangeRestoreDrive getExchangeRestoreDrive(final boolean callByReflection) {
        if (callByReflection == true) {
            return getExchangeRestoreDrive();
        }
        return exchangeRestoreDrive;
    }


    /**
     * Same lazy pattern as the restore choice, with LOCAL_DRIVE as the value stored on first read.
     */
    public ExchangeRestoreDrive getExchangeRestoreDrive() {
        if (this.exchangeRestoreDrive == null) {
            this.exchangeRestoreDrive = ExchangeRestoreDrive.LOCAL_DRIVE;

        }
        return exchangeRestoreDrive;
    }

    /**
     * @param exchangeRestoreDrive the exchangeRestoreDrive to set
     */
    public void setExchangeRestoreDrive(final ExchangeRestoreDrive exchangeRestoreDrive) {
        final Object oldValue = this.exchangeRestoreDrive;
        this.exchangeRestoreDrive = exchangeRestoreDrive;
        firePropertyChange(Fields.EXCHANGE_RESTORE_DRIVE, oldValue, this.exchangeRestoreDrive);
    }

    public String getPstFilePath(final boolean callByReflection) {
        if (callByReflection == true) {
            return getPstFilePath();
        }
        return pstFilePath;
    }


    /**
     * Null becomes the empty string and is kept, so callers of this getter never receive null.
     */
    public String getPstFilePath() {
        if (this.pstFilePath == null) {
            this.pstFilePath = "";

        }
        return pstFilePath;
    }

    /**
     * @param pstFilePath the pstFilePath to set
     */
    public void setPstFilePath(final String pstFilePath) {
        final Object oldValue = this.pstFilePath;
        this.pstFilePath = pstFilePath;
        firePropertyChange(Fields.PST_FILE_PATH, oldValue, this.pstFilePath);
    }

    public String getTargetMailBox(final boolean callByReflection) {
        if (callByReflection == true) {
            return getTargetMailBox();
        }
        return targetMailBox;
    }


    public String getTargetMailBox() {
        if (this.targetMailBox == null) {
            this.targetMailBox = "";

        }
        return targetMailBox;
    }

    /**
     * @param targetMailBox the targetMailBox to set
     */
    public void setTargetMailBox(final String targetMailBox) {
        final Object oldValue = this.targetMailBox;
        this.targetMailBox = targetMailBox;
        firePropertyChange(Fields.TARGET_MAIL_BOX, oldValue, this.targetMailBox);
    }

    public Long getOption(final boolean callByReflection) {
        if (callByReflection == true) {
            return getOption();
        }
        return option;
    }


    /**
     * The return type is primitive long, so the stored Long is unboxed, and the defaulting step
     * keeps that from throwing on null. Example: on a new object, option is null, Long 0 is stored
     * and 0 is returned; after that, getOption(false) also returns 0, not null.
     */
    public long getOption() {
        if (this.option == null) {
            this.option = new Long(0);

        }
        return option;
    }

    /**
     * @param option the option to set
     */
    public void setOption(final long option) {
        final Object oldValue = this.option;
        this.option = option;
        firePropertyChange(Fields.OPTION, oldValue, this.option);
    }

    public ExchangeRestoreLogOption getExchangeRestoreLogOption(final boolean callByReflection) {
        if (callByReflection == true) {
            return getExchangeRestoreLogOption();
        }
        return exchangeRestoreLogOption;
    }


    public ExchangeRestoreLogOption getExchangeRestoreLogOption() {
        if (this.exchangeRestoreLogOption == null) {
            // Unlike the other enum properties, the value stored on first read is
            // RESTORE_LOGS_TO_A_SEPERATE_LOCATION.
            this.exchangeRestoreLogOption = ExchangeRestoreLogOption.RESTORE_LOGS_TO_A_SEPERATE_LOCATION;

        }
        return exchangeRestoreLogOption;
    }

    /**
     * @param exchangeRestoreLogOption the exchangeRestoreLogOption to set
     */
    public void setExchangeRestoreLogOption(final ExchangeRestoreLogOption exchangeRestoreLogOption) {
        final Object oldValue = this.exchangeRestoreLogOption;
        this.exchangeRestoreLogOption = exchangeRestoreLogOption;
        firePropertyChange(Fields.EXCHANGE_RESTORE_LOG_OPTION, oldValue, this.exchangeRestoreLogOption);
    }

    public Boolean getRestoreDestinationfornonVSSRestores(final boolean callByReflection) {
        if (callByReflection == true) {
            return getRestoreDestinationfornonVSSRestores();
        }
        return restoreDestinationfornonVSSRestores;
    }


    /**
     * Unboxes to a primitive boolean after storing false for an unset field, so an unset flag
     * reads as false.
     */
    public boolean getRestoreDestinationfornonVSSRestores() {
        if (this.restoreDestinationfornonVSSRestores == null) {
            this.restoreDestinationfornonVSSRestores = false;

        }
        return restoreDestinationfornonVSSRestores;
    }

    /**
     * @param restoreDestinationfornonVSSRestores the restoreDestinationfornonVSSRestores to set
     */
    public void setRestoreDestinationfornonVSSRestores(final boolean restoreDestinationfornonVSSRestores) {
        // The primitive argument is autoboxed before the event, so the old value may be null while
        // the new one never is.
        final Object oldValue = this.restoreDestinationfornonVSSRestores;
        this.restoreDestinationfornonVSSRestores = restoreDestinationfornonVSSRestores;
        firePropertyChange(Fields.RESTORE_DESTINATIONFORNON_VSSRESTORES, oldValue, this.restoreDestinationfornonVSSRestores);
    }

    /**
     * List of all fields. 
     * @return list of all fields
     */
    public static List<String> getAllFields() {
        // Builds a new mutable list on each call, holding the seven names in the same order as the
        // Fields constants, so callers may change it without affecting one another.
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.EXCHANGE_RESTORE_CHOICE);
        list.add(Fields.EXCHANGE_RESTORE_DRIVE);
        list.add(Fields.PST_FILE_PATH);
        list.add(Fields.TARGET_MAIL_BOX);
        list.add(Fields.OPTION);
        list.add(Fields.EXCHANGE_RESTORE_LOG_OPTION);
        list.add(Fields.RESTORE_DESTINATIONFORNON_VSSRESTORES);
        return list;
    }

}
