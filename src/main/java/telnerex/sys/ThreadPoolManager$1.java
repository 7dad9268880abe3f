package telnerex.sys;

/**
 * Declares no fields, constructors or methods, and is visible only inside telnerex.sys.
 */
class ThreadPoolManager$1 {}
