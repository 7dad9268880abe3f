package telnerex.ida.idas;

/**
 * How the entities of one level of an agent's hierarchy are described. The virtual server
 * agent defines none of its own.
 */
public class EntityDefinition {
}
