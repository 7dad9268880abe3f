/*
 * An empty package-private class with no fields, methods or behaviour.
 */
package telnerex.cte.alert.model;

class AlertCriteria$1 {}
