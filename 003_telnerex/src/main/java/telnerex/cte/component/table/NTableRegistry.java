package telnerex.cte.component.table;

public class NTableRegistry {
}
