/*
 * Text field for comma-separated paths. newStringPath wraps text in an ADPath built from the
 * field's separator and order, and validatePath accepts any non-null text that is not blank.
 */
package telnerex.components;

import telnerex.i18n.CVResourceBundle;

public class ADTextField extends FSTextField
{
		public ADTextField(String delim,int line_store)
		{
				super(",",1);
		}

		protected StringPath newStringPath(String str)
		{
				return new ADPath(str, separator,order, true);
		}

		protected void UtilitiesshowErrorMessage()
		{
			Utilities.showErrorMessage(CVResourceBundle.getStringBank("ComponentsS","Invalid_path6"));
		}

		public boolean validatePath(String strPath,String delim)
		{
			if (strPath == null)
					return false;
			if (strPath.trim().length() == 0)
					return false;

			return true;
		}
}
