package telnerex.cte.component;

public class SList {
}
