/*
 * A final subclass of the JIDE IPTextField that adds nothing of its own.
 */
package telnerex.cte.component;

public final class IPTextField extends com.jidesoft.field.IPTextField {
}
