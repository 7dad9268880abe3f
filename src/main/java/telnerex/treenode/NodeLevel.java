package telnerex.treenode;

/**
 * The kind of a tree node, one constant per node class (a node class FooNode or FooTreeNode gives
 * Foo). A node answers null when it has no level.
 */
public enum NodeLevel {
}
