package telnerex.cte;

/**
 * Implemented by the string bank enums: each constant gives its localized text.
 */
public interface I18nAware
{
    /**
     * @return the localized text of this constant
     */
    String getI18n();
}
