package telnerex.ida.informix;

/**
 * Constants of the Informix agent's messages, listed by name in debugging output. The console
 * names none of its own.
 */
public final class InformixStaticData {

    private InformixStaticData() {
    }
}
