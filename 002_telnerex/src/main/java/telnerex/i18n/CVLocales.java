package telnerex.i18n;

/* SKELETON-core */
public class CVLocales {
}
