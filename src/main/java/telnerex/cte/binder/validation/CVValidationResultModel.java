package telnerex.cte.binder.validation;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import telnerex.cte.binder.forms.BindingPanel;

/**
 * Collects the validation messages of a task dialog's panels.
 */
public class CVValidationResultModel extends DefaultValidationResultModel
{
    /**
     * Adds the messages of the panel's last validation to this model's result.
     */
    public void addValidationMessages( BindingPanel panel )
    {
        ValidationResult panelResult = panel.getValidationResult();
        if ( panelResult == null || panelResult.isEmpty() )
        {
            return;
        }
        ValidationResult merged = new ValidationResult();
        merged.addAllFrom( getResult() );
        merged.addAllFrom( panelResult );
        setResult( merged );
    }
}
