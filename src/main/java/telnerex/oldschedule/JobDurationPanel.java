/*
 * Swing panel showing a job's total running time as separate hour and minute fields, a retry count
 * field, and three checkboxes labelled from the OldscheduleS string bank; the nested
 * JobDurationObject holds matching minute, retry-count and hide-retry values.
 */
package telnerex.oldschedule;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.i18n.CVResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class JobDurationPanel extends JPanel implements ActionListener {

    /**
     * Each NumericDocument bounds what its field accepts: minutes range from 0 to 60, start at 0
     * and get two columns.
     */
    JNumericTextField m_retryDurationMinTf =   new JNumericTextField( "0", 2, new NumericDocument(0, 60));
    /**
     * Hours range from 0 to 100 and start at 1, so a new panel shows one hour.
     */
    JNumericTextField m_retryDurationHrsTf =   new JNumericTextField( "1", 4, new NumericDocument(0, 100));

    /**
     * Retries accept 0 up to Integer.MAX_VALUE and start at 0.
     */
    JNumericTextField m_retryTimesTf       =   new JNumericTextField( "0", 6, new NumericDocument(0,Integer.MAX_VALUE));


    JCheckBox m_retryDurationMinutesCb     =   new JCheckBox( CVResourceBundle.getStringBank("OldscheduleS", "Total_Running_Time") );
    JCheckBox m_retryTimesCb               =   new JCheckBox( CVResourceBundle.getStringBank("OldscheduleS", "Number_Of_Retries"));
    JCheckBox m_killJobCb                  =   new JCheckBox ( CVResourceBundle.getStringBank("OldscheduleS", "jobmanager_JobDurationPanel_key5")   );

   
    public JobDurationPanel( JobDurationObject durationObject) {
        
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    
    }

    public JobDurationObject getJobDurationObject() {
        return null;
    }

    /**
     * Static, so it can be created without a panel instance.
     */
    public static  class JobDurationObject {

        int retryDurationMinutes      = 0;
        /**
         * Starts at -1, below the 0-and-up range the retry field accepts.
         */
        int retryNumber               = -1;
        boolean hideNumberOfRetry     = false;

        
        public JobDurationObject() {
            
        }

        public JobDurationObject(int retryMinutes, int retryNumber) {
          
        }

        public JobDurationObject(int retryMinutes, int retryNumber, boolean hideNumberOfRetryOption) {

        }
        /**
         * copy the data from another duration object into this.
         *
         * @param durationObject
         */
        public void init(JobDurationObject durationObject) {
            
        }

   

        public int getRetryDurationMinutes() {
            return 0;
        }

        public void setRetryDurationMinutes(int retryDurationMinutes) {
         
        }

 

        public int getRetryNumber() {
            return 0;
        }

        public void setRetryNumber(int retryNumber) {
           
        }

    

        public boolean getHideNumberOfRetryOption() {
            return false;
        }

        public void setHideNumberOfRetryOption(boolean hide) {

        }

    }
}
