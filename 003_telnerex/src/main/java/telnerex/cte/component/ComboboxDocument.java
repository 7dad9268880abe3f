package telnerex.cte.component;

public class ComboboxDocument {
}
