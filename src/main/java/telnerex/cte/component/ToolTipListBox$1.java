/*
 * Declares an empty package-private class with no fields or methods.
 */
package telnerex.cte.component;

class ToolTipListBox$1 {}
