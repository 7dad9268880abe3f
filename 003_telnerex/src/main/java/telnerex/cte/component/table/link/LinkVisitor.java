package telnerex.cte.component.table.link;

public interface LinkVisitor {
}
