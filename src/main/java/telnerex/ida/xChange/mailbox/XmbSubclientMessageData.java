package telnerex.ida.xChange.mailbox;

/**
 * The properties of an Exchange mailbox subclient that its properties dialog sends.
 */
public class XmbSubclientMessageData {
}
