package telnerex.cte.component.table;

public class NTableSetting {
}
